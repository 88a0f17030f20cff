/*
 * Binds the truck-detail endpoint path to the base request task with a single TruckDetailBean
 * result; callers pass the matching Type.
 */
package zalvitro.zalvitro.cn.request;

import android.app.Activity;

import com.solnorix.network.task.base.BaseRequestTask;

import zalvitro.zalvitro.cn.dataEntity.TruckDetailBean;

import java.lang.reflect.Type;
import java.util.Map;

public class TruckDetailRequest extends BaseRequestTask<TruckDetailBean> {
    public TruckDetailRequest(Activity activity, Map<String, Object> params, Type type) {
        super(activity, "/mobile/enterprise/truck-detail",
                params,type);
    }

    /**
     * Answers true to the base task's progress hook.
     */
    @Override
    protected boolean showProgress() {
        return true;
    }
}
