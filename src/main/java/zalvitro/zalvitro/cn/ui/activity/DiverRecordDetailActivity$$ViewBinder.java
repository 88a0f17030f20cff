/*
 * Binds the views of the driving-record detail screen to the activity's fields. bind looks up each
 * id in the given source through the Finder, casts the view to the field's declared type and
 * stores it on the target. unbind sets the same twenty-four fields back to null. bind must
 * therefore run before the activity reads any of these fields, and after unbind every one of them
 * is empty.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.ui.widget.TitleBar;

/**
 * The type bound T accepts DriverRecordDetailActivity or any subclass. The fields are assigned
 * directly, so they must be visible from this package.
 */
public class DiverRecordDetailActivity$$ViewBinder<T extends DiverRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is resolved first and then assigned, so a missing or mistyped view stops binding at
   * the first failing field. The target is then left partly bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value only lives until the next field is handled.
    View view;
    // findRequiredView throws when the id is absent from the source. The quoted text names the
    // field in that error message, so it should match the field it fills.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitle'");
    // castView converts the found view to the field's type. If the layout puts a different widget
    // type under this id, it fails and reports the same field name.
    target.mTitle = finder.castView(view, R.id.title_bar, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.run_LinearLayout, "field 'mLlRun'");
    target.mLlRun = finder.castView(view, R.id.run_LinearLayout, "field 'mLlRun'");
    view = finder.findRequiredView(source, R.id.stop_LinearLayout, "field 'mLlStop'");
    target.mLlStop = finder.castView(view, R.id.stop_LinearLayout, "field 'mLlStop'");
    view = finder.findRequiredView(source, R.id.tv_run_time, "field 'mTvRunTime'");
    target.mTvRunTime = finder.castView(view, R.id.tv_run_time, "field 'mTvRunTime'");
    view = finder.findRequiredView(source, R.id.tv_travel_mileage, "field 'mTvTravelMileage'");
    target.mTvTravelMileage = finder.castView(view, R.id.tv_travel_mileage, "field 'mTvTravelMileage'");
    view = finder.findRequiredView(source, R.id.tv_average_velocity, "field 'mTvAverageVelocity'");
    target.mTvAverageVelocity = finder.castView(view, R.id.tv_average_velocity, "field 'mTvAverageVelocity'");
    view = finder.findRequiredView(source, R.id.tv_top_speed, "field 'mTvTopSpeed'");
    target.mTvTopSpeed = finder.castView(view, R.id.tv_top_speed, "field 'mTvTopSpeed'");
    view = finder.findRequiredView(source, R.id.tv_start_location, "field 'mTvStartLocation'");
    target.mTvStartLocation = finder.castView(view, R.id.tv_start_location, "field 'mTvStartLocation'");
    view = finder.findRequiredView(source, R.id.tv_end_location, "field 'mTvEndLocation'");
    target.mTvEndLocation = finder.castView(view, R.id.tv_end_location, "field 'mTvEndLocation'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'mTvStartDate'");
    target.mTvStartDate = finder.castView(view, R.id.tv_start_date, "field 'mTvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate'");
    target.mTvEndDate = finder.castView(view, R.id.tv_end_date, "field 'mTvEndDate'");
    view = finder.findRequiredView(source, R.id.tv_stop_car_time_two, "field 'mTvStopCarTimeTwo'");
    target.mTvStopCarTimeTwo = finder.castView(view, R.id.tv_stop_car_time_two, "field 'mTvStopCarTimeTwo'");
    view = finder.findRequiredView(source, R.id.tv_acc_stauts, "field 'mTvAccStatus'");
    target.mTvAccStatus = finder.castView(view, R.id.tv_acc_stauts, "field 'mTvAccStatus'");
    view = finder.findRequiredView(source, R.id.im_acc_stauts, "field 'mImAccStatus'");
    target.mImAccStatus = finder.castView(view, R.id.im_acc_stauts, "field 'mImAccStatus'");
    // mVStartLine is declared as a plain View, so the found view is stored without a cast and any
    // widget type under this id is accepted.
    view = finder.findRequiredView(source, R.id.tv_start_line, "field 'mVStartLine'");
    target.mVStartLine = view;
    // mVLineTwo is also a plain View, so no cast is done here either.
    view = finder.findRequiredView(source, R.id.line_two, "field 'mVLineTwo'");
    target.mVLineTwo = view;
    view = finder.findRequiredView(source, R.id.tv_stop_notice, "field 'mTvStopNotice'");
    target.mTvStopNotice = finder.castView(view, R.id.tv_stop_notice, "field 'mTvStopNotice'");
    view = finder.findRequiredView(source, R.id.tv_start_date_notice, "field 'mTvStartDateNotice'");
    target.mTvStartDateNotice = finder.castView(view, R.id.tv_start_date_notice, "field 'mTvStartDateNotice'");
    view = finder.findRequiredView(source, R.id.tv_end_date_notice, "field 'mTvEndDateNotice'");
    target.mTvEndDateNotice = finder.castView(view, R.id.tv_end_date_notice, "field 'mTvEndDateNotice'");
    // This container and the scroll view below are the last two lookups. A layout missing either
    // of them fails only after all earlier fields are set.
    view = finder.findRequiredView(source, R.id.bmapView_LinearLayout, "field 'mLlBmapView'");
    target.mLlBmapView = finder.castView(view, R.id.bmapView_LinearLayout, "field 'mLlBmapView'");
    view = finder.findRequiredView(source, R.id.map_ScrollView, "field 'mMapScrollView'");
    target.mMapScrollView = finder.castView(view, R.id.map_ScrollView, "field 'mMapScrollView'");
  }

  /**
   * Clears exactly the fields that bind filled, in the same order. After this the activity holds
   * no references to these views, and any later read of them returns null.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mLlRun = null;
    target.mLlStop = null;
    target.mTvRunTime = null;
    target.mTvTravelMileage = null;
    target.mTvAverageVelocity = null;
    target.mTvTopSpeed = null;
    target.mTvStartLocation = null;
    target.mTvEndLocation = null;
    target.mTvStatus = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvStopCarTimeTwo = null;
    target.mTvAccStatus = null;
    target.mImAccStatus = null;
    target.mVStartLine = null;
    target.mVLineTwo = null;
    target.mTvStopNotice = null;
    target.mTvStartDateNotice = null;
    target.mTvEndDateNotice = null;
    target.mLlBmapView = null;
    target.mMapScrollView = null;
  }
}
