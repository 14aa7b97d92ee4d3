/*
 * Wraps a ScreenCaptureObserver so callers can start and stop watching for captures and register a
 * listener for screenshot and recording events. The manager keeps the application context, while
 * the observer is built with the context passed in.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dravera.examination.weidget.ScreenCaptureObserver;

/**
 * 录屏截屏监听工具类
 */
public class ScreenCaptureManager  {

    private Context context;
    private ScreenCaptureObserver screenCaptureObserver;
    private ScreenCaptureListener listener;

    public ScreenCaptureManager(Context context) {
        this.context = context.getApplicationContext();
        this.screenCaptureObserver = new ScreenCaptureObserver(context);
    }

    public void setScreenCaptureListener(ScreenCaptureListener listener) {
        this.listener = listener;
    }

    public interface ScreenCaptureListener {
        void onScreenshotTaken(String filePath);
        void onScreenRecordingStarted();
        void onScreenRecordingStopped();
    }

    public void startListening() {
        screenCaptureObserver.startObserving(context);
    }

    public void stopListening() {
        screenCaptureObserver.stopObserving();
    }


    private void notifyScreenshot(String filePath) {
        // Posts to the main looper so the listener runs on the UI thread, whichever thread
        // reported the capture. The listener is read when the post runs, so clearing it beforehand
        // skips the call.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onScreenshotTaken(filePath);
            }
        });
    }
}
