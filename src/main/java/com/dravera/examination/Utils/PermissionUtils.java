/*
 * Asks at runtime for external storage read and write access on Android 6.0 and above.
 */
package com.dravera.examination.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限
 */
public class PermissionUtils {

    /** Android 6.0 及以上：缺少存储读写权限时向用户请求（视频缓存要用） */
    public static void checkSDK(Context context) {
        // Below 6.0 these permissions are granted at install, and only an Activity can show the
        // request, so other contexts return without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(context instanceof Activity)) {
            return;
        }
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // If either permission is missing, both are requested together with request code
                // 1. The user's answer arrives in that Activity's onRequestPermissionsResult, not
                // here.
                ActivityCompat.requestPermissions((Activity) context, permissions, 1);
                return;
            }
        }
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
