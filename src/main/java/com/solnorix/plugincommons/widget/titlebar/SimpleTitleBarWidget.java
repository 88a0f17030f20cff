/*
 * Supplies a TextView for each of the three title bar slots and styles them from the
 * TitleBarWidget XML attributes. The base constructor first calls the create methods, which store
 * the three TextViews. Only after it returns does readAttributes copy the XML values into fields,
 * and applyStyles then pushes those fields onto the views, so styling always follows view
 * creation. The public setters change one TextView each after construction and leave the stored
 * attribute fields as they are.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnorix.plugincommons.ResourceIds;

/**
 * 为左中右，三个部分都提供TextView
 */
public class SimpleTitleBarWidget extends BaseTitleBarWidget {
    /**
     * These fields carry XML values from readAttributes to applyStyles. Sizes and paddings are in
     * pixels.
     */
    private Drawable titleBarBackground;

    /**
     * Assigned in createLeftView during the base constructor. It has no initialiser, so that value
     * survives the subclass field initialisation that runs afterwards.
     */
    private TextView leftBtn;
    private ColorStateList leftBtnTextColor;
    /**
     * Initialisers such as this 30 run after the base constructor and before readAttributes. They
     * remain in effect only when attrs is null.
     */
    private int leftBtnTextSize = 30;
    private CharSequence leftBtnText;
    private Drawable leftBtnBackground;
    private Drawable leftBtnDrawableLeft;
    private Drawable leftBtnDrawableTop;
    private Drawable leftBtnDrawableRight;
    private Drawable leftBtnDrawableBottom;
    private int leftBtnDrawablePadding;

    private TextView titleView;
    private CharSequence titleText;
    private ColorStateList titleTextColor;
    private Drawable titleBackground;
    private int titleTextSize = 30;
    private Drawable titleDrawableLeft;
    private Drawable titleDrawableTop;
    private Drawable titleDrawableRight;
    private Drawable titleDrawableBottom;
    private int titleDrawablePadding;
    private boolean titleTextBold;

    private TextView rightBtn;
    private CharSequence rightBtnText;
    private ColorStateList rightBtnTextColor;
    private int rightBtnTextSize = 30;
    private Drawable rightBtnBackground;
    private Drawable rightBtnDrawableLeft;
    private Drawable rightBtnDrawableTop;
    private Drawable rightBtnDrawableRight;
    private Drawable rightBtnDrawableBottom;
    private int rightBtnDrawablePadding;

    public SimpleTitleBarWidget(Context context) {
        this(context, null, 0);
    }

