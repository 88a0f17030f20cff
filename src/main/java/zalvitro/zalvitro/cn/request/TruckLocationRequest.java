/*
 * Binds the truck-location endpoint path to the base request task with a single TruckInfoBean
 * result; callers pass the matching Type.
 */
package zalvitro.zalvitro.cn.request;

import android.app.Activity;

import com.solnorix.network.task.base.BaseRequestTask;

import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

import java.lang.reflect.Type;
import java.util.Map;

public class TruckLocationRequest extends BaseRequestTask<TruckInfoBean> {
    public TruckLocationRequest(Activity activity, Map<String, Object> params, Type type) {
        super(activity, "/mobile/enterprise/truck-location", params,type);
    }

    /**
     * Answers true to the base task's progress hook.
     */
    @Override
    protected boolean showProgress() {
        return true;
    }
}
