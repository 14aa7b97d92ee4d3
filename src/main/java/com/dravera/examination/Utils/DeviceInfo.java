/*
 * Reads the device's ANDROID_ID from secure settings through the context's content resolver.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceInfo {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
