/*
 * Told by NetStateReceiver, on each broadcast, whether a network is connected.
 */
package com.dravera.examination.receiver;

/**
 * 网络变化观察者
 */
public interface NetChangeObserver {

    void onNetConnected(NetUtils.NetType type);

    void onNetDisConnect();
}
