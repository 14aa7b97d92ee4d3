// Stand-in for the Tencent LiteAV player demo's global settings, which cannot be had: the values the
// screens set (float window, its place and size, cache size, hardware decoding, render mode). The
// app's play2 and superplayer copies extend it. The player stand-ins draw nothing, so none is read.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    public boolean enableFloatWindow = true;
    public TXRect floatViewRect = new TXRect();
    public int maxCacheItem;
    public boolean enableHWAcceleration = true;
    public int renderMode;

    public static final class TXRect {
        public int x, y, width, height;
    }
}
