// Stand-in for the app's copy of Tencent's TUIBarrage component (not served): one row of the
// barrage list.
package com.dravera.examination.tuibarrage.view.adapter;

public class TUIBarrageMsgEntity {
    public String userId;
    public String userName;
    public String content;
    public String faceUrl;
    public int color;
}
