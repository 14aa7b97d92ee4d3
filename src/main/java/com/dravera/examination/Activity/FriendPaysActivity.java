/*
 * Lets a user ask a friend to pay for an order. The screen shows the item name, price and cover
 * passed in the launching intent. Tapping the send button captures the whole window as a PNG in
 * the public Pictures directory, then shares a WeChat mini-program card whose thumbnail is that
 * image and whose page path carries the order id. Only when the share listener reports success is
 * a POST sent to the payment endpoint with the order id; an error or cancel sends nothing. Both
 * that request and token refresh on a code 1000 reply rely on the access token from TotalUtil.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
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
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.MiniBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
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

public class FriendPaysActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_zong_price)
    TextView tv_zong_price;
    @BindView(R.id.rl_send_out)
    RelativeLayout rl_send_out;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    private String loginString;
    private Intent intent;
    private Context context = this;
    private String type;
    private String videoid;
    private String name;
    private String price;
    private String videoCover;
    private String accessToken;
    private String shareTitle = "";
    private String shareDescription = "示例学堂";
    private String shareUrl;
    private String shareThumbUrl;
    private String secret;
    /**
     * Last parsed payment response, overwritten each time the success callback runs.
     */
    private MiniBean body;
    private String orderId;
    private TextView tvToolBarTitle;
    private int zhifutype;
    private String wangluo;

    //分享回调
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        // A successful share is the only trigger for the payment request: the toast is shown
        // first, then getMINI posts the order.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.getInstance(context).show("分享成功", 3000);
            getMINI();
        }

        // Errors and cancellations only show a 3000 ms toast and send no request, so the send
        // button can simply be tapped again.
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.getInstance(context).show("分享失败", 3000);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.getInstance(context).show("分享取消", 3000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window before the views are used.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        accessToken = TotalUtil.getAccessToken(this);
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
        // All display data arrives as string extras. The price is shown unchanged after the ￥ sign
        // for both the unit price and the total, so an extra of 25 appears as ￥25 twice.
        videoid = getIntent().getStringExtra("videoid");
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        videoCover = getIntent().getStringExtra("videoCover");
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");
        rl_send_out.setOnClickListener(this);
        tv_title.setText(name);
        tv_price.setText("￥" + price);
        tv_zong_price.setText("￥" + price);
        // type chooses which image view shows the cover: "1" uses iv_icon, "2" uses iv_icon2, and
        // any other value leaves both as the layout defines them with no image loaded. type must
        // not be null, since equals is called on it.
        if (type.equals("1")) {
            iv_icon2.setVisibility(View.GONE);
            iv_icon.setVisibility(View.VISIBLE);
            Glide.with(FriendPaysActivity.this).load(videoCover).into(iv_icon);
        } else if (type.equals("2")) {
            iv_icon.setVisibility(View.GONE);
            iv_icon2.setVisibility(View.VISIBLE);
            Glide.with(FriendPaysActivity.this).load(videoCover).into(iv_icon2);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        // Only the send button is routed here; it starts the capture, save and share chain.
        switch (v.getId()) {
            case R.id.rl_send_out:
                screenShort();
                break;
        }
    }

    /**
     * Builds the request body from UserPhone with the order id, a fixed authorization code text,
     * isSelf "0" and the access token as formId, and posts it as a string using the content type
     * from GetUserApi. The MiniBean code decides the outcome: 0 needs nothing further, 1000 asks
     * GetUserApi to refresh the token and this method does not resend, and other codes toast the
     * server message.
     */
    private void getMINI() {
        UserPhone user = new UserPhone();
        user.setOrderId(orderId);
        user.setAuthorizationCode("authorizationCode");
        user.setIsSelf("0");
        user.setFormId(TotalUtil.getAccessToken(context));
        loginString = new Gson().toJson(user);

        PostRequest<MiniBean> request = OkGo.<MiniBean>post("https://api.exam-portal.example:9005/pay/mini/v1");
        request.headers("Authorization", TotalUtil.getAccessToken(context));
        request.headers("Secret", "YOUR_SECRET_KEY");
        request.upString(loginString, MediaType.parse(GetUserApi.dataType));
        request.execute(new DialogCallback<MiniBean>((Activity) context) {
            @Override
            public void onSuccess(Response<MiniBean> response) {
                body = response.body();
                switch (body.getCode()) {
                    case 0:
                        break;

                    case 1000:// token失效
                        GetUserApi.refreshToken(context);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(body.getMsg(), 3000);
                        break;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Builds the card's page path from the share-pay2 page plus the order id, so orderId 123 gives
     * pages/share-pay2/share-pay2?orderId=123. That path is used both to construct the card and as
     * its path. The thumbnail is the screenshot file just saved, the title is the item name, and
     * results go to shareListener.
     */
    private void Sharexiaochengxu(File file) {
        shareUrl = "pages/share-pay2/share-pay2?orderId=" + orderId;
        UMMin umMin = new UMMin(shareUrl);
        shareThumbUrl = videoCover;
        UMImage image = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        }
        umMin.setThumb(new UMImage(context, file));
        umMin.setTitle(name);
        umMin.setDescription("");
        umMin.setPath(shareUrl);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        new ShareAction((Activity) context).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_pays;
    }


    /*截屏的相关方法*/
    public void screenShort() {
        //View是你需要截图的View
        View view = this.getWindow().getDecorView();
        // Builds the decor view's drawing cache so the whole window, toolbar included, is rendered
        // to a bitmap. Any failure while saving is caught here, and since sharing happens inside
        // saveBitmap after the write, a failed save also means no share.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = Bitmap.createBitmap(view.getDrawingCache());
        if (b1 != null) {
            try {
                saveBitmap(b1);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Each capture gets a new file named by the current time in milliseconds. The quality value 60
     * has no effect because PNG is lossless. After closing the stream, the method asks the media
     * scanner to index the file and then shares it. If opening or writing throws, the exception
     * propagates and sharing is skipped.
     */
    private void saveBitmap(Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".png");
        OutputStream outputStream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 60, outputStream);
        outputStream.flush();
        outputStream.close();
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(file)));
        Sharexiaochengxu(file);
    }

    /**
     * Crops the window snapshot to one view's area, using its on-screen x and y as the top-left
     * corner and its width and height as the size. A 300×200 view at (40, 500) yields pixels
     * 40–339 by 500–699. The crop is written as a full-quality PNG to preview.png at the external
     * storage root, and that path is returned, or null if cropping or writing fails. The drawing
     * cache is destroyed in finally, so the next call renders a new snapshot.
     */
    public static String saveImage(Activity activity, View view) {
        //获取外部存储路径
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/preview.png";

        View windowDecorView = activity.getWindow().getDecorView();
        windowDecorView.setDrawingCacheEnabled(true);
        windowDecorView.buildDrawingCache();
        //获取当前窗口快照，相当于屏幕截图
        Bitmap screenBmp = windowDecorView.getDrawingCache();

        Rect frame = new Rect();

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        int[] location = new int[2];
        //获取控件在屏幕中的位置，返回（x，y）坐标
        view.getLocationOnScreen(location);
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(screenBmp, location[0], location[1],
                    view.getWidth(), view.getHeight());
            FileOutputStream fos = new FileOutputStream(path);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            path = null;
        } finally {
            windowDecorView.destroyDrawingCache();
        }
        return path;

    }
}
