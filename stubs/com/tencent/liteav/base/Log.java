// Stand-in for the Tencent LiteAV SDK's internal com.tencent.liteav.base.Log (not served), used by
// the SDK's PlayInfoRequestTask that the sources carry.
package com.tencent.liteav.base;

public class Log {
    public static String getStackTraceString(Throwable t) {
        return android.util.Log.getStackTraceString(t);
    }
}
