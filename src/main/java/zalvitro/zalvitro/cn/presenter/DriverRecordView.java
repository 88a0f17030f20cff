/*
 * Receives the single driver record loaded for the requested day.
 */
package zalvitro.zalvitro.cn.presenter;

import base.MessageView;
import zalvitro.zalvitro.cn.dataEntity.DriverRecordBean;

public interface DriverRecordView extends MessageView {
    void showDriverRecord(DriverRecordBean data);
}
