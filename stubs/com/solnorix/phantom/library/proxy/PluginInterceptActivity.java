// Stand-in for the host app's plug-in activity base (Phantom PluginInterceptActivity): a plain support FragmentActivity.
package com.solnorix.phantom.library.proxy;

import android.support.v4.app.FragmentActivity;

public class PluginInterceptActivity extends FragmentActivity {
}
