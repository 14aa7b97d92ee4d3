/*
 * Receives connectivity-change broadcasts and passes the resulting online flag and network type to
 * the single static listener in BaseAcitivity.netEvent.
 */
package com.dravera.examination.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravera.examination.base.BaseAcitivity;

/**
 * 网络变化广播，通知当前页面 (BaseAcitivity.netEvent)
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    /**
     * isNet is true when the active network is connected. type is 0 offline, 1 for Wi-Fi and 3 for
     * any other connected network.
     */
    public interface NetChangeListener {
        void onNetChange(boolean isNet, int type);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager is handled the same as having no network.
            NetworkInfo info = mgr == null ? null : mgr.getActiveNetworkInfo();
            boolean isNet = info != null && info.isConnected();
            // 1 = WIFI, 3 = 移动网络
            int type = !isNet ? 0 : info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 3;
            // Only one listener can be set at a time. When none is set, the change is dropped.
            if (BaseAcitivity.netEvent != null) {
                BaseAcitivity.netEvent.onNetChange(isNet, type);
            }
        }
    }
}
