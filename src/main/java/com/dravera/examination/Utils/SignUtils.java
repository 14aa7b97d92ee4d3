/*
 * Computes the request signature as the lowercase hex MD5 of the fixed key followed by the
 * timestamp in whole seconds. getSign uses the current time.
 */
package com.dravera.examination.Utils;

import java.security.MessageDigest;

/**
 * 接口签名：sign = MD5(密钥 + 时间戳的秒数)，小写十六进制。
 * 时间戳为 TimeUtil.dateToStamp() 的毫秒值；服务端按请求头 timeStamp 校验 (允许相差 1 秒)。
 */
public class SignUtils {

    private static final String SIGN_KEY = "dravera_exam_102";

    public static String getSign() {
        return getSigns(TimeUtil.dateToStamp());
    }

    public static String getSigns(String timeStamp) {
        try {
            // Integer division drops the milliseconds, so 12999 ms signs as 12 s.
            long seconds = Long.parseLong(timeStamp) / 1000;
            byte[] digest = MessageDigest.getInstance("MD5").digest((SIGN_KEY + seconds).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff makes each byte unsigned before %02x, giving two hex digits per byte and
                // 32 in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // A non-numeric timestamp or any digest failure returns an empty string.
            return "";
        }
    }
}
