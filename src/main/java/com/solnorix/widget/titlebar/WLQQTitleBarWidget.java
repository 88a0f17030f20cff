package com.solnorix.widget.titlebar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.solnorix.plugincommons.widget.titlebar.BaseTitleBarWidget;
import com.solnorix.plugincommons.widget.titlebar.NetworkHintWidget;

/**
 * 带有标题，左按钮(文字)，右按钮(文字) 和网络连接失败提示的控件.
 */
public class WLQQTitleBarWidget extends LinearLayout {

    private SimpleTitleBarWidget simpleTitleBar;
    private NetworkHintWidget networkHint;



    /**
     * Constructor used when this widget is created as a part of code.
     *
     * @param context  The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public WLQQTitleBarWidget(Context context) {
        this(context, null);
    }



    /**
     * Constructor that is called when inflating a view from XML. This is called when a view is being constructed from an XML file,
     * supplying attributes that were specified in the XML file.
     *
     * @param context   The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs     The attributes of the XML tag that is inflating the view.
     */
    public WLQQTitleBarWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    /**
     * Constructor with a style attribute; {@code defStyleAttr} is handed to the child widgets only.
     *
     * @param context       The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs         The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr  An attribute in the current theme that contains a reference to a style resource.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WLQQTitleBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    	if (!isInEditMode()) {
    		initChildren(context, attrs, defStyleAttr);
    	}
    }



    /**
     * 初始化子控件.
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    private void initChildren(Context context, AttributeSet attrs, int defStyleAttr) {
    	simpleTitleBar = new SimpleTitleBarWidget(context, attrs, defStyleAttr);
    	networkHint = new NetworkHintWidget(context, attrs, defStyleAttr);
    	
    	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
    			LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setOrientation(LinearLayout.VERTICAL);
        addView(simpleTitleBar, lp);
        addView(networkHint, lp);
        networkHint.setVisibility(View.GONE);

        setCanRegisterNetworkReceiver(false);
    }



    /**
     * 设置标题栏背景.
     *
     * @param titleBarBackground
     */
    public void setTitleBarBackground(Drawable titleBarBackground) {
        simpleTitleBar.setTitleBarBackground(titleBarBackground);
    }
    
    
    
    /**
     * 设置左按钮背景.
     *
     * @param leftBtnBackground
     */
    public void setLeftBtnBackground(Drawable leftBtnBackground) {
        simpleTitleBar.setLeftBtnBackground(leftBtnBackground);
    }


    /**
     * 设置右按钮背景.
     *
     * @param rightBtnBackground
     */
    public void setRightBtnBackground(Drawable rightBtnBackground) {
        simpleTitleBar.setRightBtnBackground(rightBtnBackground);
    }



    /**
     * 设置左按钮文字.
     *
     * @param text
     */
    public void setLeftBtnText(CharSequence text) {
        simpleTitleBar.setLeftBtnText(text);
    }



    /**
     * 设置标题栏文本.
     *
     * @param text
     */
    public void setTitleText(CharSequence text) {
        simpleTitleBar.setTitleText(text);
    }



    /**
     * 设置右按钮文字.
     *
     * @param text
     */
    public void setRightBtnText(CharSequence text) {
        simpleTitleBar.setRightBtnText(text);
    }



    /**
     * 设置左按钮文本颜色.
     *
     * @param color
     */
    public void setLeftBtnTextColor(int color) {
        simpleTitleBar.setLeftBtnTextColor(color);
    }



    /**
     * 设置标题栏文本颜色.
     *
     * @param color
     */
    public void setTitleTextColor(int color) {
        simpleTitleBar.setTitleTextColor(color);
    }



    /**
     * 设置右按钮文本颜色.
     *
     * @param color
     */
    public void setRightBtnTextColor(int color) {
        simpleTitleBar.setRightBtnTextColor(color);
    }
    
    
    
    /**
     * 设置左按钮文字大小.
     * 
     * @param size
     */
    public void setLeftBtnTextSize(int size){
    	simpleTitleBar.setLeftBtnTextSize(size);
    }
    
    
    /**
     * 设置标题栏文字大小.
     * 
     * @param size
     */
    public void setTitleTextSize(int size){
    	simpleTitleBar.setTitleTextSize(size);
    }
    
    
    /**
     * 设置右按钮文字大小.
     * 
     * @param size
     */
    public void setRightBtnTextSize(int size){
    	simpleTitleBar.setRightBtnTextSize(size);
    }
    
    
    
