/*
 * Hosts a web page whose URL, title, name and cover arrive as intent extras, and lets the page's
 * JavaScript call back into the app through a bridge object. The bridge can open the order screen,
 * open the share sheet, start a customer-service request, open a video detail screen, or close
 * this screen. Three of these calls are gated on the stored access token, which is re-read in
 * onResume. The order of setup is init, which reads the extras, then initdate, then initWebView,
 * which calls hookWebView before applying settings and loading the page. Fullscreen video swaps
 * the page views for a custom view, and the back key first leaves fullscreen, then walks page
 * history, then finishes.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.activity.BookSubmitOrderActivity;
import com.dravera.examination.Home_UI.activity.KefuH5Activity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivitys;
import com.dravera.examination.Home_UI.bean.KefuBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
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
 *广播H5页面
 */
public class BroadcastH5Activity extends BaseAcitivity implements View.OnClickListener {
    /**
     * The page host; navigation, the back key, retry and fullscreen all act on this one view.
     */
    LollipopFixedWebView wvHuodongContent;
    PtrClassicFrameLayout ptrFrameHuodong;
    /**
     * Set true by a portrait configuration change and false by a landscape one; starts true.
     */
    private Boolean islandport = true;
    /**
     * Starts as the intent's URL, but onPageStarted overwrites it with every page that begins
     * loading, so a later initdate reloads the last started page.
     */
    private String h5url;
    /**
     * Loading dialog, shown in onPageStarted and cancelled in onPageFinished and in onDestroy.
     */
    private Dialog mDialog;
    /**
     * Field initializer, so it refers to this activity before init runs; used for toasts, intents
     * and the share image.
     */
    private Context context = this;
    /**
     * Reused for every screen this activity launches; each launch overwrites it.
     */
    private Intent intent;
    private String title;
    /**
     * Title of shared links; init turns a missing extra into "".
     */
    private String name;
    /**
     * Cover image address used as the share thumbnail; "" means no thumbnail.
     */
    private String bookCover;
    private TextView tvToolBarTitle;
    private String shareTitle = "我发现了一个好的app";
    private String shareDescription = "81之家军考";
    private String shareUrl;
    private String shareThumbUrl;
    /**
     * A null or empty token is treated as logged out, and gated bridge calls go to the login
     * screen instead.
     */
    private String accessToken;
    private String loginString;
    /**
     * Network label sent to customer service; it keeps its previous value, null at first, when
     * neither mobile nor wifi is connected.
     */
    private String wangluo;
    private xWebChromeClient xwebchromeclient;
    /**
     * Non-null exactly while a fullscreen video view is attached to videoview.
     */
    private View xCustomView;
    private WebChromeClient.CustomViewCallback xCustomViewCallback;
    FrameLayout videoview;
    AppBarLayout appbar;
    /**
     * Share bottom sheet, rebuilt on each Share call.
     */
    private ButtomDialogView dialogView;
    /**
     * Alias of baopinMultiplestatusview, assigned in init; the error handler and the retry button
     * go through this alias.
     */
    private MultipleStatusView multipleStatusView;
    MultipleStatusView baopinMultiplestatusview;
    /**
     * Turns each share outcome into a three-second toast; onStart shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.getInstance(context).show("分享成功", 3000);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.getInstance(context).show("分享失败", 3000);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.getInstance(context).show("分享取消", 3000);
        }
    };

    @Override
    protected void init() {
        // Toolbar text comes from tvToolBarTitle; the built-in title is turned off below so it
        // cannot overlap.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        // The toolbar's up arrow steps back through page history and only closes the screen when
        // there is none.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wvHuodongContent.canGoBack()) {
                    wvHuodongContent.goBack();
                } else {
                    finish();
                }
            }
        });
        accessToken = TotalUtil.getAccessToken(context);
        //获取传过来的信息
        h5url = getIntent().getStringExtra("h5url");
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        bookCover = getIntent().getStringExtra("bookCover");
        // Null extras become "" so the share title and the thumbnail check get a string.
        if (name==null){
            name="";
        }
        if (bookCover==null){
            bookCover="";
        }
        Log.e("log62",name+"=="+bookCover+"=="+title+"=="+h5url);
        tvToolBarTitle.setText(title);
        // Cancelable, so the user can dismiss the loading dialog with back while a page is still
        // loading.
        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载中...");
        mDialog.setCancelable(true);

        multipleStatusView = baopinMultiplestatusview;
        //点击错误重新加载
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The != 4 test adds nothing once == 3 holds, so only status 3 triggers a retry.
                // Retry reruns the whole setup in initdate, which reapplies settings and clients
                // and reloads h5url.
                if (multipleStatusView.getViewStatus() != 4 && multipleStatusView.getViewStatus() == 3) {
                    multipleStatusView.showContent();
                    initdate();
                }

            }
        });
        // Runs before listenerGoBack, so the key listener is attached to a view that already has
        // its clients.
        initdate();
        listenerGoBack(wvHuodongContent);
        wvHuodongContent.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled; every click falls through to default.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the loading dialog so it does not stay up after the activity is destroyed.
        mDialog.cancel();
    }

    private class RequestThread extends Thread {
        @Override
        public void run() {

        }
    }

    private void initdate() {
        // Keeps the refresh header's loading state visible for at least 100 ms.
        ptrFrameHuodong.setLoadingMinTime(100);
        ptrFrameHuodong.autoRefresh(false);
        ptrFrameHuodong.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frameLayout) {

                // Completes the refresh at once and lets the WebView's own reload, and its dialog,
                // show the progress.
                ptrFrameHuodong.refreshComplete();
                wvHuodongContent.reload();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false means a pull gesture never starts a refresh, so onRefreshBegin
                // runs only when a refresh is triggered in code.
                return false;
            }
        });

        // Every initdate call, including a retry, reinstalls the clients and loads the page again.
        initWebView();
    }


    private void initWebView() {

        // 先hookWebView
        hookWebView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets desktop developer tools inspect this page on API 19 and later.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, lets an https page load some http subresources.
            wvHuodongContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebSettings webSettings = wvHuodongContent.getSettings();
//支持缩放
        webSettings.setBuiltInZoomControls(true);
//设置 WebView 的布局算法：NARROW_COLUMN，软件重新布局页面内容为底的最窄列数；NORMAL：扫描内容正常布局，NARROW_COLUMNS，自动重新布局到最不需横向滚动。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
//设置 WebView 是否将内容展开到屏幕宽度或做相应的缩小，这个值设置为 true 可以增加对 viewport 这个 HTML 标记的支持。
        webSettings.setUseWideViewPort(true);
//设置 WebView 是否将内容缩小到屏幕宽度或做相应的缩小，这个方法有作用的前提是 setUseWideViewPort(boolean) 设置为 true。
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);

        // Cache-first mode serves stored copies even when they are stale. Link loads in the older
        // shouldOverrideUrlLoading switch to LOAD_DEFAULT, and the back key in onKeyDown switches
        // back.
        webSettings.setAppCacheEnabled(true);
        // JavaScript must be on for the page to reach the bridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
//设置默认编码
        webSettings.setDefaultTextEncodingName("utf8");

//展现优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        wvHuodongContent.setTag("webView");
        // Page script reaches AndroidToJs as window.Android; only its @JavascriptInterface methods
        // are exposed.
        wvHuodongContent.addJavascriptInterface(new AndroidToJs(), "Android");
        xwebchromeclient = new xWebChromeClient();

        wvHuodongContent.setWebChromeClient(xwebchromeclient);
        wvHuodongContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Only host-lookup failures show the error view, and only from status 0 or 1, so a
            // page that already shows another state keeps it. Unsupported schemes and all other
            // codes are ignored.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                int errorCode = error.getErrorCode();
                switch (errorCode) {
                    case ERROR_UNSUPPORTED_SCHEME:
                        break;
                    case ERROR_HOST_LOOKUP:
                        //在这里显示自定义错误页
                        try {
                            if (multipleStatusView.getViewStatus() == 0 || multipleStatusView.getViewStatus() == 1) {
                                multipleStatusView.showError();
                            }
                        } catch (Exception e) {
                        }
                        break;
                }
            }

            // On API 24 and later the WebResourceRequest overload below is called instead, so this
            // path runs on older systems. It loads the URL itself with default caching and returns
            // the superclass result.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Keeps h5url pointing at the newest page, so a retry reloads it instead of the
                // first URL.
                h5url = url;

                if (view != null) {
                    // show can throw if the window is already gone; the exception is ignored.
                    try {
                        mDialog.show();
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (view != null) {
                    try {
                        mDialog.cancel();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            // Returning false lets the WebView follow the link itself without changing the cache
            // mode.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        wvHuodongContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long press stops the WebView's default long-press handling, such
                // as text selection.
                return true;
            }
        });
        // Uses h5url, which on a retry is the last started page rather than the intent's original
        // URL.
        wvHuodongContent.loadUrl(h5url);
        wvHuodongContent.reload();
    }


    /**
     * Methods the page calls by name on window.Android. The WebView invokes them on a background
     * thread, not the UI thread.
     */
    public class AndroidToJs {

