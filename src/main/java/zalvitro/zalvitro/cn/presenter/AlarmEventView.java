/*
 * Alarm screen callbacks: two list targets, plus an error callback that receives the caller's
 * request-type string.
 */
package zalvitro.zalvitro.cn.presenter;

import base.MessageView;
import zalvitro.zalvitro.cn.dataEntity.AlarmEventBean;

import java.util.List;

public interface AlarmEventView extends MessageView {
    void showAlarms(List<AlarmEventBean> data);
    void showAlarmError(String requestType);
    void showAlternateAlarms(List<AlarmEventBean> data);
}
