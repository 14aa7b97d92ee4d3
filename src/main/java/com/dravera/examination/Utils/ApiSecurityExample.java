/*
 * Computes HMAC signatures of strings under a text key, in two output styles. hmacSha1 and
 * hmacSha256 both go through hmacSha, which turns the MAC into lowercase hex and then
 * Base64-encodes that hex text in the URL-safe alphabet with whitespace removed. getSignature
 * instead Base64-encodes the raw HMAC-SHA256 bytes without line wrapping and then URL-encodes that
 * text. main prints both hmacSha variants for a fixed key and message.
 */
package com.dravera.examination.Utils;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiSecurityExample
{
    public static void main (String[]args)
    {
        System.out.println(ApiSecurityExample.hmacSha1("mykey", "helloworld"));
        System.out.println(ApiSecurityExample.hmacSha256("mykey", "helloworld"));

    }

    public static String hmacSha1 (String KEY, String VALUE){return hmacSha (KEY, VALUE, "HmacSHA1" );}

    public static String hmacSha256(String KEY, String VALUE) {return hmacSha (KEY, VALUE, "HmacSHA256"); }

    /**
     * Key and message are encoded as UTF-8, and any failure (unknown algorithm, bad key, encoding)
     * is rethrown as an unchecked RuntimeException.
     */
    private static String hmacSha(String KEY, String VALUE, String SHA_TYPE)
    {
        try
        {
            SecretKeySpec signingKey = new SecretKeySpec(KEY.getBytes("UTF-8"), SHA_TYPE);
            Mac mac = Mac.getInstance(SHA_TYPE);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(VALUE.getBytes("UTF-8"));

            // Hex-encode the MAC, then Base64 the hex text
            byte[] hexArray = {(byte) '0', (byte) '1', (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'};
            byte[] hexChars = new byte[rawHmac.length * 2];
            for (int j = 0; j < rawHmac.length; j++)
            {
                // Masking with 0xFF maps the signed byte to 0..255, so both nibble indexes stay in
                // 0..15; for byte -1, v is 255, giving 'f' then 'f', while without the mask v >>>
                // 4 would be far out of the table's range.
                int v = rawHmac[j] & 0xFF;
                hexChars[j * 2] = hexArray[v >>> 4];
                hexChars[j * 2 + 1] = hexArray[v & 0x0F];
            }
            String data=new String(hexChars);
            // Android's default Base64 flags wrap lines at 76 characters, and URL_SAFE keeps that;
            // a 32-byte SHA-256 MAC becomes 64 hex characters and then 88 Base64 characters, so
            // the regex strips the inserted line break to return one line.
            return Base64.encodeToString(data.getBytes("UTF-8"), Base64.URL_SAFE).replaceAll("[\\s*\t\n\r]", "");
        }
        catch (Exception e)
        {
            throw new RuntimeException (e);
        }
    }


    /**
     * Unlike hmacSha, the strings are encoded with the platform default charset, and an
     * InvalidKeyException or NoSuchAlgorithmException is only printed, so the method then returns
     * the empty string.
     */
    public static String getSignature(String secretKey, String signatureReqStr) {
        Mac sha256_HMAC = null;
        String signature = "";
        try {
            sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secretKey.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            byte[] array = sha256_HMAC.doFinal(signatureReqStr.getBytes());
            signature = Base64.encodeToString(array, Base64.NO_WRAP);
            // URL encoding turns the standard Base64 characters '+', '/' and '=' into escapes,
            // e.g. '=' becomes %3D.
            signature = URLEncoder.encode(signature);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signature;
    }
}
