/*
 * On each broadcast, checks whether a network is connected and tells every registered observer
 * either the connection type or the loss.
 */
package com.dravera.examination.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 网络状态广播：把连接变化分发给注册的观察者
 */
public class NetStateReceiver extends BroadcastReceiver {

    /**
     * Static, so observers stay registered across receiver instances until removed.
     */
    private static final ArrayList<NetChangeObserver> mNetChangeObservers = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetUtils.isNetworkAvailable(context)) {
            NetUtils.NetType type = NetUtils.getAPNType(context);
            // Iterates a copy, so an observer may register or remove itself during its callback
            // without breaking the loop.
            for (NetChangeObserver observer : new ArrayList<>(mNetChangeObservers)) {
                observer.onNetConnected(type);
            }
        } else {
            for (NetChangeObserver observer : new ArrayList<>(mNetChangeObservers)) {
                observer.onNetDisConnect();
            }
        }
    }

    public static void registerObserver(NetChangeObserver observer) {
        // Null and an observer already in the list are ignored, so each is told once.
        if (observer != null && !mNetChangeObservers.contains(observer)) {
            mNetChangeObservers.add(observer);
        }
    }

    public static void removeRegisterObserver(NetChangeObserver observer) {
        mNetChangeObservers.remove(observer);
    }
}
