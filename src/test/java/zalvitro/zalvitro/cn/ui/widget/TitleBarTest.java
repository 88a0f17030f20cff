/*
 * Places a TitleBar in a plain Robolectric activity and checks both modes that initTitle's last
 * flag selects. In search mode the title is hidden and the SearchView reports keywords to its
 * listener: a plate once it reaches seven characters, empty text when cleared, and the current
 * text on the IME search action, with an eighth character refused. In button mode the left and
 * right text buttons pass their configured strings to the ErrorCallback.
 */
package zalvitro.zalvitro.cn.ui.widget;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zalvitro.zalvitro.cn.callback.Callbacks;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {
    /**
     * Collects, in order, every keyword or message a listener reports; each test builds its own
     * instance, so the list starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void searchBarReportsSevenCharacterPlatesClearingAndSearchKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleBar bar = new TitleBar(activity);
        activity.setContentView(bar);
        // The final true selects search mode, as the two visibility checks show.
        bar.initTitle("车辆", "", 1, "", 0, true);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.search_group).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.title).getVisibility());
        SearchView search = bar.getSearchView();
        search.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String keyword) {
                events.add(keyword);
            }
        });
        EditText edit = search.getEditText();

        edit.setText("粤B1234");
        // '粤B1234' has six characters: the close button appears, but nothing is reported yet,
        // since events holds only the seven-character plate afterwards.
        assertEquals(View.VISIBLE, search.findViewById(R.id.close).getVisibility());
        edit.setText("粤B12345");
        assertEquals(Arrays.asList("粤B12345"), events);
        edit.append("6"); // an eighth character is refused
        assertEquals("粤B12345", search.getInput());
        events.clear();
        search.findViewById(R.id.close).performClick();
        assertEquals("", search.getInput());
        // Once the field is cleared, the search icon shows again.
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_icon).getVisibility());
        edit.setText("粤B");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Typing '粤B' reports nothing because it is too short, so both empty keywords come from
        // the close tap and only the search action sends '粤B'.
        assertEquals(Arrays.asList("", "", "粤B"), events);
    }

    @Test
    public void sideButtonsReportTheirValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleBar bar = new TitleBar(activity);
        // Both a text and an icon are given for the left side.
        bar.initTitle("车辆", "返回", R.mipmap.nav_icon_back, "消息", 0, false);
        // showError receives the value registered for the tapped button, 返回 for left and 消息 for
        // right, not an error message.
        bar.setMainClickListener(new Callbacks.ErrorCallback() {
            @Override
            public void showError(String msg) {
                events.add(msg);
            }
        }, "返回", "消息");
        assertEquals("车辆", bar.getTitle());
        assertEquals(View.GONE, bar.findViewById(R.id.left_image_btn).getVisibility()); // text wins over image
        bar.findViewById(R.id.left_text_btn).performClick();
        bar.findViewById(R.id.right_text_btn).performClick();
        assertEquals(Arrays.asList("返回", "消息"), events);
    }
}