    public SimpleTitleBarWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTitleBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so leftBtn, titleView and rightBtn already exist and sit in their
        // containers.
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        readAttributes(context, attrs, defStyleAttr);
        applyStyles();
    }

    /**
     * 读取XML中属性
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, ResourceIds.Styleable.TitleBarWidget, defStyleAttr, 0);
            if (typedArray != null) {
                titleBarBackground = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_titleBarBackground);

                leftBtnText = typedArray.getText(ResourceIds.Styleable.TitleBarWidget_leftBtnText);
                titleText = typedArray.getText(ResourceIds.Styleable.TitleBarWidget_titleText);
                rightBtnText = typedArray.getText(ResourceIds.Styleable.TitleBarWidget_rightBtnText);

                leftBtnTextColor = typedArray.getColorStateList(ResourceIds.Styleable
                        .TitleBarWidget_leftBtnTextColor);
                // The title colour is read from the titleBarTextColor attribute.
                titleTextColor = typedArray.getColorStateList(ResourceIds.Styleable
                        .TitleBarWidget_titleBarTextColor);
                rightBtnTextColor = typedArray.getColorStateList(ResourceIds.Styleable
                        .TitleBarWidget_rightBtnTextColor);

                // This fallback size is used for each of the three text sizes the XML omits.
                // Whenever attrs is non-null it replaces the 30px initial values.
                int defaultDimension = getResources().getDimensionPixelSize(ResourceIds.Dimens
                        .title_text_size);
                leftBtnTextSize = typedArray.getDimensionPixelSize(ResourceIds.Styleable
                        .TitleBarWidget_leftBtnTextSize, defaultDimension);
                titleTextSize = typedArray.getDimensionPixelSize(ResourceIds.Styleable
                        .TitleBarWidget_titleTextSize, defaultDimension);
                rightBtnTextSize = typedArray.getDimensionPixelSize(ResourceIds.Styleable
                        .TitleBarWidget_rightBtnTextSize, defaultDimension);

                leftBtnBackground = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_leftBtnBackground);
                titleBackground = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_titleBackground);
                rightBtnBackground = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_rightBtnBackground);

                leftBtnDrawableLeft = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_leftBtnDrawableLeft);
                leftBtnDrawableTop = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_leftBtnDrawableTop);
                leftBtnDrawableRight = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_leftBtnDrawableRight);
                leftBtnDrawableBottom = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_leftBtnDrawableBottom);
                // Drawable paddings default to 0px when not given.
                leftBtnDrawablePadding = typedArray.getDimensionPixelSize(ResourceIds.Styleable
                        .TitleBarWidget_leftBtnDrawablePadding, 0);

                titleDrawableLeft = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_titleDrawableLeft);
                titleDrawableTop = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_titleDrawableTop);
                titleDrawableRight = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_titleDrawableRight);
                titleDrawableBottom = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_titleDrawableBottom);
                titleDrawablePadding = typedArray.getDimensionPixelSize(ResourceIds.Styleable
                        .TitleBarWidget_titleDrawablePadding, 0);

                rightBtnDrawableLeft = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_rightBtnDrawableLeft);
                rightBtnDrawableTop = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_rightBtnDrawableTop);
                rightBtnDrawableRight = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_rightBtnDrawableRight);
                rightBtnDrawableBottom = typedArray.getDrawable(ResourceIds.Styleable
                        .TitleBarWidget_rightBtnDrawableBottom);
                rightBtnDrawablePadding = typedArray.getDimensionPixelSize(ResourceIds.Styleable
                        .TitleBarWidget_rightBtnDrawablePadding, 0);

                titleTextBold = typedArray.getBoolean(ResourceIds.Styleable
                        .TitleBarWidget_titleTextBold, false);

                typedArray.recycle();
            }
        }
    }

    /**
     * 填充样式
     */
    private void applyStyles() {
        // A null bar background is skipped, so the bar keeps any background it already has. The
        // per-view backgrounds in the style methods are set even when null, which removes them.
        if (titleBarBackground != null) {
            setBackgroundCompat(this, titleBarBackground);
        }
        styleLeftBtn();
        styleTitle();
        styleRightBtn();
    }

    /**
     * 填充左侧按钮样式
     */
    private void styleLeftBtn() {
        leftBtn.setText(leftBtnText);
        setBackgroundCompat(leftBtn, leftBtnBackground);
        // Without an XML colour, the text is white in every state. An XML ColorStateList can show
        // another colour while the container is pressed, because createTextView makes the TextView
        // copy its parent's state.
        if (leftBtnTextColor == null) {
            leftBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(ResourceIds.Colors
                            .white)));
        } else {
            leftBtn.setTextColor(leftBtnTextColor);
        }
        // Applied in every case, so with no attrs the size becomes 30px and replaces the size set
        // in createTextView.
        leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftBtnTextSize);
        // Padding and compound drawables are set only if at least one side has a drawable.
        // Otherwise the view keeps what it already had.
        if (leftBtnDrawableLeft != null || leftBtnDrawableTop != null
                || leftBtnDrawableRight != null || leftBtnDrawableBottom != null) {
            leftBtn.setCompoundDrawablePadding(leftBtnDrawablePadding);
            leftBtn.setCompoundDrawablesWithIntrinsicBounds(leftBtnDrawableLeft, leftBtnDrawableTop
                    , leftBtnDrawableRight, leftBtnDrawableBottom);
        }
    }

    /**
     * 填充中心按钮样式
     */
    private void styleTitle() {
        titleView.setText(titleText);
        setBackgroundCompat(titleView, titleBackground);
        if (titleTextColor == null) {
            titleView.setTextColor(ColorStateList.valueOf(getResources().getColor(
                    ResourceIds.Colors.white)));
        } else {
            titleView.setTextColor(titleTextColor);
        }
        // Bold is only ever switched on here; false leaves the typeface from createTextView.
        if (titleTextBold) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        if (titleDrawableLeft != null || titleDrawableTop != null || titleDrawableRight != null
                || titleDrawableBottom != null) {
            titleView.setCompoundDrawablePadding(titleDrawablePadding);
            titleView.setCompoundDrawablesWithIntrinsicBounds(titleDrawableLeft, titleDrawableTop
                    , titleDrawableRight, titleDrawableBottom);
        }
    }

    /**
     * 填充右侧按钮样式
     */
    private void styleRightBtn() {
        rightBtn.setText(rightBtnText);
        setBackgroundCompat(rightBtn, rightBtnBackground);
        if (rightBtnTextColor == null) {
            rightBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(
                    ResourceIds.Colors.white)));
        } else {
            rightBtn.setTextColor(rightBtnTextColor);
        }
        rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightBtnTextSize);
        if (rightBtnDrawableLeft != null || rightBtnDrawableTop != null
                || rightBtnDrawableRight != null || rightBtnDrawableBottom != null) {
            rightBtn.setCompoundDrawablePadding(rightBtnDrawablePadding);
            rightBtn.setCompoundDrawablesWithIntrinsicBounds(rightBtnDrawableLeft
                    , rightBtnDrawableTop, rightBtnDrawableRight, rightBtnDrawableBottom);
        }

    }

    @Override
    protected View createLeftView(Context context) {
        // Keeps the view for styling and the setters; the base class adds it to the left
        // container.
        leftBtn = createTextView(context);
        return leftBtn;
    }

    @Override
    protected View createTitleView(Context context) {
        titleView = createTextView(context);
        return titleView;
    }

    @Override
    protected View createRightView(Context context) {
        rightBtn = createTextView(context);
        return rightBtn;
    }

    private TextView createTextView(Context context) {
        // Uses getContext(), the context handed to the base constructor.
        TextView textView = new TextView(getContext());
        textView.setTextColor(getResources().getColor(ResourceIds.Colors.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(ResourceIds.Dimens.wlqq_first_text_size));
        textView.setGravity(Gravity.CENTER);
        // One line with middle ellipsis: text too wide for the slot keeps its start and end, for
        // example "Order…1234".
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        // Lets the TextView show the pressed state of its clickable container, because the
        // containers, not the TextViews, receive the taps.
        textView.setDuplicateParentStateEnabled(true);
        return textView;
    }

    /**
     * 兼容性设置方案
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void setBackgroundCompat(View view, Drawable drawable) {
        // A null view is skipped; a null drawable removes the view's background.
        if (view != null) {
            // setBackground exists from API 16 (Jelly Bean). Older versions use the deprecated
            // setBackgroundDrawable, which does the same job.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
        }
    }

    public void setTitleBarBackground(Drawable drawable) {
        setBackgroundCompat(this, drawable);
    }

    public void setLeftBtnBackground(Drawable drawable) {
        setBackgroundCompat(leftBtn, drawable);
    }

    public void setRightBtnBackground(Drawable drawable) {
        setBackgroundCompat(rightBtn, drawable);
    }

    /**
     * These setters change only the view. The fields read from XML are untouched and are never
     * re-applied later.
     */
    public void setLeftBtnText(CharSequence text) {
        leftBtn.setText(text);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setRightBtnText(CharSequence text) {
        rightBtn.setText(text);
    }

    /**
     * An int colour replaces any ColorStateList, so pressed-state colours from XML are lost for
     * that view.
     */
    public void setLeftBtnTextColor(int color) {
        leftBtn.setTextColor(color);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setRightBtnTextColor(int color) {
        rightBtn.setTextColor(color);
    }

    /**
     * Raw pixels: 42 means 42px at any screen density.
     */
    public void setLeftBtnTextSize(int dimensionPixelSize) {
        leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
    }

    public void setTitleTextSize(int dimensionPixelSize) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
    }

    public void setRightBtnTextSize(int dimensionPixelSize) {
        rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize);
    }

    /**
     * Bounds come from each drawable's intrinsic size, and null clears that side. Unlike
     * styleLeftBtn, this leaves the drawable padding unchanged.
     */
    public void setLeftBtnCompoundDrawables(Drawable left, Drawable top, Drawable right
            , Drawable bottom) {
        leftBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Resource-id overload; 0 for a side means no drawable there.
     */
    public void setLeftBtnCompoundDrawables(@DrawableRes int left, @DrawableRes int top
            , @DrawableRes int right, @DrawableRes int bottom) {
        leftBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setLeftBtnCompoundDrawablePadding(int dimensionPixelSize) {
        leftBtn.setCompoundDrawablePadding(dimensionPixelSize);
    }

    public void setTitleCompoundDrawables(Drawable left, Drawable top, Drawable right
            , Drawable bottom) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setTitleCompoundDrawables(@DrawableRes int left, @DrawableRes int top
            , @DrawableRes int right, @DrawableRes int bottom) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setTitleCompoundDrawablePadding(int dimensionPixelSize) {
        titleView.setCompoundDrawablePadding(dimensionPixelSize);
    }

    public void setRightBtnCompoundDrawables(Drawable left, Drawable top, Drawable right
            , Drawable bottom) {
        rightBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setRightBtnCompoundDrawables(@DrawableRes int left, @DrawableRes int top
            , @DrawableRes int right, @DrawableRes int bottom) {
        rightBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setRightBtnCompoundDrawablePadding(int dimensionPixelSize) {
        rightBtn.setCompoundDrawablePadding(dimensionPixelSize);
    }

    /**
     * Sets the padding inside the right TextView, not the padding of its container.
     */
    public void setRightBtnPadding(int left, int top, int right, int bottom) {
        rightBtn.setPadding(left, top, right, bottom);
    }

    public void setRightBtnMaxLength(int maxLength){
        // Replaces all filters with one length filter, which TextView applies to text set
        // afterwards. For example, with maxLength 4, setRightBtnText("Settings") shows "Sett".
        rightBtn.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

}
