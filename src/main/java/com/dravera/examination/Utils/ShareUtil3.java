/*
 * Shows a bottom share dialog for a web card built from the given title, description, thumbnail
 * and link, using the dialog_layout_share3 layout. It has the same three platform buttons and
 * close row as ShareUtil.Share. Building is not wrapped in a try, so an inflation or lookup
 * failure propagates to the caller. Static context and dialogView are overwritten per call and
 * read by the listeners and shareListener when they run.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil3 {
    /**
     * Dialog from the most recent call; the close and share buttons cancel whatever this holds at
     * tap time.
     */
    private static ButtomDialogView dialogView;
    /**
     * Activity from the most recent call; shareListener shows its toasts on it.
     */
    private static Activity context;

    public static void Share(Activity contexts,String name, String content, String shareimageurl,String shareUrl){
        context=contexts;
        UMImage image;
        // Null or empty shareimageurl falls back to the bundled logo.
        if (!TextUtils.isEmpty(shareimageurl)){
            image=new UMImage(context,shareimageurl);
        }else {
            image=new UMImage(context,R.mipmap.logo);
        }

        // shareUrl is used exactly as passed; no host prefix is added here.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(name);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述

        View view= LayoutInflater.from(context).inflate(R.layout.dialog_layout_share3,null);
        dialogView=new ButtomDialogView(context,view,true,true);
        LinearLayout ll_delete=view.findViewById(R.id.ll_delete);
        TextView tv_weixin=view.findViewById(R.id.tv_weixin);
        TextView tv_wxpyq=view.findViewById(R.id.tv_wxpyq);
        TextView tv_qq=view.findViewById(R.id.tv_qq);

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.cancel();
            }
        });
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome is reported asynchronously to shareListener, while the dialog closes
                // right away.
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                Log.e("fenxiang","weixin");
                dialogView.cancel();
            }
        });

        tv_wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                Log.e("fenxiang","wxpyq");
                dialogView.cancel();
            }
        });

        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                Log.e("fenxiang","qq");
                dialogView.cancel();
            }
        });


        // Called last, once every click handler is in place.
        dialogView.show();
    }

    /**
     * Toasts success, failure or cancellation for 3000 on the static context; onStart is a no-op.
     */
    public static UMShareListener shareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform){}
        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.getInstance(context).show("分享成功",3000);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.getInstance(context).show("分享失败",3000);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.getInstance(context).show("分享取消",3000);
        }


    };

}
