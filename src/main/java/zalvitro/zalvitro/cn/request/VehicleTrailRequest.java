/*
 * Binds the truck-path endpoint path to the base request task with a List<VehicleTrailBean>
 * result; the Type passed in must describe that list.
 */
package zalvitro.zalvitro.cn.request;

import android.app.Activity;

import com.solnorix.network.task.base.BaseRequestTask;

import zalvitro.zalvitro.cn.dataEntity.VehicleTrailBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class VehicleTrailRequest extends BaseRequestTask<List<VehicleTrailBean>> {
    public VehicleTrailRequest(Activity activity, Map<String, Object> params, Type type) {
        super(activity, "/mobile/enterprise/truck-path", params
                ,type);
    }

    /**
     * Answers true to the base task's progress hook.
     */
    @Override
    protected boolean showProgress() {
        return true;
    }
}
