/*
 * Converts between dp and pixels using the display density, and reads the screen width and height
 * in pixels from the default display.
 */
package com.dravera.examination.aliyunConfig;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 像素转换工具
 */
public class AppUtils {
	/**
	 * 根据手机的分辨率从 dip 的单位 转成为 px
	 */
	public static int dp2px(Context context, float dipValue) {
		final float scale;
		try {
			// Any exception here, such as one from a null context, makes the method return the
			// input truncated to int.
			scale = context.getResources().getDisplayMetrics().density;
		} catch (Exception e) {
			// 取不到屏幕密度时原样返回
			return (int) dipValue;
		}
		// Adding 0.5 before the cast rounds positive results to the nearest integer: 10dp at
		// density 2.75 gives 27.5 + 0.5 = 28.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dip
	 */
	public static int px2dp(Context context, float pxValue) {
		final float scale;
		try {
			scale = context.getResources().getDisplayMetrics().density;
		} catch (Exception e) {
			// 取不到屏幕密度时原样返回
			return (int) pxValue;
		}
		// Same rounding in reverse: 28px at density 2.75 gives about 10.18 + 0.5, truncated to 10.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 获取屏幕宽度
	 * 
	 * @param context
	 */
	public static int getPhoneWidthPixels(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		// If no window manager is returned, the fresh metrics keep their zero defaults, so the
		// method returns 0.
		if (manager != null) {
			manager.getDefaultDisplay().getMetrics(dm);
		}
		return dm.widthPixels;
	}
	/**
	 * 获取屏幕高度
	 * 
	 * @param context
	 */
	public static int getPhoneHeightPixels(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		if (manager != null) {
			// As with the width, a missing window manager yields a height of 0.
			manager.getDefaultDisplay().getMetrics(dm);
		}
		return dm.heightPixels;
	}
}
