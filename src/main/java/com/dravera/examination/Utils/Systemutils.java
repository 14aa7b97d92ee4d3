/*
 * Reports the app as alive when an Activity whose class is MainActivity appears in ActivityUtil's
 * list.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.content.Context;

/**
 * 应用是否在运行：主页面 (MainActivity) 还在页面栈里
 */
public class Systemutils {

    public static boolean isAppAlive(Context context) {
        for (Activity activity : ActivityUtil.getInstance().getActivityList()) {
            // The match uses the full class name as a string, so moving or renaming MainActivity
            // requires changing this literal.
            if ("com.dravera.examination.MainActivity".equals(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }
}
