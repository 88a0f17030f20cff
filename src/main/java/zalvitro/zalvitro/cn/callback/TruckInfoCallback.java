/*
 * Single-method listener that receives one TruckInfoBean per call.
 */
package zalvitro.zalvitro.cn.callback;

import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

public interface TruckInfoCallback {
    void onTruckInfo(TruckInfoBean data);
}
