package com.taldarex.wuye.Utils;

/**
 * Hex text and bytes for the card reader's APDUs.
 */
public class AcrUtils {
    /** "FF CA 00" or "FFCA00" to bytes; null when the text is not whole hex bytes. */
    public static byte[] getTextinHexBytes(String text) {
        if (text == null) {
            return null;
        }
        // All whitespace is removed, so "FF CA 00" and "FFCA00" both give the same 3 bytes.
        String hex = text.replaceAll("\\s", "");
        if (hex.isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit accepts either case and returns -1 for any character that is not
            // hex.
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            // E.g. 'C','A': 12 << 4 | 10 = 0xCA, which as a byte is -54.
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** Upper-case hex of the bytes without separators. */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask stops sign extension: the byte -54 prints as "CA", two digits. A null array
            // gives "".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
