/*
 * Logs long text to logcat in pieces of at most 3000 characters.
 */
package com.dravera.examination.Utils;

import android.util.Log;

/**
 * 日志：长文本分段输出（logcat 单条约 4000 字符上限）
 */
public class LogUtils {
    private static final int MAX_LENGTH = 3000;

    public static void i(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        // The start == 0 condition logs an empty message once. A 7000-character message logs from
        // 0, 3000 and 6000.
        for (int start = 0; start < msg.length() || start == 0; start += MAX_LENGTH) {
            Log.i(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
