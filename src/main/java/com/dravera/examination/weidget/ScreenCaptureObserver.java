/*
 * Watches the external image store and shows a short toast when a newly added image looks like a
 * screenshot. startObserving registers a ContentObserver whose callbacks run checkScreenCapture,
 * and stopObserving unregisters it. checkScreenCapture throttles calls, queries the newest images,
 * filters them by file name and skips a path it has already reported. lastCheckTime and
 * lastFilePath carry that state from one callback to the next.
 */
package com.dravera.examination.weidget;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

public class ScreenCaptureObserver {
    private Context context;
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    private long lastCheckTime = 0;
    private String lastFilePath = "";

    public ScreenCaptureObserver(Context context) {
        this.context = context;
    }

    /**
     * 启动截屏监听
     */
    public void startObserving(Context context) {
        // The context passed here replaces the one from the constructor and is the one the toast
        // uses.
        this.context= context;
        contentResolver = context.getContentResolver();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread, and onChange then runs on that thread.
        contentObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                super.onChange(selfChange, uri);
                checkScreenCapture(uri);
            }
        };

        // 监听外部存储中的图片
        contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                contentObserver
        );
    }

    /**
     * 停止监听
     */
    public void stopObserving() {
        // Each startObserving call overwrites contentObserver, so only the most recently
        // registered observer is removed here.
        if (contentResolver != null && contentObserver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
    }

    /**
     * 检查是否有新的截屏
     */
    private void checkScreenCapture(Uri uri) {
        // Example: a callback 500 ms after the last checked one is ignored, while one 1000 ms or
        // more later runs the query.
        long currentTime = System.currentTimeMillis();

        // 防止重复检测（短时间内多次回调）
        if (currentTime - lastCheckTime < 1000) {
            return;
        }
        lastCheckTime = currentTime;

        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME
        };

        // 查询最新的图片
        String selection = MediaStore.Images.Media.DATE_ADDED + " >= ?";
        // DATE_ADDED holds seconds, so the current time is divided by 1000 and only images added
        // in the last two seconds match.
        String[] selectionArgs = new String[]{String.valueOf(System.currentTimeMillis() / 1000 - 2)};

        Cursor cursor = null;
        try {
            // Sorting by DATE_ADDED descending makes the first row the newest image.
            cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
            );

            if (cursor != null && cursor.moveToFirst()) {
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));

                // 检查是否是截屏文件（通过文件名判断）
                if (isScreenshot(displayName) && !filePath.equals(lastFilePath)) {
                    // Remembering the path stops one file from being reported twice when the store
                    // sends several change notifications for it.
                    lastFilePath = filePath;
                    onScreenCaptured(filePath);
                }
            }
        } catch (Exception e) {
            // Any failure, including a column missing for getColumnIndexOrThrow, is only printed,
            // so that change is not reported.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 判断是否是截屏文件（通过文件名）
     */
    private boolean isScreenshot(String displayName) {
        if (displayName == null) return false;

        // Matching ignores case and works on substrings, so a name such as Capture_01.png also
        // counts.
        String lowerName = displayName.toLowerCase();
        return lowerName.contains("screenshot") ||
                lowerName.contains("screen_shot") ||
                lowerName.contains("screen-shot") ||
                lowerName.contains("capture") ||
                lowerName.startsWith("screenshot") ||
                lowerName.startsWith("screen_shot");
    }

    /**
     * 截屏被检测到时的回调
     */
    private void onScreenCaptured(String filePath) {
        // 提示检测到截屏
        Toast.makeText(context,"检测到截屏",Toast.LENGTH_SHORT).show();

    }

}
