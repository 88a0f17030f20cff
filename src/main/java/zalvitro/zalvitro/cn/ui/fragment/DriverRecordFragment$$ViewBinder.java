/*
 * Binds the fragment's annotated view fields to the views in its inflated layout, and clears them
 * again. bind looks up each id with findRequiredView, so a layout lacking any of these ids fails
 * at bind time with a message naming the field. unbind sets every field back to null, which is why
 * the fragment checks nullView before touching its views.
 */
package zalvitro.zalvitro.cn.ui.fragment;

import butterknife.ButterKnife;

import com.solnorix.phantom.plugin.gps.R;

public class DriverRecordFragment$$ViewBinder<T extends DriverRecordFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvAllTime = finder.castView(finder.findRequiredView(source, R.id.tv_all_time, "field 'tvAllTime'"), R.id.tv_all_time, "field 'tvAllTime'");
        target.tvAllMileage = finder.castView(finder.findRequiredView(source, R.id.tv_all_mileage, "field 'tvAllMileage'"), R.id.tv_all_mileage, "field 'tvAllMileage'");
        target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        target.tvAllOil = finder.castView(finder.findRequiredView(source, R.id.tv_all_oil, "field 'tvAllOil'"), R.id.tv_all_oil, "field 'tvAllOil'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.nullView = finder.castView(finder.findRequiredView(source, R.id.null_view, "field 'nullView'"), R.id.null_view, "field 'nullView'");
    }

    @Override
    public void unbind(T target) {
        target.tvAllTime = null;
        target.tvAllMileage = null;
        target.tvCount = null;
        target.tvAllOil = null;
        target.recyclerView = null;
        target.nullView = null;
    }
}
