/*
 * Shows a truck's driving track one day at a time, with pager position 1000 as today and each
 * lower position one day earlier. The calendar field is the single source for the shown date.
 * Pager callbacks shift it by one day, calendar picks set it directly, and year, month and day are
 * refreshed from it for the next time the panel opens. pageChangedByUser decides whether a page
 * change moves the date or only redraws the label. A collapsible calendar panel jumps the pager to
 * a picked day and hides on any touch outside it.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.BetterViewPager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.solnorix.phantom.plugin.gps.R;

import base.BaseActivity2;
import zalvitro.zalvitro.cn.callback.Callbacks.ErrorCallback;
import zalvitro.zalvitro.cn.presenter.DriverRecordPresenter;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;
import zalvitro.zalvitro.cn.ui.adapter.TrailPagerAdapter;
import zalvitro.zalvitro.cn.ui.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 历史轨迹
 */
public class DriverRecordActivity extends BaseActivity2<DriverRecordPresenter> implements ErrorCallback, ViewPager.OnPageChangeListener {

    /**
     * Filled by the view binder, so these fields must stay non-private and keep these ids.
     */
    @Bind(R.id.title_bar)
    TitleBar mTitle;

    @Bind(R.id.calendarView)
    MaterialCalendarView calendarView;

    @Bind(R.id.ll_top_calendar)
    LinearLayout topCalendarView;


    @Bind(R.id.btn_pre)
    TextView btnPre;

    @Bind(R.id.btn_next)
    TextView btnNext;

    @Bind(R.id.ll_date_select)
    RelativeLayout mDateSelect;

    @Bind(R.id.view_pager)
    BetterViewPager viewPager;

    @Bind(R.id.tv_date)
    TextView tvDate;

    @Bind(R.id.bottom_cal_view)
    View bottomView;
    //车牌号
    private String plateNumber;


    /**
     * Created in onInitData with the truck's unique id and plate number, and supplies the day
     * pages.
     */
    private TrailPagerAdapter trailAdapter;
    /**
     * Formats the calendar field into the tvDate label as year-month-day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The last selected page. It is compared with the new position to decide the direction of the
     * one-day shift.
     */
    private int currentPosition;

    /**
     * When true, onPageSelected moves the calendar one day. Calendar picks clear it because they
     * have already set the date.
     */
    private boolean pageChangedByUser = false;
    /**
     * The first scroll-state callback is ignored. Later ones show the day_now message when the
     * pager settles on page 1000.
     */
    private boolean skipFirstScrollState = true;


    private Animation expandAnimation, collapseAnimation;

    private TruckInfoBean truckInfo;
    /**
     * These mirror the calendar field. month holds the Calendar.MONTH value and is passed the same
     * way to CalendarDay.from.
     */
    private int year, month, day;
    /**
     * Today's midnight in milliseconds, used as the reference point for converting a picked day
     * into a page offset.
     */
    private long baseTimeMillis;

