/*
 * Base activity for plugin screens that adds showToast, which shows a string resource through the
 * shared ToastManager.
 */
package com.solnorix.plugincommons.activity;

import com.solnorix.phantom.library.proxy.PluginInterceptActivity;
import com.solnorix.widget.toast.ToastManager;

/**
 * Desc: 插件内部Activity基类
 */
public abstract class ToastActivity extends PluginInterceptActivity {
    protected void showToast(int stringResId) {
        ToastManager.getInstance().show(stringResId);
    }
}
