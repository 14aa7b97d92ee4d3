package com.dravera.examination.datautils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the cache screen while it is in the background, so that the process, and with it the
 * running DownLoadUtil, is kept as a started service; stopped when the screen returns.
 */
public class MyService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
