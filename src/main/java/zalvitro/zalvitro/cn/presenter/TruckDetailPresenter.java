package zalvitro.zalvitro.cn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gps.R;

import base.BaseActivity2;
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
         cache=new HashMap<>();
        cache.put("truckId",truckId);
        Type type=new TypeToken<TruckDetailBean>(){}.getType();
        new TruckDetailRequest((BaseActivity2) activity,cache,type){
            @Override
            public void onSuccess(Object data) {
                onTruckDetail((TruckDetailBean) data);
            }
            public void onTruckDetail(TruckDetailBean data) {
                super.onSuccess(data);
                ((TruckDetailView) view).showTruckDetail(data);
            }

            @Override
            public void onError(String s, String s1) {
                super.onError(s, s1);
                ((TruckDetailView) view).showMessage(TruckDetailPresenter.this.activity.getString(R.string.request_failed_check_network));
            }
        }.execute();
    }
}
