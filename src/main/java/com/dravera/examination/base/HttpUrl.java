/*
 * Builds a timestamp and its signature once, when the class loads; declaration order makes
 * timeStamp ready before sign reads it.
 */
package com.dravera.examination.base;

import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;

/**
 * v1 接口 (:8181/:8192) 的签名头：启动时取一次时间戳并据此签名
 */
public class HttpUrl {

    public static String timeStamp = TimeUtil.dateToStamp();

    public static String sign = SignUtils.getSigns(timeStamp);
}
