/*
 * Adds only a start helper: it puts the address in extra h5url and the title in extra title, then
 * opens the page.
 */
package com.dravera.examination.H5_UI;

import android.content.Context;
import android.content.Intent;

/**
 * 协议页（服务协议、隐私政策、购买协议）：以网页打开协议链接，标题由调用方给出
 */
public class AgreementH5Activity extends BookH5Activity {

    public static void start(Context context, String h5url, String title) {
        Intent intent = new Intent(context, AgreementH5Activity.class);
        intent.putExtra("h5url", h5url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
