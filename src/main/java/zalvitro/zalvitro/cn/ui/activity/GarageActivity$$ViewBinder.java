/*
 * Copies the views of the garage screen layout into the matching fields of a GarageActivity, and
 * clears them again. bind looks up each of the six ids in the source and casts the view to the
 * field's type. unbind nulls the same six fields so the activity holds no view references
 * afterwards.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.ui.widget.TitleBar;

public class GarageActivity$$ViewBinder<T extends zalvitro.zalvitro.cn.ui.activity.GarageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout, so every id bound here must exist in the inflated view.
        target.mTitleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        // The truck-count field is filled from the view with id tv_plate_number.
        target.mTvTruckCount = finder.castView(finder.findRequiredView(source, R.id.tv_plate_number, "field 'mTvTruckCount'"), R.id.tv_plate_number, "field 'mTvTruckCount'");
        target.mTvMileDay = finder.castView(finder.findRequiredView(source, R.id.tv_mile_day, "field 'mTvMileDay'"), R.id.tv_mile_day, "field 'mTvMileDay'");
        target.mTvMileMoth = finder.castView(finder.findRequiredView(source, R.id.tv_mile_moth, "field 'mTvMileMoth'"), R.id.tv_mile_moth, "field 'mTvMileMoth'");
        target.mGarageRecyclerview = finder.castView(finder.findRequiredView(source, R.id.garage_recyclerview, "field 'mGarageRecyclerview'"), R.id.garage_recyclerview, "field 'mGarageRecyclerview'");
        target.mNoDataView = finder.castView(finder.findRequiredView(source, R.id.null_view, "field 'mNoDataView'"), R.id.null_view, "field 'mNoDataView'");
    }


    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mTvTruckCount = null;
        target.mTvMileDay = null;
        target.mTvMileMoth = null;
        target.mGarageRecyclerview = null;
        target.mNoDataView = null;
    }
}
