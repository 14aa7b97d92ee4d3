package com.dravera.examination.Home_UI.activity;

/**
 * 直播间网页（extra h5url、linkClass），与 Activity 包的直播网页页是同一个页面。
 */
public class BroadcastH5Activity extends com.dravera.examination.Activity.BroadcastH5Activity {
}
