package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the H5 pages, built on LollipopFixedWebView's context fix for Android 5.x.
 */
public class MyWebview extends WebView {
    public MyWebview(Context context) {
        super(LollipopFixedWebView.getFixedContext(context));
    }

    public MyWebview(Context context, AttributeSet attrs) {
        super(LollipopFixedWebView.getFixedContext(context), attrs);
    }

    public MyWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(LollipopFixedWebView.getFixedContext(context), attrs, defStyleAttr);
    }
}