        //h5请求创建
        @JavascriptInterface
        public void junkao_android(String idid, String attrId, int number, String stock) {
            // Without a token the user is sent to login and nothing else happens.
            if (accessToken == null || accessToken.equals("")) {
                LoginActivity.start(context);
            } else {
                // stock must be a numeric string: "5" opens the order screen with number and
                // attrId as string extras, "0" or "-1" shows the stock toast, and a non-numeric or
                // null value throws NumberFormatException.
                if (Integer.valueOf(stock)>0){
                    intent = new Intent(context, BookSubmitOrderActivity.class);
                    intent.putExtra("number", "" + number);
                    intent.putExtra("attrId", attrId);
                    startActivity(intent);
                }else {
                    ToastUtils.getInstance(context).show("库存不足，请购买其他教材", 3000);
                }

            }
        }

        //分享
        @JavascriptInterface
        public void share_book(String data) {
            // The string from the page is passed on as the book id that Share appends to the share
            // link.
            Share(data);

        }
        //删除地址
        @JavascriptInterface
        public void deleteAddress(int idid) {
            // Only the value 1 shows the success toast; any other value does nothing.
            if (idid == 1) {
                ToastUtils.getInstance(context).show("删除成功", 3000);
            }
        }

        //现场客服
        @JavascriptInterface
        public void contact() {
            // Logged-out users go to login; otherwise kefu posts the device data and opens the
            // chat page it returns.
            if (accessToken == null || accessToken.equals("")) {
                LoginActivity.start(context);
            } else {
                kefu();
            }
        }


