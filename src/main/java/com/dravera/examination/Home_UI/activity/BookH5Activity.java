package com.dravera.examination.Home_UI.activity;

/**
 * 首页各处打开的网页（extra h5url、title）：与 H5_UI 的网页页是同一个页面。
 */
public class BookH5Activity extends com.dravera.examination.H5_UI.BookH5Activity {
}
