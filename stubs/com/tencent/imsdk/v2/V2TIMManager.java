// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMManager (the served imsdk 5.1.62 lacks
// addGroupListener): a plain one. No IM server is reached: joining a group and sending a group
// message succeed at once (answered on the main thread); nothing arrives from others.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        main.post(callback::onSuccess);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        main.post(() -> callback.onSuccess(message));
        return message.getMsgID();
    }
}
