/*
 * An Application subclass that, on startup, stores itself and the device id in static fields. It
 * starts analytics, push and WeChat registration only once the privacy flag reads "1". Its static
 * helpers include event hooks that only log, and dialogs that show support WeChat ids or QR images
 * and copy a chosen id to the clipboard. A further pair of calls flips the first 1024 bytes of a
 * cached video file, and a side .lock file records which state the file is in.
 */
package com.dravera.examination.base;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.KefuUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.GetUserApi;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

public class App extends Application {

    public static Context context;
    public static Gson gson = new Gson();
    /** AES 接口签名的前缀：sign = AesUtil.encrypt2(aesString + 时间戳) */
    public static String aesString = "dravera_exam_android";
    public static String androidId = "";
    public static BaseUser baseUser;

    public static final String WX_APP_ID = "wx_dravera_exam";
    public static final String WX_APP_KEY = "dravera_wx_secret";
    /** 一键登录 SDK 密钥 */
    public static String secretInfo = "dravera_auth_secret";

    public static int netType; // 1 WIFI，3 移动网络
    public static int gengxin; // >0：本次启动已处理过版本更新
    public static int isMy;
    public static int status;
    public static int bru_status, pointList_status, channle_status, study_status, player_status, Job_status, yinying_status, all_status;
    public static String days = "";
    public static String tinumber = "10";

