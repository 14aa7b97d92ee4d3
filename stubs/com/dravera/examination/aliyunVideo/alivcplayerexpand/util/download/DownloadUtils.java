// Stand-in for the app's internal copy of the Aliyun player demo's download helpers, which cannot be
// had: the free-space check the course cache dialog makes before it queues downloads.
package com.dravera.examination.aliyunVideo.alivcplayerexpand.util.download;

import android.os.Environment;
import android.os.StatFs;

public class DownloadUtils {
    /** At least 100 MB free on the storage the downloads go to. */
    public static boolean checkFreeSpace() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes() >= 100L * 1024 * 1024;
    }
}
