/*
 * Shows a book page from the intent's "h5url" in a WebView, and lets the page's scripts call back
 * into the app through the bridge object registered as "Android". init reads the intent extras and
 * the token, wires the toolbar and the retry view, then calls initdate, which sets up the pull
 * frame and calls initWebView. initWebView applies the settings, the clients and the bridge, then
 * loads h5url. Bridge calls check accessToken, which is read again on each resume, before opening
 * the order, login, video or customer-service screens or the share sheet. The loading dialog
 * mDialog is shown when a page starts and cancelled when it finishes or the activity is destroyed.
 */
package com.dravera.examination.Activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.KefuBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.LollipopFixedWebView;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.MediaType;

/**
 * 预览H5界面
 */
public class BookH5Activity extends BaseAcitivity implements View.OnClickListener{

    /**
     * Held so that anonymous listeners and the bridge can build intents and toasts; it is also
     * cast to Activity for the mini-program share and the request callback.
     */
    private Context context = this;
    private TextView tvToolBarTitle;
    /**
     * Starts as the "h5url" extra and is overwritten with each URL passed to onPageStarted, so
     * after navigation it holds the last page started rather than the first one.
     */
    private String h5url;
    private String title;
    private String shareUrl;

    /**
     * Shared by the bridge methods and the customer-service callback; each path creates a new
     * Intent before starting its activity.
     */
    private Intent intent;

    private String shareTitle="我发现了一个好的app";
    private String shareDescription = "示例题库";
    private  String shareThumbUrl;
    /**
     * Read in init and again in onResume, so a login finished on another screen is seen by later
     * bridge calls; null or empty counts as logged out.
     */
    private String accessToken;
    private String loginString;
    /**
     * Network label sent to customer service: "4G" for mobile or "WIFI" for Wi-Fi; it keeps its
     * previous value when neither is connected.
     */
    private String wangluo;
    private Dialog mDialog;
    /**
     * Book name and cover from the intent, never null after init; Share and Sharexiaochengxu use
     * them as the card title and thumbnail.
     */
    private String name;
    private String bookCover;
    /**
     * A new bottom sheet is built on each Share call, and each of its buttons cancels it after
     * acting.
     */
    private ButtomDialogView dialogView;

