/*
 * Routes a view's delegated touches to the first of several TouchDelegates that accepts a down
 * event, and keeps sending that gesture to it until the gesture ends. The empty rectangle handed
 * to the base class is never consulted, because onTouchEvent is fully overridden. Nothing is
 * handled until setDelegateEnabled(true) is called.
 */
package com.solnorix.animation.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

/**
 * 对view的TouchDelegate的多层包装
 */
public class MultiTouchDelegate2 extends TouchDelegate {

	private static final Rect EMPTY_RECT = new Rect();
	private final ArrayList<TouchDelegate> delegates = new ArrayList<>();
	/**
	 * The delegate that claimed the current gesture's down event; null between gestures.
	 */
	private TouchDelegate activeDelegate;
	
	private boolean enabled;

    /**
     * Constructor
     * @param fromView the view whose touch area is being extended
     */
    public MultiTouchDelegate2(View fromView) {
        super(EMPTY_RECT, fromView);
    }

    /**
     * Remove all TouchDelegates from the view
     */
    public void clearDelegates() {
        delegates.clear();
        activeDelegate = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
    	boolean handled = false;
    	// While disabled, every event returns false, so touches fall through to other views.
    	if(enabled) {
    		TouchDelegate delegate = null;

    		switch(event.getAction()) {
    			case MotionEvent.ACTION_DOWN:
    				activeDelegate = null;
    				// Delegates are asked in list order, and the first one to accept wins.
    				for(int i = 0; i < delegates.size(); i++) {
    					TouchDelegate current = delegates.get(i);
    					if(current.onTouchEvent(event)) {
		    				activeDelegate = current;
		    				return true;
		    			}
    				}
    				break;
    			// The active delegate still receives the up or cancel event before it is cleared.
    			case MotionEvent.ACTION_UP:
    			case MotionEvent.ACTION_CANCEL:
    				delegate = activeDelegate;
    				activeDelegate = null;
    				break;
    			case MotionEvent.ACTION_MOVE:
    				delegate = activeDelegate;
    				break;
    		}

    		if(delegate != null) {
    			handled = delegate.onTouchEvent(event);
    		}
    	}
    	return handled;
    }

    /**
	 * 如果设为false,可使得下面的view捕获touch事件
	 */
	public void setDelegateEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