        //打开视频详情页
        @JavascriptInterface
        public void postMessage(int videoid) {
            // Not gated on login; the numeric id is passed as a string extra, for example 17
            // becomes "17".
            intent = new Intent(context, VideoDetailActivitys.class);
            intent.putExtra("videoid", "" + videoid);
            startActivity(intent);

        }
        //完成后关闭页面
        @JavascriptInterface
        public void keepSuccess(int datas) {
            if (accessToken == null || accessToken.equals("")) {
                LoginActivity.start(context);
            } else {
                // Closes this screen only for the value 1 and only when logged in; without a token
                // the user is sent to login instead.
                if (datas == 1) {
                    BroadcastH5Activity.this.finish();
                }

            }



        }


    }

    @Override
    public void tokenRefresh() {

    }


    public boolean inCustomView() {
        // True while a fullscreen video view is attached, which tells onKeyDown to leave
        // fullscreen first.
        return (xCustomView != null);
    }


    /**
     * Moves HTML5 fullscreen video into videoview in landscape and hides the page, app bar and
     * status view; onHideCustomView reverses these steps.
     */
    public class xWebChromeClient extends WebChromeClient {
        ///视频播放相关的方法

        private Bitmap xdefaltvideo;
        private View xprogressvideo;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // These steps run before the duplicate check; if a view is already shown they only
            // repeat the state it set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            wvHuodongContent.setVisibility(View.GONE);
            baopinMultiplestatusview.setVisibility(View.GONE);
            appbar.setVisibility(View.GONE);
            //已有全屏视图时直接结束新的视图
            if (xCustomView != null) {
                // A second fullscreen request is refused by reporting it hidden at once, so only
                // one custom view is held.
                callback.onCustomViewHidden();
                return;
            }

