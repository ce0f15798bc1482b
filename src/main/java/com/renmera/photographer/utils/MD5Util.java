/*
 * Hashes a string with MD5 and returns the 16 digest bytes as 32 lowercase hex characters, or null
 * if the platform has no MD5.
 */
package com.renmera.photographer.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String MD5Encryption(String text){
        StringBuilder buffer = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = messageDigest.digest(text.getBytes());
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xff turns a byte of -1 into 255 ("ff") instead of a sign-extended
                // value; bytes below 16, such as 0x0a, give one digit and get a leading 0.
                String s = Integer.toHexString(bytes[i] & 0xff);
                if(s.length() < 2){
                    buffer.append("0");
                }
                buffer.append(s);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        return buffer.toString();
    }
}
