package com.dravera.examination.superplayer;

/**
 * 该接口定义了SuperPlayer使用的所有的枚举类定义
 * PlayerType:
 * LIVE: 直播
 * VOD: 点播
 * LIVE_SHIFT: 直播时移
 * <p>
 * PlayerMode:
 * WINDOW: 窗口模式
 * FULLSCREEN: 全屏模式
 * FLOAT:浮窗模式
 * <p>
 * Orientation:
 * LANDSCAPE、PORTRAIT：The Player will be displayed either in landscape or portrait mode.
 */
public class SuperPlayerDef {
    /**
     * PlayerType is the kind of stream. PlayerMode is how the player is shown. PlayerState is the
     * playback status.
     */
    public enum PlayerType {
        VOD,
        LIVE,
        LIVE_SHIFT,
    }

    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT,
    }

    public enum PlayerState {
        PLAYING,
        PAUSE,
        LOADING,
        END,
    }

    /**
     * Orientation only picks landscape or portrait, apart from PlayerMode.
     */
    public enum Orientation {
        LANDSCAPE,
        PORTRAIT,
    }
}
