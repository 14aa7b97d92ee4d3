// Stand-in for the Tencent LiteAV downloader's com.tencent.rtmp.downloader.TXVodDownloadDataSource
// (not served): a video named by file id; the stand-in downloads by URL only, so none is made.
package com.tencent.rtmp.downloader;

public class TXVodDownloadDataSource {
}
