/*
 * Binds the truck-overview endpoint path to the base request task with a single
 * VehicleOverviewBean result; callers pass the matching Type.
 */
package zalvitro.zalvitro.cn.request;

import android.app.Activity;

import com.solnorix.network.task.base.BaseRequestTask;

import zalvitro.zalvitro.cn.dataEntity.VehicleOverviewBean;

import java.lang.reflect.Type;
import java.util.Map;

public class VehicleOverviewRequest extends BaseRequestTask<VehicleOverviewBean> {
    public VehicleOverviewRequest(Activity activity, Map<String, Object> params, Type type) {
        super(activity, "/mobile/enterprise/truck-overview", params,type);
    }

    /**
     * This is the only request here that answers false to the base task's progress hook.
     */
    @Override
    protected boolean showProgress() {
        return false;
    }
}
