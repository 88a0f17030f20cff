/*
 * Binds TruckDetailActivity's title bar and nine info text views by id. It also gives the contact
 * view a click listener that calls the activity's onClick. unbind nulls all ten fields but does
 * not remove the listener.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.ui.widget.TitleBar;

public class TruckDetailActivity$$ViewBinder<T extends TruckDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title_bar, "field 'mTitle'");
        // The description names both the field and the method because this one view serves both.
        // It shows up in the exception when tv_info_contact is missing.
        view = finder.findRequiredView(source, R.id.tv_info_contact, "field 'mContact' and method 'onClick'");
        target.mContact = finder.castView(view, R.id.tv_info_contact, "field 'mContact'");
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the first one, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is captured by the listener, which is why the parameter is final. onClick
                // is package-private, so this binder must stay in the activity's package.
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_info_plate, "field 'mPlate'");
        target.mPlate = finder.castView(view, R.id.tv_info_plate, "field 'mPlate'");
        view = finder.findRequiredView(source, R.id.tv_info_type, "field 'mPlateType'");
        target.mPlateType = finder.castView(view, R.id.tv_info_type, "field 'mPlateType'");
        view = finder.findRequiredView(source, R.id.tv_info_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.tv_info_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.tv_info_id, "field 'mId'");
        target.mId = finder.castView(view, R.id.tv_info_id, "field 'mId'");
        view = finder.findRequiredView(source, R.id.tv_info_deviceId, "field 'mDeviceId'");
        target.mDeviceId = finder.castView(view, R.id.tv_info_deviceId, "field 'mDeviceId'");
        view = finder.findRequiredView(source, R.id.tv_info_device, "field 'mDeviceType'");
        target.mDeviceType = finder.castView(view, R.id.tv_info_device, "field 'mDeviceType'");
        view = finder.findRequiredView(source, R.id.tv_info_sim, "field 'mSim'");
        target.mSim = finder.castView(view, R.id.tv_info_sim, "field 'mSim'");
        view = finder.findRequiredView(source, R.id.tv_info_due, "field 'mDue'");
        target.mDue = finder.castView(view, R.id.tv_info_due, "field 'mDue'");
    }

    /**
     * Clears the ten fields bound above; the click listener set in bind stays on the view.
     */
    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mContact = null;
        target.mPlate = null;
        target.mPlateType = null;
        target.mName = null;
        target.mId = null;
        target.mDeviceId = null;
        target.mDeviceType = null;
        target.mSim = null;
        target.mDue = null;
    }
}
