package com.dravera.examination.aliyunVideo.vodplayerview.global;

import com.dravera.examination.aliyunVideo.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.List;

/**
 *  存放全局变量数据
 */
public class Global {

    /**
     * 已下载视频信息集合
     */
    public static List<AliyunDownloadMediaInfo>  mDownloadMediaLists;

}
