/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of
 * a fixed key constant, and carries the ciphertext as Base64 without line breaks. encrypt2 and
 * decrypt are inverses of each other.
 */
package com.dravera.examination.Utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding，Base64 (NO_WRAP)。encrypt2 生成 AES 接口的 sign 头，decrypt 解开服务端下发的加密链接。
 */
public class AesUtil {

    private static final String KEY = "dravera#exam2024";

    public static String encrypt2(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure yields "", and a real result is never empty, because padding always
            // produces at least one block.
            return "";
        }
    }

    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            // Also "" on bad Base64 or bad padding, so an empty result can mean either failure or
            // an empty plaintext.
            return "";
        }
    }
}
