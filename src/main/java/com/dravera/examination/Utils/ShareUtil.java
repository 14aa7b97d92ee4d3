/*
 * Builds a web-link share card and shows it in a bottom dialog with three buttons that share the
 * card to SHARE_MEDIA.WEIXIN, WEIXIN_CIRCLE or QQ, plus a close row. Share uses the given link as
 * it is. Share2 first requests a config over HTTP with OkGo and, once the reply parses with code 0
 * and non-empty data, prefixes that data to the link before building the same dialog. Both methods
 * overwrite the static context and dialogView fields. Button listeners and shareListener read
 * those fields when they run, so dialogs and toasts follow the Activity of the most recent call.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.ShareBean;
import com.dravera.examination.R;
import com.dravera.examination.base.App;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtil {
    /**
     * Dialog from the latest Share or Share2 call; listeners read this field when tapped, not the
     * dialog they were created alongside.
     */
    private static ButtomDialogView dialogView;
    /**
     * Activity from the latest call; shareListener uses it for its toasts and Share2's callback
     * builds its dialog on it.
     */
    private static Activity context;

    /**
     * Thumbnail comes from shareimageurl, or from R.mipmap.logo when that is null or empty. The
     * link is shareUrl used unchanged. Any exception while building the dialog is caught and
     * dropped, so no dialog appears and the caller is not told.
     */
    public static void Share(Activity contexts, String name, String content, String shareimageurl, String shareUrl) {
        context = contexts;
        UMImage image;
        try {
            // TextUtils.isEmpty is true for both null and "", so either falls back to the bundled
            // logo.
            if (!TextUtils.isEmpty(shareimageurl)) {
                image = new UMImage(context, shareimageurl);
            } else {
                image = new UMImage(context, R.mipmap.logo);
            }


            // One UMWeb is shared by all three button listeners, so every platform receives the
            // same title, description, thumbnail and link.
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(name);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(content);//描述
            // Inflated with no parent; the view is handed to ButtomDialogView before its child ids
            // are looked up.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_share, null);
            dialogView = new ButtomDialogView(context, view, true, true);
            LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
            TextView tv_weixin = view.findViewById(R.id.tv_weixin);
            TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
            TextView tv_qq = view.findViewById(R.id.tv_qq);

            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogView.cancel();
                }
            });
            tv_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new ShareAction is made per tap; its outcome arrives later in
                    // shareListener, after the dialog has already been cancelled on the following
                    // lines.
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                    Log.e("fenxiang", "weixin");
                    dialogView.cancel();
                }
            });

            tv_wxpyq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                    Log.e("fenxiang", "wxpyq");
                    dialogView.cancel();
                }
            });

            tv_qq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                    Log.e("fenxiang", "qq");
                    dialogView.cancel();
                }
            });


            // Shown only after every listener is attached, so no button can be tapped before it
            // has its handler.
            dialogView.show();

        } catch (Exception e) {

        }

    }


    /**
     * Takes the same arguments as Share, but shareUrl is treated as a suffix. Example: if the
     * config data is "abc" and shareUrl is "/x", the card links to "abc/x". The request sends sign
     * and timeStamp headers built by SignUtils and TimeUtil, plus fixed source and id values.
     * Nothing is shown when the request fails, the code is non-zero, the data is empty, or parsing
     * throws.
     */
    public static void Share2(Activity contexts, String name, String content, String shareimageurl, String shareUrl) {
        // Set before the request starts; the callback reads the field again, so a later call made
        // before the reply arrives changes which Activity hosts the dialog.
        context = contexts;
        OkGo.<String>get("https://api-service.example:8101/common/config")//
                .headers("sign", SignUtils.getSign())//
                .headers("source", "102")//
                .headers("timeStamp", TimeUtil.dateToStamp())//
                .params("id", "116")//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> responses) {

                        // Raw JSON body, logged under the tag configId116 before parsing.
                        String result = responses.body();
                        Log.e("configId116", result.toString());

                        try {
                            ShareBean resultbean;

                            // A malformed body makes gson throw, or yields a null bean, and either
                            // case lands in the empty catch below, so no dialog is shown.
                            resultbean = App.gson.fromJson(result, ShareBean.class);

                            // Only code 0 counts as success; any other code silently skips the
                            // dialog.
                            if (resultbean.getCode() == 0) {
                                String hostUrl = resultbean.getData();

                                // Empty or null data means there is no host to prefix, so the
                                // method returns without showing anything.
                                if (TextUtils.isEmpty(hostUrl)) {
                                    return;
                                }


                                UMImage image;
                                if (!TextUtils.isEmpty(shareimageurl)) {
                                    image = new UMImage(context, shareimageurl);
                                } else {
                                    image = new UMImage(context, R.mipmap.logo);
                                }

                                // Plain string concatenation, with no separator added or removed
                                // between the two parts.
                                String url = hostUrl + shareUrl;

                                UMWeb web = new UMWeb(url);
                                web.setTitle(name);//标题
                                web.setThumb(image);  //缩略图
                                web.setDescription(content);//描述
                                View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_share, null);
                                dialogView = new ButtomDialogView(context, view, true, true);
                                LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
                                TextView tv_weixin = view.findViewById(R.id.tv_weixin);
                                TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
                                TextView tv_qq = view.findViewById(R.id.tv_qq);

                                ll_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialogView.cancel();
                                    }
                                });
                                tv_weixin.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                                        Log.e("fenxiang", "weixin");
                                        dialogView.cancel();
                                    }
                                });

                                tv_wxpyq.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                                        Log.e("fenxiang", "wxpyq");
                                        dialogView.cancel();
                                    }
                                });

                                tv_qq.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                                        Log.e("fenxiang", "qq");
                                        dialogView.cancel();
                                    }
                                });


                                // Runs inside the network callback, after all three listeners on
                                // this freshly inflated view are set.
                                dialogView.show();


                            }
                        } catch (Exception e) {


                        }


                    }

                    // Network or HTTP errors are ignored: no dialog and no toast.
                    @Override
                    public void onError(final Response<String> errors) {

                    }
                });


    }

    /**
     * Shared by both methods; each callback toasts on the static context for 3000, and onStart
     * does nothing.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Reached when the platform reports a completed share.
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
