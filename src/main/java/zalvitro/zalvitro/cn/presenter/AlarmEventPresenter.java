/*
 * Loads one page of alarm events and routes the result to the view. loadAlarms builds the query
 * map, captures the generic list type and runs an anonymous AlarmEventRequest. Its success and
 * error overrides call the base handler first, then pick the view method from the request-type
 * string in params[4].
 */
package zalvitro.zalvitro.cn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.utils.LogUtil;

import base.BasePresenter;
import zalvitro.zalvitro.cn.dataEntity.AlarmEventBean;
import zalvitro.zalvitro.cn.request.AlarmEventRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class AlarmEventPresenter extends BasePresenter<AlarmEventView> {
    public AlarmEventPresenter(Activity activity, AlarmEventView view) {
        super(activity,view);
    }
    /**
     * Reads params[0], params[1] and params[4], so the array needs at least five elements; a
     * shorter array throws ArrayIndexOutOfBoundsException, either here or later inside a callback.
     */
    public void loadAlarms(final String[] params) {
        requestParams=new HashMap<>();
        requestParams.put("pageNum",params[0]);
        requestParams.put("pageSize",params[1]);
        LogUtil.logInfo("Message_Present","mParams=="+requestParams.toString());
        Type type=new TypeToken<List<AlarmEventBean>>(){}.getType();
        new AlarmEventRequest(activity,requestParams,type){
            @Override
            public void onSuccess(Object data) {
                onAlarmList((List<AlarmEventBean>) data);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                view.showAlarmError(params[4]);
            }

            public void onAlarmList(List<AlarmEventBean> data) {
                super.onSuccess(data);
                // "1" goes to showAlarms and "2" to showAlternateAlarms; any other value reaches
                // neither view method, even though the base success handler has already run.
                switch (params[4]){
                    case "1":
                        view.showAlarms(data);
                        break;
                    case "2":
                        view.showAlternateAlarms(data);
                        break;
                }
            }
        }.execute();
    }
}
