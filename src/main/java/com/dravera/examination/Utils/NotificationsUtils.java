/*
 * Reports whether notifications are enabled for this app through NotificationManagerCompat, which
 * works across API levels.
 */
package com.dravera.examination.Utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限是否已打开
 */
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
