/*
 * Title bar view that shows either a title or a SearchView, plus a left and a right control that
 * can each be a text button, an image button or hidden. The constructors inflate titlebar_view and
 * cache its child views. initTitle then decides what is visible and registers this class as click
 * listener. setMainClickListener supplies one callback that receives leftValue for left-side
 * clicks and rightValue for all others; until it is called, clicks do nothing.
 */
package zalvitro.zalvitro.cn.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.callback.Callbacks;

public class TitleBar extends LinearLayout implements View.OnClickListener {

    private boolean searchVisible = false;
    private TextView titleView = null;
    private SearchView searchView = null;
    private Button leftTextButton = null;
    private Button rightTextButton = null;
    private ImageButton leftImageButton = null;
    private ImageButton rightImageButton = null;
    private Callbacks.ErrorCallback listener = null;
    /**
     * Passed to listener.showError on clicks, so the callback tells the sides apart by these
     * strings, not by view ids.
     */
    private String leftValue = "";
    private String rightValue = "";
    RelativeLayout titleLayout;
    LinearLayout leftLayout;

    public TitleBar(Context context) {
        super(context);
        initViews(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setMainClickListener(Callbacks.ErrorCallback listener, String left, String right) {
        this.listener = listener;
        leftValue = left;
        rightValue = right;
    }
    /**
     * Inflated with a null parent and then added with MATCH_PARENT params, so these params replace
     * any the inflated root would have had.
     */
    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.titlebar_view, null);
        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        searchView = (SearchView) view.findViewById(R.id.search_group);
        titleView = (TextView) view.findViewById(R.id.title);
        leftTextButton = (Button) view.findViewById(R.id.left_text_btn);
        rightTextButton = (Button) view.findViewById(R.id.right_text_btn);
        leftImageButton = (ImageButton) view.findViewById(R.id.left_image_btn);
        rightImageButton = (ImageButton) view.findViewById(R.id.right_image_btn);
        titleLayout=(RelativeLayout) view.findViewById(R.id.rl_title);
        leftLayout=(LinearLayout) view.findViewById(R.id.ll_left);
    }

    public void setTitleBackGroud(int background){
        titleLayout.setBackgroundResource(background);
    }

    public void setRightTextColor(int color){
        rightTextButton.setTextColor(color);
    }
    public SearchView getSearchView() {
        return searchView;
    }

    public void setRightBtnText(String text) {
        rightTextButton.setText(text);
        rightTextButton.setOnClickListener(this);
    }
    public void setRightImage(int resId){
        // Sets the background rather than the image content, unlike initTitle, which uses
        // setImageResource for the right image.
        rightImageButton.setBackgroundResource(resId);
        rightImageButton.setOnClickListener(this);
    }

    public void initTitle(String title, String leftText, int leftImageId, String rightText,
                          int rightImageId, boolean isSearch) {
        titleView.setText(title);
        searchVisible = isSearch;
        // leftLayout and the right image button are registered even when they end up hidden, so
        // later visibility changes need no new registration.
        leftLayout.setOnClickListener(this);
        rightImageButton.setOnClickListener(this);
        if (searchVisible) {
            searchView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
        } else {
            searchView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }

        // Text wins over image: a non-empty leftText shows the text button even when leftImageId
        // is set.
        if (!leftText.equals("")) {
            leftTextButton.setText(leftText);
            leftTextButton.setVisibility(View.VISIBLE);
            leftImageButton.setVisibility(View.GONE);
            leftTextButton.setOnClickListener(this);
            // All padding is replaced, with 16 pixels on the right and zero elsewhere, for labels
            // longer than two characters: "Back" gets it, "OK" does not.
            if(leftTextButton.getText().toString().length()>2){
                leftTextButton.setPadding(0,0,16,0);
            }
        } else if (leftImageId > 0 || leftImageId == 1) {
            leftTextButton.setText("");
            leftTextButton.setVisibility(View.GONE);
            leftImageButton.setVisibility(View.VISIBLE);
            leftImageButton.setOnClickListener(this);
        } else {
            leftTextButton.setText("");
            leftTextButton.setVisibility(View.GONE);
            leftImageButton.setVisibility(View.GONE);
        }

        if (!rightText.equals("")) {
            rightTextButton.setText(rightText);
            rightTextButton.setVisibility(View.VISIBLE);
            rightImageButton.setVisibility(View.GONE);
            rightTextButton.setOnClickListener(this);
        } else if (rightImageId > 0) {
            rightTextButton.setText("");
            rightTextButton.setVisibility(View.GONE);
            rightImageButton.setVisibility(View.VISIBLE);
            rightImageButton.setImageResource(rightImageId);
            rightImageButton.setOnClickListener(this);
            leftLayout.setOnClickListener(this);
        } else {
            rightTextButton.setText("");
            rightTextButton.setVisibility(View.GONE);
            rightImageButton.setVisibility(View.GONE);
        }
    }

    public void setRightTextBtnShow(boolean isShow) {
        // true only clears the right button's text; false leaves it unchanged, and visibility is
        // never altered here.
        if (isShow) {
            rightTextButton.setText("");
        }
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Left clicks are recognised by the image button, the text button or the surrounding
            // ll_left layout; every other registered view, including both right controls, reports
            // rightValue.
            if (v.getId() == R.id.left_image_btn || v.getId() == R.id.left_text_btn || v.getId()==R.id.ll_left) {
                listener.showError(leftValue);
            } else {
                listener.showError(rightValue);
            }
        }
    }

}
