// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMMessage (not served with the called members).
package com.tencent.imsdk.v2;

import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final String msgID = UUID.randomUUID().toString();

    public String getMsgID() {
        return msgID;
    }
}