    @BindView(R.id.ptr_frame_huodong)
    PtrClassicFrameLayout ptrFrameHuodong;
    @BindView(R.id.baopin_multiplestatusview)
    MultipleStatusView baopinMultiplestatusview;
    /**
     * Set to baopinMultiplestatusview in init; the retry listener and the error callback both go
     * through this field.
     */
    private MultipleStatusView multipleStatusView;
    @BindView(R.id.wv_content)
    LollipopFixedWebView wvHuodongContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_h5;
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
        // The up arrow steps back through the WebView history first and closes the screen only
        // when there is no earlier page.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvHuodongContent.canGoBack()) {
                    wvHuodongContent.goBack();
                } else {
                    finish();
                }
            }
        });
        accessToken = TotalUtil.getAccessToken(context);
        h5url = getIntent().getStringExtra("h5url");
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        bookCover = getIntent().getStringExtra("bookCover");
        // Empty strings instead of null let Share test the cover with TextUtils.isEmpty and always
        // give the share card a non-null title.
        if (name == null) {
            name = "";
        }
        if (bookCover == null) {
            bookCover = "";
        }
        Log.e("log62", name + "==" + bookCover + "==" + title + "==" + h5url );
        tvToolBarTitle.setText(title);
        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载中...");
        // Cancelable, so the user can dismiss the loading dialog with back while a slow page is
        // still loading.
        mDialog.setCancelable(true);
        multipleStatusView = baopinMultiplestatusview;
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 3 triggers a retry: it switches back to the content view and re-runs
                // initdate, which reconfigures the WebView and loads h5url, by then the last page
                // that started.
                if (multipleStatusView.getViewStatus() != 4) {
                    if (multipleStatusView.getViewStatus() == 3) {

                        multipleStatusView.showContent();
                        initdate();
                    }

                }
            }
        });
        // First load; listenerGoBack then lets a focused WebView consume back presses while it has
        // history.
        initdate();
        listenerGoBack(wvHuodongContent);
        wvHuodongContent.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog in case a page was still loading when the screen closed.
        mDialog.cancel();

    }

    //刷新布局
    private void initdate() {
        ptrFrameHuodong.setLoadingMinTime(100);
        ptrFrameHuodong.autoRefresh(false);
        // checkCanDoRefresh always returns false, so a pull gesture never starts a refresh; if
        // onRefreshBegin does run, it ends the refresh at once and reloads the page without
        // waiting for the load.
        ptrFrameHuodong.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameHuodong.refreshComplete();

                wvHuodongContent.reload();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }
        });
        // Because initWebView is called from here, every retry also re-applies all settings and
        // clients and loads the page again.
        initWebView();

    }


    private void initWebView() {
        hookWebView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static switch applies to every WebView in the process on API 19 and later, so
            // pages can be inspected with remote debugging.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // 如果 webview 运行在 having mixed contents(http https 资源混合)的页面中，则有如下代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking all of them.
            wvHuodongContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // With LOAD_CACHE_ELSE_NETWORK set below, any cached copy is used even if stale;
        // shouldOverrideUrlLoading switches to LOAD_DEFAULT for link navigation, and onKeyDown
        // switches back when going back.
        WebSettings wSet = wvHuodongContent.getSettings();
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The page is laid out at its own viewport width and then zoomed out to fit the screen
        // width.
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        // 是否保存密码
        wSet.setSavePassword(true);
        // ☆★设置是否保存表单数据☆★.
        wSet.setSaveFormData(true);
        // 是否开启应用缓存
        wSet.setAppCacheEnabled(true);
        // 默认不支持JS，需要设置成true
        wSet.setJavaScriptEnabled(true);
        //设置缓存模式
        wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //DOM Storage：一个web应用程序的Web储存和对象API。这些APIs允许通过Javascript访问web storage和localstorage对象
        wSet.setDomStorageEnabled(true);
        wSet.setDefaultTextEncodingName("utf8");
        wSet.setRenderPriority(WebSettings.RenderPriority.HIGH);
        wvHuodongContent.setTag("webView");

        // Exposes AndroidToJs to page scripts as window.Android; only its @JavascriptInterface
        // methods are callable, and they run on a WebView background thread rather than the UI
        // thread.
        wvHuodongContent.addJavascriptInterface(new AndroidToJs(), "Android");

        wvHuodongContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

        });

        wvHuodongContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                int errorCode = error.getErrorCode();
                // Unsupported schemes are ignored, and only error code -2 swaps in the error view,
                // and only while the status is 0 or 1, so a view already in another state is left
                // alone; exceptions from the status view are swallowed.
                if (errorCode == ERROR_UNSUPPORTED_SCHEME) {
                    // 不响应
                } else if (errorCode == -2) {

                    try {
                        if (multipleStatusView.getViewStatus() == 0
                                || multipleStatusView.getViewStatus() == 1) {
                            multipleStatusView.showError();
                        }

                    } catch (Exception e) {

                    }
                }

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Link clicks switch the cache to LOAD_DEFAULT so the new page is fetched from the
                // network, and then load it in this same WebView.
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                h5url = url;
                if (view != null) {
                    try {
                        // Shown on every page start, redirects included; if showing throws, the
                        // exception is ignored so the load goes on.
                        mDialog.show();
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                if (view != null) {
                    try {
                        // Cancelled on every page finish, which closes the dialog opened in
                        // onPageStarted.
                        mDialog.cancel();
                    } catch (Exception e) {

                    }
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @SuppressLint("Override")
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                int sdkVersion = Build.VERSION.SDK_INT;
                // Both branches return the default, so every resource is fetched normally and none
                // is replaced.
                if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {

                    return super.shouldInterceptRequest(view, url);
                }

                return super.shouldInterceptRequest(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @SuppressLint("Override")
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                return super.shouldInterceptRequest(view, request);
            }


            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @SuppressLint("Override")
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false without calling super lets the WebView load the request itself,
                // so the String overload above, with its cache switch, is not reached through this
                // path.
                return false;
            }
        });

        wvHuodongContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Consuming the long press suppresses the WebView's default text selection and
                // context menu.
                return true;
            }
        });

        wvHuodongContent.loadUrl(h5url);
        wvHuodongContent.reload();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reached for back presses the WebView's key listener did not consume, for example when it
        // has no history or lacks focus. Going back restores cache-first mode so earlier pages
        // come from the cache, and any exception still closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (wvHuodongContent.canGoBack()) {
                    wvHuodongContent.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    wvHuodongContent.goBack();
                    return true;
                } else {
                    finish();
                    return true;
                }
            } catch (Exception e) {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Makes the WebView focusable so its key listener receives the back key. It consumes only
     * ACTION_DOWN when there is history to go back to; every other case falls through to
     * onKeyDown.
     */
    private void listenerGoBack(final WebView webView) {
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                        && webView.canGoBack()){
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Bridge object that page scripts reach as window.Android; methods that check accessToken send
     * logged-out users to LoginActivity instead of acting.
     */
    public class AndroidToJs {

        /**
         * Stock is parsed as an integer, and a value above 0 opens BookSubmitOrderActivity with
         * the quantity as a string and attrId; for example, number 2 with stock "5" gives the
         * extra "2". Stock "0" shows the out-of-stock toast, a non-numeric stock makes
         * Integer.valueOf throw, and bookId is not used.
         */
        @JavascriptInterface
        public void junkao_android(String bookId,  String attrId , int number, String stock) {
            if (accessToken == null || accessToken.equals("")) {
                LoginActivity.start(context);
            } else {
                if (Integer.valueOf(stock) > 0) {
                    intent = new Intent(context, BookSubmitOrderActivity.class);
                    intent.putExtra("number",  ""+number);
                    intent.putExtra("attrId", attrId);
                    startActivity(intent);
                } else {
                    ToastUtils.getInstance(context).show("库存不足，请购买其他教材",3000);
                }
            }
        }

        /**
         * Opens the share sheet for this bookId without any login check.
         */
        @JavascriptInterface
        public void share_book(String bookId) {
                //分享
                Share(bookId);
            }

        /**
         * Only a result of 1 shows the success toast; any other value does nothing.
         */
        @JavascriptInterface
        public void deleteAddress(int result) {

                if (result==1){
                    ToastUtils.getInstance(context).show("删除成功",3000);
                }

        }

        /**
         * Logged-in users go to kefu, which asks the server for the customer-service page.
         */
        @JavascriptInterface
        public void contact() {
            if (accessToken == null||accessToken.equals("")) {
                LoginActivity.start(context);
            } else {
                //客服
                kefu();
            }
        }

        /**
         * No login check; the numeric id becomes a string extra, so 42 is passed as "42".
         */
        @JavascriptInterface
        public void postMessage(int id) {

                //跳转到视频详情
                intent = new Intent(context, VideoDetailActivitys.class);
                intent.putExtra("videoid", "" + id);
                startActivity(intent);
        }

        /**
         * For a logged-in user, a result of 1 closes this screen and any other value does nothing.
         */
        @JavascriptInterface
        public void keepSuccess(int  result) {
            if (accessToken == null||accessToken.equals("")) {
                LoginActivity.start(context);
            } else {
                if (result==1){

                    finish();
                }
            }
        }
    }
    private class RequestThread extends Thread {

        @Override
        public void run() {
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
    /**
     * Builds a web share card whose link carries bookId, with name as the title, a fixed
     * description, and bookCover as the thumbnail only when it is non-empty. It then shows a
     * bottom sheet whose three buttons share that same card to WEIXIN, WEIXIN_CIRCLE or QQ through
     * ShareAction, closing the sheet right after each share starts.
     */
    private void Share(final String bookId) {

        shareThumbUrl = bookCover;

        UMImage thumb = null;

        if (!TextUtils.isEmpty(shareThumbUrl)) {
            thumb = new UMImage(context, shareThumbUrl);
        }

        shareUrl ="https://cdn.exam-app.example/h5/page/book_detail2.html?id="+bookId;
        final UMWeb web = new UMWeb(shareUrl);
        web.setTitle(name);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("备战军考的权威资料和基本依据，掌握所有重点和考点，离成功更近一步。");//描述
        //设置View
            View viewKefu = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
            dialogView = new ButtomDialogView(this, viewKefu, true, true);
        LinearLayout ivQuxiao = viewKefu.findViewById(R.id.ll_delete);
        TextView weixin = viewKefu.findViewById(R.id.tv_weixin);
        TextView wxpyq = viewKefu.findViewById(R.id.tv_wxpyq);
        TextView qq = viewKefu.findViewById(R.id.tv_qq);

        ivQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.cancel();
            }

        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(BookH5Activity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(BookH5Activity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(shareListener).share();
                dialogView.cancel();

            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(BookH5Activity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                        .setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        dialogView.show();

    }

    /**
     * Reports each share outcome with a toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results returning from the share target apps to UMShareAPI, so that
        // shareListener receives its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the token here means that coming back from LoginActivity enables the guarded
        // bridge calls without reopening the page.
        accessToken = TotalUtil.getAccessToken(context);
        // Paired with onPause so that the analytics SDK records this screen's visible time.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * 小程序分享
     */
    private void Sharexiaochengxu(String bookId) {

        // Shares the book as a WEIXIN mini-program card: the page path carries bookId, for example
        // ending in id=7, and serves as both the UMMin URL and its path; the cover is the
        // thumbnail when non-empty.
        shareUrl = "pages/share_book/share_book?id=" + bookId;

        UMMin umMin = new UMMin(shareUrl);
        shareThumbUrl = bookCover;
        UMImage IMAGE = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            IMAGE = new UMImage(context, shareThumbUrl);
        }
        umMin.setThumb(IMAGE);
        umMin.setTitle(name);
        umMin.setDescription("");
        umMin.setPath(shareUrl);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction((Activity) context).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();

    }

    /**
     * Sends device details as JSON and, for code 0 with data, opens KefuH5Activity using that data
     * as the page URL. Code 1000 refreshes the token through GetUserApi, and any other code toasts
     * msg. Exceptions while building or sending the request are caught and printed.
     */
    private void kefu() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Mobile is checked first, so it wins when both networks are connected; if neither is,
            // wangluo keeps its earlier value, which is null on the first call.
            if (mobNetInfo != null && mobNetInfo.isConnected()) {
                wangluo = "4G";
            } else if (wifiNetInfo.isConnected()) {
                wangluo = "WIFI";
            }
            //获取手机的分辨率等
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            UserPhone userphone = new UserPhone();
            UserPhone.ExtInfoBean extInfoBean = new UserPhone.ExtInfoBean();
            extInfoBean.setUid(TotalUtil.getuserId(context));
            // The Android ID is sent twice: as customerInfo inside extInfo and as the top-level
            // userId.
            extInfoBean.setCustomerInfo(TotalUtil.getAndroidId(this));
            userphone.setExtInfo(extInfoBean);
            userphone.setUserId(TotalUtil.getAndroidId(this));
            userphone.setUname(TotalUtil.getnickname(context));
            userphone.setNetwork(wangluo);
            userphone.setAppVersion(TotalUtil.getVersionName(this));
            userphone.setOs("android" + Build.VERSION.RELEASE);
            userphone.setDevice(Build.MODEL);
            // Height comes first, so a 1080-wide, 2340-high portrait screen gives "2340*1080".
            userphone.setResolution(screenHeight + "*" + screenWidth);
            Gson json = new Gson();
            //转成json格式
            loginString = json.toJson(userphone);

            PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.exam-app.example:9005/aliyun/url/v1")
                    .upString(loginString, MediaType.parse(GetUserApi.dataType));

            stringPostRequest.execute(new DialogCallback<String>((Activity) context) {
                @Override
                public void onSuccess(Response<String> response) {
                    String result = response.body();
                    Gson gson = new Gson();
                    KefuBean kefuBean = gson.fromJson(result, KefuBean.class);
                    switch (kefuBean.getCode()) {
                        case 0:
                            if (kefuBean.getData() != null) {
                                intent = new Intent(context, KefuH5Activity.class);
                                intent.putExtra("h5url", kefuBean.getData());
                                intent.putExtra("title", "客服");
                                startActivity(intent);

                            }

                            break;
                        case 1000:
                            //token过期，请重新登录,刷新token
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(kefuBean.getMsg(),3000);

                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the static sProviderInstance of WebViewFactory by reflection and returns if a provider
     * already exists. Otherwise it gets the provider class (getProviderClass above API 22,
     * getFactoryClass on 22, nothing below), builds a WebViewDelegate, and creates the provider.
     * Before API 26 it uses the provider's one-argument constructor; from API 26 it uses the
     * static method named by CHROMIUM_WEBVIEW_FACTORY_METHOD, defaulting to "create". Any
     * Throwable is caught and printed.
     */
    private void hookWebView() {
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field field = factoryClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            Object sProviderInstance = field.get(null);
            if (sProviderInstance != null) {
                Log.i("hookWebView", "sProviderInstance isn't null");
                return;
            }

            Method getProviderClassMethod;
            if (sdkInt > Build.VERSION_CODES.LOLLIPOP_MR1) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getProviderClass");
            } else if (sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getFactoryClass");
            } else {
                Log.i("hookWebView", "Don't need to Hook WebView");
                return;
            }
            getProviderClassMethod.setAccessible(true);
            Class<?> factoryProviderClass = (Class<?>) getProviderClassMethod.invoke(factoryClass);
            Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
            Constructor<?> delegateConstructor = delegateClass.getDeclaredConstructor();
            delegateConstructor.setAccessible(true);
            if(sdkInt < Build.VERSION_CODES.O){//低于Android O版本
                Constructor<?> providerConstructor = factoryProviderClass.getConstructor(delegateClass);
                if (providerConstructor != null) {
                    providerConstructor.setAccessible(true);
                    sProviderInstance = providerConstructor.newInstance(delegateConstructor.newInstance());
                }
            }else{
                Field chromiumMethodName = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");
                chromiumMethodName.setAccessible(true);
                String chromiumMethodNameStr = (String)chromiumMethodName.get(null);
                if(chromiumMethodNameStr == null){
                    chromiumMethodNameStr = "create";
                }
                Method staticFactory = factoryProviderClass.getMethod(
                        chromiumMethodNameStr, delegateClass);
                if (staticFactory != null) {
                    sProviderInstance = staticFactory.invoke(null, delegateConstructor.newInstance());
                }
            }

            if (sProviderInstance != null) {
                // The field is static, as the get(null) above shows, so the first argument passed
                // to set is ignored and only the value is stored.
                field.set("sProviderInstance", sProviderInstance);
                Log.i("hookWebView", "Hook success!");
            } else {
                Log.i("hookWebView", "Hook failed!");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void tokenRefresh() {
    }

}
