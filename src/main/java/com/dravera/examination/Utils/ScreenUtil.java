/*
 * Lazily creates one shared instance that records the default display's pixel size, offers scaled
 * width and height values, and converts between dp and px.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public class ScreenUtil {
    private Context context;
    private static ScreenUtil mInstance;
    private final int mWidth;
    private final int mHeight;

    /**
     * Uses double-checked locking. The context from the first call is kept for all later ones, and
     * later context arguments are ignored.
     */
    public static ScreenUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ScreenUtil.class) {
                if (mInstance == null) {
                    mInstance = new ScreenUtil(context);
                }
            }
        }
        return mInstance;
    }

    private ScreenUtil(Context context) {
        this.context = context;

        // 获取屏幕的宽高
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        mWidth = outMetrics.widthPixels;
        mHeight = outMetrics.heightPixels;
        Log.e("mWidthHeight", mWidth + "--" + mHeight );
    }

    public int getWidth() {
        // Returns 85% of the screen width, truncated, so 1080 gives 918.
        return (int) (mWidth*0.85);
    }

    public int getHeight() {
        return mHeight;
    }
    public int getHeight169() {
        // Returns the 16:9 height for the full width: 1080 * 9 / 16 = 607.5, which the cast turns
        // into 607.
        return (int)(mWidth*9.0f/16);
    }

    /**
     * 根据手机分辨率从 px(像素) 的单位 转成 dp
     */
    public int px2dp(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result. For example, 301px at density 2.0 gives
        // 150.5 + 0.5 = 151.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成 px(像素)
     */
    public int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
