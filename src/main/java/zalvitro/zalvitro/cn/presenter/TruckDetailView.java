/*
 * Receives the loaded truck detail; errors arrive through the inherited showMessage.
 */
package zalvitro.zalvitro.cn.presenter;

import base.MessageView;
import zalvitro.zalvitro.cn.dataEntity.TruckDetailBean;

public interface TruckDetailView extends MessageView {
    void showTruckDetail(TruckDetailBean data);
}
