// Stand-in for the Tencent LiteAV SDK's internal com.tencent.liteav.base.util.LiteavLog (not served).
package com.tencent.liteav.base.util;

import android.util.Log;

public class LiteavLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
