/*
 * Hashes a string with MD5 and gives the digest as 32 lower-case hex characters.
 */
package com.taldarex.wuye.Utils;

import java.security.MessageDigest;

public class MD5Utils {
    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff reads the byte as unsigned, so -1 becomes "ff" rather than a
                // sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
