// Stand-in for the Tencent LiteAV player's com.tencent.rtmp.TXPlayerGlobalSetting (not served):
// the cache folder, where the stand-in downloader writes its files.
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    private static String cacheFolderPath;

    public static void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public static String getCacheFolderPath() {
        return cacheFolderPath;
    }
}
