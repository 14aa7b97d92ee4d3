/*
 * Opens an agreement page inside the app. Callers use start to pass the page address as extra
 * "url" and the title as extra "name". init reads both: the title goes into the toolbar and the
 * address is loaded into the WebView. A progress bar follows the loading progress until the page
 * is finished.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;

/**
 * Shows an agreement page (extra "url") in a WebView, titled with extra "name".
 */
public class ProtocolActivity extends BaseAcitivity {
    WebView mWebView;
    ProgressBar progressBar;

    /**
     * Entry point that packs the two extras init expects. A missing extra reaches init as null.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("name"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // JavaScript is turned on so that agreement pages relying on scripts still render.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed from the page stay inside this WebView instead
        // of being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // Uses progress callbacks to drive the bar. For example, at 40 the bar shows 40 and stays
        // visible, and at 100 it is hidden.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The page starts loading only after the clients are set, so progress updates from the
        // first load reach the bar.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void tokenRefresh() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
