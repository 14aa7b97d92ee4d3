// Stand-in for the Tencent LiteAV downloader's com.tencent.rtmp.downloader.ITXVodDownloadListener (not served).
package com.tencent.rtmp.downloader;

public interface ITXVodDownloadListener {
    void onDownloadStart(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadProgress(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadStop(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadFinish(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadError(TXVodDownloadMediaInfo mediaInfo, int errorCode, String errorMsg);

    int hlsKeyVerify(TXVodDownloadMediaInfo mediaInfo, String url, byte[] data);
}
