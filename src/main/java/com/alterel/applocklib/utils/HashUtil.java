/*
 * MD5-hashes a string and renders the digest as lowercase hex.
 */
package com.alterel.applocklib.utils;

import java.security.MessageDigest;

public class HashUtil {
    public static String md5(String pass) {
        MessageDigest md5 = null;
        String result = null;

        try {
            md5 = MessageDigest.getInstance("MD5");
            // Bytes use the platform default charset; a null pass throws inside the try and yields
            // null.
            md5.update(pass.getBytes());
        } catch (Exception ex) {
            return result;
        }

        byte[] hash = md5.digest();
        result = toHex(hash);
        return result;
    }
    public static String toHex(byte[] data) {
        if(data == null) return null;

        int dataLen = data.length;

        StringBuilder sb = new StringBuilder(dataLen * 2);

        for(int i = 0; i < dataLen; ++i){
            // Each byte gives two digits, high nibble first: byte 0xAF gives 'a' then 'f', so a
            // 16-byte MD5 digest becomes 32 characters.
            sb.append("0123456789abcdef".charAt((data[i] & 0xF0) >>> 4));
            sb.append("0123456789abcdef".charAt(data[i] & 0x0F));
        }
        return sb.toString();
    }
}
