/*
 * Supplies the stock header and footer for the pull-to-refresh list. The base constructor inflates
 * the layout chosen by getHeaderLayoutId or getFooterLayoutId, then calls bindViews and reset, and
 * the list later calls the state methods as the pull changes. Each instance serves one mode. Only
 * the head tip and arrow are bound in PULL_DOWN, and only the footer progress and prompt in
 * PULL_UP. Every state method switches on that same mode so that it touches just those views.
 */
package com.solnorix.refreshview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solnorix.common.wiget.Resources2;

public class DefaultLoadingView extends LoadingView {
    /**
     * The view fields are assigned in bindViews, which runs inside the superclass constructor.
     * They have no initializers, so the values set there survive once this constructor resumes; an
     * initializer such as = null would overwrite them.
     */
    private ImageView headArrowImage;

    private TextView headTipsText;

    private ProgressBar footProgress;

    private TextView footPromptText;

    public DefaultLoadingView(Context context, PullToRefreshListView.Mode mode) {
        super(context, mode);
    }

    @Override
    public void bindViews(View contentView) {
        switch (mode) {
            case PULL_DOWN:
                headTipsText = (TextView) contentView.findViewById(Resources2.ViewIds.head_tipsTextView);
                headArrowImage = (ImageView) contentView.findViewById(Resources2.ViewIds.head_arrowImageView);
                break;
            case PULL_UP:
                footPromptText = (TextView) contentView.findViewById(Resources2.ViewIds.foot_promt);
                footProgress = (ProgressBar) contentView.findViewById(Resources2.ViewIds.foot_progress);
                break;
            default:
                break;
        }
    }

    @Override
    public int getHeaderLayoutId() {
        return Resources2.LayoutIds.listview_head;
    }

    @Override
    public int getFooterLayoutId() {
        return Resources2.LayoutIds.listview_foot;
    }

    @Override
    public void showNoMoreData() {
        // Touches only the footer views, which bindViews binds only in PULL_UP mode.
        footProgress.setVisibility(View.GONE);
        footPromptText.setText(context.getString(Resources2.StringIds.no_more_data));
    }

    /**
     * Empty on purpose: this view gives no per-distance feedback while dragging.
     */
    @Override
    public void onPull(float deltaY) {
    }

    @Override
    public void reset() {
        switch (mode) {
            case PULL_DOWN:
                headTipsText.setText(context.getString(Resources2.StringIds.pull_to_refresh));
                // The arrow animation is stopped only when its background is an AnimationDrawable;
                // any other background is left as it is.
                if (headArrowImage.getBackground() != null && headArrowImage.getBackground() instanceof AnimationDrawable) {
                    ((AnimationDrawable) headArrowImage.getBackground()).stop();
                }
                break;
            case PULL_UP:
                footProgress.setVisibility(View.GONE);
                // The footer's resting state is the no-more-data prompt with the spinner hidden.
                footPromptText.setText(context.getString(Resources2.StringIds.no_more_data));
                break;
            default:
                break;
        }
    }

    @Override
    public void showRefreshing() {
        switch (mode) {
            case PULL_DOWN:
                headTipsText.setText(context.getString(Resources2.StringIds.refreshing));
                // While refreshing, an AnimationDrawable background on the arrow is started; reset
                // stops it again.
                if (headArrowImage.getBackground() != null && headArrowImage.getBackground() instanceof AnimationDrawable) {
                    ((AnimationDrawable) headArrowImage.getBackground()).start();
                }
                break;
            case PULL_UP:
                footProgress.setVisibility(View.VISIBLE);
                footPromptText.setText(context.getString(Resources2.StringIds.refreshing));
                break;
            default:
                break;
        }
    }

    @Override
    public void showPullTip() {
        switch (mode) {
            case PULL_DOWN:
                headTipsText.setText(context.getString(Resources2.StringIds.pull_to_refresh));
                break;
            case PULL_UP:
                // In PULL_UP the pull tip, the release tip and the refreshing state all show the
                // spinner with the refreshing text, so the footer looks the same throughout a
                // pull-up.
                footProgress.setVisibility(View.VISIBLE);
                footPromptText.setText(context.getString(Resources2.StringIds.refreshing));
                break;
            default:
                break;
        }
    }

    @Override
    public void showReleaseToRefresh() {
        switch (mode) {
            case PULL_DOWN:
                headTipsText.setText(context.getString(Resources2.StringIds.release_to_refresh));
                break;
            case PULL_UP:
                footProgress.setVisibility(View.VISIBLE);
                footPromptText.setText(context.getString(Resources2.StringIds.refreshing));
                break;
            default:
                break;
        }
    }
}
