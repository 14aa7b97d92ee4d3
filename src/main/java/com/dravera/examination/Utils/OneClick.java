/*
 * Debounces clicks for one named action: check() returns true for a click that comes within 1000
 * ms of the last accepted one.
 */
package com.dravera.examination.Utils;

/**
 * 一个按键（方法名）的防抖记录：1 秒内的再次点击视为重复
 */
public class OneClick {
    private static final int CLICK_DELAY_TIME = 1000;
    private String methodName;
    private long lastClickTime = 0;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /** true 表示重复点击，应忽略 */
    public boolean check() {
        long currentTime = System.currentTimeMillis();
        // The test is strictly greater, so a click exactly 1000 ms later is still rejected.
        // Rejected clicks leave lastClickTime unchanged, so the window runs from the last accepted
        // click.
        if (currentTime - lastClickTime > CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }
}
