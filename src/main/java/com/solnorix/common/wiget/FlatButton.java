/*
 * Draws a button as a flat rounded rectangle with an optional darker band below it, and makes it
 * look pressed by swapping background drawables and shifting padding on touch. Colours and sizes
 * start from resource defaults and are overridden by XML attributes. They only take effect when
 * applyStyle rebuilds the two LayerDrawables and resets the padding, and the code-only
 * constructor, every setter, setEnabled and onFinishInflate call it. onTouch swaps the drawables without consuming the event, and onDraw
 * moves a left or top compound icon and its text to the centre.
 */
package com.solnorix.common.wiget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class FlatButton extends Button implements View.OnTouchListener {

    /**
     * The caller's own padding, kept apart from the view's actual padding, which applyStyle and
     * onTouch rebuild by adding shadowHeight.
     */
    private int paddingLeft;
    private int paddingRight;

    private int paddingTop;
    private int paddingBottom;

    private int buttonColor;
    private int shadowColor;

    private int disableColor;
    private int disableShadowColor;

    /**
     * Pixel height of the shadow band; applyStyle forces it to 0 whenever the shadow is disabled.
     */
    private int shadowHeight;
    private int cornerRadius;

    private Drawable pressedBackground;
    private Drawable normalBackground;
    private boolean shadowEnabled = true; // 开启使用Shadowed样式
    /**
     * Set when a shadow colour comes from XML or setShadowColor; until then, applyStyle derives
     * the shadow from buttonColor.
     */
    boolean shadowColorSet = false;

    public FlatButton(Context context) {
        super(context);
        loadDefaults();
        applyStyle();
        setOnTouchListener(this);
    }

    public FlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDefaults();
        readAttributes(context, attrs);
        setOnTouchListener(this);
    }

    public FlatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadDefaults();
        readAttributes(context, attrs);
        setOnTouchListener(this);
    }

    /**
     * Runs only for XML inflation, after the attributes have been read, so the first style uses
     * them; the attribute constructors leave applyStyle to it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyStyle();
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(centerContent(c));
    }

    /**
     * Rebuilds the drawables because a disabled button uses disableColor and disableShadowColor.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyStyle();
    }

    /**
     * Uses the left drawable, or the top one if there is no left. Content width is the icon width
     * plus the text width plus the drawable padding. The right padding is set to the leftover
     * width so the text sits just after the icon, and the canvas shifts right by half the
     * leftover. Example: width 200, icon 24, text 60 and padding 8 give content 92, right padding
     * 108 and a 54px shift.
     */
    private Canvas centerContent(Canvas canvas) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            Drawable leftDrawable = compoundDrawables[0];
            if (leftDrawable == null) {
                leftDrawable = compoundDrawables[1];
            }
            if (leftDrawable != null) {

                float textWidth = getPaint().measureText(
                        getText()
                                .toString());

                // Text made of a single character with code 65532 counts as no text, so only the
                // icon is centred.
                char[] asciiVals = getText().toString().toCharArray();
                if (asciiVals.length == 1
                        && asciiVals[0] == 65532) {
                    // no text
                    textWidth = 0;
                }

                float contentWidth = leftDrawable.getIntrinsicWidth()
                        + textWidth
                        + getCompoundDrawablePadding();

                // reset the padding to exclude the center icon
                setPadding(0, 0, (int) (getWidth() - contentWidth), 0);

                // reposition the content
                canvas.translate(
                        (getWidth() - contentWidth) / 2f, 0);
            }
        }
        return canvas;
    }

    /**
     * Pressed uses the pressed drawable and a bottom padding without the shadow, which moves the
     * label down by shadowHeight. Released restores the normal drawable and adds shadowHeight at
     * both top and bottom. Returning false lets the button's own click handling run.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Push button
                setBackgroundCompat(pressedBackground);
                setPadding(paddingLeft, paddingTop + shadowHeight, paddingRight, paddingBottom);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // Pull up button
                setBackgroundCompat(normalBackground);
                setPadding(paddingLeft, paddingTop + shadowHeight, paddingRight, paddingBottom + shadowHeight);
                break;
            // Releases only when the pointer is outside the visible rectangle even after shifting
            // y by three shadow heights either way, which gives vertical slack but none
            // horizontally. For example, with shadowHeight 4, a pointer at y = -10 stays pressed
            // because y + 12 = 2 is inside.
            case MotionEvent.ACTION_MOVE:
                Rect r = new Rect();
                v.getLocalVisibleRect(r);
                if (!r.contains((int) event.getX(), (int) event.getY() + shadowHeight * 3)
                        && !r.contains((int) event.getX(), (int) event.getY() - shadowHeight * 3)) {
                    // Pull up button
                    setBackgroundCompat(normalBackground);
                    setPadding(paddingLeft, paddingTop + shadowHeight, paddingRight, paddingBottom + shadowHeight);
                }
                break;
        }
        return false;
    }

    /**
     * Fills every colour and size from library resources, so a button made in code without
     * attributes still has complete values.
     */
    private void loadDefaults() {
        shadowEnabled = true;
        Resources res = getResources();
        if (res != null) {
            buttonColor = res.getColor(Resources2.ColorIds.fbutton_default_color);
            shadowColor = res.getColor(Resources2.ColorIds.fbutton_default_shadow_color);

            disableColor = res.getColor(Resources2.ColorIds.fbutton_default_disable_color);
            disableShadowColor = res.getColor(Resources2.ColorIds.fbutton_default_disable_shadow_color);

            shadowHeight = res.getDimensionPixelSize(Resources2.DimenIds.fbutton_default_shadow_height);
            cornerRadius = res.getDimensionPixelSize(Resources2.DimenIds.fbutton_default_conner_radius);
        }
    }

    /**
     * Only attributes present in the XML are visited, so absent ones keep the defaults from
     * loadDefaults. Horizontal and vertical padding are then read in two further passes from the
     * platform padding attributes, defaulting to 0.
     */
    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(
                attrs, Resources2.StyleableIds.FlatButton);
        if (a != null) {
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                if (attr == Resources2.StyleableIds.FlatButton_shadowEnabled) {
                    shadowEnabled = a.getBoolean(attr, true);
                } else if (attr == Resources2.StyleableIds.FlatButton_buttonColor) {
                    buttonColor = a.getColor(attr, Resources2.ColorIds.fbutton_default_color);
                } else if (attr == Resources2.StyleableIds.FlatButton_shadowColor) {
                    shadowColor = a.getColor(attr, Resources2.ColorIds.fbutton_default_shadow_color);
                    shadowColorSet = true;
                } else if (attr == Resources2.StyleableIds.FlatButton_disableColor) {
                    disableColor = a.getColor(attr, Resources2.ColorIds.fbutton_default_disable_color);
                } else if (attr == Resources2.StyleableIds.FlatButton_disableShadowColor) {
                    disableShadowColor = a.getColor(attr, Resources2.ColorIds.fbutton_default_disable_shadow_color);
                } else if (attr == Resources2.StyleableIds.FlatButton_shadowHeight) {
                    shadowHeight = a.getDimensionPixelSize(attr, Resources2.DimenIds.fbutton_default_shadow_height);
                } else if (attr == Resources2.StyleableIds.FlatButton_cornerRadius) {
                    cornerRadius = a.getDimensionPixelSize(attr, Resources2.DimenIds.fbutton_default_conner_radius);
                }
            }
            // recycle the TypedArray
            a.recycle();

            // determine padding
            a = context
                    .obtainStyledAttributes(attrs,
                            new int[]{
                                    android.R.attr.paddingLeft,
                                    android.R.attr.paddingRight});
            if (a != null) {

                paddingLeft = a.getDimensionPixelSize(0, 0);
                paddingRight = a.getDimensionPixelSize(1, 0);

                // recycle the TypedArray
                a.recycle();

                // determine padding
                a = context
                        .obtainStyledAttributes(
                                attrs,
                                new int[]{
                                        android.R.attr.paddingTop,
                                        android.R.attr.paddingBottom});
                if (a != null) {

                    paddingTop = a.getDimensionPixelSize(0, 0);
                    paddingBottom = a.getDimensionPixelSize(1, 0);

                    // recycle the TypedArray
                    a.recycle();
                }
            }
        }
    }

    /**
     * Derives the shadow by scaling the HSV value of buttonColor by 0.8 unless one was set
     * explicitly, e.g. a value of 1.0 becomes 0.8. The disabled state swaps in the disable colours
     * for this build only and leaves the fields unchanged.
     */
    public void applyStyle() {
        float hsv[] = new float[3];
        Color.colorToHSV(buttonColor, hsv);
        hsv[2] *= 0.8f; // value component
        if (!shadowColorSet) {
            this.shadowColor = Color.HSVToColor(hsv);
        }

        int buttonColor = this.buttonColor;
        int shadowColor = this.shadowColor;
        if (!isEnabled()) {
            buttonColor = disableColor;
            shadowColor = disableShadowColor;
        }
        // With a shadow, the pressed drawable draws the button colour shifted down by shadowHeight
        // under a transparent top layer. The normal drawable draws the button colour above a full
        // shadow layer, leaving a shadowHeight band of shadow at the bottom.
        if (shadowEnabled) {
            pressedBackground = createLayerDrawable(cornerRadius, Color.TRANSPARENT, buttonColor);
            normalBackground = createLayerDrawable(cornerRadius, buttonColor, shadowColor);
        } else {
            // Without a shadow, both drawables are plain fills: the shadow colour when pressed and
            // the button colour otherwise.
            shadowHeight = 0;//防止有阴影高度
            pressedBackground = createLayerDrawable(cornerRadius, shadowColor, Color.TRANSPARENT);
            normalBackground = createLayerDrawable(cornerRadius, buttonColor, Color.TRANSPARENT);
        }

        setBackgroundCompat(normalBackground);
        setPadding(paddingLeft, paddingTop + shadowHeight, paddingRight, paddingBottom + shadowHeight);
    }

    @SuppressWarnings("deprecation")
    // for setBackgroundDrawable
    private void setBackgroundCompat(Drawable drawable) {
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(drawable);
            } else {
                setBackgroundDrawable(drawable);
            }
        }
    }

    /**
     * Layer 0 is the shadow fill and layer 1 the background fill on top, both with the same radius
     * in all eight corner entries. The top layer always stops shadowHeight above the bottom. The
     * shadow layer is pushed down by shadowHeight when the shadow is off or the background is
     * transparent, as it is in the pressed drawable.
     */
    private LayerDrawable createLayerDrawable(int radius,
                                              int backgroundColor, int shadowColor) {

        float r = radius;
        float[] outerRadius = new float[]{r, r, r, r, r, r, r, r};

        ShapeDrawable backgroundDrawable = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
        backgroundDrawable.getPaint().setColor(backgroundColor);

        ShapeDrawable shadowDrawable = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
        shadowDrawable.getPaint().setColor(shadowColor);

        Drawable drawArray[] = {shadowDrawable, backgroundDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawArray);

        if (shadowEnabled && backgroundColor != Color.TRANSPARENT) {
            layerDrawable.setLayerInset(0, 0, 0, 0, 0);
        } else {
            layerDrawable.setLayerInset(0, 0, shadowHeight, 0, 0);
        }
        layerDrawable.setLayerInset(1, 0, 0, 0, shadowHeight);

        return layerDrawable;
    }

    /**
     * Sets shadowHeight to 0 whether enabling or disabling, so after enabling, call
     * setShadowHeight to get a visible band.
     */
    public void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;
        setShadowHeight(0);
        applyStyle();
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        applyStyle();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        shadowColorSet = true;
        applyStyle();
    }

    public void setShadowHeight(int height) {
        shadowHeight = height;
        applyStyle();
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        applyStyle();
    }

    /**
     * Stores the padding that applyStyle and onTouch build on; plain setPadding values are
     * overwritten by the next style or touch change.
     */
    public void setFButtonPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingRight = right;
        paddingTop = top;
        paddingBottom = bottom;
        applyStyle();
    }

    public int getButtonColor() {
        return buttonColor;
    }

    /**
     * Overrides TextView's text-shadow colour getter, so it returns the button's shadow colour
     * rather than the text shadow.
     */
    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowHeight() {
        return shadowHeight;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

}
