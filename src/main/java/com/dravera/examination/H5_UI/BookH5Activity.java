/*
 * Shows a web page in a WebView whose URL and toolbar title come from the h5url and title intent
 * extras. init creates the loading dialog, reads the extras and wires the toolbar, and then runs
 * initdate and initWebView, which configure the WebView and load the page. While a page loads, the
 * dialog is shown; a host-lookup failure switches to the error view. Page scripts call back
 * through the AndroidToJs bridge, which can open video or login screens or close this one. Back
 * navigation walks the web history first, then returns to MainActivity or leaves normally.
 */
package com.dravera.examination.H5_UI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.dravera.examination.CourseSelection_UI.activity.MyVideoCoursesListActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyWebview;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BookH5Activity extends BaseAcitivity {
    /**
     * Shared by the bridge methods, each of which builds a fresh Intent here before starting an
     * activity.
     */
    private Intent intent;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.ptr_frame_huodong)
    PtrClassicFrameLayout ptrFrameHuodong;
    @BindView(R.id.wv_content)
    MyWebview wvHuodongContent;
    @BindView(R.id.baopin_multiplestatusview)
    MultipleStatusView baopinMultiplestatusview;
    /**
     * Set in init to the same view as baopinMultiplestatusview, and read by the retry listener and
     * the error callback.
     */
    private MultipleStatusView multipleStatusView;
    /**
     * Starts as the h5url extra, then onPageStarted overwrites it with each page's URL, so a retry
     * reloads the last page that started.
     */
    private String h5url;
    /**
     * Gives the anonymous listeners and the bridge class an activity reference for intents, toasts
     * and login checks.
     */
    private Activity context = this;
    private Dialog mDialog;

    @Override
    protected void init() {
        // The dialog must exist before initdate runs, because onPageStarted shows it as soon as
        // loading begins.
        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载");
        // Being cancelable lets the user dismiss the loading dialog with the back key while a page
        // is loading.
        mDialog.setCancelable(true);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow steps back through web history before it leaves the screen.
                if (wvHuodongContent.canGoBack()) {
                    wvHuodongContent.goBack();
                } else {
                    // When Systemutils.isAppAlive reports false, MainActivity is started with
                    // argument 0 and this screen closes, rather than popping back.
                    if (!Systemutils.isAppAlive(context)) {
                        MainActivity.start(context, 0);
                        finish();
                    } else {
                        onBackPressed();
                    }

                }
            }
        });
        // The extras are read before initdate, because initWebView loads h5url as its last step.
        h5url = getIntent().getStringExtra("h5url");
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        bookCover = getIntent().getStringExtra("bookCover");
        if (TextUtils.isEmpty(name)) {
            this.name = "";
        }
        if (TextUtils.isEmpty(bookCover)) {
            this.bookCover = "";
        }
        Log.e("log62", h5url + "");
        if (TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText("");
        } else {
            tvToolBarTitle.setText(title);
        }
        multipleStatusView = baopinMultiplestatusview;
        baopinMultiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击错误界面刷新数据
                if (multipleStatusView.getViewStatus() != 4) {
                    // A retry happens only when getViewStatus() returns 3; the content view is
                    // then restored and initdate reruns the whole WebView setup and load.
                    if (multipleStatusView.getViewStatus() == 3) {
                        multipleStatusView.showContent();
                        initdate();
                    }
                }

            }
        });
        initdate();

        listenerGoBack(wvHuodongContent);
        // The background is set after setup, so the WebView shows white instead of its default
        // color while loading.
        wvHuodongContent.setBackgroundColor(this.getResources().getColor(R.color.white));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissal is wrapped so that a dialog that was never shown, or whose window is already
        // gone, cannot throw during teardown.
        try {
            mDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_h5;
    }

    /**
     * Configures the pull-to-refresh frame, then sets up the WebView; both the retry listener and
     * init call it.
     */
    private void initdate() {
        // 下拉刷新
        ptrFrameHuodong.setLoadingMinTime(100);
        ptrFrameHuodong.autoRefresh(false);
        ptrFrameHuodong.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Completing the refresh first hides the header at once instead of waiting for the
                // reload to finish.
                ptrFrameHuodong.refreshComplete();
                wvHuodongContent.reload();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false means a pull gesture never starts a refresh.
                return false;
            }


        });
        // 初始化WebView
        initWebView();
    }

    private String title;
    private String name;
    private String bookCover;

    private void initWebView() {
        // Runs before any settings are touched; it returns at once when WebViewFactory already
        // holds a provider instance.
        hookWebView();

        // setWebContentsDebuggingEnabled exists only from API 19, and setMixedContentMode only
        // from API 21, hence the version guards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            wvHuodongContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebSettings webSettings = wvHuodongContent.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport combined with overview mode scales the page so that its width fits the
        // screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // This is the normal cache mode; onKeyDown switches to cache-first on back, and the String
        // overload of shouldOverrideUrlLoading sets it back.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf8");
        //设置H5页面渲染顺序，提升H5加载速度,  前提加载的是网络页面
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        wvHuodongContent.setTag("webView");
        // Page scripts reach the bridge as window.Android, and can call only the methods annotated
        // with @JavascriptInterface.
        wvHuodongContent.addJavascriptInterface(new AndroidToJs(), "Android");

        wvHuodongContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String mtitle) {
                super.onReceivedTitle(view, mtitle);
            }
        });

        // 设置自定义WebViewClient
        wvHuodongContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                int errorCode = error.getErrorCode();
                if (errorCode == -2) {
                    try {
                        if (multipleStatusView.getViewStatus() == 0 || multipleStatusView.getViewStatus() == 1) {
                            multipleStatusView.showError();
                        }
                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // 加载的url

                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tracks the current page so that a retry reloads where the user was.
                h5url = url;

                if (view != null) {
                    try {
                        // Show and dismiss are wrapped so that a window that is no longer valid
                        // does not crash the page callbacks.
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
                        mDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                int currentapiVersion = Build.VERSION.SDK_INT;
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

        });
        // Returning true consumes each long press, so the WebView's own long-press handling does
        // not run.
        wvHuodongContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        wvHuodongContent.loadUrl(h5url);

        wvHuodongContent.reload();

    }


    /**
     * Bridge object exposed to page JavaScript; WebView calls its methods on its JavaBridge
     * thread, not the main thread.
     */
    public class AndroidToJs {
        //定义JS需要调用的方法
        @JavascriptInterface
        public void deleteAddress(int type) {
            // Only type 1 produces a toast; every other value is ignored.
            if (type == 1) {
                ToastUtils.getInstance(context).show("删除成功", 3000);
            }
        }

        @JavascriptInterface
        public void postMessage(int currentId) {

            intent = new Intent(context, VideoDetailActivity.class);
            // The numeric id is passed as a string extra, so 42 becomes "42".
            intent.putExtra("videoid", currentId + "");
            startActivity(intent);
        }

        @JavascriptInterface
        public void keepSuccess(int id) {

            // Without an access token the login screen opens; with one, only id 1 closes this page
            // and any other id does nothing.
            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                LoginActivity.start(context);
            } else {
                if (id == 1) {
                    finish();
                }

            }


        }

        @JavascriptInterface
        public void go_back_exchangeVideo(String id) {

            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                LoginActivity.start(context);
            } else {

                intent = new Intent(context, MyVideoCoursesListActivity.class);
                // A null id becomes the text "null" through string concatenation.
                intent.putExtra("videoId", id + "");
                intent.putExtra("lastStop", "");
                intent.putExtra("viewTime", "");
                intent.putExtra("directoryId", "");
                intent.putExtra("origin", "exam");
                startActivity(intent);
                // Closing here means back from the course list does not return to this page.
                finish();

            }


        }

        @JavascriptInterface
        public void go_back_login() {
            // Acts only when no token is stored: it opens login and closes this page; when a token
            // exists, nothing happens.
            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                LoginActivity.start(context);
                finish();
            }
        }

        @JavascriptInterface
        public void contact() {

        }


        @JavascriptInterface
        public void share_book(String bookid) {


        }

        @JavascriptInterface
        public void junkao_android(String examBookId, String attrId, int number, String attrStock) {

        }
    }


    // 是否能够返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed: either the WebView goes back in its history, or the screen
        // leaves as the toolbar arrow does; any exception just finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            try {
                if (wvHuodongContent.canGoBack()) {   //表示按返回键 时的操作
                    // Cache-first mode serves the previous page from cache where possible, and
                    // stays in effect until something resets it.
                    wvHuodongContent.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    wvHuodongContent.goBack();
                    //后退
                    return true;    //已处理
                } else {
                    if (!Systemutils.isAppAlive(context)) {
                        MainActivity.start(context, 0);
                        finish();
                    } else {
                        onBackPressed();
                    }
                    return true;    //已处理
                }
            } catch (Exception e) {
                finish();
                return true;
            }

        }
        return false;
    }

    /**
     * Installs a key listener that goes back in web history on a back press when the WebView has
     * focus and history exists; in that case onKeyDown never sees the key.
     */
    private void listenerGoBack(final WebView webView) {
        // The WebView must be focusable to receive key events at all.
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                // Returning false passes unhandled keys on to the activity's onKeyDown.
                return false;
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, so Umeng share and login flows started here
        // receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are paired around the visible period so that Umeng
        // analytics records this screen's session.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * 系统 WebView 提供者尚未创建时，通过反射预先创建并写入 WebViewFactory
     */
    private void hookWebView() {
        // The SDK level picks the lookup: above 22 uses getProviderClass, 22 uses getFactoryClass,
        // and lower levels return without change; for example 23 uses the constructor path, and 28
        // uses the static factory path.
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field field = factoryClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            // A null target reads the static field; a provider that already exists ends the
            // method.
            Object sProviderInstance = field.get(null);
            if (sProviderInstance != null) {
                return;
            }
            Method getProviderClassMethod;
            if (sdkInt > 22) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getProviderClass");
            } else if (sdkInt == 22) {
                getProviderClassMethod = factoryClass.getDeclaredMethod("getFactoryClass");
            } else {
                return;
            }
            getProviderClassMethod.setAccessible(true);
            // A static method ignores the receiver, so passing the class object works like passing
            // null.
            Class<?> providerClass = (Class<?>) getProviderClassMethod.invoke(factoryClass);
            Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
            // The hidden no-argument WebViewDelegate constructor is opened so that a delegate can
            // be handed to the provider.
            Constructor<?> delegateConstructor = delegateClass.getDeclaredConstructor();
            delegateConstructor.setAccessible(true);
            if (sdkInt < 26) {
                // Below API 26 the provider is built through its public constructor that takes a
                // WebViewDelegate.
                Constructor<?> providerConstructor = providerClass.getConstructor(delegateClass);
                if (providerConstructor != null) {
                    providerConstructor.setAccessible(true);
                    sProviderInstance = providerConstructor.newInstance(delegateConstructor.newInstance());
                }
            } else {
                // From API 26 the provider comes from a static factory method; its name is read
                // from CHROMIUM_WEBVIEW_FACTORY_METHOD, with "create" used when that field is
                // null.
                Field chromiumMethodName = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");
                chromiumMethodName.setAccessible(true);
                String chromiumMethodNameStr = (String) chromiumMethodName.get(null);
                if (chromiumMethodNameStr == null) {
                    chromiumMethodNameStr = "create";
                }
                Method staticFactory = providerClass.getMethod(chromiumMethodNameStr, delegateClass);
                if (staticFactory != null) {
                    sProviderInstance = staticFactory.invoke(null, delegateConstructor.newInstance());
                }
            }
            if (sProviderInstance != null) {
                // For a static field the first argument to set is ignored, so this writes
                // WebViewFactory.sProviderInstance.
                field.set("sProviderInstance", sProviderInstance);
            }
        } catch (Throwable e) {
            // Every Throwable is printed and dropped, so a failed lookup leaves the field
            // unchanged and the WebView is set up as usual.
            e.printStackTrace();
        }
    }
}