            // 往xml上面添加视图,全屏播放全靠它
            videoview.addView(view);
            xCustomView = view;
            // Kept so onHideCustomView can tell the WebView that fullscreen has ended.
            xCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);
        }

        //退出全屏播放，恢复竖屏和原来的视图
        @Override
        public void onHideCustomView() {
            if (xCustomView == null) {
                return;
            }
            // Forces portrait back, whatever orientation the page used before fullscreen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


            xCustomView.setVisibility(View.GONE);
            videoview.removeView(xCustomView);
            xCustomView = null;
            baopinMultiplestatusview.setVisibility(View.VISIBLE);
            appbar.setVisibility(View.VISIBLE);
            // The callback is told after the view is detached, so the WebView resumes inline
            // playback with its layout restored.
            xCustomViewCallback.onCustomViewHidden();
            wvHuodongContent.setVisibility(View.VISIBLE);
        }

        /**
         * This sets the activity title, but the toolbar's built-in title is turned off in init, so
         * the visible toolbar text stays the intent's title.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            //监听返回标题
            BroadcastH5Activity.this.setTitle(title);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.i("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
        super.onConfigurationChanged(newConfig);


        // Orientations other than landscape and portrait leave islandport unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i("webview", "   现在是横屏1");
            islandport = false;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//newConfig.orientation是安卓自带的判断屏幕是否转向的类
            Log.i("webview", "   现在是竖屏1");
            islandport = true;
        }
    }

    public void hideCustomView() {
        // Does nothing when no custom view is shown, because onHideCustomView returns early.
        xwebchromeclient.onHideCustomView();

    }

    /**
     * Back is handled in a fixed order: leave fullscreen, else go back in history with cache-first
     * loading restored, else finish. Any exception also finishes. Non-back keys return false
     * without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 判断是否是按下的BACK键
         */
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            try {
                if (inCustomView()) {
                    hideCustomView();
                } else {
                    // When the WebView has focus, its key listener from listenerGoBack consumes
                    // back presses first, so those go back without this cache-mode change.
                    if (wvHuodongContent.canGoBack()) {
                        wvHuodongContent.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                        wvHuodongContent.goBack(); // goBack()表示返回WebView的上一页面


                    } else {
                        finish();
                    }
                }
            } catch (Exception e) {
                finish();
            }
            return true;

        } else {
            return false;
        }

    }

    /**
     * 添加返回键监听
     * 页面跳转 和返回键操作
     *
     * @param mWebView
     */
    private void listenerGoBack(final WebView mWebView) {
        // The view must be focusable to receive key events for its OnKeyListener.
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { //表示按返回键
                    // 时的操作
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;    //已处理
                    }
                }
                // Returning false when there is no history lets the key reach onKeyDown, which
                // closes the screen.
                return false;
            }
        });

    }

    /**
     * 直接分享
     *
     * @param bookid
     */
    private void Share(String bookid) {
        // Thumbnail from the intent's cover; an empty value shares with no thumbnail.
        shareThumbUrl = bookCover;
        UMImage image = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        } else {
            image = null;
        }
        // The share link is a fixed page address with id set to bookid; for example "42" gives a
        // link ending in id=42.
        shareUrl = "https://app-exam.cos.example/h5/page/book_detail2.html?id=" + bookid;
        UMWeb web = new UMWeb(shareUrl);
        // name may be "" when the intent had no name extra.
        web.setTitle(name);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("备战军考的权威资料和基本依据，掌握所有重点和考点，离成功更近一步。");//描述

        //分享dialog以及点击事件
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        TextView tv_weixin = view.findViewById(R.id.tv_weixin);
        TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results come back through shareListener; onActivityResult forwards to the share
                // SDK so these callbacks can fire.
                new ShareAction(BroadcastH5Activity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                dialogView.cancel();
            }
        });

        tv_wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(BroadcastH5Activity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(BroadcastH5Activity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        dialogView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is needed for the share SDK to finish share flows that return through an
        // activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_h5;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so logging in on LoginActivity and coming back unlocks the
        // gated bridge calls.
        accessToken = TotalUtil.getAccessToken(context);
        // Paired with onPause so the analytics SDK can record the time spent on this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * 小程序分享
     * @param bookid
     */
    private void Sharexiaochengxu(String bookid) {
        //实例化对象
        shareUrl = "pages/share_book/share_book?id=" + bookid;
        // Builds a mini-program card whose path is the share_book page with id=bookid; the same
        // string is also stored in shareUrl.
        UMMin umMin = new UMMin(shareUrl);
        //兼容低版本的网页链接
        shareThumbUrl = bookCover;
        UMImage image = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        } else {
            image = null;
        }

        // A null image is passed when there is no cover.
        umMin.setThumb(image);
        // 小程序消息封面图片

        umMin.setTitle(name);
        // 小程序消息title
        umMin.setDescription("");
        // 小程序消息descriptio

        umMin.setPath(shareUrl);
        // 小程序页面路径

        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // 小程序原始id,在微信平台查询

        new ShareAction((Activity) context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    private void kefu() {


        //定义你所在的地方的手机，和你用的app名称的数据
        try {

            // Mobile is checked before wifi, so when both are connected the label is "4G".
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mobNetInfo != null && mobNetInfo.isConnected()) {
                wangluo = "4G";
            } else if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
                wangluo = "WIFI";
            }

            // Width and height in pixels, sent as height*width; for example, a 480x800 screen
            // gives "800*480".
            DisplayMetrics dm = getResources().getDisplayMetrics();
            //屏幕宽（像素，如：480px）
            int screenWidth = dm.widthPixels;
            //屏幕高（像素，如：800p）
            int screenHeight = dm.heightPixels;


            UserPhone phone = new UserPhone();
            UserPhone.ExtInfoBean extInfoBean = new UserPhone.ExtInfoBean();
            // uid is the stored user id, while customerInfo and userId both carry the Android id.
            extInfoBean.setUid(TotalUtil.getuserId(context));            //即时通讯id
            extInfoBean.setCustomerInfo(TotalUtil.getAndroidId(this));
            phone.setExtInfo(extInfoBean);
            phone.setUserId(TotalUtil.getAndroidId(this));
            phone.setUname(TotalUtil.getnickname(context));
            phone.setNetwork(wangluo);                                        // 网络环境
            phone.setAppVersion(TotalUtil.getVersionName(this)); //软件版本
            phone.setOs("android" + Build.VERSION.RELEASE);
            phone.setDevice(Build.MODEL);                                    //设备类型
            phone.setResolution(screenHeight + "*" + screenWidth);            //屏幕分辨率

            // The whole UserPhone object, including the nested ExtInfoBean, is serialized to JSON
            // and sent as the request body.
            loginString = new Gson().toJson(phone);

            // The body's content type comes from GetUserApi.dataType.
            MediaType xmediaType = MediaType.parse(GetUserApi.dataType);
            // The request is sent asynchronously; the enclosing try only covers building and
            // enqueueing it, not the callback.
            OkGo.<String>post("https://api.exam-app.example:9005/aliyun/url/v1")
                    .upString(loginString, xmediaType).execute(new DialogCallback<String>((Activity) context) {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    // A body that is not valid JSON for KefuBean throws here, outside the try
                    // around the request.
                    KefuBean kefuBean = new Gson().fromJson(body, KefuBean.class);
                    int code = kefuBean.getCode();
                    switch (code) {
                        case 0:
                            // Code 0 opens the chat screen only when data, the chat page URL, is
                            // present.
                            if (kefuBean.getData() != null) {
                                intent = new Intent(context, KefuH5Activity.class);
                                intent.putExtra("h5url", kefuBean.getData());
                                intent.putExtra("title", "客服");

                                startActivity(intent);
                            }

                            break;
                        case 1000://用户身份过期刷新token
                            // Code 1000 only refreshes the token; the user has to tap contact
                            // again to open the chat.
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(kefuBean.getMsg(), 3000);
                            break;
                    }

                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses reflection to create and install WebViewFactory's static provider if it has not been
     * created yet. The hidden methods and fields it looks up differ by API level.
     */
    private void hookWebView() {
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            Class<?> factoryClass;
            Class<?> delegateClass;
            Field field;
            Object sProviderInstance;
            Method method;
            Constructor<?> constructor;
            Object webViewFactoryProvider = null;
            Method method_getFactory;
            Constructor<?> delegateConstructor;
            Class<?> chromiumClass = Class.forName("android.webkit.WebViewFactory");
            field = chromiumClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            // A static field, so the receiver passed to get is null.
            sProviderInstance = field.get(null);
            // Once a provider exists there is nothing to install, and the method returns.
            if (sProviderInstance != null) {
                Log.i("hookWebView", "sProviderInstance isn't null");
                return;
            }

            // API 23 and later use getProviderClass, API 22 uses getFactoryClass, and anything
            // older returns without change.
            if (sdkInt > Build.VERSION_CODES.LOLLIPOP_MR1) {
                method = chromiumClass.getDeclaredMethod("getProviderClass");
            } else if (sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1) {
                method = chromiumClass.getDeclaredMethod("getFactoryClass");
            } else {
                Log.i("hookWebView", "Don't need to Hook WebView");
                return;
            }
            method.setAccessible(true);
            // A static method, so the receiver passed to invoke is ignored; the result is the
            // provider class.
            factoryClass = (Class<?>) method.invoke(chromiumClass);

            delegateClass = Class.forName("android.webkit.WebViewDelegate");
            // WebViewDelegate has a non-public no-arg constructor, so it needs setAccessible
            // before newInstance.
            delegateConstructor = delegateClass.getDeclaredConstructor();

            delegateConstructor.setAccessible(true);
            if (sdkInt < Build.VERSION_CODES.O) {//低于Android O版本
                // Below API 26 the provider is built with a public constructor that takes a
                // delegate.
                constructor = factoryClass.getConstructor(delegateClass);
                if (constructor != null) {
                    constructor.setAccessible(true);
                    webViewFactoryProvider = constructor.newInstance(delegateConstructor.newInstance());
                }
            } else {
                Field methodNameField = chromiumClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");

                methodNameField.setAccessible(true);
                // On API 26 and later the name of the static factory method is read from a field,
                // and "create" is used if the field is null.
                String chromiumMethodName = (String) methodNameField.get(null);
                if (chromiumMethodName == null) {
                    chromiumMethodName = "create";
                }
                method_getFactory = factoryClass.getMethod(chromiumMethodName, delegateClass);
                if (method_getFactory != null) {
                    webViewFactoryProvider = method_getFactory.invoke(null, delegateConstructor.newInstance());
                }

            }


            if (webViewFactoryProvider != null) {
                // The first argument is ignored for a static field, so this writes the new
                // provider into sProviderInstance.
                field.set("sProviderInstance", webViewFactoryProvider);
                Log.i("hookWebView", "Hook success!");
            } else {
                Log.i("hookWebView", "Hook failed!");
            }

        } catch (Throwable e) {
            // Any failure, including a missing hidden member, is only logged and leaves the
            // provider as it was.
            e.printStackTrace();
        }

    }
}
