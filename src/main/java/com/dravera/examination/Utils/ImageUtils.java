/*
 * Loads URLs into ImageViews with Glide using three option presets, tells whether a URL path ends
 * in a common image extension, and reads and applies EXIF rotation. The three loaders share one
 * private load that swallows errors.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravera.examination.R;

/**
 * 图片加载 (Glide) 与旋转
 */
public class ImageUtils {

    /** 普通图片，加载中/失败显示默认图 */
    public static void LoadImgWith(Context context, String url, ImageView imageView) {
        // The logo shows both while loading and on failure.
        load(context, url, imageView, new RequestOptions().placeholder(R.mipmap.logo).error(R.mipmap.logo));
    }

    /** 头像，圆形 */
    public static void LoadImgWith2(Context context, String url, ImageView imageView) {
        // Crops to a circle and shows the default avatar only on failure, with no placeholder
        // while loading.
        load(context, url, imageView, RequestOptions.circleCropTransform().error(R.mipmap.avatar_default));
    }

    /** 图标，无占位图 */
    public static void LoadImgWith3(Context context, String url, ImageView imageView) {
        load(context, url, imageView, new RequestOptions());
    }

    private static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        try {
            // Glide.with throws for a destroyed activity. Catching it leaves the view unchanged
            // instead of crashing.
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            // 页面已销毁
        }
    }

    public static boolean isImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Lowercases the URL and drops the query string, so "a.JPG?w=100" becomes "a.jpg" and
        // counts as an image.
        String path = url.toLowerCase().split("\\?")[0];
        return path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".gif") || path.endsWith(".webp") || path.endsWith(".bmp");
    }

    /** 照片的旋转角度 (EXIF) */
    public static int getBitmapDegree(String path) {
        try {
            // A missing tag defaults to normal, which maps to 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Flipped and transposed orientations also fall here and report 0.
                    return 0;
            }
        } catch (Exception e) {
            // An unreadable file reports 0, meaning no rotation.
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // Returns a new rotated copy with filtering on. The input bitmap is left as it was.
            return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            // On out-of-memory the input bitmap comes back unchanged.
            return bm;
        }
    }
}
