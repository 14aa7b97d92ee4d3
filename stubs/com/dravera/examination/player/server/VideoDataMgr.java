// Stand-in for the Tencent LiteAV player demo's video list manager (player.server), which cannot be
// had: the screens only clear its listener when they close; it fetches nothing.
package com.dravera.examination.player.server;

public class VideoDataMgr {
    private static final VideoDataMgr INSTANCE = new VideoDataMgr();
    private GetVideoInfoListListener listener;

    public interface GetVideoInfoListListener {
    }

    public static VideoDataMgr getInstance() {
        return INSTANCE;
    }

    public void setGetVideoInfoListListener(GetVideoInfoListListener listener) {
        this.listener = listener;
    }
}
