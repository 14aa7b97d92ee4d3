// Stand-in for the app's internal copy of the Aliyun player demo's download record, which cannot be
// had: only held in a list (vodplayerview.global.Global); nothing reads its members.
package com.dravera.examination.aliyunVideo.alivcplayerexpand.util.download;

public class AliyunDownloadMediaInfo {
}