    private Calendar calendar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_truch_trail;
    }

    @Override
    protected void initPresenter() {
        // The truck_info extra supplies both the title and, later, the adapter's identifiers.
        if (getIntent() != null) {
            truckInfo = (TruckInfoBean) getIntent().getSerializableExtra("truck_info");
            plateNumber = truckInfo.getPlateNumber();
        }
        if (!TextUtils.isEmpty(plateNumber)) {
            mTitle.initTitle(plateNumber, "", 1, "", 0, false);
        } else {
            mTitle.initTitle(getString(R.string.driving_trail), "", 1, "", 0, false);
        }
        // The activity is registered with the public_back text, the same text showError checks
        // before finishing.
        mTitle.setMainClickListener(this, getString(R.string.public_back), "");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        expandAnimation = AnimationUtils.loadAnimation(this, R.anim.down_expand);
        collapseAnimation = AnimationUtils.loadAnimation(this, R.anim.up_collapse);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitData(Bundle data) {
        super.onInitData(data);
        calendar = Calendar.getInstance();

        // Starts from today. calendar.set with three arguments changes only the date and keeps the
        // current time of day.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        calendar.set(year, month, day);

        CalendarDay calendarDay = CalendarDay.from(year, month, day);
        baseTimeMillis = calendarDay.getCalendar().getTimeInMillis();
        calendarView.setCurrentDate(calendarDay);
        calendarView.setSelectedDate(calendarDay);
        // Capping the picker at today keeps picks at or below page 1000.
        calendarView.state().edit().setMaximumDate(calendarDay).commit();
        Date time = calendar.getTime();
        tvDate.setText(dateFormat.format(time));
        trailAdapter = new TrailPagerAdapter(getSupportFragmentManager(), truckInfo.getUniqueId(), truckInfo.getPlateNumber());
        viewPager.setAdapter(trailAdapter);
        viewPager.setOnPageChangeListener(this);
        // Page 1000 is today. btn_next refuses to go past it, and lower pages are earlier days.
        viewPager.setCurrentItem(1000);

        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Cleared so the page change below redraws the label without shifting the calendar
                // that was just set.
                pageChangedByUser = false;
                year = date.getYear();
                month = date.getMonth();
                day = date.getDay();
                calendar.set(year, month, day);
                // Picking three days before today gives a difference of about 72 hours. That is
                // 3.0 days, so the pager moves to page 997. Rounding keeps a 71-hour gap across a
                // clock change at 3 instead of 2.
                long dayOffset = Math.round((baseTimeMillis - date.getCalendar().getTimeInMillis()) / (1000.0 * 60 * 60 * 24));
                viewPager.setCurrentItem(1000 - (int) dayOffset, false);
                hideCalendar();
            }
        });
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
    }

    /**
     * Only the back text is handled, by finishing the activity. Every other error text is ignored.
     */
    @Override
    public void showError(String error) {
        if (error.equals(getString(R.string.public_back))) {
            DriverRecordActivity.this.finish();
        }
    }

    @OnClick({R.id.btn_pre, R.id.tv_date, R.id.btn_next, R.id.bottom_cal_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pre:
                if (currentPosition > Integer.MIN_VALUE) {
                    pageChangedByUser = true;
                    viewPager.setCurrentItem(currentPosition - 1);
                }
                break;
            case R.id.tv_date:
                // When opening, the panel is first reset to year, month and day, so it shows the
                // date currently displayed on tvDate.
                if (topCalendarView.getVisibility() == View.VISIBLE) {
                    topCalendarView.startAnimation(collapseAnimation);
                    topCalendarView.setVisibility(View.GONE);
                } else {
                    CalendarDay calendarDay = CalendarDay.from(year, month, day);
                    calendarView.setCurrentDate(calendarDay);
                    calendarView.setSelectedDate(calendarDay);
                    topCalendarView.startAnimation(expandAnimation);
                    topCalendarView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_next:
                // Page 1000 is today, so moving forward from it shows the day_now message instead.
                if (currentPosition < 1000) {
                    pageChangedByUser = true;
                    viewPager.setCurrentItem(currentPosition + 1);
                } else {
                    showMessage(getString(R.string.day_now));
                }
                break;
            case R.id.bottom_cal_view:
                if (topCalendarView.getVisibility() == View.VISIBLE) {
                    topCalendarView.startAnimation(collapseAnimation);
                    topCalendarView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * A press outside the open calendar panel hides the panel and consumes the press, so views
     * underneath never receive it. Every other event goes to the window and falls back to
     * onTouchEvent, in the same way Activity.dispatchTouchEvent handles it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutside(topCalendarView, event)) {
                hideCalendar();
                result = true;
            } else {
                result = super.dispatchTouchEvent(event);
            }
        } else if (!getWindow().superDispatchTouchEvent(event)) {
            result = onTouchEvent(event);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Returns true only for a visible, non-null view and a point not strictly inside its bounds,
     * with both measured in window coordinates. For a view spanning y 200 to 800, a touch at y 900
     * returns true, and a touch exactly on an edge also counts as outside.
     */
    public boolean isTouchOutside(final View view, final MotionEvent event) {
        boolean result = false;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            int[] position = {0, 0};
            view.getLocationInWindow(position);
            final int x = position[0];
            final int y = position[1];
            final int bottom = y + view.getHeight();
            final int right = x + view.getWidth();
            if (!(event.getX() > x && event.getX() < right && event.getY() > y && event.getY() < bottom)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * As a side effect, this syncs year, month and day with the calendar, so reopening the panel
     * selects the date shown.
     */
    private Date getCalendarTime() {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        return calendar.getTime();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Any scroll, including a swipe, marks the next page change as one that should move the date.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pageChangedByUser = true;
    }

    /**
     * Each page change moves the date by a single day in the direction of travel. Going from 1000
     * to 999 subtracts one day. currentPosition is updated only after this comparison.
     */
    @Override
    public void onPageSelected(int position) {
        if (pageChangedByUser) {
            if (currentPosition > position) {
                calendar.add(Calendar.DATE, -1);
            } else {
                calendar.add(Calendar.DATE, 1);
            }
        }
        tvDate.setText(dateFormat.format(getCalendarTime()));
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (skipFirstScrollState) {
            skipFirstScrollState = false;
        } else if (currentPosition == 1000 && state == ViewPager.SCROLL_STATE_IDLE) {
            showMessage(getString(R.string.day_now));
        }
    }

    /**
     * Does nothing when the panel is already hidden, so repeated calls do not replay the collapse
     * animation.
     */
    private void hideCalendar() {
        if (topCalendarView.getVisibility() == View.VISIBLE) {
            topCalendarView.startAnimation(collapseAnimation);
            topCalendarView.setVisibility(View.GONE);
        }
    }
}
