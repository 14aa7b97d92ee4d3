/*
 * Turns this app's cumulative received traffic into a speed by comparing each sample with the
 * previous one, which the instance keeps between calls.
 */
package com.dravera.examination.Utils;

import android.net.TrafficStats;

/**
 * 下载网速：两次取样之间本应用接收的字节数，单位 kb/s
 */
public class NetSpeed {
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;

    public String getNetSpeed(int uid) {
        long nowTotalRxBytes = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        long speed = 0;
        // The first call, or a clock that did not move forward, has no interval and reports 0.
        if (lastTimeStamp != 0 && nowTimeStamp > lastTimeStamp) {
            // Example: 300 KB more over 1500 ms gives 300 × 1000 / 1500 = 200, shown as 200 kb/s.
            // Math.max keeps a counter reset from showing as negative.
            speed = Math.max(0, (nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));
        }
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        return speed + " kb/s";
    }

    /** 本应用累计接收的 KB 数，不支持时为 0 */
    private long getTotalRxBytes(int uid) {
        long rx = TrafficStats.getUidRxBytes(uid);
        // UNSUPPORTED becomes 0, and bytes are floored to whole KB.
        return rx == TrafficStats.UNSUPPORTED ? 0 : rx / 1024;
    }
}
