package zalvitro.zalvitro.cn.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;

/**
 * Search box that reports keywords to an OnSearchListener. The text watcher treats exactly seven
 * characters as a complete keyword and searches at once, refuses input beyond seven by restoring
 * the previous text, and reports clearing. The close button and the keyboard's search action also
 * report. onFinishInflate wires editText, both icons and inputMethodManager; searchListener must be
 * set before these paths run, because only onClick and onEditorAction check the listener for null.
 */
public class SearchView extends LinearLayout implements View.OnClickListener,
        TextView.OnEditorActionListener {
    public boolean autoSearch = true;
    private EditText editText = null;
    private ImageView searchIcon = null;
    private ImageView clearIcon = null;
    private boolean searchMode = false;
    private InputMethodManager inputMethodManager = null;
    private OnSearchListener searchListener = null;
    private Context context = null;
    private String searchText = "";
    private int debounceDelay = 350;

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    public void setSearchText(String text) {
        editText.setText(text);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    TextWatcher textWatcher = new TextWatcher() {
        // Holds the text as it was before the current edit, so afterTextChanged can restore it or
        // tell whether the text really changed.
        private String lastText="";
        // True while afterTextChanged puts the seven-character keyword back; it was searched already.
        private boolean restoring = false;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText=s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Lengths 1 to 6 only swap the icons; nothing is searched until the seventh character.
            if (s.length() > 0 && s.length() < 7) {
                clearIcon.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(GONE);
            } else if (s.length() == 7) {
                clearIcon.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(GONE);
                String keyword = s.toString();
                // searchListener is called without a null check here, so it must be set before the
                // text can reach seven characters.
                if (!restoring) {
                    searchListener.onSearch(keyword);
                }
            } else {
                clearIcon.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);
                if(s.length()!=0){
                    // Restoring re-enters this watcher: the seven-character text reaches the branch
                    // above, which shows the clear icon again without searching the keyword twice;
                    // the cursor goes back to the end.
                    restoring = true;
                    editText.setText(lastText);
                    editText.setSelection(editText.length());
                    restoring = false;
                }else{
                    if(editText.getText().toString().length()>0){
                        editText.setSelection(editText.getText().toString().length()-1);
                    }
                    // Only a real change reports the empty keyword, so clearing an already empty
                    // box does not search again.
                    if(!s.toString().equals(lastText)){
                        searchListener.onSearch(s.toString());
                    }
                }
            }
        }
    };

    public void hideKeyboard(View v) {
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    public SearchView(Context context) {
        super(context);
        this.context = context;
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Wires the children from titlebar_view once they are inflated.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        editText = (EditText) findViewById(R.id.search_edit);
        searchIcon = (ImageView) findViewById(R.id.search_icon);
        clearIcon = (ImageView) findViewById(R.id.close);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.addTextChangedListener(textWatcher);
        editText.setOnEditorActionListener(this);
        clearIcon.setOnClickListener(this);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                editText.setText("");
                searchIcon.setVisibility(View.VISIBLE);
                clearIcon.setVisibility(View.GONE);
                // The keyboard is hidden and focus is dropped before the listener runs with an
                // empty keyword.
                hideKeyboard(editText);
                editText.clearFocus();
                if (searchListener != null) {
                    searchListener.onSearch("");
                }
                break;
        }
    }

    public String getInput() {
        // Trimmed, unlike the keyword that the watcher and onEditorAction pass to the listener
        // untrimmed.
        return editText.getText().toString().trim();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = editText.getText().toString();
            if (searchListener != null) {
                searchListener.onSearch(keyword);
            }
            // Returning true consumes only the search action; every other action returns false and
            // gets the editor's default handling.
            handled = true;
        }
        return handled;
    }

}
