/*
 * Fetches the detail for one truck id and hands it to the view. The base request handler runs
 * before the view on both the success and the failure path.
 */
package zalvitro.zalvitro.cn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gps.R;

import base.BasePresenter;
import zalvitro.zalvitro.cn.dataEntity.TruckDetailBean;
import zalvitro.zalvitro.cn.request.TruckDetailRequest;

import java.lang.reflect.Type;
import java.util.HashMap;

public class TruckDetailPresenter extends BasePresenter<TruckDetailView> {
    public TruckDetailPresenter(Activity activity, TruckDetailView view) {
        super(activity,view);
    }
    public void loadTruckDetail(String truckId) {
         requestParams=new HashMap<>();
        requestParams.put("truckId",truckId);
        // TypeToken captures the concrete bean type, which is passed to the request along with the
        // query map.
        Type type=new TypeToken<TruckDetailBean>(){}.getType();
        new TruckDetailRequest(activity,requestParams,type){
            @Override
            public void onSuccess(Object data) {
                onTruckDetail((TruckDetailBean) data);
            }
            public void onTruckDetail(TruckDetailBean data) {
                super.onSuccess(data);
                view.showTruckDetail(data);
            }

            // The server's code and message go only to the base handler; the view always gets the
            // same network-check string, whatever the failure was.
            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                view.showMessage(TruckDetailPresenter.this.activity.getString(R.string.request_failed_check_network));
            }
        }.execute();
    }
}
