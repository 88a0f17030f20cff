package com.solnorix.widget.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.solnorix.common.wiget.Resources2;
import com.solnorix.plugincommons.widget.titlebar.BaseTitleBarWidget;

/**
 * 带有标题，左按钮(文字)，右按钮(文字)的标题栏控件.
 */
public class SimpleTitleBarWidget extends BaseTitleBarWidget {
	// 左按钮、标题、右按钮背景
	private Drawable leftBtnBackground;
	private Drawable titleBackground;
	private Drawable rightBtnBackground;

	// 左按钮、标题、右按钮显示文字
	private CharSequence leftBtnText;
	private CharSequence titleText;
	private CharSequence rightBtnText;

	// 左按钮、标题、右按钮显示文字颜色
	private ColorStateList leftBtnTextColor;
	private ColorStateList titleTextColor;
	private ColorStateList rightBtnTextColor;

	// 左按钮显示文字大小
	private int leftBtnTextSize = 30;
	// 标题显示文字大小
	private int titleTextSize = 30;
	// 右按钮显示文字大小
	private int rightBtnTextSize = 30;

	// 左按钮 CompoundDrawables
	private Drawable leftBtnDrawableLeft;
	private Drawable leftBtnDrawableTop;
	private Drawable leftBtnDrawableRight;
	private Drawable leftBtnDrawableBottom;
	// 左按钮 CompoundDrawablePadding
	private int leftBtnDrawablePadding;

	// title CompoundDrawables
	private Drawable titleDrawableLeft;
	private Drawable titleDrawableTop;
	private Drawable titleDrawableRight;
	private Drawable titleDrawableBottom;
	// title CompoundDrawablePadding
	private int titleDrawablePadding;

	// 右按钮 CompoundDrawables
	private Drawable rightBtnDrawableLeft;
	private Drawable rightBtnDrawableTop;
	private Drawable rightBtnDrawableRight;
	private Drawable rightBtnDrawableBottom;
	// 右按钮 CompoundDrawablePadding
	private int rightBtnDrawablePadding;


	private Drawable titleBarBackground;
	// 标题加粗
	private boolean titleTextBold;

	private TextView leftBtn;
	private TextView titleView;
	private TextView rightBtn;



	/**
	 * Constructor used when this widget is created as a part of code.
	 *
	 * @param context  The Context the view is running in, through which it can access the current theme, resources, etc.
	 */
	public SimpleTitleBarWidget(Context context) {
		this(context, null);
	}



