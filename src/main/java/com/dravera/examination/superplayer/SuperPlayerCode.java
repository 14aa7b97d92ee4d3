package com.dravera.examination.superplayer;

/**
 * 该接口定义了SuperPlayer抛出的所有错误类型
 * OK：正常
 * NET_ERROR: 网络错误
 * PLAY_URL_EMPTY: 播放地址为空
 * LIVE_PLAY_END: 直播播放结束
 * LIVE_SHIFT_FAIL：直播指针时移失败
 * <p>
 * VOD_PLAY_FAIL: 点播播放失败
 * VOD_REQUEST_FILE_ID_FAIL 点播通过fileId和psign请求播放地址失败
 */
public class SuperPlayerCode {
    /**
     * The leading digit groups codes: 1 network, 2 play address, 3 live, 4 on-demand. Only 0 means
     * success.
     */
    public final static int OK = 0;

    public final static int NET_ERROR = 10001;

    public final static int PLAY_URL_EMPTY = 20001;
    public final static int LIVE_PLAY_END = 30001;
    public final static int LIVE_SHIFT_FAIL = 30002;

    public final static int VOD_PLAY_FAIL = 40001;
    public final static int VOD_REQUEST_FILE_ID_FAIL = 40002;
}
