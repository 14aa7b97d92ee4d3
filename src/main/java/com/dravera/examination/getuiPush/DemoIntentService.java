/*
 * Handles callbacks from the push SDK's intent service. When a pass-through message arrives, its
 * payload is logged and three feedback reports are sent back for its task and message ids. A newly
 * assigned client id is also logged. The other callbacks have empty bodies, so process ids, online
 * state changes, command results, and notification arrival or click events are ignored.
 */
package com.dravera.examination.getuiPush;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    public DemoIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // The payload bytes are decoded with the platform's default charset, and only for logging.
        Log.e("applog", "个推-消息推送-receiver payload =  " + new String(payload) + "");

        // 第三方回执调用接口
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        // Code 90001 is reported first; pushGtShow and pushGtClick then report 60001 and 60002 for
        // the same ids, and all three results are discarded.
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        pushGtShow(context, taskId, messageId);
        pushGtClick(context, taskId, messageId);
    }

    /**
     * Returns whatever the SDK's sendFeedbackMessage returns for code 60001; pushGtClick differs
     * only in using 60002.
     */
    public boolean pushGtShow(final Context context, String taskid, String messageid) {
        return PushManager.getInstance().sendFeedbackMessage(context,taskid, messageid, 60001);
    }

    public boolean pushGtClick(final Context context, String taskid, String messageid) {
        return PushManager.getInstance().sendFeedbackMessage(context,taskid, messageid, 60002);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("intentSer", "onReceiveClientId -> " + "clientid = " + clientid);
        Log.e("applog", "个推-消息推送-接收 cid-" + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

}
