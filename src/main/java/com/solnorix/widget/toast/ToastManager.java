/*
 * Process-wide singleton that builds short toasts from the AppContext context, so callers need no
 * Activity.
 */
package com.solnorix.widget.toast;

import android.widget.Toast;

import com.solnorix.utils.AppContext;

/**
 * 以应用 Context 弹出短时 Toast
 */
public final class ToastManager {
    private static final ToastManager INSTANCE = new ToastManager();

    private ToastManager() {
    }

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the toast unshown; the caller must call show().
     */
    public Toast makeText(String text) {
        return Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT);
    }

    /**
     * Resolves the string resource first, then shows the toast at once.
     */
    public void show(int stringResId) {
        makeText(AppContext.getContext().getString(stringResId)).show();
    }
}
