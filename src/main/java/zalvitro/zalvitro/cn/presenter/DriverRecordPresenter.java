package zalvitro.zalvitro.cn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gps.R;

import base.BaseActivity2;
import base.BasePresenter;
import zalvitro.zalvitro.cn.dataEntity.DriverRecordBean;
import zalvitro.zalvitro.cn.request.DriverRecordRequest;
import zalvitro.zalvitro.cn.utils.TimeUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public class DriverRecordPresenter extends BasePresenter<DriverRecordView> {
    public DriverRecordPresenter(Activity activity, DriverRecordView view) {
        super(activity,view);
    }

    public void loadDriverRecord(final String[] params) {
        // dates before 2016-06-20 are not queried, only a notice is shown
        if(TimeUtils.compareDate(params[1],"2016-06-20")==-1) {
            showToast(activity.getString(R.string.dirver_record_notice));
        }else {
            String beginTime = params[1] + " 00:00:00";
            String endTime = params[1] + " 23:59:59";
            cache = new HashMap<>();
            cache.put("uniqueId", params[0]);
            cache.put("beginTime", beginTime);
            cache.put("endTime", endTime);
            Type type = new TypeToken<DriverRecordBean>() {
            }.getType();
            new DriverRecordRequest((BaseActivity2) activity, cache, type) {
                @Override
                public void onSuccess(Object data) {
                    onDriverRecord((DriverRecordBean) data);
                }

                public void onDriverRecord(DriverRecordBean data) {
                    super.onSuccess(data);
                            ((DriverRecordView) view).showDriverRecord(data);
                }

            }.execute();
        }
    }
}
