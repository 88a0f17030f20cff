/*
 * Builds a compound menu button from an inflated layout with a middle, left and right view, and
 * animates the two side views between an expanded and a collapsed shape each time toggle() is
 * called. onLayout records the button's measured size. toggle() then builds a fresh SideAnimation
 * for each side from that size, so every run's heights and offsets come from the last layout. Each
 * SideAnimation owns an expand set (slide and rotate, then grow) and a collapse set (shrink, then
 * slide back). Its end listeners clear the shared animating flag that blocks further toggles. Call
 * toggle() only after layout, since every derived value uses measuredWidth and measuredHeight.
 */
package com.solnorix.animation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.solnorix.common.wiget.Resources2;

/**
 * Main menu button animation
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MenuAinButton extends RelativeLayout {

    /**
     * Looked up once after inflation; SideAnimation compares a view to leftView by identity to
     * choose the slide direction and rotation sign.
     */
    private View middleView, leftView, rightView;
    /**
     * Measured size from the last layout pass; both are zero before the first onLayout, which
     * would make every derived height and offset zero.
     */
    private int measuredWidth, measuredHeight;
    private int centerX, centerY;
    private SideAnimation leftAnimation, rightAnimation;
    // view收缩后的显示直径
    private int smallSize = 0;
    /**
     * expanded is flipped when an animation starts, not when it ends; animating stays true until
     * the chosen set's last step ends, and toggle() ignores calls while it is true.
     */
    private boolean expanded = false;
    private boolean animating = false;
    /**
     * One decelerating curve shared by the slide animators of every instance.
     */
    private static Interpolator interpolator = new DecelerateInterpolator();

    public MenuAinButton(Context context) {
        super(context);

        inflate(context, Resources2.LayoutIds.menu_animation_button,
                this);
        // Collapsed diameter in pixels, e.g. 4dp at density 2.0 gives 8px.
        smallSize = dpToPx(4);
        findViews();
    }

    public MenuAinButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, Resources2.LayoutIds.menu_animation_button,
                this);
        smallSize = dpToPx(4);
        findViews();
    }

    public MenuAinButton(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, Resources2.LayoutIds.menu_animation_button,
                this);
        smallSize = dpToPx(4);
        findViews();
    }

    private void findViews() {
        middleView = findViewById(Resources2.ViewIds.middle_view);
        leftView = findViewById(Resources2.ViewIds.left_view);
        rightView = findViewById(Resources2.ViewIds.right_view);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Stored so toggle() can size its animators from the current layout; centerX and centerY
        // are the midpoint in the parent's coordinates, e.g. l=100 and r=300 give centerX 200.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        centerX = ((r - l) / 2) + l;
        centerY = ((b - t) / 2) + t;

    }

    /**
     * True from the moment toggle() starts a set until that set's final step reports its end.
     */
    public boolean isAnimating() {
        return animating;
    }

    /**
     * Rebuilds both side animations from the current measurements on every call, even a call that
     * is then ignored because an animation is running. Otherwise it flips expanded, marks
     * animating, cancels the opposite sets and starts the chosen sets on both sides together.
     */
    public void toggle() {

        createAnimators();

        if (!animating) {
            if (!expanded) {
                expanded = true;
                animating = true;
                leftAnimation.collapseSet.cancel();
                rightAnimation.collapseSet.cancel();
                leftAnimation.expandSet.start();
                rightAnimation.expandSet.start();
            } else {
                expanded = false;
                animating = true;
                leftAnimation.expandSet.cancel();
                rightAnimation.expandSet.cancel();
                leftAnimation.collapseSet.start();
                rightAnimation.collapseSet.start();
            }
        }
    }

    /**
     * Each call replaces both fields with new objects that target the same views, so attachTo
     * always sees initialized as false and builds its sets from the latest measurements.
     */
    private void createAnimators() {

        leftAnimation = new SideAnimation().attachTo(leftView);
        rightAnimation = new SideAnimation().attachTo(rightView);
    }

    /**
     * View.TRANSLATION_X as a Property object needs API level 14, hence a higher target than the
     * outer class.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private class SideAnimation {
        /**
         * setDuration on an AnimatorSet applies to every child it plays, so each step lasts 300
         * ms, and a set whose two steps run one after the other takes 600 ms.
         */
        public AnimatorSet expandSet = new AnimatorSet().setDuration(300);
        public AnimatorSet collapseSet = new AnimatorSet().setDuration(300);
        private ObjectAnimator slideOutAnimator = new ObjectAnimator();
        private ObjectAnimator slideInAnimator = new ObjectAnimator();

        private boolean initialized = false;

        public SideAnimation() {
            slideInAnimator.setInterpolator(interpolator);
            slideOutAnimator.setInterpolator(interpolator);

            slideInAnimator.setProperty(View.TRANSLATION_X);
            slideOutAnimator.setProperty(View.TRANSLATION_X);
        }

        /**
         * Points both slide animators at the view and, on the first call, wires the collapse and
         * expand sets for it. Returns this so creation and attachment chain in one expression.
         */
        public SideAnimation attachTo(final View view) {

            slideOutAnimator.setTarget(view);
            slideInAnimator.setTarget(view);

            if (!initialized) {

                if (view == leftView) {

                    // 在左边
                    slideOutAnimator.setFloatValues(0f);
                    ObjectAnimator.ofFloat(view, "translationX",
                            measuredWidth / 2 - 20,
                            measuredWidth / 2 - 22);

                } else {

                    // 在右边
                    slideOutAnimator.setFloatValues(0f);
                    ObjectAnimator.ofFloat(view, "translationX",
                            -measuredWidth / 2 + 20,
                            -measuredWidth / 2 + 28);

                }

                /**
                 * 使用ValueAnimator控制view的布局变化
                 */
                // 收缩时的高度动画估值器
                ValueAnimator collapseHeightAnimator = ValueAnimator.ofInt(1, 100)
                        .setDuration(300);
                // Collapse height: the listener ignores the 1..100 value and uses the fraction to
                // interpolate from measuredHeight/2.5 down to smallSize, e.g. measuredHeight 100
                // gives 40px shrinking to 8px. It writes the layout params and then calls
                // requestLayout so the parent re-measures on every frame.
                collapseHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private IntEvaluator evaluator = new IntEvaluator();

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = animation.getAnimatedFraction();
                        int value = evaluator.evaluate(fraction,
                                (int) (measuredHeight / 2.5), smallSize);

                        view.getLayoutParams().height = value;
                        view.requestLayout();

                    }
                });

                ValueAnimator collapseWidthAnimator = ValueAnimator.ofInt(1, 100)
                        .setDuration(300);
                // Collapse width runs alongside the height step and goes from smallSize/2 up to
                // smallSize, so the view ends as a smallSize square, e.g. 4px growing to 8px.
                collapseWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private IntEvaluator evaluator = new IntEvaluator();

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = animation.getAnimatedFraction();
                        int value = evaluator.evaluate(fraction, smallSize / 2,
                                smallSize);

                        view.getLayoutParams().width = value;
                        view.requestLayout();

                    }
                });

                /** 收缩时高和宽 */
                collapseSet.play(collapseHeightAnimator).with(collapseWidthAnimator);

                /** 收缩时平移 */
                collapseSet.play(slideOutAnimator).after(collapseHeightAnimator);

                // Once the shrink finishes, the view switches to the circular drawable. The
                // collapse set plays the slide-back only after this step ends.
                collapseHeightAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setBackgroundResource(
                                Resources2.DrawableIds.shape_cricle_mbutton);
                    }
                });

                // The slide back to translationX 0 is the last collapse step, so its end releases
                // the toggle lock; given only one value, the animator starts from the view's
                // current translation.
                slideOutAnimator
                        .addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                animating = false;
                            }
                        });

                ObjectAnimator rotationAnimator;
                // The expand slide covers a quarter of the button width plus half the collapsed
                // size, less one pixel, mirrored for the right view. For example, width 200 and
                // smallSize 8 give +53 for the left view and -53 for the right. The rotation is
                // +45 or -45 degrees to match.
                if (view == leftView) {

                    // 在左边
                    slideInAnimator.setFloatValues(0f, measuredWidth / 4
                            + smallSize / 2 - 1);

                    rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f,
                            45f).setDuration(300);
                } else {

                    // 在右边
                    slideInAnimator.setFloatValues(0f, -measuredWidth / 4
                            - smallSize / 2 + 1);

                    rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f,
                            -45f).setDuration(300);
                }

                ValueAnimator expandHeightAnimator = ValueAnimator.ofInt(1, 100)
                        .setDuration(300);
                // Expand height re-reads the current height as its start on every frame. Each
                // frame therefore covers part of the remaining gap toward measuredHeight/2.5, and
                // the height lands on it exactly when the fraction reaches 1.
                expandHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private IntEvaluator evaluator = new IntEvaluator();

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = animation.getAnimatedFraction();

                        int value = evaluator.evaluate(fraction, view
                                .getLayoutParams().height,
                                (int) (measuredHeight / 2.5));

                        view.getLayoutParams().height = value;
                        view.requestLayout();

                    }
                });
                ValueAnimator expandWidthAnimator = ValueAnimator.ofInt(1, 100)
                        .setDuration(300);
                // Expand width goes from smallSize down to smallSize/2, the reverse of the
                // collapse width step.
                expandWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    private IntEvaluator evaluator = new IntEvaluator();

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float fraction = animation.getAnimatedFraction();
                        int value = evaluator.evaluate(fraction, smallSize,
                                smallSize / 2);

                        view.getLayoutParams().width = value;
                        view.requestLayout();

                    }
                });

                /** 恢复时高和宽 */
                expandSet.play(expandHeightAnimator).with(expandWidthAnimator);

                /** 恢复时旋转和平移 */
                expandSet.play(slideInAnimator).with(rotationAnimator)
                        .before(expandHeightAnimator);

                // After the slide and rotation, the view drops the circular drawable for a plain
                // white background before it grows.
                slideInAnimator
                        .addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                view.setBackgroundColor(Color
                                        .parseColor("#ffffff"));
                            }
                        });

                // The height growth is the final expand step, so its end releases the toggle lock.
                expandHeightAnimator
                        .addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                animating = false;
                            }
                        });

                initialized = true;
            }
            return this;
        }
    }

    /**
     * Converts density-independent pixels using the display metrics and truncates the result, e.g.
     * 4dp at density 1.5 gives 6px.
     */
    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

}
