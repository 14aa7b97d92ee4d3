// Stand-in for the Tencent LiteAV com.tencent.rtmp.ui.TXCloudVideoView (not served): the view a
// player renders into; a plain layout here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
