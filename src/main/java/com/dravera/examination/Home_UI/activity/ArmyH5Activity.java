package com.dravera.examination.Home_UI.activity;

/**
 * 军考资讯文章页（extra h5url、title、id），以网页打开文章链接。
 */
public class ArmyH5Activity extends BookH5Activity {
}
