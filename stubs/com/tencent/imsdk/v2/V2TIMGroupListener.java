// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMGroupListener (not served with the called members).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }
}
