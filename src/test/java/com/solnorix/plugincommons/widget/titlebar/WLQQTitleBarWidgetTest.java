/*
 * Checks WLQQTitleBarWidget, which holds its title bar as child 0 and a NetworkHintWidget as child
 * 1. Attributes given when it is inflated set the title, the left button text, the text color and
 * the right button visibility, and setters change a bar built in code the same way. Clicks on the
 * left, title and right containers reach the BaseTitleBarWidget listeners in the order they
 * happen.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.app.Activity;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WLQQTitleBarWidgetTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Records what each listener saw, in order, so the whole click sequence is compared once at
     * the end.
     */
    private final List<String> clicks = new ArrayList<>();

    /**
     * Each button and the title sit in a container whose first child is the TextView with the
     * text.
     */
    static TextView textIn(View bar, int containerId) {
        return (TextView) ((ViewGroup) bar.findViewById(containerId)).getChildAt(0);
    }

    @Test
    public void inflatedBarShowsItsAttributesAndReportsClicks() {
        // Values are given as strings, as in a layout file; the widget must parse #ff0000 into
        // Color.RED and gone into View.GONE.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleText, "车辆监控")
                .addAttribute(R.attr.leftBtnText, "返回")
                .addAttribute(R.attr.titleBarTextColor, "#ff0000")
                .addAttribute(R.attr.rightBtnVisibility, "gone")
                .build();
        WLQQTitleBarWidget bar = new WLQQTitleBarWidget(activity, attrs);
        activity.setContentView(bar);
        View titleBar = bar.getChildAt(0);
        // The hint starts hidden because this bar was not allowed to listen for network changes.
        assertEquals(View.GONE, ((NetworkHintWidget) bar.getChildAt(1)).getVisibility());
        // The title bar's height is taken from the wlqq_title_bar_height dimension.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.wlqq_title_bar_height),
                titleBar.getLayoutParams().height);
        assertEquals("车辆监控", textIn(bar, R.id.title_container).getText().toString());
        assertEquals(Color.RED, textIn(bar, R.id.title_container).getCurrentTextColor());
        assertEquals("返回", textIn(bar, R.id.left_btn_container).getText().toString());
        assertEquals(View.GONE, bar.findViewById(R.id.right_btn_container).getVisibility());

        // The right button, hidden by its attribute, is given text and then shown before any
        // click.
        bar.setRightBtnText("消息");
        bar.setRightBtnVisibility(View.VISIBLE);
        bar.setOnBtnClickListener(new BaseTitleBarWidget.OnBtnClickListener() {
            @Override
            public void onLeftBtnClick(View v) {
                clicks.add("left");
            }

            @Override
            public void onRightBtnClick(View v) {
                // Reads the button's text at click time, so the recorded value also checks that
                // setRightBtnText reached the view.
                clicks.add(textIn(bar, R.id.right_btn_container).getText().toString());
            }
        });
        bar.setOnTitleClickListener(new BaseTitleBarWidget.OnTitleClickListener() {
            @Override
            public void onTitleClick(View v) {
                clicks.add("title");
            }
        });
        // performClick runs each listener synchronously, so the list is complete right after these
        // three calls.
        bar.findViewById(R.id.left_btn_container).performClick();
        bar.findViewById(R.id.title_container).performClick();
        bar.findViewById(R.id.right_btn_container).performClick();
        assertEquals(Arrays.asList("left", "title", "消息"), clicks);
    }

    @Test
    public void barMadeInCodeTakesItsTexts() {
        WLQQTitleBarWidget bar = new WLQQTitleBarWidget(activity);
        bar.setTitleText("轨迹回放");
        // setHintText writes into the embedded hint's hint_text view, found here through the bar.
        bar.setHintText("网络已断开");
        assertEquals("轨迹回放", textIn(bar, R.id.title_container).getText().toString());
        assertEquals("网络已断开", ((TextView) bar.findViewById(R.id.hint_text)).getText().toString());
        // Without attributes, the left button text is empty.
        assertEquals("", textIn(bar, R.id.left_btn_container).getText().toString());
    }
}
