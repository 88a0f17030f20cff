/*
 * Builds a three-part title bar. A layout resource supplies left, title and right FrameLayout
 * containers, and subclasses fill each one with the view returned from createLeftView,
 * createTitleView and createRightView. The constructor first inflates and fills the containers,
 * then applies the XML visibility attributes, because those attributes act on the containers. Taps
 * on each container go to the listener fields, which are read on every click, so they can be set
 * or replaced at any time. On each layout whose bounds changed, the title container gets equal
 * side margins so the title stays centred between buttons of different widths.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solnorix.plugincommons.ResourceIds;

public abstract class BaseTitleBarWidget extends FrameLayout {
    /**
     * Turns the XML visibility value, used as an index, into a View constant. Only indices 1 and 2
     * are ever read; index 0 means the default VISIBLE and is skipped.
     */
    private static final int[] VISIBILITY_VALUES = new int[]{
            View.VISIBLE,
            View.INVISIBLE,
            View.GONE
    };

    protected FrameLayout leftBtnContainer;
    protected FrameLayout rightBtnContainer;
    protected FrameLayout titleContainer;

    protected OnBtnClickListener btnClickListener;
    protected OnTitleClickListener titleClickListener;

    public BaseTitleBarWidget(Context context) {
        this(context, null, 0);
    }

    public BaseTitleBarWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTitleBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run before applyAttributes because the visibility setters use the
        // container fields it assigns. The abstract create methods run here, inside the base
        // constructor. A subclass field assigned in a create method keeps that value only if it
        // has no field initialiser, since initialisers run after this constructor returns.
        initViews(context);
        applyAttributes(context, attrs);
    }

    /**
     * 初始化视图
     *
     * @param context 上下文
     */
    private void initViews(Context context) {
        // Inflating with this as the root puts the layout's children directly under this
        // FrameLayout. The three containers must exist in that layout under these ids.
        LayoutInflater.from(context).inflate(ResourceIds.Layouts.wlqq_widget_base_title_bar,
                this);
        leftBtnContainer = (FrameLayout) findViewById(ResourceIds.Ids.left_btn_container);
        titleContainer = (FrameLayout) findViewById(ResourceIds.Ids.title_container);
        rightBtnContainer = (FrameLayout) findViewById(ResourceIds.Ids.right_btn_container);
        FrameLayout.LayoutParams containerParams;
        // All three added views share this one wrap_content, centred params instance, because
        // addView keeps the reference it is given.
        containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER;

        View leftView = createLeftView(context);
        // A null from a create method keeps whatever the inflated layout already put in that
        // container; a non-null view replaces it.
        if (leftView != null) {
            leftBtnContainer.removeAllViews();
            leftBtnContainer.addView(leftView,containerParams);
        }
        View titleView = createTitleView(context);
        if (titleView != null) {
            titleContainer.removeAllViews();
            titleContainer.addView(titleView,containerParams);
        }

        View rightView = createRightView(context);
        if (rightView != null) {
            rightBtnContainer.removeAllViews();
            rightBtnContainer.addView(rightView,containerParams);
        }

        // The containers, not the created views, are clickable and hold the listeners. The whole
        // container area therefore responds, and the View passed to the callbacks is the
        // container.
        leftBtnContainer.setClickable(true);
        rightBtnContainer.setClickable(true);
        titleContainer.setClickable(true);
        leftBtnContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    btnClickListener.onLeftBtnClick(v);
                }
            }
        });
        rightBtnContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnClickListener != null) {
                    btnClickListener.onRightBtnClick(v);
                }
            }
        });
        titleContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleClickListener != null) {
                    titleClickListener.onTitleClick(v);
                }
            }
        });

    }

    /**
     * Clears the right container and, unless view is null, adds view centred at wrap_content size;
     * null leaves the container empty. A subclass that kept the view from createRightView still
     * holds it after this removes it.
     */
    public void setRightView(@Nullable View view) {
        rightBtnContainer.removeAllViews();
        if (view != null) {
            FrameLayout.LayoutParams containerParams;
            containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            containerParams.gravity = Gravity.CENTER;
            rightBtnContainer.addView(view, containerParams);
        }


    }
    /**
     * XML 中可见性属性的取值与 View 常量的对应关系：
     * <p/>
     * value:0 -> View.VISIBLE (0)
     * value:1 -> View.INVISIBLE (4)
     * value:2 -> View.GONE (8)
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        // With no attrs, as from the one-argument constructor, the containers keep the visibility
        // set by the inflated layout.
        if (attrs != null) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, ResourceIds.Styleable.TitleBarWidget);
            if (typedArray != null) {
                int leftBtnVisibilityTypeIndex = typedArray.getInt(
                        ResourceIds.Styleable.TitleBarWidget_leftBtnVisibility, 0);
                int titleVisibilityTypeIndex = typedArray.getInt(
                        ResourceIds.Styleable.TitleBarWidget_titleVisibility, 0);
                int rightBtnVisibilityTypeIndex = typedArray.getInt(
                        ResourceIds.Styleable.TitleBarWidget_rightBtnVisibility, 0);

                // Only values 1 and 2 are applied. For example, XML value 2 reads
                // VISIBILITY_VALUES[2] and sets the left container to GONE, while 0 or any value
                // outside 0 to 2 is ignored.
                if (leftBtnVisibilityTypeIndex <= 2 && leftBtnVisibilityTypeIndex > 0) {
                    setLeftBtnVisibility(VISIBILITY_VALUES[leftBtnVisibilityTypeIndex]);
                }

                if (titleVisibilityTypeIndex <= 2 && titleVisibilityTypeIndex > 0) {
                    setTitleVisibility(VISIBILITY_VALUES[titleVisibilityTypeIndex]);
                }

                if (rightBtnVisibilityTypeIndex <= 2 && rightBtnVisibilityTypeIndex > 0) {
                    setRightBtnVisibility(VISIBILITY_VALUES[rightBtnVisibilityTypeIndex]);
                }

                typedArray.recycle();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent-supplied params are changed in place to the fixed title bar height in pixels;
        // the next layout pass reads the new height.
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = this.getResources().getDimensionPixelSize(ResourceIds.Dimens
                .wlqq_title_bar_height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //取左右两边最大的Btn宽度；让titleContainer的左右边距相等，从而设置Gravity.CENTER来达到居中效果
        if (changed) {
            int leftBtnContainerWidth = leftBtnContainer.getMeasuredWidth();
            int rightBtnContainerWidth = rightBtnContainer.getMeasuredWidth();
            LayoutParams titleContainerLP = (LayoutParams) titleContainer.getLayoutParams();
            // Example: a left container 48px wide and a right one 96px wide give both margins 96,
            // so the title area is symmetric and its centred content lines up with the bar's
            // centre. If both widths are 0, the margins stay as they were.
            int maxBtnWidth = Math.max(leftBtnContainerWidth, rightBtnContainerWidth);
            if (maxBtnWidth > 0) {
                titleContainerLP.leftMargin = maxBtnWidth;
                titleContainerLP.rightMargin = maxBtnWidth;
                // Setting the params again requests a new layout pass, so the changed margins are
                // applied.
                titleContainer.setLayoutParams(titleContainerLP);
            }
        }

    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the container, so a GONE container
     * also stops taking taps.
     */
    public void setLeftBtnVisibility(int visibility) {
        leftBtnContainer.setVisibility(visibility);
    }

    public void setTitleVisibility(int visibility) {
        titleContainer.setVisibility(visibility);
    }

    public void setRightBtnVisibility(int visibility) {
        rightBtnContainer.setVisibility(visibility);
    }

    public OnBtnClickListener getOnBtnClickListener() {
        return btnClickListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        btnClickListener = listener;
    }

    public OnTitleClickListener getOnTitleClickListener() {
        return titleClickListener;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        titleClickListener = listener;
    }

    /**
     * 创建左侧视图，并返回视图实例
     * <p/>
     * 注意：不要调用addView/removeView等方法，统一使用leftBtnContainer
     * <p/>
     *
     * @param context 上下文
     * @return 实例
     */
    protected abstract View createLeftView(Context context);

    /**
     * 创建titleView，并返回视图实例
     * <p/>
     * 注意：不要调用addView/removeView等方法，统一使用titleContainer
     * <p/>
     *
     * @param context 上下文
     * @return 实例
     */
    protected abstract View createTitleView(Context context);

    /**
     * 创建右侧btn，并返回视图实例
     *
     * @param context 上下文
     * @return 实例
     */
    protected abstract View createRightView(Context context);

    /**
     * 按钮点击监听
     */
    public interface OnBtnClickListener {

        /**
         * v is the tapped container, not the view returned by createLeftView or createRightView.
         */
        void onLeftBtnClick(View v);

        void onRightBtnClick(View v);
    }

    /**
     * 标题点击监听
     */
    public interface OnTitleClickListener {

        void onTitleClick(View v);
    }
}
