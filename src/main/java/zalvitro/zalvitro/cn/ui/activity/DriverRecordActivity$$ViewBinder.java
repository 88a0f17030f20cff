/*
 * Binds the history-track screen's views to DriverRecordActivity and routes clicks on four of them
 * back to the activity. bind resolves each id, casts it where the field is typed, and stores it.
 * For btnPre, btnNext, tvDate and bottomView it also installs a debouncing listener that calls the
 * target's onClick, which tells the views apart by id. unbind clears the nine fields but does not
 * touch the listeners.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.support.v4.view.BetterViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.ui.widget.TitleBar;

/**
 * T may be DriverRecordActivity or a subclass. Each listener keeps the target captured at bind
 * time.
 */
public class DriverRecordActivity$$ViewBinder<T extends DriverRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title_bar, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.ll_top_calendar, "field 'topCalendarView'");
    target.topCalendarView = finder.castView(view, R.id.ll_top_calendar, "field 'topCalendarView'");
    // The error text names both the field and the click method, because a missing view breaks both
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_pre, "field 'btnPre' and method 'onClick'");
    target.btnPre = finder.castView(view, R.id.btn_pre, "field 'btnPre'");
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled. Each accepted click reaches target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_date_select, "field 'mDateSelect'");
    target.mDateSelect = finder.castView(view, R.id.ll_date_select, "field 'mDateSelect'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bottomView is a plain View, so it is stored without a cast and still gets the same click
    // forwarding.
    view = finder.findRequiredView(source, R.id.bottom_cal_view, "field 'bottomView' and method 'onClick'");
    target.bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are nulled. Views that stay alive keep their listeners and can still
   * call onClick on the target.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.calendarView = null;
    target.topCalendarView = null;
    target.btnPre = null;
    target.btnNext = null;
    target.mDateSelect = null;
    target.viewPager = null;
    target.tvDate = null;
    target.bottomView = null;
  }
}
