package io.github.kexanie.library;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * Javascript interface to copy text to the clipboard
 */
public class WebAppInterface {
    /**
     * Must be an Activity, because copyText casts it without checking and any other Context throws
     * ClassCastException.
     */
    Context mContext;

    /**
     * Instantiate the interface and set the context
     */
    WebAppInterface(Context c) {
        mContext = c;
    }

    /**
     * Copy text to the clipboard on the UI thread
     */
    @JavascriptInterface
    public void copyText() {

        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // JavaScript bridge calls arrive on a WebView background thread, so the clipboard
                // write and the toast are posted to the UI thread.
                copySelectedText();
            }
        });
    }

    private void copySelectedText() {
        // 将这里的"这里是你要复制的文本"替换为实际需要复制的文本
        String textToCopy = "这里是你要复制的文本";

        // 获取系统剪贴板服务
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        // 复制文本到剪贴板
        ClipData clip = ClipData.newPlainText("label", textToCopy);
        clipboard.setPrimaryClip(clip);

        // 提示用户已复制
        Toast.makeText(mContext, "已复制", Toast.LENGTH_SHORT).show();
    }
}
