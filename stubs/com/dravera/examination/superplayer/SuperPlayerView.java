// Stand-in for the app's internal copy of the Tencent LiteAV SuperPlayer view (superplayer package:
// the newer API with SuperPlayerDef enums), which cannot be had. The same renderer stand-in as
// play2.SuperPlayerView, which it extends, so one layout tag serves the screens of both copies.
package com.dravera.examination.superplayer;

import android.content.Context;
import android.util.AttributeSet;

public class SuperPlayerView extends com.dravera.examination.play2.SuperPlayerView {
    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The playback state; the enum constants are in the order of the int states and modes. */
    public SuperPlayerDef.PlayerState getPlayerState() {
        return SuperPlayerDef.PlayerState.values()[state - 1];
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return SuperPlayerDef.PlayerMode.values()[getPlayMode() - 1];
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        requestPlayMode(mode.ordinal() + 1);
    }
}
