/*
 * Hosts one web page in a WebView with a toolbar title, a loading dialog and an error view. init
 * reads h5url and title from the launching intent and sets up the error view's retry. initdate
 * then configures the pull-to-refresh frame and calls initWebView, which runs hookWebView before
 * setting WebView options and callbacks, all before the page is loaded. During browsing,
 * onPageStarted shows the dialog and onPageFinished hides it; followed links switch to normal
 * caching and going back restores cache-first mode. Back, whether from the toolbar arrow, the
 * WebView key listener or onKeyDown, steps through page history before closing the screen.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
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
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class KefuH5Activity extends BaseAcitivity {

    /**
     * h5url starts as the intent's address and is overwritten with each page's address in
     * onPageStarted. name and bookCover fall back to empty strings when the intent lacks them.
     */
    private String h5url, title, name, bookCover;
    private TextView tvToolBarTitle;
    @BindView(R.id.wv_content_kefu)
    WebView wvHuodongContent;
    @BindView(R.id.baopin_multiplestatusview)
    MultipleStatusView baopinMultiplestatusview;
    /**
     * Alias of the bound status view, used by the retry listener and the error callback.
     */
    private MultipleStatusView multipleStatusView;
    @BindView(R.id.ptr_frame_huodong)
    PtrClassicFrameLayout ptrFrameHuodong;
    private Intent intent;
    /**
     * One loading dialog for the whole screen; it is shown and hidden for every page load and
     * dismissed in onDestroy.
     */
    private Dialog mDialog;
    private Context context = this;

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow walks back through page history and closes the screen only
                // when there is none.
                if (wvHuodongContent.canGoBack()) {
                    wvHuodongContent.goBack();
                } else finish();
            }
        });
        h5url = getIntent().getStringExtra("h5url");
        title = getIntent().getStringExtra("title");
        name = getIntent().getStringExtra("name");
        bookCover = getIntent().getStringExtra("bookCover");
        if (name == null) {
            name = "";
        }
        if (bookCover == null) {
            bookCover = "";
        }
        // A missing title extra gives null here, which leaves the toolbar title empty.
        tvToolBarTitle.setText(title);
        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载");
        // Cancelable, so the user can dismiss the dialog with back while a page is still loading.
        mDialog.setCancelable(true);
        multipleStatusView = baopinMultiplestatusview;
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry acts only when the status view reports 3; every other value, 4 included,
                // is ignored.
                if (multipleStatusView.getViewStatus() != 4) {
                    if (multipleStatusView.getViewStatus() == 3) {
                        multipleStatusView.showContent();
                        // Retry re-runs the whole setup in initdate, WebView configuration
                        // included; it does not call loadUrl itself.
                        initdate();
                    }
                }

            }
        });
        initdate();
        // initdate has already installed the WebView clients and settings at this point, so the
        // first load below goes through them.
        listenerGoBack(wvHuodongContent);
        wvHuodongContent.setBackgroundColor(getResources().getColor(R.color.white));
        wvHuodongContent.loadUrl(h5url);
        wvHuodongContent.reload();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it still exists when the activity is destroyed; any exception
        // from dismiss is swallowed.
        try {
            if (mDialog!=null){
                mDialog.dismiss();
            }
        }catch (Exception e){}
    }
    private void initdate() {
        // Keeps the refresh state for at least 100 ms once it starts.
        ptrFrameHuodong.setLoadingMinTime(100);
        //第一次进来执行自动刷新
        ptrFrameHuodong.autoRefresh(false);
        ptrFrameHuodong.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Completes the refresh at once and reloads the page, so the header closes
                // immediately and the loading dialog from onPageStarted shows progress instead.
                ptrFrameHuodong.refreshComplete();
                wvHuodongContent.reload();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false means a pull gesture never starts a refresh.
                return false;
            }
        });
        initWebView();
    }

    private void initWebView() {
        // Runs first on every initdate call and returns at once when the framework already holds a
        // provider instance.
        hookWebView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the page is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = wvHuodongContent.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings settings = wvHuodongContent.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);// 设置缓存
        settings.setLoadWithOverviewMode(true);//内容适应屏幕
        settings.setJavaScriptEnabled(true);// 支持脚本js
        // Cache-first here. shouldOverrideUrlLoading switches to LOAD_DEFAULT for followed links,
        // and onKeyDown switches back to this mode when going back.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        settings.setDefaultTextEncodingName("utf8");//默认utf-8
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        wvHuodongContent.setTag("webView");
        wvHuodongContent.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });
        wvHuodongContent.setWebViewClient(new WebViewClient() {



            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 在6.0上已弃用
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                //6.0才有WebResourceError
                super.onReceivedError(view, request, error);
                // The condition below reduces to errorcode equal to ERROR_HOST_LOOKUP, because
                // such a code already differs from ERROR_UNSUPPORTED_SCHEME.
                int errorcode = error.getErrorCode();
                //主机查找失败时显示错误页
                if (errorcode != WebViewClient.ERROR_UNSUPPORTED_SCHEME && errorcode == WebViewClient.ERROR_HOST_LOOKUP) {
                    try {
                        // The error view replaces the page only when the status view reports 0 or
                        // 1; other statuses are left alone and exceptions are ignored.
                        if (multipleStatusView.getViewStatus() == 0 || multipleStatusView.getViewStatus() == 1) {
                            multipleStatusView.showError();
                        }
                    } catch (Exception e) {
                    }
                }
            }




            // This String overload loads the url itself with normal caching. On Android 7.0 and
            // later the WebView calls the WebResourceRequest overload below instead, which returns
            // false and lets the WebView load the link without switching the cache mode.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    view.loadUrl(url);

                return super.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Tracks the address now loading, so h5url follows in-page navigation.
                h5url = url;
                if (view!=null){
                    try {
                        // Any exception from show is swallowed, as with dismiss in onPageFinished.
                        mDialog.show();
                    }catch (Exception e){}
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (view!=null){
                    try {
                        mDialog.dismiss();
                    }catch (Exception e){}
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // False lets the WebView load the requested URL itself and keeps the current cache
                // mode.
                return false;
            }
        });
        wvHuodongContent.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Consuming every long press stops the WebView's default long-press handling, such
                // as text selection.
                return true;
            }
        });
    }

    /**
     * Back with history restores cache-first mode and steps back. Back without history, or any
     * exception, finishes the screen. Back is always consumed; other keys return false without
     * calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (wvHuodongContent.canGoBack()) {
                    wvHuodongContent.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    wvHuodongContent.goBack();
                    return true;
                } else {
                    finish();
                }
                return true;
            } catch (Exception ex) {
                finish();
                return true;
            }
        }
        return false;

    }

    private void listenerGoBack(final WebView webView) {
        // Focus is needed for the WebView to receive key events at all.
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handles back on key down only when the WebView has focus and history, going back
                // without changing the cache mode. Otherwise it returns false, so the event still
                // reaches onKeyDown.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }



    /**
     * 通过反射预先创建WebView的provider实例
     */
    private void hookWebView() {
        // Reads the framework's static provider field and leaves at once if it is already set.
        // Below API 22 nothing more is tried; API 22 uses getFactoryClass and later versions
        // getProviderClass to find the provider class.
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field field = factoryClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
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
            Class<?> factoryProviderClass = (Class<?>) getProviderClassMethod.invoke(factoryClass);
            Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
            Constructor<?> delegateConstructor = delegateClass.getDeclaredConstructor();
            delegateConstructor.setAccessible(true);
            // Before API 26 the provider is built through its public constructor that takes a
            // WebViewDelegate. From 26 on it comes from the static factory method named by
            // CHROMIUM_WEBVIEW_FACTORY_METHOD, or create when that field holds null.
            if (sdkInt < 26) {//低于Android O版本
                Constructor<?> providerConstructor = factoryProviderClass.getConstructor(delegateClass);
                if (null != providerConstructor) {
                    providerConstructor.setAccessible(true);
                    sProviderInstance = providerConstructor.newInstance(delegateConstructor.newInstance());
                }
            } else {
                //兼容Android O
                Field chromiumMethodName = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");
                chromiumMethodName.setAccessible(true);
                String chromiumMethodNameStr = (String)chromiumMethodName.get(null);
                if (null == chromiumMethodNameStr) {
                    chromiumMethodNameStr = "create";
                }
                Method staticFactory = factoryProviderClass.getMethod(chromiumMethodNameStr, delegateClass);
                if (null != staticFactory) {
                    sProviderInstance = staticFactory.invoke(null, delegateConstructor.newInstance());
                }
            }

            if (sProviderInstance != null){
                // For a static field, Field.set ignores its first argument, so this stores the new
                // instance into sProviderInstance.
                field.set("sProviderInstance", sProviderInstance);
            }
        } catch (Throwable e) {
            // Any failure, including a missing hidden member, is only printed and the method
            // returns normally.
            e.printStackTrace();
        }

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
    public int getLayoutId() {
        // The layout must contain toolbar, toolbar_title and the three views bound in
        // KefuH5Activity_ViewBinding, or init and the binding fail.
        return R.layout.activity_kefu_h5;
    }
}
