// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView with pull-down refresh and load-more at the end.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Unlike XRecyclerView, which wraps the adapter with a refresh header and a load-more footer, this
 * stub adds no views: a pull of at least 60dp released at the list's top calls onRefresh, and
 * reaching the bottom while idle calls onLoadMore only after setBaseData.
 */
public class XRecyclerView extends RecyclerView {
    private static final int REFRESH_DISTANCE_DP = 60;

    private final int mRefreshDistance;
    private LoadingListener mLoadingListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mHasBaseData;
    private float mPullStartY;
    private float mPullDistance;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshDistance = (int) (REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * The first page is in the adapter: from now on coming to the end loads more
     */
    public void setBaseData() {
        mHasBaseData = true;
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPullStartY = ev.getY();
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // the pull counts only from where the list is at its top
                if (canScrollVertically(-1)) {
                    mPullStartY = ev.getY();
                }
                mPullDistance = ev.getY() - mPullStartY;
                break;
            case MotionEvent.ACTION_UP:
                if (mPullDistance >= mRefreshDistance && !canScrollVertically(-1)
                        && mLoadingListener != null && !mRefreshing) {
                    mRefreshing = true;
                    mLoadingListener.onRefresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mPullDistance = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mLoadingListener != null && mHasBaseData
                && !mRefreshing && !mLoadingMore && mPullDistance <= 0 && !canScrollVertically(1)) {
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
