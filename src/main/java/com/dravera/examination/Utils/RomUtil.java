/*
 * Tells whether the device manufacturer is HUAWEI or HONOR, ignoring case.
 */
package com.dravera.examination.Utils;

import android.os.Build;

/**
 * 系统 ROM 判断
 */
public class RomUtil {

    /** 是否华为 EMUI（含荣耀） */
    public static boolean isEmui() {
        // Calling equalsIgnoreCase on the constant gives false, not an exception, if MANUFACTURER
        // is null.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
