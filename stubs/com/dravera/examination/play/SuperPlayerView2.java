// Stand-in for the app's internal copy of the Tencent LiteAV SuperPlayer view (play package), which
// cannot be had: the renderer stand-in play2.SuperPlayerView under this copy's name.
package com.dravera.examination.play;

import android.content.Context;
import android.util.AttributeSet;

public class SuperPlayerView2 extends com.dravera.examination.play2.SuperPlayerView {
    public SuperPlayerView2(Context context) {
        super(context);
    }

    public SuperPlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
