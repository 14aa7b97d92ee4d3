/*
 * Keeps one shared list of IListener objects, reached through getInstance(). Each sendBroadCast
 * call is passed to every registered listener in registration order.
 */
package com.dravera.examination.BroadCast;

import java.util.ArrayList;
import java.util.List;

/**
 * 观察者管理：注册的 IListener 都会收到 sendBroadCast 的事件
 */
public class ListenerManager {
    private static ListenerManager listenerManager;
    private List<IListener> iListenerList = new ArrayList<>();

    public static ListenerManager getInstance() {
        if (listenerManager == null) {
            listenerManager = new ListenerManager();
        }
        return listenerManager;
    }

    public void registerListtener(IListener iListener) {
        // contains compares with equals, so registering the same listener twice leaves one entry,
        // and that listener gets one notification per broadcast.
        if (!iListenerList.contains(iListener)) {
            iListenerList.add(iListener);
        }
    }

    public void unRegisterListener(IListener iListener) {
        // Removes the first equal entry; an unregistered listener leaves the list unchanged.
        iListenerList.remove(iListener);
    }

    public void sendBroadCast(int type, String message1, String message2) {
        // Iterating over a copy lets a listener unregister itself or others during notification
        // without a ConcurrentModificationException; such changes take effect from the next
        // broadcast.
        for (IListener iListener : new ArrayList<>(iListenerList)) {
            iListener.notifyAllActivity(type, message1, message2);
        }
    }
}
