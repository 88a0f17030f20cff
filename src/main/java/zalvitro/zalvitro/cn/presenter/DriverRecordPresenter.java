/*
 * Loads one day's driver record and passes it to the view. If the day falls before a fixed cutoff,
 * it only shows a toast and sends no request.
 */
package zalvitro.zalvitro.cn.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gps.R;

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

    /**
     * Sends params[0] as uniqueId and treats params[1] as a day string; only these two elements
     * are read.
     */
    public void loadDriverRecord(final String[] params) {
        // dates before 2016-06-20 are not queried, only a notice is shown
        if(TimeUtils.compareDate(params[1],"2016-06-20")==-1) {
            showToast(activity.getString(R.string.dirver_record_notice));
        }else {
            // Appending the start and end clock times turns the single day into a range that
            // covers the whole day.
            String beginTime = params[1] + " 00:00:00";
            String endTime = params[1] + " 23:59:59";
            requestParams = new HashMap<>();
            requestParams.put("uniqueId", params[0]);
            requestParams.put("beginTime", beginTime);
            requestParams.put("endTime", endTime);
            Type type = new TypeToken<DriverRecordBean>() {
            }.getType();
            // There is no onError override, so the view gets no call when this request fails.
            new DriverRecordRequest(activity, requestParams, type) {
                @Override
                public void onSuccess(Object data) {
                    onDriverRecord((DriverRecordBean) data);
                }

                public void onDriverRecord(DriverRecordBean data) {
                    super.onSuccess(data);
                            view.showDriverRecord(data);
                }

            }.execute();
        }
    }
}
