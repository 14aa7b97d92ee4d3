// Stand-in for the Tencent LiteAV downloader's com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
// (not served): one download task. States as in the SDK: 0 init, 1 started, 2 stopped, 3 error,
// 4 finished.
package com.tencent.rtmp.downloader;

public class TXVodDownloadMediaInfo {
    final String url;
    final long preferredResolution;
    final String userName;
    final String playPath;
    volatile int state;
    volatile long size;
    volatile long downloaded;

    TXVodDownloadMediaInfo(String url, long preferredResolution, String userName, String playPath) {
        this.url = url;
        this.preferredResolution = preferredResolution;
        this.userName = userName;
        this.playPath = playPath;
    }

    public String getUrl() {
        return url;
    }

    public TXVodDownloadDataSource getDataSource() {
        return null;
    }

    public int getDownloadState() {
        return state;
    }

    public boolean isDownloadFinished() {
        return state == 4;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        // Always 0 in this stub, where the SDK reports the video's duration.
        return 0;
    }

    public long getPlayableDuration() {
        // Also always 0, where the SDK reports how much of the video can already be played.
        return 0;
    }

    /** 0 to 1. */
    public float getProgress() {
        return size <= 0 ? 0f : (float) downloaded / size;
    }

    public String getPlayPath() {
        return playPath;
    }
}
