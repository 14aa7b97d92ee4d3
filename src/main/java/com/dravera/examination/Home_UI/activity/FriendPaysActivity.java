/*
 * Shows a pay-by-friend page for one order and shares it to WeChat as a mini-program card. init
 * reads the order's extras, fills in the name and price, and loads the cover into one of two image
 * views chosen by type. Tapping rl_send_out captures the whole window to a PNG in the public
 * Pictures folder, asks the media scanner to index it, and shares a card whose thumbnail is that
 * file. Only after the share reports success does getMINI post the order to the payment endpoint;
 * failure and cancel just show a toast. saveImage is a separate static helper that crops a window
 * capture to one view.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.MiniBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;

/**
 * 好友代付页面
 */
public class FriendPaysActivity extends BaseAcitivity implements View.OnClickListener {

    private Context context = this;

    @BindView(R.id.rl_send_out)
    RelativeLayout rl_send_out;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_zong_price)
    TextView tv_zong_price;

    /**
     * Filled from the launching intent in init; orderId later goes into both the share page path
     * and the payment request body.
     */
    private String videoid;
    private String name;
    private String price;
    private String videoCover;
    private String orderId;
    private String loginString;
    private String type;
    private Intent intent;
    private String shareUrl;
    private String shareThumbUrl;
    private TextView tvToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to views in its content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("好友代付");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoid = getIntent().getStringExtra("videoid");
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        videoCover = getIntent().getStringExtra("videoCover");
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");

        rl_send_out.setOnClickListener(this);

        tv_title.setText(name);
        // Both the unit price and the total show the price extra unchanged behind a yuan sign,
        // e.g. price "39.9" shows as ￥39.9 in both.
        tv_price.setText("￥" + price);
        tv_zong_price.setText("￥" + price);

        // type must be present, since equals is called on it; "1" shows the cover in iv_icon, "2"
        // in iv_icon2, and any other value leaves both at their layout visibility with no image
        // loaded.
        if (type.equals("1")) {
            iv_icon2.setVisibility(View.GONE);
            iv_icon.setVisibility(View.VISIBLE);
            Glide.with(this).load(videoCover).into(iv_icon);

        } else if (type.equals("2")) {
            iv_icon.setVisibility(View.GONE);
            iv_icon2.setVisibility(View.VISIBLE);
            Glide.with(this).load(videoCover).into(iv_icon2);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_send_out://点击生成图片
                // rl_send_out is the only view registered with this listener, so this case handles
                // every click it receives.
                screenShort();
                break;

        }
    }


    /**
     * 小程序
     */
    private void getMINI() {
        // The JSON body is a UserPhone holding the order id, a fixed authorization code text,
        // isSelf "0" and the access token in the formId slot, serialized with Gson.
        UserPhone login = new UserPhone();
        login.setOrderId(orderId);
        login.setAuthorizationCode("authorizationCode");
        login.setIsSelf("0");
        login.setFormId(TotalUtil.getAccessToken(context));
        Gson gson = new Gson();
        loginString = gson.toJson(login);

        // Posts that JSON with GetUserApi.dataType as the content type, sending the access token
        // and a Secret header.
        OkGo.<String>post("https://examapp.example/pay/mini/v1")    // 请求方式和请求urls
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("Secret", "YOUR_SECRET")// 请求头
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String login = response.body();
                        Log.e("ebookdirectory", login.toString());
                        Gson gson = new Gson();
                        MiniBean bean = gson.fromJson(login, MiniBean.class);
                        // Code 0 needs no action; 3101, 3104, 3203 and 3205 call getDelete with 1
                        // and 3201 refreshes the token, as in ElectronicDataSecondListActivity,
                        // and other codes show the server message.
                        int code = bean.getCode();
                        switch (code) {
                            case 0:

                                break;

                            case 3101://失效
                                GetUserApi.getDelete((Activity) context, 1);
                                break;

                            case 3104:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203://失效
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            case 3205://失效
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Paired with onPause so the analytics SDK can track time spent on this screen.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    /**
     * Builds the WeChat mini-program card from the saved screenshot; the page path carries the
     * order id, e.g. order 42 gives pages/share-pay2/share-pay2?orderId=42.
     */
    private void Sharexiaochengxu(File file) {
        shareUrl = "pages/share-pay2/share-pay2?orderId=" + orderId;
        UMMin umMin = new UMMin(shareUrl);
        UMImage image;
        shareThumbUrl = videoCover;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        }

        // 小程序消息封面图片
        umMin.setThumb(new UMImage(context, file));
        // 小程序消息title
        umMin.setTitle(name);
        // 小程序消息描述
        umMin.setDescription("");
        // 小程序页面路径
        umMin.setPath(shareUrl);
        // 小程序原始id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // Shares to WEIXIN and reports back through shareListener, which decides whether getMINI
        // runs.
        new ShareAction((Activity) context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Only onResult continues the flow by calling getMINI; onError and onCancel only show a toast,
     * so a failed or cancelled share sends no order request.
     */
    private UMShareListener shareListener = new UMShareListener() {

        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.getInstance(context).show("分享成功", 3000);
            getMINI();
        }


        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            ToastUtils.getInstance(context).show("分享失败", 3000);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.getInstance(context).show("分享取消", 3000);


        }
    };

    /**
     * 生成图片并且保存
     */
    public void screenShort() {
        // Captures the whole decor view, toolbar included, through its drawing cache.
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // If saving throws, the exception is swallowed and no share starts, because the share call
        // sits at the end of saveBitmap.
        if (bitmap != null) {
            try {

                saveBitmap(bitmap);

            } catch (Exception e) {


            }

        }
    }

    private void saveBitmap(Bitmap bmp) throws IOException {
        File iconPic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file name is the current time in milliseconds plus .png, so captures get distinct
        // names unless two land in the same millisecond.
        File file = new File(iconPic.getAbsolutePath() + "/" + System.currentTimeMillis() + ".png");
        OutputStream fos = new FileOutputStream(file);
        // PNG is lossless, so Bitmap.compress ignores this quality value.
        int quality = 60;
        bmp.compress(Bitmap.CompressFormat.PNG, quality, fos);
        // The stream is flushed and closed before the scan broadcast and the share, so both see
        // the finished file.
        fos.flush();
        fos.close();
        //保存图片后发送广播通知更新数据库
        Uri uri = Uri.fromFile(file);
        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to add the new file so that
        // gallery apps list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        Sharexiaochengxu(file);
    }

    /**
     * Captures the activity window and crops it to view v's on-screen bounds, writing a
     * full-quality PNG; returns the path, or null if any step throws.
     */
    public static String saveImage(Activity activity, View v) {
        String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "preview.png";
        View decorView = activity.getWindow().getDecorView();
        //开启screenshot
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();

        Bitmap bm = decorView.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        //根据控制的view位置和大小，对bitmap进行裁剪
        int[] location = new int[2];
        // getLocationOnScreen gives v's top-left corner in screen pixels, used as the crop origin;
        // a rectangle reaching past the captured bitmap makes createBitmap throw, which leads to
        // the null return.
        v.getLocationOnScreen(location);
        try {
            Bitmap cropped_bmp = Bitmap.createBitmap(bm, location[0], location[1], v.getWidth(), v.getHeight());
            FileOutputStream fos = new FileOutputStream(imagePath);
            cropped_bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and failure alike, releasing the cached capture.
            decorView.destroyDrawingCache();
        }
        return imagePath;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_pays;
    }

    /**
     * Left empty like the disconnect hook, so connectivity changes trigger nothing on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }


}
