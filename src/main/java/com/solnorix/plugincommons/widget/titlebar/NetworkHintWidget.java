/*
 * Shows a hint strip with a text and a detail button, and can hide or show itself as connectivity
 * changes. The receiver is registered on attach only while canRegister is true, and is
 * unregistered on every detach. On each connectivity broadcast, the strip goes GONE if a network
 * is connected. Otherwise it becomes visible with the no-network tip and the detail button.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnorix.plugincommons.ResourceIds;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.display.DisplayUtil;
import com.solnorix.utils.network.NetworkUtil;

public class NetworkHintWidget extends FrameLayout {
    private TextView hintText;
    private TextView detailButton;

    private ConnectivityReceiver networkReceiver = null;
    /**
     * Read only in onAttachedToWindow, so a change takes effect on the next attach.
     */
    private boolean canRegister = true;

    public NetworkHintWidget(Context context) {
        this(context, null, 0);
    }

    public NetworkHintWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkHintWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(ResourceIds.Layouts.wlqq_widget_network_hint, this);
        hintText = (TextView) findViewById(ResourceIds.Ids.hint_text);
        detailButton = (TextView) findViewById(ResourceIds.Ids.detail_btn);
        detailButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 暂不处理
            }
        });
        setBackgroundColor(getResources().getColor(ResourceIds.Colors
                .listpress));
    }

    public void setCanRegister(boolean canRegister) {
        this.canRegister = canRegister;
    }

    public void setHintText(CharSequence text) {
        hintText.setText(text);
    }

    public void setDetailBtnVisibility(int visibility) {
        detailButton.setVisibility(visibility);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets the minimum height to 40dp, converted to pixels by DisplayUtil for the current
        // screen.
        setMinimumHeight(DisplayUtil.dip2px(getContext(), 40));
        if (canRegister) {
            registerNetworkReceiver();
        } else {
            // With registration off, a receiver left over from an earlier attach is unregistered
            // and dropped.
            unregisterNetworkReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterNetworkReceiver();
    }

    private void registerNetworkReceiver() {
        // The receiver is created lazily. unregisterNetworkReceiver sets it to null, so the next
        // registration builds a fresh one.
        if (networkReceiver == null) {
            networkReceiver = new ConnectivityReceiver();
        }
        // A registration failure is printed and swallowed, and the strip keeps its current
        // visibility.
        try {
            getContext().registerReceiver(networkReceiver,
                    new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            try {
                getContext().unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when unregistering throws, so a second unregister call does nothing.
            networkReceiver = null;
        }
    }

    private class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A receiver registered without a handler runs on the main thread, so the view
                // changes below can touch the views directly.
                boolean isNetworkConnected = NetworkUtil.isNetworkConnected(context);
                if (!isNetworkConnected) {
                    LogUtil.logDebug("NetworkHintWidget", "无网络");
                    setVisibility(VISIBLE);
                    setDetailBtnVisibility(VISIBLE);
                    setHintText(context.getString(ResourceIds.Strings.no_network_tip));
                } else {
                    LogUtil.logDebug("NetworkHintWidget", "有网络");
                    setVisibility(GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
