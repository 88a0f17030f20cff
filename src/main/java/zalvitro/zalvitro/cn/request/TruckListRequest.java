/*
 * Binds the truck-list endpoint path to the base request task with a List<TruckInfoBean> result;
 * the Type passed in must describe that list.
 */
package zalvitro.zalvitro.cn.request;

import android.app.Activity;

import com.solnorix.network.task.base.BaseRequestTask;

import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class TruckListRequest extends BaseRequestTask<List<TruckInfoBean>> {
    public TruckListRequest(Activity activity, Map<String, Object> params, Type type) {
        super(activity, "/mobile/enterprise/truck-list", params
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
