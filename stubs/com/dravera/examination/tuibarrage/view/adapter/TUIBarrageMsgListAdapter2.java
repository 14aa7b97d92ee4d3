// Stand-in for the app's copy of Tencent's TUIBarrage component (not served): the barrage list of
// the full-screen room, white text over the video.
package com.dravera.examination.tuibarrage.view.adapter;

import android.content.Context;
import android.graphics.Color;

import java.util.List;

public class TUIBarrageMsgListAdapter2 extends TUIBarrageMsgListAdapter {
    public TUIBarrageMsgListAdapter2(Context context, List<TUIBarrageMsgEntity> msgList, OnItemClickListener listener) {
        super(context, msgList, listener);
    }

    @Override
    protected int textColor() {
        return Color.WHITE;
    }
}
