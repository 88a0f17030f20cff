/*
 * Copies the map-marker screen's views into the seven matching fields of a MapMarkerActivity, and
 * clears them again. bind looks up each id in the source and casts the view to the field's type.
 * unbind nulls all seven fields so the activity keeps no view references after unbinding.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.ui.widget.TitleBar;

public class MapMarkerActivity$$ViewBinder<T extends zalvitro.zalvitro.cn.ui.activity.MapMarkerActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when an id is missing from the
        // layout, so the layout must contain all seven ids.
        target.mTitleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        // The bottom action panel is bound to the field mBootom, spelled as the activity declares
        // it; renaming only one side stops this assignment from compiling.
        target.mBootom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'mBootom'"), R.id.ll_bottom, "field 'mBootom'");
        target.mTruckInfo = finder.castView(finder.findRequiredView(source, R.id.truck_info_layout, "field 'mTruckInfo'"), R.id.truck_info_layout, "field 'mTruckInfo'");
        target.mTruckPlayback = finder.castView(finder.findRequiredView(source, R.id.truck_playback, "field 'mTruckPlayback'"), R.id.truck_playback, "field 'mTruckPlayback'");
        target.mDrivingLog = finder.castView(finder.findRequiredView(source, R.id.driving_log, "field 'mDrivingLog'"), R.id.driving_log, "field 'mDrivingLog'");
        target.mETCRecharge = finder.castView(finder.findRequiredView(source, R.id.etc_recharge, "field 'mETCRecharge'"), R.id.etc_recharge, "field 'mETCRecharge'");
        target.mETCPass = finder.castView(finder.findRequiredView(source, R.id.etc_pass, "field 'mETCPass'"), R.id.etc_pass, "field 'mETCPass'");
    }


    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mBootom = null;
        target.mTruckInfo = null;
        target.mTruckPlayback = null;
        target.mDrivingLog = null;
        target.mETCRecharge = null;
        target.mETCPass = null;
    }
}
