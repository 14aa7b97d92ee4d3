/*
 * Turns the caller's query-string h5url extra into a full page address before the inherited init
 * runs.
 */
package com.dravera.examination.Home_UI.activity;

/**
 * 历年真题网页：调用方只传参数部分（extra h5url 形如 "?paperId=..&Authorization=.."），这里补上真题页地址。
 */
public class YearsTruthH5Activity extends BookH5Activity {
    @Override
    protected void init() {
        getIntent().putExtra("h5url", "https://app-exam.example/h5/paper/paper.html" + getIntent().getStringExtra("h5url"));
        // The extra is rewritten first, so it is already complete when super.init() runs.
        super.init();
    }
}
