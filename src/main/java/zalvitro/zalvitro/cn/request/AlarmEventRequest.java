/*
 * Binds the alarm endpoint path to the base request task with a List<AlarmEventBean> result;
 * callers must pass a Type that describes that same list type.
 */
package zalvitro.zalvitro.cn.request;

import android.app.Activity;

import com.solnorix.network.task.base.BaseRequestTask;

import zalvitro.zalvitro.cn.dataEntity.AlarmEventBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class AlarmEventRequest extends BaseRequestTask<List<AlarmEventBean>> {
    public AlarmEventRequest(Activity activity, Map<String, Object> params
            , Type type) {
        super(activity, "/mobile/enterprise/truck-alarm", params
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
