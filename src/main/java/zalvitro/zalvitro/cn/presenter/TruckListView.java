/*
 * Truck list callbacks: primary and alternate pages, a load error tagged with the request type,
 * and plate search results.
 */
package zalvitro.zalvitro.cn.presenter;

import base.MessageView;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

import java.util.List;

public interface TruckListView extends MessageView {
    void showTrucks(List<TruckInfoBean> data);
    void showLoadError(String requestType);
    void showAlternateTrucks(List<TruckInfoBean> data);
    void showTruckResults(List<TruckInfoBean> data);
}