    /**
     * 设置左按钮 CompoundDrawables.
     * 
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
	public void setLeftBtnCompoundDrawables(Drawable left,
			Drawable top, Drawable right, Drawable bottom) {
		simpleTitleBar.setLeftBtnCompoundDrawables(left, top, right, bottom);
	}


	/**
     * 设置左按钮 CompoundDrawables.
     * 
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
	public void setLeftBtnCompoundDrawables(int left, int top, int right, int bottom) {
		simpleTitleBar.setLeftBtnCompoundDrawables(left, top, right, bottom);
	}



	/**
	 * 设置左按钮 CompoundDrawable 间距.
	 * 
	 * @param padding
	 */
	public void setLeftBtnCompoundDrawablePadding(int padding){
		simpleTitleBar.setLeftBtnCompoundDrawablePadding(padding);
	}
	
	
	
	/**
     * 设置标题 CompoundDrawables.
	 * 
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setTitleCompoundDrawables(Drawable left,
			Drawable top, Drawable right, Drawable bottom) {
		simpleTitleBar.setTitleCompoundDrawables(left, top, right, bottom);
	}



	/**
	 * 设置标题背景.
	 * 
	 * @param titleDrawable
	 */
	public void setTitleBackground(Drawable titleDrawable) {
		simpleTitleBar.setTitleBackground(titleDrawable);
	}



	/**
     * 设置标题 CompoundDrawables.
     * 
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
	public void setTitleCompoundDrawables(int left, int top, int right, int bottom) {
		simpleTitleBar.setTitleCompoundDrawables(left, top, right, bottom);
	}



	/**
	 * 设置标题 CompoundDrawable 间距.
	 * 
	 * @param padding
	 */
	public void setTitleCompoundDrawablePadding(int padding) {
		simpleTitleBar.setTitleCompoundDrawablePadding(padding);
	}



	/**
     * 设置右按钮 CompoundDrawables.
	 * 
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setRightBtnCompoundDrawables(Drawable left,
			Drawable top, Drawable right, Drawable bottom) {
		simpleTitleBar.setRightBtnCompoundDrawables(left, top, right, bottom);
	}



	/**
     * 设置右按钮 CompoundDrawables.
     * 
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
	public void setRightBtnCompoundDrawables(int left, int top, int right, int bottom) {
		simpleTitleBar.setRightBtnCompoundDrawables(left, top, right, bottom);
	}



	/**
	 * 设置右按钮 CompoundDrawable 间距.
	 * 
	 * @param padding
	 */
	public void setRightBtnCompoundDrawablePadding(int padding) {
		simpleTitleBar.setRightBtnCompoundDrawablePadding(padding);
	}



	/**
	 * 设置右按钮 padding.
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setRightBtnPadding(int left, int top, int right, int bottom){
		simpleTitleBar.setRightBtnPadding(left, top, right, bottom);
	}


	/**
	 * 设置标题及各按钮点击监听.
	 * 
	 * @param onTitleClickListener
	 */
	public void setOnTitleClickListener(BaseTitleBarWidget.OnTitleClickListener onTitleClickListener){
		simpleTitleBar.setOnTitleClickListener(onTitleClickListener);
	}
	


	/**
	 * 设置左、右按钮的点击事件.
	 *
	 * @param onBtnClickListener 按钮的点击事件
	 */
    public void setOnBtnClickListener(BaseTitleBarWidget.OnBtnClickListener onBtnClickListener) {
		simpleTitleBar.setOnBtnClickListener(onBtnClickListener);
	}



	/**
	 * 设置标题栏左按钮可见性.
	 *
	 * @param visibility 可见性
	 */
    public void setLeftBtnVisibility(int visibility) {
    	simpleTitleBar.setLeftBtnVisibility(visibility);
	}



	/**
	 * 设置标题栏标题可见性.
	 *
	 * @param visibility 可见性
	 */
    public void setTitleVisibility(int visibility) {
    	simpleTitleBar.setTitleVisibility(visibility);
    }



    /**
     * 设置标题栏右按钮可见性.
     *
     * @param visibility 可见性
     */
    public void setRightBtnVisibility(int visibility) {
    	simpleTitleBar.setRightBtnVisibility(visibility);
    }
    
    
    
    /**
     * 设置标题栏是否注册网络状态监听器.
     * 
     * @param canRegister 只有为true时才注册, 默认为false
     */
    public void setCanRegisterNetworkReceiver(boolean canRegister){
    	networkHint.setCanRegister(canRegister);
    }



	/**
     * 设置提示文字.
	 * 
	 * @param text
	 */
	public void setHintText(CharSequence text) {
		networkHint.setHintText(text);
	}



	/**
	 * 设置提示文字右端箭头按钮的可见性.
	 * 
	 * @param visibility
	 */
	public void setDetailBtnVisibility(int visibility) {
		networkHint.setDetailBtnVisibility(visibility);
	}
	
	
	/**
	 * 设置右按钮输入字符串最大长度
	 */
	public void setRightBtnMaxLength(int max){
		simpleTitleBar.setRightBtnMaxLength(max);
	}
}
