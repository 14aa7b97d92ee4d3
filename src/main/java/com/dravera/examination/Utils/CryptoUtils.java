/*
 * Generates AES keys and encrypts or decrypts whole files with AES/CBC/PKCS5Padding. encryptFile
 * reads the file into memory, lets the cipher choose a random IV, and writes that IV followed by
 * the ciphertext. decryptFile reads that same layout back with the same key.
 */
package com.dravera.examination.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    public static SecretKey generateKey(int n) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // n is the key size in bits. AES accepts 128, 192 or 256, and other sizes make init throw.
        keyGenerator.init(n, new SecureRandom());
        return keyGenerator.generateKey();

    }
    public static SecretKeySpec getKeySpecFromKey(SecretKey key) {
        return new SecretKeySpec(key.getEncoded(),"AES");
    }
    public static void encryptFile(File input, File output, SecretKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getEncoded(), "AES"));
        FileInputStream in = new FileInputStream(input);
        byte[] data=new byte[(int) input.length()];
        in.read(data);
        // PKCS5 padding always adds 1 to 16 bytes. For example, 20 input bytes become 32
        // ciphertext bytes, so the output file holds 48 bytes with the IV.
        byte[] decryptedData = cipher.doFinal(data);
        FileOutputStream outStream = new FileOutputStream(output);
        // The IV goes first so decryptFile can rebuild the cipher from the file's first 16 bytes.
        outStream.write(cipher.getIV());
        outStream.write(decryptedData);
        in.close();
        outStream.close();
    }
    public static void decryptFile(File input, File output, SecretKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        FileInputStream in = new FileInputStream(input);
        byte[] data=new byte[(int) input.length()];
        in.read(data);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getEncoded(), "AES"), new IvParameterSpec(data, 0, 16));
        // The input length after the 16-byte IV must be a multiple of 16, or doFinal throws. For
        // example, 48 bytes yield 16 to 31 bytes of output.
        byte[] plainData = cipher.doFinal(data, 16, data.length - 16);
        FileOutputStream outStream = new FileOutputStream(output);
        outStream.write(plainData);
        in.close();
        outStream.close();
    }
}
