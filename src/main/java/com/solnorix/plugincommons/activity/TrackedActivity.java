/*
 * Base activity that reports each resume and each pause as a page event through TrackReporter,
 * then hides the soft keyboard on pause. Subclasses override the getters to label the page. By
 * default the module and alias are empty, the class name is the runtime subclass's full name, and
 * values is null, which sends an empty values object.
 */
package com.solnorix.plugincommons.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solnorix.plugin.reporter.TrackReporter;

import java.util.HashMap;

/**
 * desc: 监测页面基类
 */
public abstract class TrackedActivity extends ToastActivity {

    @Override
    protected void onResume() {
        super.onResume();
        TrackReporter.Tracker.reportPage(getModuleName(), getAlias(), getClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TrackReporter.Tracker.reportPage(getModuleName(), getAlias(), getClassName(), getValues());
        // 隐藏软键盘
        hideKeyboard();
    }

    protected String getAlias() {
        return "";
    }

    protected String getModuleName() {
        return "";
    }

    protected String getClassName() {
        return this.getClass().getName();
    }

    protected HashMap<String, String> getValues() {
        return null;
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
