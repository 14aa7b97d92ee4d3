/*
 * Returns the bytes free to the app on the data partition as available blocks times block size,
 * using the long getters so large partitions do not overflow an int.
 */
package com.dravera.examination.Utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * 手机存储空间
 */
public class StorageUtils {

    /** 内部存储可用字节数 */
    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
