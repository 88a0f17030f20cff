/*
 * Robolectric test of MenuAinButton's toggle animation. It checks that a second toggle during the
 * animation is ignored, and checks the expanded and collapsed sizes, rotations, offsets and
 * backgrounds of the two side views. It also checks that the attribute constructor collapses to
 * the same size.
 */
package com.solnorix.animation.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuAinButtonTest {

    @Test
    public void toggleExpandsThenCollapsesTheSideViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        MenuAinButton button = new MenuAinButton(activity);
        root.addView(button, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        // Runs pending main-looper work so the button is laid out at 200 by 100 before toggling.
        shadowOf(Looper.getMainLooper()).idle();
        View left = button.findViewById(R.id.left_view);
        View right = button.findViewById(R.id.right_view);
        // Four dp in pixels, which is 4 at density 1.
        int small = (int) (4 * activity.getResources().getDisplayMetrics().density);

        button.toggle();
        button.toggle(); // ignored while animating
        assertTrue(button.isAnimating());
        // Advances the paused main looper by one second so the animation finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(button.isAnimating());
        assertEquals(45f, left.getRotation(), 0f);
        assertEquals(-45f, right.getRotation(), 0f);
        // The expanded offset is a quarter of the 200 px width, plus half a dot, less one: 51 at
        // density 1.
        assertEquals(200 / 4 + small / 2 - 1, left.getTranslationX(), 0f);
        assertEquals(40, left.getLayoutParams().height);
        assertEquals(small / 2, right.getLayoutParams().width);
        // When expanded, the left view's background is a plain white color drawable; when
        // collapsed it goes back to the shape resource.
        assertEquals(Color.WHITE, ((ColorDrawable) left.getBackground()).getColor());

        button.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(button.isAnimating());
        assertEquals(0f, left.getTranslationX(), 0f);
        assertEquals(small, left.getLayoutParams().height);
        assertEquals(small, right.getLayoutParams().width);
        assertEquals(R.drawable.shape_cricle_mbutton, shadowOf(left.getBackground()).getCreatedFromResId());

        // inflated from a layout (the attribute constructor), it collapses to the same small dots
        MenuAinButton inflated = new MenuAinButton(activity, Robolectric.buildAttributeSet().build());
        // The attribute-built button gets the same 200 by 100 size before it expands and
        // collapses.
        root.addView(inflated, new FrameLayout.LayoutParams(200, 100));
        shadowOf(Looper.getMainLooper()).idle();
        inflated.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        inflated.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(small, inflated.findViewById(R.id.left_view).getLayoutParams().height);
    }
}
