/*
 * Turns the fileUrl extra into networkUrl and localUrl extras before handing control to the
 * inherited PDF screen.
 */
package com.dravera.examination.Home_UI.activity;

import com.dravera.examination.CourseSelection_UI.activity.PDFDetailActivity;

import java.io.File;

/**
 * 电子资料章节（extra fileUrl、bookId）：下载章节 PDF 后阅读，已下载过的同一文件直接打开。
 */
public class ElectronicDetailActivity extends PDFDetailActivity {
    @Override
    protected void init() {
        String fileUrl = getIntent().getStringExtra("fileUrl");
        getIntent().putExtra("networkUrl", fileUrl);
        // The name is the URL's hashCode in hex, so a hash of -1 gives ebook_ffffffff.pdf, and a
        // null URL is hashed as the text null.
        getIntent().putExtra("localUrl", new File(getCacheDir(), "ebook_" + Integer.toHexString(("" + fileUrl).hashCode()) + ".pdf").getPath());
        super.init();
    }
}
