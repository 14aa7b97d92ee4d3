// Stand-in for the app's internal copy of the Aliyun VOD player view (alivcplayerexpand), which
// cannot be had: the renderer stand-in superplayer.SuperPlayerView under this name.
package com.dravera.examination.aliyunVideo.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dravera.examination.superplayer.SuperPlayerView;

public class AliyunVodPlayerView extends SuperPlayerView {
    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
