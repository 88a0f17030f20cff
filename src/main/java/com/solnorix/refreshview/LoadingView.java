/*
 * Base class for the pull-to-refresh header and footer. The constructor inflates the subclass's
 * layout, hides it with a negative top padding, binds the subclass's views and resets them.
 * Subclasses supply the layout ids and the state methods that the list calls as a pull moves
 * through tip, release, refreshing and no-more-data.
 */
package com.solnorix.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class LoadingView extends LinearLayout {
    private ViewGroup contentView;
    protected Context context;
    protected PullToRefreshListView.Mode mode;

    public LoadingView(Context context, PullToRefreshListView.Mode mode) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        this.context = context;
        this.mode = mode;
        // Any mode other than PULL_UP gets the header layout. The header is pinned to the bottom
        // of this view and the footer to its top.
        switch (mode) {
            case PULL_UP:
                contentView = (ViewGroup) LayoutInflater.from(context).inflate(getFooterLayoutId(), null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.TOP;
                addView(contentView, params);
                applyContentPadding();
                break;
            default:
                contentView = (ViewGroup) LayoutInflater.from(context).inflate(getHeaderLayoutId(), null);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params2.gravity = Gravity.BOTTOM;
                addView(contentView, params2);
                applyContentPadding();
                break;
        }
        // bindViews and reset run before any subclass constructor body or field initializer. They
        // can rely only on the context and mode set above.
        bindViews(contentView);
        reset();
    }

    public int getContentHeight() {
        // Measures lazily. Before layout the measured height is 0, so the view is measured here;
        // if it then measures 60 px, applyContentPadding sets a top padding of -60.
        if (contentView.getMeasuredHeight() <= 0) {
            measureView(contentView);
        }
        return contentView.getMeasuredHeight();
    }

    public abstract int getFooterLayoutId();

    public abstract int getHeaderLayoutId();

    public static void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Width is measured against an unspecified size of 0. Height is exact only for a positive
        // pixel height, so 80 gives EXACTLY 80, while WRAP_CONTENT or FILL_PARENT gives
        // UNSPECIFIED and the view takes its natural height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    // Hides the content by shifting it up by its own height
    public void applyContentPadding() {
        // Called right after addView, when contentView carries WRAP_CONTENT height params, so the
        // measured value is the content's natural height.
        setPadding(0, getContentHeight() * -1, 0, 0);
    }

    public abstract void showNoMoreData();

    public abstract void onPull(float deltaY);

    public abstract void bindViews(View contentView);

    public abstract void reset();

    public abstract void showRefreshing();

    public abstract void showPullTip();

    public abstract void showReleaseToRefresh();
}
