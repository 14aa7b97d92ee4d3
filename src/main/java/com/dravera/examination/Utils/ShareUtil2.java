/*
 * Shares an image, rather than a link card, through a bottom dialog with the same three platform
 * buttons, and lets the user save that image by tapping its preview. Share stores the Activity and
 * the chosen UMImage in static fields that the button listeners and shareListener read later.
 * Tapping the preview, when TotalUtil allows the click, calls saveImg. saveImg loads the URL as a
 * bitmap with Glide and passes it to saveToSystemGallery. That method writes a JPEG under external
 * storage and asks the media scanner to index it.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravera.examination.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;

public class ShareUtil2 {
    private static ButtomDialogView dialogView;
    /**
     * Latest caller's Activity; used for Glide, the media-scan broadcast and every toast.
     */
    private static Activity context;
    /**
     * Image from the latest Share call; the platform buttons read it at tap time, so a newer call
     * changes what older dialogs would share.
     */
    private static UMImage image;
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    /**
     * Only shareimageurl is read here; the image is that URL or, when it is null or empty, the app
     * logo.
     */
    public static void Share(Activity contexts, String name, String content, String shareimageurl, String shareUrl) {
        context = contexts;

        if (!TextUtils.isEmpty(shareimageurl)) {
            image = new UMImage(context, shareimageurl);
        } else {
            image = new UMImage(context, R.mipmap.logo);
        }


        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_share2, null);
        dialogView = new ButtomDialogView(context, view, true, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        TextView tv_weixin = view.findViewById(R.id.tv_weixin);
        TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        ImageView  imageview = view.findViewById(R.id.imageview);

        if (!TextUtils.isEmpty(shareimageurl)) {
            // The preview shows the same URL that will be shared and saved.
            ImageUtils.LoadImgWith(context, shareimageurl, imageview);
        } else {
            // With no URL the preview is hidden; a GONE view receives no taps, so saving is
            // reachable only when a URL exists.
            imageview.setVisibility(View.GONE);
        }

        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving proceeds only when TotalUtil.isClickAllowed2() returns true; other taps are
                // dropped.
                if (!TotalUtil.isClickAllowed2()) {
                    return;
                }
                saveImg(shareimageurl);
            }
        });

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.cancel();
            }
        });
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // withMedia gets the UMImage itself, so the platform receives a picture and no
                // link.
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(image).share();
                dialogView.cancel();
            }
        });

        tv_wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).withMedia(image).share();
                dialogView.cancel();
            }
        });

        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).withMedia(image).share();
                dialogView.cancel();
            }
        });


        dialogView.show();
    }


    /**
     * Clears Glide's in-memory cache, which Glide requires on the main thread, then loads the URL
     * as a Bitmap. Only onResourceReady is overridden, so a failed load ends silently with no
     * toast.
     */
    private static void saveImg(String shareimageurl) {
        Glide.get(context).clearMemory();
        Glide.with(context)
                .asBitmap()
                .load(shareimageurl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                    @Override
                    public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                        saveToSystemGallery(bitmap);
                    }
                });
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to invitePoster/ under the external storage root,
     * named as the current milliseconds plus ".jpg". It then broadcasts
     * ACTION_MEDIA_SCANNER_SCAN_FILE for the file's Uri so gallery apps list it. Any exception,
     * such as missing storage permission, is printed, and the success toast is skipped.
     */
    public static void saveToSystemGallery(Bitmap bmp) {
        try {
            // 首先保存图片
            String storePath = Environment.getExternalStorageDirectory() + "/invitePoster/";
            File appDir = new File(storePath);
            // The result of mkdirs is not checked; if the folder still does not exist, opening the
            // stream throws into the catch.
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // The stream is closed before the broadcast so the scanner reads a complete file.
            fos.close();

            // 保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            context.sendBroadcast(intent);
            ToastUtils.getInstance(context).show("图片保存成功", 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same toast behaviour as the share listeners elsewhere: success, error and cancel each toast
     * on the latest context; onStart does nothing.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.getInstance(context).show("分享成功", 3000);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.getInstance(context).show("分享失败", 3000);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.getInstance(context).show("分享取消", 3000);
        }


    };


}
