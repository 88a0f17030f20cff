/*
 * Extends ListView with a header loading view for pull-down refresh and a footer loading view for
 * load-more. Both are driven by one State machine and reported to an OnRefreshListener. Touch
 * moves anchor startY. A downward drag at the top makes updatePull shrink the header's negative
 * top padding by half the drag, moving through PULL_TO_REFRESH and RELEASE_TO_REFRESH; letting go
 * in the latter enters REFRESHING and calls onRefresh. Overscrolling past the last row calls
 * onLoadMore through the footer instead. The views are attached on the first setAdapter, and the
 * host ends each refresh with onRefreshComplete.
 */
package com.solnorix.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The constructor registers the class as its own scroll listener, only to keep visibleItemCount
 * current for overScrollBy.
 */
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Set by refresh() when no header view exists yet; onAttachedToWindow then starts the refresh
     * with keepVisibleOnAttach and clears this flag.
     */
    private boolean refreshOnAttach = false;
    private boolean keepVisibleOnAttach = true;

    /**
     * Read only by applyMode, so changing it after the first setAdapter does not change which
     * views are attached.
     */
    private Mode mode = Mode.BOTH;
    /**
     * The end that the current gesture or refresh acts on. It is assigned only PULL_DOWN, PULL_UP
     * or a mode other than BOTH, so it is never BOTH.
     */
    private Mode currentMode = Mode.PULL_DOWN;

    private LoadingView headerView;
    private LoadingView footerView;
    /**
     * Guards applyMode so the header and footer are added on the first setAdapter only.
     */
    boolean initialized = false;

    private State state = State.RESET;

    private OnRefreshListener refreshListener;

    private boolean pulling;
    int currentY;
    /**
     * A startY of 0 means no gesture anchor yet: onActionMove records it on the first move, and
     * onActionUp clears it.
     */
    private int startY;
    /**
     * Minimum drag in pixels past the anchor before updatePull runs.
     */
    private int touchSlop;

    private boolean loadMoreEnabled = true;
    /**
     * Rows on screen as of the last onScroll; overScrollBy compares it with getCount() to tell
     * whether the list is taller than the screen.
     */
    private int visibleItemCount;
    /**
     * An extra header, added once after the loading header and kept GONE. It makes
     * getHeaderViewsCount() exceed 1, which onActionMove tests before letting an upward drag at
     * the top scroll normally.
     */
    private FrameLayout placeholderView = new FrameLayout(this.getContext());
    private boolean headerPlaceholderAdded = false;

    public PullToRefreshListView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setDividerHeight(0);
        setDivider(new ColorDrawable(Color.TRANSPARENT));
        setCacheColorHint(Color.TRANSPARENT);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setFooterDividersEnabled(false);
        setHeaderDividersEnabled(false);
        setAlwaysDrawnWithCacheEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public PullToRefreshListView.State getState() {
        return state;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Must be called before the first setAdapter; after that the field changes, but the view
     * already in the list stays.
     */
    public void setHeadView(LoadingView headView) {
        headerView = headView;
    }

    /**
     * Same timing rule as setHeadView.
     */
    public void setFooterView(LoadingView footView) {
        footerView = footView;
    }

    public LoadingView getHeaderView() {
        return headerView;
    }

    public LoadingView getFooterView() {
        return footerView;
    }


    /**
     * Turning load more off shows the no-more-data footer at once, with 10dp top and 15dp bottom
     * padding. Turning it on leaves the footer as it is until the next resetViews or load-more.
     */
    public void setLoadMoreEnable(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        if (!this.loadMoreEnabled) {
            if (footerView != null) {
                footerView.setPadding(0, dipToPx(10), 0, dipToPx(15));
                footerView.showNoMoreData();
            }
        }
    }


    /**
     * Called once, from setAdapter. DISABLE attaches neither view, and BOTH starts in PULL_DOWN.
     */
    private void applyMode() {
        initialized = true;

        switch (mode) {
            case BOTH:
                addHeader();
                addFooter();
                break;
            case PULL_UP:
                addFooter();
                break;
            case PULL_DOWN:
                addHeader();
                break;
        }

        currentMode = (mode != Mode.BOTH) ? mode : Mode.PULL_DOWN;
    }

    private void addFooter() {
        if (footerView == null) {
            footerView = new DefaultLoadingView(getContext(), Mode.PULL_UP);
        }

        // The false flag makes the footer row not selectable.
        addFooterView(footerView, null, false);
    }

    private void addHeader() {
        if (headerView == null) {
            headerView = new DefaultLoadingView(getContext(), Mode.PULL_DOWN);
        }

        addHeaderView(headerView, null, false);
        // The placeholder goes in once, right after the first loading header.
        if (!headerPlaceholderAdded) {
            headerPlaceholderAdded = true;
            addHeaderView(placeholderView);
            placeholderView.setVisibility(GONE);
        }
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /**
     * Programmatic refresh, ignored while already refreshing. With a header it scrolls to the top
     * and enters REFRESHING through setState. Without one, for example before setAdapter, the
     * request waits for onAttachedToWindow.
     */
    public void refresh(boolean keepVisible) {
        if (!isRefreshing()) {
            if (headerView != null) {
                currentMode = Mode.PULL_DOWN;
                setSelection(0);
                setState(State.REFRESHING, keepVisible);
            } else {
                refreshOnAttach = true;
                keepVisibleOnAttach = keepVisible;
            }
        }
    }

    /**
     * 下拉刷新或加载更多结束：回到 RESET，收起头部/底部视图；无数据时底部视图也收起
     */
    public void onRefreshComplete(boolean hasData) {
        setState(State.RESET);
        // Runs after the RESET, so this footer padding is the last one applied, whatever
        // resetViews set.
        if (!hasData && footerView != null) {
            footerView.applyContentPadding();
        }
    }

    private void updatePull() {
        // The header moves at half the finger's speed. Example: startY 100 and currentY 260 give
        // offset 80; with content height 120 the top padding is -40, so 80 pixels show and onPull
        // gets about 0.67.
        int offset = (int) ((currentY - startY) / 2F);
        int height = 0;
        LoadingView lv = null;

        switch (currentMode) {
            case PULL_UP:
                setSelection(getCount() - 1); // show footer
                if (null != footerView) {
                    lv = footerView;

                    height = lv.getContentHeight();
                    // Pull-up mirrors this on the bottom padding, where an upward drag makes
                    // offset negative, so the padding is -(height - |offset|).
                    lv.setPadding(0, 0, 0, -(height - -offset));
                    float fraction = (float) Math.abs(offset) / height;
                    lv.onPull(fraction);
                }
                break;
            default: // PULL_DOWN is the default behavior
                setSelection(0); // show header
                if (null != headerView) {
                    lv = headerView;

                    height = lv.getContentHeight();
                    lv.setPadding(0, -(height - offset), 0, 0);
                    float fraction = (float) Math.abs(offset) / height;
                    lv.onPull(fraction);
                }
                break;
        }

        // Header alpha is |offset| / height, capped at 1: an offset of 80 with height 120 gives
        // 0.67, and an offset of 240 gives 1.
        if (currentMode == Mode.PULL_DOWN && headerView != null && height != 0) {
            float alpha = 1f;
            if (offset < 0) {
                if (offset / height <= -1) {
                    alpha = -1f;
                } else {
                    alpha = 1f * offset / height;
                }
            } else {
                if (offset / height < 1) {
                    alpha = 1f * offset / height;
                } else {
                    alpha = 1f;
                }
            }
            headerView.setAlpha(Math.abs(alpha));
        }

        // Within the header height the state becomes PULL_TO_REFRESH; past it, and only from
        // PULL_TO_REFRESH, it becomes RELEASE_TO_REFRESH. With height 120, offset 80 gives the
        // first and offset 130 the second; dragging back below 120 returns to PULL_TO_REFRESH.
        if (state != State.PULL_TO_REFRESH
                && height >= Math.abs(offset)) {
            setState(State.PULL_TO_REFRESH);
        } else if (state == State.PULL_TO_REFRESH && height < Math.abs(offset)) {
            setState(State.RELEASE_TO_REFRESH);
        }
    }

    /**
     * Stores the state, then updates the views at currentMode's end. REFRESHING reads params[0] as
     * keepVisible, so that flag must be passed for it; the other states ignore params.
     */
    public final void setState(State state, final boolean... params) {
        this.state = state;
        switch (this.state) {
            case RESET:
                resetViews();
                break;
            case PULL_TO_REFRESH:
                showPullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                showReleaseToRefresh();
                break;
            case REFRESHING:
                showRefreshing(params[0]);
                break;
        }
    }

    /**
     * Only the end named by currentMode is reset. With load more off, the footer shows
     * no-more-data instead of its normal reset look.
     */
    protected void resetViews() {
        pulling = false;
        switch (currentMode) {
            case PULL_UP:
                if (null != footerView) {
                    if (!loadMoreEnabled) {
                        footerView.showNoMoreData();
                        footerView.applyContentPadding();
                    } else {
                        footerView.reset();
                        footerView.applyContentPadding();
                    }
                }
                break;
            case PULL_DOWN:
                if (null != headerView) {
                    headerView.reset();
                    headerView.applyContentPadding();
                }
                break;
        }
    }

    protected void showPullToRefresh() {
        switch (currentMode) {
            case PULL_UP:
                if (null != footerView) {
                    footerView.showPullTip();
                }
                break;
            case PULL_DOWN:
                if (null != headerView) {
                    headerView.showPullTip();
                }
                break;
        }
    }

    protected void showReleaseToRefresh() {
        switch (currentMode) {
            case PULL_UP:
                footerView.showReleaseToRefresh();
                break;
            case PULL_DOWN:
                if (null != headerView) {
                    headerView.showReleaseToRefresh();
                }
                break;
        }
    }

    /**
     * Without a listener the state drops back to RESET, no view is updated and nothing is called.
     * Otherwise the active end shows its refreshing look. keepVisible true sets padding 0 so the
     * view shows fully, while false hides it with a negative top padding equal to its content
     * height. Then the matching listener method runs.
     */
    protected void showRefreshing(final boolean keepVisible) {

        if (refreshListener == null) {
            state = State.RESET;
            return;
        }

        if (currentMode.canPullDown()) {
            if (headerView != null) {
                headerView.showRefreshing();
            }
        } else if (currentMode.canPullUp()) {
            if (footerView != null) {
                footerView.showRefreshing();
            }
        }

        switch (currentMode) {
            case PULL_UP:
                if (footerView != null) {
                    if (keepVisible) {
                        footerView.setPadding(0, 0, 0, 0);
                    } else {
                        footerView.setPadding(0, -footerView.getContentHeight(), 0, 0);
                    }
                    refreshListener.onLoadMore(PullToRefreshListView.this);
                }
                break;
            case PULL_DOWN:
            case BOTH:
            default:
                if (getAdapter() == null || getAdapter().getCount() <= 2) {
                    if (footerView != null) {
                        //变为一屏,隐藏上拉
                        footerView.setPadding(0, -footerView.getContentHeight(), 0, 0);
                    }
                }
                if (headerView != null) {
                    if (keepVisible) {
                        headerView.setPadding(0, 0, 0, 0);
                    } else {
                        headerView.setPadding(0, -headerView.getContentHeight(), 0, 0);
                    }
                }
                refreshListener.onRefresh(PullToRefreshListView.this);
                break;
        }
    }

    /**
     * The loading views are added before super.setAdapter, so they are in place when the adapter
     * is set.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!initialized) {
            applyMode();
        }
        super.setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs a refresh deferred by refresh() once the view is attached, then clears the request.
        if (!isRefreshing() && refreshOnAttach) {
            currentMode = Mode.PULL_DOWN;
            setSelection(0);
            setState(State.REFRESHING, keepVisibleOnAttach);
            refreshOnAttach = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each event is inspected, then always handed to ListView, so normal scrolling keeps
        // working; CANCEL is treated as a release.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // uncover header
                onActionUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
        }
        return super.onTouchEvent(event);
    }

    public void onActionDown(MotionEvent event) {
        if (isRefreshing()) {
            return;
        }
    }

    public void onActionMove(MotionEvent event) {
        // ACTION_DOWN records nothing, so the first move sets the anchor and later moves are
        // compared against it.
        if (startY == 0) {
            startY = (int) event.getY();
        } else {
            currentY = (int) event.getY();

            // At the top, with the placeholder present, an upward drag before a pull starts is
            // left to normal scrolling. In the middle of the list, where neither end is visible,
            // moves are ignored.
            if (!pulling && getFirstVisiblePosition() == 0 && getHeaderViewsCount() > 1) {
                //向上拉列表
                if (startY - currentY > 0) {
                    return;
                }
            } else if (getFirstVisiblePosition() > 0 && getLastVisiblePosition() < getCount() - 1) {
                return;
            }

            // releasing
            if (isRefreshing()) {
                return;
            }

            // prepare
            if (!pulling && getFirstVisiblePosition() == 0 && currentY - startY > 0) {
                pulling = true;
                startY = currentY;
                currentMode = Mode.PULL_DOWN;
            } else if (!pulling && getLastVisiblePosition() == getCount() - 1 && startY - currentY > 0) {
                pulling = true;
                startY = currentY;
                currentMode = Mode.PULL_UP;
            }

            if (isRefreshing()) {
                return;
            }

            // pulling
            if (pulling && Math.abs(currentY - startY) > touchSlop) {
                if (currentMode == Mode.PULL_DOWN) {
                    updatePull();
                }
            }

        }
    }

    public void onActionUp(MotionEvent event) {
        // Clearing pulling and startY makes the next gesture re-anchor. Only a pull-down release
        // acts: from RELEASE_TO_REFRESH with a listener it refreshes with the header kept visible,
        // and otherwise RESET collapses the header.
        pulling = false;
        startY = 0;
        // uncover header
        if (isRefreshing()) {
            return;
        }

        if (currentMode == Mode.PULL_DOWN) {
            if (!isRefreshing() && state == State.RELEASE_TO_REFRESH
                    && null != refreshListener) {
                setState(State.REFRESHING, true);
            } else {
                setState(State.RESET);
            }
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // deltaY > 0 means scrolling on past the bottom. If there are more rows than fit on
        // screen, load more is tried. If all fit, load more is off and there are more than two
        // rows, the no-more-data footer shows. The call is always passed on to ListView.
        if (getCount() > 0 && deltaY > 0) {
            if (!isRefreshing()) {
                if (getCount() > visibleItemCount) {
                    loadMoreIfAtBottom();
                } else if (!loadMoreEnabled && getCount() > 2) {
                    if (footerView != null) {
                        footerView.setPadding(0, dipToPx(10), 0, dipToPx(15));
                        footerView.showNoMoreData();
                    }
                }
            }
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /**
     * 加载更多
     */
    void loadMoreIfAtBottom() {
        if (footerView != null) {
            // At the last row, with load more on and a listener, the footer is fully shown and
            // onLoadMore runs. The state is assigned directly, skipping showRefreshing, and
            // currentMode becomes PULL_UP so the later RESET resets the footer.
            if (getLastVisiblePosition() == getCount() - 1 && !isRefreshing() && loadMoreEnabled) {
                if (refreshListener != null) {
                    footerView.setPadding(0, 0, 0, 0);
                    state = State.REFRESHING;
                    currentMode = Mode.PULL_UP;
                    footerView.showRefreshing();
                    refreshListener.onLoadMore(PullToRefreshListView.this);
                }
            } else if (getLastVisiblePosition() == getCount() - 1 && !isRefreshing() && !loadMoreEnabled) {
                footerView.setPadding(0, dipToPx(10), 0, dipToPx(15));
                footerView.showNoMoreData();
            }
        }
    }

    private int dipToPx(int dip) {
        // Rounds down: at density 1.5, 10 dip is 15 px and 15 dip is 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    /**
     * Refresh listener callback.
     */
    public interface OnRefreshListener {
        /**
         * Called from showRefreshing, for a pull-down or programmatic refresh. The host must call
         * onRefreshComplete afterwards, since gestures, refresh() and load more are all ignored
         * while REFRESHING.
         */
        void onRefresh(PullToRefreshListView refreshView);

        /**
         * Called when the footer starts loading, either from overScrollBy at the last row or from
         * showRefreshing in PULL_UP; it is ended by onRefreshComplete too.
         */
        void onLoadMore(PullToRefreshListView refreshView);
    }

    public enum State {
        RESET(0x0), PULL_TO_REFRESH(0x1), RELEASE_TO_REFRESH(0x2), REFRESHING(
                0x8);
        private int mIntValue;

        State(int intValue) {
            mIntValue = intValue;
        }

    }

    /**
     * Chooses which loading views applyMode attaches; DISABLE attaches none.
     */
    public enum Mode {
        DISABLE, PULL_DOWN, BOTH, PULL_UP;

        /**
         * Used by showRefreshing to pick the header for PULL_DOWN and BOTH.
         */
        public boolean canPullDown() {
            return this == BOTH || this == PULL_DOWN;
        }

        public boolean canPullUp() {
            return this == BOTH || this == PULL_UP;
        }
    }
}
