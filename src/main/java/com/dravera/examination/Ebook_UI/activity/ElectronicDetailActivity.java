package com.dravera.examination.Ebook_UI.activity;

/**
 * 电子书章节 PDF（extra fileUrl、bookId），与首页电子资料的章节阅读相同
 */
public class ElectronicDetailActivity extends com.dravera.examination.Home_UI.activity.ElectronicDetailActivity {
}
