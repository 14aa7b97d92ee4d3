/*
 * Holds the fileId and pSign for on-demand playback. toString prints both, with a null field shown
 * as the text null.
 */
package com.dravera.examination.superplayer;

/**
 * 该类是播放点播视频用到的类。
 */
public class SuperPlayerVideoId {
    // 文件 ID
    public String fileId;

    // 用于防盗链校验的 Key 证书
    public String pSign;

    @Override
    public String toString() {
        return "SuperPlayerVideoId{" +
                ", fileId='" + fileId + '\'' +
                ", pSign='" + pSign + '\'' +
                '}';
    }
}
