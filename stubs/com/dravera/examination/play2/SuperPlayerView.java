// Stand-in for the app's internal copy of the Tencent LiteAV SuperPlayer view (play2 package: the
// older API with int states and modes), which cannot be had. A renderer, so it draws nothing: it
// takes the model, keeps its state (playing, paused, position, speed, window mode), advances the
// position once a second on the main looper while playing and calls the callback the screen set.
// As on the app's copy, onPause/onResume pause and resume the playback while getPlayState keeps
// the state the controls show (set by playing, by the end and by updatePlayState).
// Like the app's copy it writes the position where the screens read it: TotalUtil current and
// duration (seconds), and for a model with status 0 (not bought) the watched seconds in TotalUtil
// times, stopping at the 300 s trial. The clip length, which only the media could tell, is
// -Dplayer.duration seconds (600). The play, superplayer and Aliyun view stand-ins extend it.
package com.dravera.examination.play2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.superplayer.SuperPlayerModel;

public class SuperPlayerView extends FrameLayout {
    public static final int PLAYSTATE_PLAYING = 1, PLAYSTATE_PAUSE = 2, PLAYSTATE_LOADING = 3, PLAYSTATE_END = 4;
    public static final int PLAYMODE_WINDOW = 1, PLAYMODE_FULLSCREEN = 2, PLAYMODE_FLOAT = 3;
    public static final int TRIAL_SECONDS = 300;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    /** Set by the screens before a new chapter, as on the app's copy. */
    public int status;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel model;
    private String url;
    /** The playback: PLAYSTATE_PLAYING, _PAUSE or _END. */
    protected int state = PLAYSTATE_END;
    private int shownState = PLAYSTATE_END, playMode = PLAYMODE_WINDOW, duration;
    private long positionMs;
    private float speed = 1f;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            positionMs += (long) (1000 * speed);
            report();
            if (state == PLAYSTATE_PLAYING) handler.postDelayed(this, 1000);
        }
    };

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        handler.removeCallbacks(tick);
        this.model = model;
        url = model.multiURLs == null || model.multiURLs.isEmpty() ? model.url
                : model.multiURLs.get(Math.min(model.playDefaultIndex, model.multiURLs.size() - 1)).url;
        duration = Integer.getInteger("player.duration", 600);
        positionMs = Math.max(0, model.current);
        state = shownState = PLAYSTATE_END;
        if (!TextUtils.isEmpty(url)) {
            shownState = PLAYSTATE_PLAYING;
            resume(PLAYSTATE_END);
        }
    }

    /** Seeks to the given second. */
    public void setPlayTime(int seconds) {
        positionMs = seconds * 1000L;
    }

    public void setPlaySpeed(float speed) {
        this.speed = speed;
    }

    public String getVideourl() {
        return url;
    }

    public int getPlayState() {
        return shownState;
    }

    public void updatePlayState(int state) {
        shownState = state;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void requestPlayMode(int mode) {
        int old = playMode;
        playMode = mode;
        if (callback == null || old == mode) return;
        if (mode == PLAYMODE_FULLSCREEN) callback.onStartFullScreenPlay();
        else if (mode == PLAYMODE_FLOAT) callback.onStartFloatWindowPlay();
        else if (old == PLAYMODE_FULLSCREEN) callback.onStopFullScreenPlay();
    }

    public void onPause() {
        if (state == PLAYSTATE_PLAYING) {
            handler.removeCallbacks(tick);
            state = PLAYSTATE_PAUSE;
        }
    }

    public void onResume() {
        resume(PLAYSTATE_PAUSE);
    }

    public void release() {
        handler.removeCallbacks(tick);
    }

    public void resetPlayer() {
        handler.removeCallbacks(tick);
        state = shownState = PLAYSTATE_END;
        url = null;
        positionMs = 0;
    }

    private void resume(int from) {
        if (state != from || url == null) return;
        state = PLAYSTATE_PLAYING;
        report();
        if (state == PLAYSTATE_PLAYING) handler.postDelayed(tick, 1000);
    }

    private void report() {
        int pos = (int) Math.min(positionMs / 1000, duration);
        boolean trial = model.status == 0;
        if (pos >= duration || trial && pos >= TRIAL_SECONDS) {
            handler.removeCallbacks(tick);
            state = shownState = PLAYSTATE_END;
        }
        Context c = getContext();
        TotalUtil.setcurrent(c, "" + pos);
        TotalUtil.setduration(c, "" + duration);
        if (trial) TotalUtil.setTimes(c, "" + pos);
    }
}
