/*
 * Stacks a SimpleTitleBarWidget above a NetworkHintWidget in a vertical LinearLayout and forwards
 * each public setter to one of the two children. Both children are built from this view's XML
 * attributes, so title bar styling declared here reaches the inner bar. The hint strip starts
 * hidden with connectivity tracking switched off. A caller that wants the strip to react to
 * network loss must switch tracking on before the widget is attached.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 标题栏，下方附带网络状态提示
 */
public class WLQQTitleBarWidget extends LinearLayout {
    private SimpleTitleBarWidget titleBar;
    private NetworkHintWidget hintWidget;

    public WLQQTitleBarWidget(Context context) {
        this(context, null, 0);
    }

    public WLQQTitleBarWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WLQQTitleBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr goes only to the children, not to this LinearLayout.
        super(context, attrs);
        // In the layout editor no children are created, so the preview is empty. Elsewhere, every
        // forwarding setter depends on titleBar and hintWidget having been built here.
        if (!isInEditMode()) {
            initChildren(context, attrs, defStyleAttr);
        }
    }

    private void initChildren(Context context, AttributeSet attrs, int defStyleAttr) {
        // Both children receive the same attrs, so standard View attributes in the XML, such as
        // background or padding, are read by each child as well as by this layout.
        titleBar = new SimpleTitleBarWidget(context, attrs, defStyleAttr);
        hintWidget = new NetworkHintWidget(context, attrs, defStyleAttr);

        // Both children fill the width and wrap their height. Each addView keeps a reference to
        // this shared params object.
        LinearLayout.LayoutParams childrenLayoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        setOrientation(VERTICAL);
        addView(titleBar, childrenLayoutParams);
        addView(hintWidget, childrenLayoutParams);
        // Stays hidden until the hint widget's receiver reports no network or a caller changes its
        // visibility.
        hintWidget.setVisibility(View.GONE);
        // Off by default. NetworkHintWidget checks this flag in onAttachedToWindow, so a later
        // setCanRegisterNetworkReceiver(true) takes effect on the next attach.
        setCanRegisterNetworkReceiver(false);
    }

    /**
     * The right-button text, colour and size setters still act on the inner bar's original
     * TextView, which this call removes from the container.
     */
    public void setRightView(@Nullable View view) {
        titleBar.setRightView(view);
    }

    public void setTitleBarBackground(Drawable drawable) {
        titleBar.setTitleBarBackground(drawable);
    }

    public void setLeftBtnBackground(Drawable drawable) {
        titleBar.setLeftBtnBackground(drawable);
    }

    public void setRightBtnBackground(Drawable drawable) {
        titleBar.setRightBtnBackground(drawable);
    }

    public void setLeftBtnText(CharSequence text) {
        titleBar.setLeftBtnText(text);
    }

    public void setTitleText(CharSequence text) {
        titleBar.setTitleText(text);
    }

    public void setRightBtnText(CharSequence text) {
        titleBar.setRightBtnText(text);
    }

    public void setLeftBtnTextColor(int color) {
        titleBar.setLeftBtnTextColor(color);
    }

    public void setTitleTextColor(int color) {
        titleBar.setTitleTextColor(color);
    }

    public void setRightBtnTextColor(int color) {
        titleBar.setRightBtnTextColor(color);
    }

    public void setLeftBtnTextSize(int dimensionPixelSize) {
        titleBar.setLeftBtnTextSize(dimensionPixelSize);
    }

    public void setTitleTextSize(int dimensionPixelSize) {
        titleBar.setTitleTextSize(dimensionPixelSize);
    }

    public void setRightBtnTextSize(int dimensionPixelSize) {
        titleBar.setRightBtnTextSize(dimensionPixelSize);
    }

    public void setLeftBtnCompoundDrawables(Drawable left, Drawable top, Drawable right
            , Drawable bottom) {
        titleBar.setLeftBtnCompoundDrawables(left, top, right, bottom);
    }

    public void setLeftBtnCompoundDrawables(int left, int top
            , int right, int bottom) {
        titleBar.setLeftBtnCompoundDrawables(left, top, right, bottom);
    }

    public void setLeftBtnCompoundDrawablePadding(int dimensionPixelSize) {
        titleBar.setLeftBtnCompoundDrawablePadding(dimensionPixelSize);
    }

    public void setTitleCompoundDrawables(Drawable left, Drawable top, Drawable right
            , Drawable bottom) {
        titleBar.setTitleCompoundDrawables(left, top, right, bottom);
    }

    public void setTitleCompoundDrawables(int left, int top
            , int right, int bottom) {
        titleBar.setTitleCompoundDrawables(left, top, right, bottom);
    }

    public void setTitleCompoundDrawablePadding(int dimensionPixelSize) {
        titleBar.setTitleCompoundDrawablePadding(dimensionPixelSize);
    }

    public void setRightBtnCompoundDrawables(Drawable left, Drawable top, Drawable right
            , Drawable bottom) {
        titleBar.setRightBtnCompoundDrawables(left, top, right, bottom);
    }

    public void setRightBtnCompoundDrawables(int left, int top
            , int right, int bottom) {
        titleBar.setRightBtnCompoundDrawables(left, top, right, bottom);
    }

    public void setRightBtnCompoundDrawablePadding(int dimensionPixelSize) {
        titleBar.setRightBtnCompoundDrawablePadding(dimensionPixelSize);
    }

    public void setRightBtnPadding(int left, int top, int right, int bottom) {
        titleBar.setRightBtnPadding(left, top, right, bottom);
    }

    /**
     * Listeners are set on the inner bar, so callbacks receive its containers as the View
     * argument.
     */
    public void setOnTitleClickListener(BaseTitleBarWidget.OnTitleClickListener listener) {
        titleBar.setOnTitleClickListener(listener);
    }

    public void setOnBtnClickListener(BaseTitleBarWidget.OnBtnClickListener
                                              clickHandler) {
        titleBar.setOnBtnClickListener(clickHandler);
    }

    public void setLeftBtnVisibility(int visibility) {
        titleBar.setLeftBtnVisibility(visibility);
    }

    public void setTitleVisibility(int visibility) {
        titleBar.setTitleVisibility(visibility);
    }

    public void setRightBtnVisibility(int visibility) {
        titleBar.setRightBtnVisibility(visibility);
    }

    /**
     * Read only when the hint widget is attached.
     */
    public void setCanRegisterNetworkReceiver(boolean canRegister) {
        hintWidget.setCanRegister(canRegister);
    }

    /**
     * The receiver replaces this text with the no-network tip the next time it reports no
     * connection.
     */
    public void setHintText(CharSequence text) {
        hintWidget.setHintText(text);
    }

    public void setDetailBtnVisibility(int visibility) {
        hintWidget.setDetailBtnVisibility(visibility);
    }

    public void setRightBtnMaxLength(int maxLength){
        titleBar.setRightBtnMaxLength(maxLength);
    }
}
