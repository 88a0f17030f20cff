package zalvitro.zalvitro.cn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.utils.LogUtil;

import base.BaseActivity2;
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
    public void loadAlarms(final String[] params) {
        cache=new HashMap<>();
        cache.put("pageNum",params[0]);
        cache.put("pageSize",params[1]);
        LogUtil.logInfo("Message_Present","mParams=="+cache.toString());
        Type type=new TypeToken<List<AlarmEventBean>>(){}.getType();
        new AlarmEventRequest((BaseActivity2)activity,cache,type){
            @Override
            public void onSuccess(Object data) {
                onAlarmList((List<AlarmEventBean>) data);
            }

            @Override
            public void onError(String s, String s1) {
                super.onError(s, s1);
                ((AlarmEventView)view).showAlarmError(params[4]);
            }

            public void onAlarmList(List<AlarmEventBean> data) {
                super.onSuccess(data);
                switch (params[4]){
                    case "1":
                        ((AlarmEventView)view).showAlarms(data);
                        break;
                    case "2":
                        ((AlarmEventView)view).showAlternateAlarms(data);
                        break;
                }
            }
        }.execute();
    }
}