    private static Activity mainActivity;
    /** 微信授权登录返回的 code (WXEntryActivity 写入，登录页读取) */
    private String wxCode = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // context must be set before initSDK runs, because initSDK reads this static field instead
        // of taking a parameter; any static helper called before onCreate would see null here.
        context = this;
        androidId = TotalUtil.getAndroidId(this);
        // 同意隐私政策后才初始化第三方 SDK；首次同意时由启动页调用 initSDK
        if ("1".equals(TotalUtil.getyinsi(this))) {
            initSDK();
        }
    }

    /** 友盟 appkey 与推送密钥 */
    public static final String UMENG_APPKEY = "dravera_exam_umeng";
    public static final String UMENG_PUSH_SECRET = "dravera_exam_push";

    /** 第三方 SDK 初始化：友盟统计与推送、微信 */
    public static void initSDK() {
        // Every call in initSDK uses the static context, so it must run after onCreate; calling it
        // a second time makes all three registrations again.
        UMConfigure.init(context, UMENG_APPKEY, "dravera", UMConfigure.DEVICE_TYPE_PHONE, UMENG_PUSH_SECRET);
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Both register callbacks only log; the device token is not stored anywhere here.
                Log.e("umengPush", "deviceToken：" + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("umengPush", "register failed：" + s + " " + s1);
            }
        });
        WXAPIFactory.createWXAPI(context, WX_APP_ID, true).registerApp(WX_APP_ID);
    }

    /**
     * wxCode lives on the Application instance rather than in a static field, so a reader needs
     * the App object itself, for example by casting getApplicationContext().
     */
    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public static void setMainActivity(Activity activity) {
        mainActivity = activity;
    }

    // ---------------- 统计 ----------------

    public static void onEventId_getui(String eventId) {
        // These four event hooks only write to the debug log; no analytics call is made.
        Log.d("event", eventId);
    }

    public static void onEventput_getui(String eventId, String value) {
        Log.d("event", eventId + "：" + value);
    }

    public static void onEvent_getui(String page, String id, String action) {
        Log.d("event", page + "：" + id + "：" + action);
    }

    public static void setProfile_getui(String key, String value) {
        Log.d("profile", key + "：" + value);
    }

    public static void postXyAppLog(Context context, String from, String to, String id) {
        // The last two arguments are always passed as empty strings.
        GetUserApi.postXyAppLog(context, from, to, id, "", "");
    }

    // ---------------- 网络 ----------------

    /** WIFI、4G 或 无网络 */
    public static String WangLuoString(Context context) {
        return TotalUtil.getAPNType(context);
    }

    public static void wangluo_Dialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前为非WiFi网络，已设置仅在WiFi下缓存视频，可在设置中修改")
                .setPositiveButton("知道了", null)
                .show();
    }

    // ---------------- 客服 ----------------

    /** 在线客服 */
    public static void lianxi_Dialog(Context context, String type) {
        KefuUtil.kefu(context);
    }

    /** 客服微信号列表：点击复制并打开微信；图片链接显示二维码 */
    public static void lianxi_Dialog(final Context context, final List<String> wxList, int type) {
        // A single image URL skips the list and is shown as a QR image. The size check runs first,
        // so get(0) is never reached on an empty list; an empty list falls through to a dialog
        // with no items.
        if (wxList.size() == 1 && ImageUtils.isImageUrl(wxList.get(0))) {
            weixin_Dialog(context, wxList.get(0));
            return;
        }
        // A type of 1 picks the teacher title; any other value picks the support title.
        new AlertDialog.Builder(context)
                .setTitle(type == 1 ? "联系老师" : "联系客服")
                .setItems(wxList.toArray(new String[0]), (dialog, which) -> copyWeixin(context, wxList.get(which)))
                .setNegativeButton("取消", null)
                .show();
    }

    public static void lianxi_Dialog2(Context context, List<String> wxList, int type) {
        lianxi_Dialog(context, wxList, type);
    }

    /** 客服二维码 (图片链接) 或微信号 */
    public static void lianxi_Dialog1(final Context context, List<String> list, String title) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Each entry becomes one view: an image URL gets a full-width ImageView 600 px tall, and
        // anything else gets a tappable text row that copies that id.
        for (final String item : list) {
            if (ImageUtils.isImageUrl(item)) {
                ImageView imageView = new ImageView(context);
                layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
                ImageUtils.LoadImgWith(context, item, imageView);
            } else {
                TextView textView = new TextView(context);
                textView.setText("微信号：" + item);
                textView.setPadding(40, 30, 40, 30);
                textView.setOnClickListener(v -> copyWeixin(context, item));
                layout.addView(textView);
            }
        }
        new AlertDialog.Builder(context).setTitle(title).setView(layout).setPositiveButton("关闭", null).show();
    }

    /** 微信二维码 */
    public static void weixin_Dialog(Context context, String url) {
        ImageView imageView = new ImageView(context);
        // The minimum height keeps the dialog at least 600 px tall while the image is still
        // loading.
        imageView.setMinimumHeight(600);
        ImageUtils.LoadImgWith(context, url, imageView);
        new AlertDialog.Builder(context).setTitle("微信扫码添加客服").setView(imageView).setPositiveButton("关闭", null).show();
    }

    private static void copyWeixin(Context context, String weixin) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("weixin", weixin));
        ToastUtils.getInstance(context).show("微信号已复制，请到微信添加", 3000);
        // getLaunchIntentForPackage returns null when WeChat is not installed; in that case the id
        // is still copied and the toast still shows, and only the launch is skipped.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    // ---------------- 缓存视频加锁 ----------------

    /** 下载完成的视频加锁：文件头 1024 字节异或，旁边放 .lock 标记 */
    public static void lock(String path) {
        // The .lock marker records that the head bytes are flipped. lock acts only when no marker
        // exists, and openLock acts only when one does, so repeating either call never flips the
        // bytes twice.
        File marker = new File(path + ".lock");
        if (!marker.exists() && xorHead(path)) {
            try {
                marker.createNewFile();
            } catch (Exception e) {
            }
        }
    }

    /** 播放或删除前开锁 */
    public static void openLock(String path) {
        File marker = new File(path + ".lock");
        if (marker.exists() && xorHead(path)) {
            marker.delete();
        }
    }

    private static boolean xorHead(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            // Reads at most 1024 bytes: a 300-byte file has all 300 flipped, and an empty file has
            // none flipped but still returns true. The int cast cannot overflow, since the value
            // is at most 1024.
            byte[] head = new byte[(int) Math.min(1024, file.length())];
            file.readFully(head);
            for (int i = 0; i < head.length; i++) {
                // XOR with the same constant is its own inverse, so one lock followed by one
                // openLock restores the original bytes.
                head[i] ^= 0x5A;
            }
            // The seek back to 0 is needed because readFully moved the file pointer past the head.
            file.seek(0);
            file.write(head);
            return true;
        } catch (Exception e) {
            // Any I/O failure, such as a missing file, returns false, so the caller leaves the
            // marker as it was.
            return false;
        }
    }
}
