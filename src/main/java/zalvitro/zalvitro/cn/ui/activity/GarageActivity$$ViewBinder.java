package zalvitro.zalvitro.cn.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.ui.widget.TitleBar;

public class GarageActivity$$ViewBinder<T extends zalvitro.zalvitro.cn.ui.activity.GarageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        target.mTvPlateNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_plate_number, "field 'mTvPlateNumber'"), R.id.tv_plate_number, "field 'mTvPlateNumber'");
        target.mTvMileDay = finder.castView((View) finder.findRequiredView(source, R.id.tv_mile_day, "field 'mTvMileDay'"), R.id.tv_mile_day, "field 'mTvMileDay'");
        target.mTvMileMoth = finder.castView((View) finder.findRequiredView(source, R.id.tv_mile_moth, "field 'mTvMileMoth'"), R.id.tv_mile_moth, "field 'mTvMileMoth'");
        target.mGarageRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.garage_recyclerview, "field 'mGarageRecyclerview'"), R.id.garage_recyclerview, "field 'mGarageRecyclerview'");
        target.mNoDataView = finder.castView((View) finder.findRequiredView(source, R.id.null_view, "field 'mNoDataView'"), R.id.null_view, "field 'mNoDataView'");
    }


    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mTvPlateNumber = null;
        target.mTvMileDay = null;
        target.mTvMileMoth = null;
        target.mGarageRecyclerview = null;
        target.mNoDataView = null;
    }
}
