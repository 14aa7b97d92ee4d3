/*
 * Samples download speed on a background Timer and posts each result to a Handler, so the text
 * arrives on the handler's thread. The constructor captures the app uid. The setters adjust the
 * schedule, startSpeedTimer replaces any running timer, and stopSpeedTimer cancels it.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时测速：每 periodTime 毫秒把 "N kb/s" 作为 msg.obj 发给 handler，what 为 NET_SPEED_TIMER_DEFAULT
 */
public class NetSpeedTimer {
    public static final int NET_SPEED_TIMER_DEFAULT = 101010;

    /**
     * Both values are in milliseconds, and changes take effect only at the next startSpeedTimer
     * call.
     */
    private long delayTime = 1000;
    private long periodTime = 1000;
    private NetSpeed mNetSpeed;
    private Handler mHandler;
    private int uid;
    private Timer mSpeedTimer;

    public NetSpeedTimer(Context context, NetSpeed netSpeed, Handler handler) {
        this.mNetSpeed = netSpeed;
        this.mHandler = handler;
        this.uid = context.getApplicationInfo().uid;
    }

    public NetSpeedTimer setDelayTime(long delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
        return this;
    }

    public void startSpeedTimer() {
        // Stopping first keeps at most one timer per instance. A new Timer is needed because a
        // cancelled Timer cannot be scheduled again.
        stopSpeedTimer();
        mSpeedTimer = new Timer();
        mSpeedTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's thread. The handler carries the sample to its own
                // looper, so UI updates belong in the handler.
                Message msg = mHandler.obtainMessage();
                msg.what = NET_SPEED_TIMER_DEFAULT;
                msg.obj = mNetSpeed.getNetSpeed(uid);
                mHandler.sendMessage(msg);
            }
        }, delayTime, periodTime);
    }

    public void stopSpeedTimer() {
        if (mSpeedTimer != null) {
            // cancel lets a run already in progress finish but stops any further runs.
            mSpeedTimer.cancel();
            mSpeedTimer = null;
        }
    }
}
