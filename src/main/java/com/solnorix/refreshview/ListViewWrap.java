/*
 * Wraps a pull-to-refresh list in a frame and switches between the list and three full-size
 * overlays: an error view, an empty view and a first-entry view. Callers can supply their own
 * overlays through the set*View methods, which add them hidden, or let setViewByStatus inflate
 * default layouts on first need through the ensure* methods. setViewByStatus makes the chosen
 * overlay visible and hides the others. The list itself is made visible only for LIST_VIEW and
 * otherwise keeps its visibility, with the overlays drawn over it. Clicks on the error and empty
 * views, or on the default error layout's reload button, reread the adapter count through
 * showListView, which picks the list or the first-entry view and ends the list's refresh.
 */
package com.solnorix.refreshview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.solnorix.common.wiget.Resources2;

public class ListViewWrap extends FrameLayout {
    /**
     * Kept for decoding image resources in the setDefault*Img methods.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * 错误view
     */
    private View errorView;

    /**
     * 默认空的view
     */
    private View emptyView;
    /**
     * 第一次进入view
     */
    private View firstInView;
    /**
     * Replaced in onFinishInflate when the layout declares its own list.
     */
    private PullToRefreshListView listView;
    /**
     * The same adapter the list holds; the overlay click handlers read its count and do nothing
     * while it is null.
     */
    private ListAdapter adapter;

    /**
     * Each constant selects one show method in setViewByStatus.
     */
    public enum Status {
        FIRSTI_IN_VIEW, EMPTY_VIEW, ERROR_VIEW, LIST_VIEW;
    }

    public ListViewWrap(Context context) {
        super(context);
        init(context, null);
    }

    public ListViewWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Inside a constructor the frame has no children yet, so getChildAt(0) returns null and a
        // new list is created here. A list declared in the layout is picked up later in
        // onFinishInflate.
        View contentView = this.getChildAt(0);
        if (null != contentView && contentView instanceof PullToRefreshListView) {
            listView = (PullToRefreshListView) contentView;
        } else {
            listView = new PullToRefreshListView(context);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // Added first, so every overlay added afterwards sits above it in the frame's drawing
        // order.
        this.addView(listView, params);
    }

