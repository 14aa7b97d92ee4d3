/*
 * Sets the window's keep-screen-on flag first, then runs the inherited init unchanged.
 */
package com.dravera.examination.H5_UI;

import android.view.WindowManager;

/**
 * 直播间网页（extra h5url = 直播地址），观看时保持屏幕常亮
 */
public class LiveRoomH5Activity extends BookH5Activity {

    @Override
    protected void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.init();
    }
}
