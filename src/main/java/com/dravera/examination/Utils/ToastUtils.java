/*
 * Shows toasts through one shared instance that cancels the current toast before showing the next.
 * It also holds a static JSON string and a simple integer-format check.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 单例 Toast：新的提示替换正在显示的提示
 */
public class ToastUtils {

    /** 往年试卷列表点击时读取的 JSON */
    public static String json;

    private static ToastUtils instance;
    private Context context;
    private Toast toast;

    public static ToastUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtils();
        }
        // The application context is stored, and refreshed on every call, so the singleton holds
        // no Activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void show(String text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (toast != null) {
            // Cancelling first makes a new message replace the visible one instead of waiting
            // behind it.
            toast.cancel();
        }
        // duration is in milliseconds and only chooses between the two system lengths: 3000 gives
        // LONG, and 2000 or less gives SHORT.
        toast = Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }

    public static boolean isInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Checks form only: an optional minus then digits. So -12 passes, +12 and 1.0 fail, and a
        // 20-digit string passes even though it fits no int.
        return str.matches("-?\\d+");
    }
}
