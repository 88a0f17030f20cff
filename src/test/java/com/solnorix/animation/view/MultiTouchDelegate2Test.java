/*
 * Robolectric test that MultiTouchDelegate2, installed as the parent's touch delegate, lets
 * touches through to the parent. This holds both while it is disabled and while it is enabled with
 * no delegate claiming the down.
 */
package com.solnorix.animation.view;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchDelegate2Test {

    /**
     * Sends a down and then an up at (5,5); the idle runs the click that the view posts on
     * ACTION_UP.
     */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void touchesNoDelegateClaimsFallThroughToTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(10, 10));
        activity.setContentView(parent);
        final AtomicInteger parentClicks = new AtomicInteger();
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentClicks.incrementAndGet();
            }
        });
        MultiTouchDelegate2 delegate = new MultiTouchDelegate2(child);
        parent.setTouchDelegate(delegate);

        tap(parent); // disabled: passes every touch on
        delegate.setDelegateEnabled(true);
        // Called directly, the enabled delegate declines both the down and the move that follows.
        assertFalse(delegate.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        assertFalse(delegate.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 5, 5, 0)));
        delegate.clearDelegates();
        tap(parent); // enabled, no delegate accepts the down: the parent still gets its click
        // One click comes from the disabled tap and one from the enabled tap.
        assertEquals(2, parentClicks.get());
    }
}
