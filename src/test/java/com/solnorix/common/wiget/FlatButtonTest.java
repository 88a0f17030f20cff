/*
 * Robolectric test of FlatButton's layered background. It covers face and shadow colours from
 * attributes, shadow height as padding, the sunken pressed state, the disabled colour, and default
 * colours for a button built without attributes.
 */
package com.solnorix.common.wiget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlatButtonTest {

    /**
     * Reads the paint colour of one ShapeDrawable layer in the LayerDrawable background; the
     * assertions treat layer 0 as the shadow and layer 1 as the face.
     */
    private static int layerColor(View button, int layer) {
        return ((ShapeDrawable) ((LayerDrawable) button.getBackground()).getDrawable(layer)).getPaint().getColor();
    }

    @Test
    public void drawsItsColoursAndSinksWhilePressed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlatButton button = new FlatButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonColor, "#FF0000")
                .addAttribute(R.attr.shadowHeight, "6px")
                .build());
        activity.setContentView(button);
        final AtomicInteger clicks = new AtomicInteger();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.incrementAndGet();
            }
        });
        button.applyStyle();
        assertEquals(Color.RED, layerColor(button, 1));
        assertEquals(Color.rgb(204, 0, 0), layerColor(button, 0)); // shadow: value of red x 0.8
        // The shadow height appears as both top and bottom padding.
        assertEquals(6, button.getPaddingTop());
        assertEquals(6, button.getPaddingBottom());

        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // While pressed, the shadow layer takes the face colour and the bottom padding drops to 0,
        // so the button sinks.
        assertEquals(Color.RED, layerColor(button, 0));
        assertEquals(0, button.getPaddingBottom());
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        // The click is posted on ACTION_UP, so the looper must run before the click is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, layerColor(button, 1));
        assertEquals(6, button.getPaddingBottom());
        assertEquals(1, clicks.get());

        button.setEnabled(false);
        // Disabling switches the face layer to the disable colour resource.
        assertEquals(activity.getResources().getColor(R.color.fbutton_default_disable_color), layerColor(button, 1));

        // made in code with no setter called, it still draws the default flat style
        FlatButton plain = new FlatButton(activity);
        assertEquals(activity.getResources().getColor(R.color.fbutton_default_color), layerColor(plain, 1));
    }
}
