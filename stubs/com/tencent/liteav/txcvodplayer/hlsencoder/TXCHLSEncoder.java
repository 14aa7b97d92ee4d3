// Stand-in for the Tencent LiteAV SDK's internal com.tencent.liteav.txcvodplayer.hlsencoder.TXCHLSEncoder
// (not served): a() makes a random overlay key; a(String) would cipher it with the vendor's key,
// which is not here, so it gives "" and no ciphered key is sent.
package com.tencent.liteav.txcvodplayer.hlsencoder;

import java.security.SecureRandom;

public class TXCHLSEncoder {
    public static String a() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    public static String a(String key) {
        return "";
    }
}
