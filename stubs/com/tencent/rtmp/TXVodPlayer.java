// Stand-in for the Tencent LiteAV player's com.tencent.rtmp.TXVodPlayer (not served): a video
// renderer, plain here: it plays nothing.
package com.tencent.rtmp;

import android.content.Context;

public class TXVodPlayer {
    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }
}
