/*
 * Opens the phone dialer with the given number filled in through ACTION_DIAL, so the user still
 * places the call; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 联系我们：打开拨号界面并填好号码
 */
public class VersionManager2 {

    public static void callUs(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
