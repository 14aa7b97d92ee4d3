// Stand-in for the app's copy of Tencent's TUIBarrage component (not served): one barrage, its
// text and the sender's details in extInfo (userId, userName, userAvatar).
package com.dravera.examination.tuibarrage.model;

import java.util.HashMap;
import java.util.Map;

public class TUIBarrageModel {
    public String message;
    public Map<String, String> extInfo = new HashMap<>();
}
