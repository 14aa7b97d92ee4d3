/*
 * Robolectric tests of the two player views as the screens drive them, with playback time advanced
 * by idling the main looper instead of real waiting. The first test starts a model at 95 s and
 * checks the position and duration the player stores in TotalUtil. It then checks that pausing
 * freezes the stored position and that mode switches call the view callback in order. The second
 * test plays a play2 model with status 0 and checks that it stops at 300 s.
 */
package com.dravera.examination.players;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.superplayer.SuperPlayerDef;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The player as the screens drive it: resume at the chapter's last stop, the
 * position where the screens read it for the history report, pause, full screen, and the 300 s
 * audition of a course not bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Moves the main looper's clock forward by the given seconds and runs every task due in that
     * span, so the player's timers behave as if that much time had passed.
     */
    private void play(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void resumesAtTheLastStopAndReportsThePositionUntilPaused() {
        SuperPlayerView view = new SuperPlayerView(ctx);
        final List<String> calls = new ArrayList<>();
        view.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            public void onStartFullScreenPlay() {
                calls.add("full");
            }

            public void onStopFullScreenPlay() {
                calls.add("window");
            }

            public void onClickFloatCloseBtn() {
            }

            public void onClickSmallReturnBtn() {
            }

            public void onStartFloatWindowPlay() {
            }
        });
        SuperPlayerModel model = new SuperPlayerModel();
        model.multiURLs.add(new SuperPlayerModel.SuperPlayerURL("https://video.example/files/video/a.mp4", "标清"));
        // current is in milliseconds, so playback starts at 95 s. After 3 s of idling, the stored
        // position reads 98 and the duration 600.
        model.current = 95 * 1000;
        view.playWithModel(model);
        play(3);
        assertEquals("98,600", TotalUtil.getcurrent(ctx) + "," + TotalUtil.getduration(ctx));

        view.onPause();
        // Five more seconds pass while paused, and the stored position must stay at 98.
        play(5);
        assertEquals(SuperPlayerDef.PlayerState.PAUSE, view.getPlayerState());
        assertEquals("98", TotalUtil.getcurrent(ctx));
        // Each switch must call the callback once, so the list records full and then window.
        view.switchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN);
        view.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
        assertEquals("[full, window]", calls.toString());
    }

    @Test
    public void anAuditionOfACourseNotBoughtStopsAt300Seconds() {
        com.dravera.examination.play2.SuperPlayerView view = new com.dravera.examination.play2.SuperPlayerView(ctx);
        com.dravera.examination.play2.SuperPlayerModel model = new com.dravera.examination.play2.SuperPlayerModel();
        model.url = "https://video.example/files/video/audition.mp4";
        // With status 0 the course counts as not bought. After 400 s of idling, the stored time is
        // capped at 300 and the view reports PLAYSTATE_END.
        model.status = 0;
        view.playWithModel(model);
        play(400);
        assertEquals("300", TotalUtil.getTimes(ctx));
        assertEquals(com.dravera.examination.play2.SuperPlayerView.PLAYSTATE_END, view.getPlayState());
    }
}
