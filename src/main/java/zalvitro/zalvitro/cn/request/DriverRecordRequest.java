/*
 * Binds the drive-log endpoint path to the base request task with a single DriverRecordBean
 * result; the Type passed in must describe that bean.
 */
package zalvitro.zalvitro.cn.request;

import android.app.Activity;

import com.solnorix.network.task.base.BaseRequestTask;

import zalvitro.zalvitro.cn.dataEntity.DriverRecordBean;

import java.lang.reflect.Type;
import java.util.Map;

public class DriverRecordRequest extends BaseRequestTask<DriverRecordBean> {
    public DriverRecordRequest(Activity activity, Map<String, Object> params
            , Type type) {
        super(activity, "/mobile/enterprise/truck-drive-log", params
                , type);
    }

    /**
     * Answers true to the base task's progress hook.
     */
    @Override
    protected boolean showProgress() {
        return true;
    }
}
