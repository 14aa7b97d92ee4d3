// Stand-in for kexanie's MathView (io.github.kexanie.library.MathView, not served on Maven
// Central): a WebView that shows the given text in a page carrying the MathJax configuration.
// MathJax itself is not loaded (no network here), so formulas stay as their TeX source.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String config = "";

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new WebAppInterface(context), "Android");
    }

    public void config(String config) {
        this.config = config;
    }

    public void setText(String text) {
        loadDataWithBaseURL("about:blank", "<html><head><script type=\"text/x-mathjax-config\">" + config
                + "</script></head><body>" + text + "</body></html>", "text/html", "utf-8", "about:blank");
    }
}
