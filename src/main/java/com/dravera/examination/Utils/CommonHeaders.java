/*
 * Builds the shared OkHttp request headers: JSON accept and content types, a fixed source value, a
 * timestamp and a sign computed from that same timestamp.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.Headers;

public class CommonHeaders {

    /**
     * 系统公共请求头
     * @return
     */
    public static Headers getHeaders(Context context){
        Headers.Builder builder = new Headers.Builder();
        builder.add("Accept", "application/json");
        builder.add("Content-Type", "application/json");    //可根据需求自行添加系统公共参数
        // One timestamp feeds both the sign and timeStamp headers, so the two stay consistent.
        final String timeStamp = TimeUtil.dateToStamp();
        builder.add("sign",SignUtils.getSigns(timeStamp));
        builder.add("source","102");

        builder.add("timeStamp",timeStamp);
        // The token header is sent only when the stored access token is non-empty.
        if (!TextUtils.isEmpty(TotalUtil.getAccessToken(context))){
            builder.add("token",TotalUtil.getAccessToken(context));
        }
        return builder.build();
    }
}
