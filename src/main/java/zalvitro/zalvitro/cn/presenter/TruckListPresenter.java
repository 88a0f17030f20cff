/*
 * Offers two lookups: a paged truck list routed by a request-type string, and a single-truck
 * lookup by plate number. Each call replaces the inherited requestParams field with a new map
 * before it builds its request. Because the field is replaced rather than cleared, a map already
 * handed to an earlier request is left unchanged.
 */
package zalvitro.zalvitro.cn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;

import base.BasePresenter;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;
import zalvitro.zalvitro.cn.request.TruckListRequest;
import zalvitro.zalvitro.cn.request.TruckLocationRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TruckListPresenter extends BasePresenter<TruckListView> {
    public TruckListPresenter(Activity activity, TruckListView view) {
        super(activity,view);
    }

    /**
     * Reads params[0], params[1] and params[4], so the array needs at least five elements.
     */
    public void loadTrucks(final String[] params) {
        requestParams = new HashMap<>();
        requestParams.put("pageNum", params[0]);
        requestParams.put("pageSize", params[1]);
        Type type=new TypeToken<List<TruckInfoBean>>(){}.getType();
        new TruckListRequest(activity,requestParams,type){
            @Override
            public void onSuccess(Object data) {
                onTruckList((List<TruckInfoBean>) data);
            }
            public void onTruckList(List<TruckInfoBean> data) {
                super.onSuccess(data);
                // "1" goes to showTrucks and "2" to showAlternateTrucks; any other value updates
                // neither view method.
                switch (params[4]){
                    case "1":
                            view.showTrucks(data);
                        break;
                    case "2":
                        view.showAlternateTrucks(data);
                        break;
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                // Passing params[4] back lets the view tell which list's load failed.
                view.showLoadError(params[4]);
            }
        }.execute();
    }
   public void loadTruckByPlate(String truckPlate){
       requestParams = new HashMap<>();
       requestParams.put("plateNumber", truckPlate);
       Type type=new TypeToken<TruckInfoBean>(){}.getType();
       // This request has no onError override, so a failed plate lookup never calls the view.
       new TruckLocationRequest(activity,requestParams,type){
           @Override
           public void onSuccess(Object data) {
               onTruckLocation((TruckInfoBean) data);
           }
           public void onTruckLocation(TruckInfoBean data) {
               super.onSuccess(data);
               // Wraps the single result so the view always gets a list: a null result gives an
               // empty list, and anything else gives a list of one.
               List<TruckInfoBean> results=new ArrayList<>();
               if(data!=null){
                   results.add(data);
               }
              view.showTruckResults(results);
           }
       }.execute();
   }
}