    /**
     * 布局中声明的列表在构造之后才加入，用它替换构造时创建的列表
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The list created in init stays attached until this point; removing it leaves only the
        // inflated list as the one all delegating methods use.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != listView && child instanceof PullToRefreshListView) {
                removeView(listView);
                listView = (PullToRefreshListView) child;
                break;
            }
        }
    }

    public void setOnRefreshListener(PullToRefreshListView.OnRefreshListener listener) {
        listView.setOnRefreshListener(listener);
    }

    public PullToRefreshListView getListView() {
        return listView;
    }

    /**
     * 队列是否有数据 有数据显示listview 无数据显示首次进入view
     */
    public void showListView(boolean isHasData) {
        if (isHasData) {
            setViewByStatus(Status.LIST_VIEW);
        } else {
            setViewByStatus(Status.FIRSTI_IN_VIEW);
        }
        // Forwards the same flag so the list can leave its refreshing state; what the flag changes
        // is decided inside PullToRefreshListView.
        listView.onRefreshComplete(isHasData);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public void setErrorView(View errView, boolean... needLisitener) {
        // Passing null changes nothing, because the old view is removed only when a replacement is
        // given.
        if (null != errorView && null != errView) {
            this.removeView(errorView);
        }
        if (null != errView) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,
                    LayoutParams.FILL_PARENT);
            this.addView(errView, params);
            errorView = errView;
            // The listener is attached unless the first flag is false. For example,
            // setErrorView(v) and setErrorView(v, true) attach it, setErrorView(v, false) does
            // not, and a null array also attaches it.
            if ((null != needLisitener && needLisitener.length > 0 && needLisitener[0]) || null == needLisitener || needLisitener.length == 0) {
                // 给该view加上监听 判断当前listview的适配器是否有数据 有数据显示listview
                // 无数据显示首次进入view
                errorView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (null != adapter) {
                            if (adapter.getCount() > 0) {
                                showListView(true);
                            } else {
                                showListView(false);
                            }
                        }
                    }
                });
            }
            // Starts hidden; only setViewByStatus(ERROR_VIEW) reveals it.
            errorView.setVisibility(View.GONE);
        }

    }

    /**
     * Follows the same replace, listener and hide rules as setErrorView, applied to the empty
     * view.
     */
    public void setEmptyView(View empty, boolean... needLisitener) {
        if (null != emptyView && null != empty) {
            this.removeView(emptyView);
        }
        if (null != empty) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
                    android.view.ViewGroup.LayoutParams.FILL_PARENT);
            this.addView(empty, params);
            emptyView = empty;
            if ((null != needLisitener && needLisitener.length > 0 && needLisitener[0]) || null == needLisitener || needLisitener.length == 0) {
                // 给该view加上监听 判断当前listview的适配器是否有数据 有数据显示listview
                // 无数据显示首次进入view
                emptyView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (null != adapter) {
                            if (adapter.getCount() > 0) {
                                showListView(true);
                            } else {
                                showListView(false);
                            }
                        }
                    }
                });
            }
            emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Unlike the other two setters, this one attaches no click listener.
     */
    public void setFistInView(View firstInView) {
        if (null != this.firstInView && null != firstInView) {
            this.removeView(this.firstInView);
        }
        if (null != firstInView) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,
                    android.view.ViewGroup.LayoutParams.FILL_PARENT);

            this.addView(firstInView, params);
            this.firstInView = firstInView;
            this.firstInView.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener mListener) {
        listView.setOnItemClickListener(mListener);
    }

    /**
     * The switch has no default branch, and switching on a null enum throws NullPointerException.
     */
    public void setViewByStatus(Status status) {
        switch (status) {
            case LIST_VIEW: {
                showList();
                break;
            }
            case EMPTY_VIEW: {
                showEmpty();
                break;
            }
            case ERROR_VIEW: {
                showError();
                break;
            }
            case FIRSTI_IN_VIEW: {

                showFirstIn();
                break;
            }
        }
    }

    private void showList() {
        // Only this state makes the list visible; the other states leave its visibility untouched
        // and cover it.
        if (this.listView.getVisibility() != View.VISIBLE) {
            this.listView.setVisibility(View.VISIBLE);
        }
        if (this.emptyView != null && emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
        if (this.errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
        if (this.firstInView != null && firstInView.getVisibility() != View.GONE) {
            firstInView.setVisibility(View.GONE);
        }
    }

    private void showEmpty() {
        // Inflates the default empty layout on first use when the caller has set none.
        ensureEmptyView();
        if (this.emptyView != null && emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (this.errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
        if (this.firstInView != null && firstInView.getVisibility() != View.GONE) {
            firstInView.setVisibility(View.GONE);
        }
    }

    private void showError() {
        ensureErrorView();
        if (null != errorView && this.errorView.getVisibility() != View.VISIBLE) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (this.emptyView != null && emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
        if (this.firstInView != null && firstInView.getVisibility() != View.GONE) {
            firstInView.setVisibility(View.GONE);
        }
    }

    private void showFirstIn() {
        // Inflates the default first-entry layout on first use when the caller has set none.
        ensureFirstInView();
        if (null != firstInView) {
            if (this.firstInView.getVisibility() != View.VISIBLE) {
                firstInView.setVisibility(View.VISIBLE);
            }
            ImageView firstInImg = (ImageView) firstInView.findViewById(Resources2.ViewIds.firstInImg);
            if (null != firstInImg) {
                // Calling stop() before start() makes an already running animation replay from its
                // first frame each time this state is shown; start() alone would leave a running
                // animation as it is.
                if (firstInImg.getBackground() != null && firstInImg.getBackground() instanceof AnimationDrawable) {
                    ((AnimationDrawable) firstInImg.getBackground()).stop();
                    ((AnimationDrawable) firstInImg.getBackground()).start();
                }
            }
        }
        if (this.errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
        if (this.emptyView != null && emptyView.getVisibility() != View.GONE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the view only when no error view exists. In the default layout only the reload button
     * reacts to clicks, not the whole view.
     */
    private void ensureErrorView() {
        if (null == errorView) {
            errorView = inflater.inflate(Resources2.LayoutIds.list_error_view_layout, null);
            LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            addView(errorView, params);
            errorView.findViewById(Resources2.ViewIds.listReloadBtn).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != adapter) {
                        if (adapter.getCount() > 0) {
                            showListView(true);
                        } else {
                            showListView(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Works like ensureErrorView, except that the whole default empty view is clickable.
     */
    private void ensureEmptyView() {
        if (null == emptyView) {
            emptyView = inflater.inflate(Resources2.LayoutIds.list_empty_layout, null);
            LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            addView(emptyView, params);
            emptyView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != adapter) {
                        if (adapter.getCount() > 0) {
                            showListView(true);
                        } else {
                            showListView(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Public, unlike the other ensure methods. It adds the default first-entry layout with no
     * click handling.
     */
    public void ensureFirstInView() {
        if (null == firstInView) {
            firstInView = inflater.inflate(Resources2.LayoutIds.list_first_in_view_layout, null);
            LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            addView(firstInView, params);
        }

    }

    public void setDefaultEmptyViewTip(String empTip) {
        // If a custom empty view lacks the empt_data child, nothing changes. The default layout is
        // inflated only when no empty view exists, and it is added without being set to GONE.
        if (null != this.emptyView && null != emptyView.findViewById(Resources2.ViewIds.empt_data)) {
            ((TextView) emptyView.findViewById(Resources2.ViewIds.empt_data)).setText(empTip);
        } else if (null == emptyView) {
            ensureEmptyView();
            ((TextView) emptyView.findViewById(Resources2.ViewIds.empt_data)).setText(empTip);
        }
    }

    public void setDefaultEmptyViewImg(int imgId) {
        if (null != emptyView && null != emptyView.findViewById(Resources2.ViewIds.empty_img)) {
            // The image resource is decoded anew on every call.
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), imgId);
            ((ImageView) emptyView.findViewById(Resources2.ViewIds.empty_img)).setImageBitmap(bm);
        } else if (null == emptyView) {
            ensureEmptyView();
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), imgId);
            ((ImageView) emptyView.findViewById(Resources2.ViewIds.empty_img)).setImageBitmap(bm);
        }
    }

    /**
     * Uses the same lookup rules as setDefaultEmptyViewTip, applied to the error view's tip text.
     */
    public void setDefaultErrorViewTip(String errorViewTip) {
        if (null != errorView && null != errorView.findViewById(Resources2.ViewIds.load_error_tip)) {
            ((TextView) errorView.findViewById(Resources2.ViewIds.load_error_tip)).setText(errorViewTip);
        } else if (null == errorView) {
            ensureErrorView();
            ((TextView) errorView.findViewById(Resources2.ViewIds.load_error_tip)).setText(errorViewTip);
        }
    }

    /**
     * Uses the same lookup rules as setDefaultEmptyViewImg, applied to the error view's image.
     */
    public void setDefaultErrorViewImg(int imgId) {
        if (null != errorView && null != errorView.findViewById(Resources2.ViewIds.load_error_img)) {
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), imgId);
            ((ImageView) errorView.findViewById(Resources2.ViewIds.load_error_img)).setImageBitmap(bm);
        } else if (null == errorView) {
            ensureErrorView();
            Bitmap bm = BitmapFactory.decodeResource(context.getResources(), imgId);
            ((ImageView) errorView.findViewById(Resources2.ViewIds.load_error_img)).setImageBitmap(bm);
        }
    }

    /**
     * The list owns the header and footer loading views; the wrapper only forwards to it.
     */
    public void setHeaderView(LoadingView headerView) {
        listView.setHeadView(headerView);
    }

    public void setFooterView(LoadingView footerView) {
        listView.setFooterView(footerView);
    }

    public LoadingView getHeaderView() {
        return listView.getHeaderView();
    }

    public LoadingView getFooterView() {
        return listView.getFooterView();
    }

    public void setLoadMoreEnable(boolean enabled) {
        listView.setLoadMoreEnable(enabled);
    }
}
