/*
 * Shows the details of one truck. The truck passed in the intent supplies an id, a
 * TruckDetailPresenter is asked to load the details, and showTruckDetail fills the text views when
 * they arrive. The presenter must already exist when onInitData runs. Tapping the phone number
 * hands its text to DateUtils.callPhone.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solnorix.phantom.plugin.gps.R;

import base.BaseActivity2;
import zalvitro.zalvitro.cn.utils.DateUtils;
import zalvitro.zalvitro.cn.presenter.TruckDetailPresenter;
import zalvitro.zalvitro.cn.presenter.TruckDetailView;
import zalvitro.zalvitro.cn.dataEntity.TruckDetailBean;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;
import zalvitro.zalvitro.cn.ui.widget.TitleBar;

public class TruckDetailActivity extends BaseActivity2<TruckDetailPresenter> implements TruckDetailView {
    @Bind(R.id.title_bar)
    TitleBar mTitle = null;//标题栏
    @Bind(R.id.tv_info_plate)
    TextView mPlate;//车牌
    @Bind(R.id.tv_info_type)
    TextView mPlateType;//车辆类型
    @Bind(R.id.tv_info_name)
    TextView mName;//姓名
    @Bind(R.id.tv_info_id)
    TextView mId;//身份证号
    @Bind(R.id.tv_info_contact)
    TextView mContact;//手机号
    @Bind(R.id.tv_info_deviceId)
    TextView mDeviceId;//设备id
    @Bind(R.id.tv_info_device)
    TextView mDeviceType;//设备类型
    @Bind(R.id.tv_info_sim)
    TextView mSim;//sim卡
    @Bind(R.id.tv_info_due)
    TextView mDue;//生效期



    @Override
    protected void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        if(getIntent()!=null){
            TruckInfoBean truck= (TruckInfoBean) getIntent().getSerializableExtra("truck_info");
            String id="" + truck.getTruckId();
            presenter.loadTruckDetail(id);
            mPlate.setText(truck.getPlateNumber());
            mName.setText(truck.getDriver());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }//布局加载

    @Override
    protected void onPreInit() {
        super.onPreInit();
        presenter = new TruckDetailPresenter(this, this);//p 层初始化
    }

    @Override
    protected void initPresenter() {
        mTitle.initTitle(context.getString(R.string.car_info), "",  1, "", 0,false);
        mTitle.setMainClickListener(this,getString(R.string.public_back),"");

    }



    /**
     * Closes the screen when the code equals public_back, the string given to the title bar's
     * listener.
     */
    @Override
    public void showError(String code) {
        if(code.equals(getString(R.string.public_back))){
            finish();
        }
    }

    @OnClick(R.id.tv_info_contact)
    void onClick() {
        DateUtils.callPhone(getApplicationContext(),mContact.getText().toString());
    }

    @Override
    public void showTruckDetail(TruckDetailBean detail) {
        if(detail!=null){
            mPlate.setText(detail.getPlateNumber()==null? "":detail.getPlateNumber());
            mPlateType.setText(detail.getTruckType()==null? "":detail.getTruckType());
            mName.setText(detail.getDriver()==null? "":detail.getDriver());
            mId.setText(detail.getIdcard()==null? "":detail.getIdcard());
            mContact.setText(detail.getTelephone()==null? "":detail.getTelephone());
            mDeviceId.setText(detail.getUniqueId()==null? "":detail.getUniqueId());
            mDeviceType.setText(detail.getUniqueType()==null? "":detail.getUniqueType());
            mSim.setText(detail.getSimCard()==null? "":detail.getSimCard());
            mDue.setText(detail.getServiceEndTime()==null? "":detail.getServiceEndTime());

        }
    }
}