	/**
	 * Constructor that is called when inflating a view from XML. This is called when a view is being constructed from an XML file,
	 * supplying attributes that were specified in the XML file.
	 *
	 * @param context  	The Context the view is running in, through which it can access the current theme, resources, etc.
	 * @param attrs 	The attributes of the XML tag that is inflating the view.
	 */
	public SimpleTitleBarWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}



	/**
	 * Constructor with a style attribute; {@code defStyleAttr} is not passed on to the super class.
	 *
	 * @param context  		The Context the view is running in, through which it can access the current theme, resources, etc.
	 * @param attrs 		The attributes of the XML tag that is inflating the view.
	 * @param defStyleAttr 	An attribute in the current theme that contains a reference to a style resource.
	 */
	public SimpleTitleBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs);
		init(context, attrs);
	}



	/**
	 * 初始化控件.
	 * 
	 * @param context
	 * @param attrs
	 */
	private void init(Context context, AttributeSet attrs) {
		readAttributes(context, attrs);
		setupViews();
	}



	/**
	 * 读取用户设置属性.
	 *
	 * @param context
	 * @param attrs
	 */
	private void readAttributes(Context context, AttributeSet attrs) {
		if (attrs == null) {
			return;
		}

		TypedArray a = context.obtainStyledAttributes(attrs, Resources2.StyleableIds.TitleBarWidget);

		if (a == null) {
			return;
		}

		titleBarBackground = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_titleBarBackground);
		leftBtnText = a.getText(Resources2.StyleableIds.TitleBarWidget_leftBtnText);
		titleText = a.getText(Resources2.StyleableIds.TitleBarWidget_titleText);
		rightBtnText = a.getText(Resources2.StyleableIds.TitleBarWidget_rightBtnText);

		leftBtnTextColor = a.getColorStateList(Resources2.StyleableIds.TitleBarWidget_leftBtnTextColor);
		titleTextColor = a.getColorStateList(Resources2.StyleableIds.TitleBarWidget_titleBarTextColor);
		rightBtnTextColor = a.getColorStateList(Resources2.StyleableIds.TitleBarWidget_rightBtnTextColor);

		int defaultTextSize = getResources().getDimensionPixelSize(Resources2.DimenIds.title_text_size);
		leftBtnTextSize = a.getDimensionPixelSize(Resources2.StyleableIds.TitleBarWidget_leftBtnTextSize, defaultTextSize);
		titleTextSize = a.getDimensionPixelSize(Resources2.StyleableIds.TitleBarWidget_titleTextSize, defaultTextSize);
		rightBtnTextSize = a.getDimensionPixelSize(Resources2.StyleableIds.TitleBarWidget_rightBtnTextSize, defaultTextSize);

		leftBtnBackground = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_leftBtnBackground);
		titleBackground = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_titleBackground);
		rightBtnBackground = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_rightBtnBackground);

		// 读取左按钮 CompoundDrawables 和 padding
		leftBtnDrawableLeft = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_leftBtnDrawableLeft);
		leftBtnDrawableTop = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_leftBtnDrawableTop);
		leftBtnDrawableRight = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_leftBtnDrawableRight);
		leftBtnDrawableBottom = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_leftBtnDrawableBottom);
		leftBtnDrawablePadding = a.getDimensionPixelSize(Resources2.StyleableIds.TitleBarWidget_leftBtnDrawablePadding, 0);

		// 读取 title CompoundDrawables 和 padding
		titleDrawableLeft = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_titleDrawableLeft);
		titleDrawableTop = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_titleDrawableTop);
		titleDrawableRight = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_titleDrawableRight);
		titleDrawableBottom = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_titleDrawableBottom);
		titleDrawablePadding = a.getDimensionPixelSize(Resources2.StyleableIds.TitleBarWidget_titleDrawablePadding, 0);

		// 读取右按钮 CompoundDrawables 和 padding
		rightBtnDrawableLeft = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_rightBtnDrawableLeft);
		rightBtnDrawableTop = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_rightBtnDrawableTop);
		rightBtnDrawableRight = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_rightBtnDrawableRight);
		rightBtnDrawableBottom = a.getDrawable(Resources2.StyleableIds.TitleBarWidget_rightBtnDrawableBottom);
		rightBtnDrawablePadding = a.getDimensionPixelSize(Resources2.StyleableIds.TitleBarWidget_rightBtnDrawablePadding, 0);

		titleTextBold = a.getBoolean(Resources2.StyleableIds.TitleBarWidget_titleTextBold, false);

		a.recycle();
	}



	/**
	 * 设置视图
	 */
	private void setupViews() {

		if (titleBarBackground != null) {
			setViewBackground(this, titleBarBackground);
		}

		setupLeftBtn();
		setupTitle();
		setupRightBtn();
	}



	/**
	 * 设置左按钮属性
	 */
	private void setupLeftBtn() {
		leftBtn.setText(leftBtnText);

		setViewBackground(leftBtn, leftBtnBackground);
		leftBtn.setTextColor(leftBtnTextColor == null ? ColorStateList.valueOf(getResources().getColor(Resources2.ColorIds.white))
				: leftBtnTextColor);
		leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftBtnTextSize);

		if (null != leftBtnDrawableLeft || null != leftBtnDrawableTop
				|| null != leftBtnDrawableRight || null != leftBtnDrawableBottom) {
			leftBtn.setCompoundDrawablePadding(leftBtnDrawablePadding);
		    leftBtn.setCompoundDrawablesWithIntrinsicBounds(
		    		leftBtnDrawableLeft, leftBtnDrawableTop, leftBtnDrawableRight, leftBtnDrawableBottom);
		}
		
	}



	/**
	 * 设置标题属性
	 */
	private void setupTitle() {
		titleView.setText(titleText);

		setViewBackground(titleView, titleBackground);
		titleView
				.setTextColor(titleTextColor == null ? ColorStateList.valueOf(getResources().getColor(Resources2.ColorIds.white))
						: titleTextColor);

		if (titleTextBold) {
			titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		}
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

		if (null != titleDrawableLeft || null != titleDrawableTop
				|| null != titleDrawableRight || null != titleDrawableBottom) {
			titleView.setCompoundDrawablePadding(titleDrawablePadding);
			titleView.setCompoundDrawablesWithIntrinsicBounds(
		    		titleDrawableLeft, titleDrawableTop, titleDrawableRight, titleDrawableBottom);
		}

	}



	/**
	 * 设置右按钮属性
	 */
	private void setupRightBtn() {
		rightBtn.setText(rightBtnText);

		setViewBackground(rightBtn, rightBtnBackground);
		rightBtn.setTextColor(rightBtnTextColor == null ? ColorStateList.valueOf(getResources().getColor(Resources2.ColorIds.white))
				: rightBtnTextColor);
		rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightBtnTextSize);

		if (null != rightBtnDrawableLeft || null != rightBtnDrawableTop
				|| null != rightBtnDrawableRight || null != rightBtnDrawableBottom) {
			rightBtn.setCompoundDrawablePadding(rightBtnDrawablePadding);
		    rightBtn.setCompoundDrawablesWithIntrinsicBounds(
		    		rightBtnDrawableLeft, rightBtnDrawableTop, rightBtnDrawableRight, rightBtnDrawableBottom);
		}

	}



	@Override
	protected View createLeftView(Context context) {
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



	/**
	 * 创建显示按钮样式文本视图
	 * 
	 * @param context
	 * @return
	 */
	private TextView createTextView(Context context) {
		TextView tv = new TextView(getContext());
		tv.setTextColor(getResources().getColor(Resources2.ColorIds.white));
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(Resources2.DimenIds.wlqq_first_text_size));
		tv.setGravity(Gravity.CENTER);
		tv.setSingleLine(true);
		tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		tv.setDuplicateParentStateEnabled(true);
		return tv;
	}



	/**
	 * 为视图指定背景
	 * 
	 * @param view
	 * @param background
	 */
	@SuppressWarnings("deprecation")
	private void setViewBackground(View view, Drawable background) {
		if (view != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				view.setBackground(background);
			} else {
				view.setBackgroundDrawable(background);
			}
		}
	}



	public void setTitleBarBackground(Drawable titleBarBackground) {
		setViewBackground(this, titleBarBackground);
	}



	public void setTitleBackground(Drawable titleBackground) {
		setViewBackground(titleView, titleBackground);
	}



	public void setLeftBtnBackground(Drawable leftBtnBackground) {
		setViewBackground(leftBtn, leftBtnBackground);
	}



	public void setRightBtnBackground(Drawable rightBtnBackground) {
		setViewBackground(rightBtn, rightBtnBackground);
	}
	
	
	
	/**
	 * 设置左按钮文字
	 * 
	 * @param text
	 */
	public void setLeftBtnText(CharSequence text) {
		leftBtn.setText(text);
	}


	/**
	 * 设置标题栏文本
	 * 
	 * @param text
	 */
	public void setTitleText(CharSequence text) {
		titleView.setText(text);
	}


	/**
	 * 设置右按钮文字
	 * 
	 * @param text
	 */
	public void setRightBtnText(CharSequence text) {
		rightBtn.setText(text);
	}


	/**
	 * 设置左按钮文本颜色
	 * 
	 * @param color
	 */
	public void setLeftBtnTextColor(int color) {
		leftBtn.setTextColor(color);
	}


	/**
	 * 设置标题栏文本颜色
	 * 
	 * @param color
	 */
	public void setTitleTextColor(int color) {
		titleView.setTextColor(color);
	}


	/**
	 * 设置右按钮文本颜色
	 * 
	 * @param color
	 */
	public void setRightBtnTextColor(int color) {
		rightBtn.setTextColor(color);
	}
	
	
	
	/**
	 * 设置左按钮文字大小
	 * @param size
	 */
	public void setLeftBtnTextSize(int size){
		leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
	
	
	
	/**
	 * 设置标题栏文字大小
	 * @param size
	 */
	public void setTitleTextSize(int size){
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}


	/**
	 * 设置右按钮文字大小
	 * @param size
	 */
	public void setRightBtnTextSize(int size){
		rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	
	
	/**
	 * 设置左按钮 CompoundDrawables
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setLeftBtnCompoundDrawables(Drawable left,
			Drawable top, Drawable right, Drawable bottom){
		leftBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}



	/**
	 * 设置左按钮 CompoundDrawables
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setLeftBtnCompoundDrawables(int left, int top, int right, int bottom){
		leftBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}


	/**
	 * 设置左按钮 CompoundDrawable 间距
	 * @param padding
	 */
	public void setLeftBtnCompoundDrawablePadding(int padding){
		leftBtn.setCompoundDrawablePadding(padding);
	}



	/**
	 * 设置标题 CompoundDrawables
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setTitleCompoundDrawables(Drawable left,
			Drawable top, Drawable right, Drawable bottom){
		titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}


	/**
	 * 设置标题 CompoundDrawables
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setTitleCompoundDrawables(int left, int top, int right, int bottom){
		titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}



	/**
	 * 设置标题 CompoundDrawable 间距
	 * @param padding
	 */
	public void setTitleCompoundDrawablePadding(int padding){
		titleView.setCompoundDrawablePadding(padding);
	}



	/**
	 * 设置右按钮 CompoundDrawables
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setRightBtnCompoundDrawables(Drawable left,
			Drawable top, Drawable right, Drawable bottom){
		rightBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}


	/**
	 * 设置右按钮 CompoundDrawables
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setRightBtnCompoundDrawables(int left, int top, int right, int bottom){
		rightBtn.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
	}


	/**
	 * 设置右按钮 CompoundDrawable 间距
	 * @param padding
	 */
	public void setRightBtnCompoundDrawablePadding(int padding){
		rightBtn.setCompoundDrawablePadding(padding);
	}



	/**
	 * 设置右按钮 padding
	 */
	public void setRightBtnPadding(int left, int top, int right, int bottom){
		rightBtn.setPadding(left, top, right, bottom);
	}


	/**
	 * 设置右按钮输入字符串最大长度
	 */
	public void setRightBtnMaxLength(int max){
		InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(max);
        rightBtn.setFilters(filters);
	}
}
