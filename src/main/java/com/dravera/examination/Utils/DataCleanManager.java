/*
 * Measures and empties the app's internal and external cache directories, and deletes a named file
 * or directory. The public methods all go through two recursive helpers that treat a null or
 * missing path as empty.
 */
package com.dravera.examination.Utils;

import android.content.Context;

import java.io.File;

/**
 * 缓存大小统计与清除，以及删除已下载的文件
 */
public class DataCleanManager {

    /** 内部与外部缓存目录的总大小，如 "1.25M" */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and
        // getFolderSize counts that as 0.
        cacheSize += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        // Passing false keeps the cache directories themselves and removes only what is inside
        // them.
        deleteDir(context.getCacheDir(), false);
        deleteDir(context.getExternalCacheDir(), false);
    }

    /**
     * 删除 filePath 目录下的 fileName（文件，或整个目录）；deleteThisPath 为 true 时连 filePath 本身一起删除
     */
    public static void delete(String filePath, boolean deleteThisPath, String fileName) {
        // Removes the named entry first, then optionally the parent, which by then holds one fewer
        // child.
        deleteDir(new File(filePath, fileName), true);
        if (deleteThisPath) {
            deleteDir(new File(filePath), true);
        }
    }

    private static void deleteDir(File dir, boolean deleteSelf) {
        // A null or missing path is a no-op.
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            // Children go first, because File.delete removes only an empty directory.
            for (File child : children) {
                deleteDir(child, true);
            }
        }
        if (deleteSelf) {
            dir.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so that file counts by its own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(long size) {
        // For example, 1310720 bytes gives "1.25M". Locale.US keeps the decimal separator a dot.
        return String.format(java.util.Locale.US, "%.2fM", size / 1024d / 1024d);
    }
}
