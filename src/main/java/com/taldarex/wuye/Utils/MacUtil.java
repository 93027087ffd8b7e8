/*
 * Finds the network interface named wlan0 and formats its hardware address as colon-separated
 * lower-case hex. Any failure to read it gives "".
 */
package com.taldarex.wuye.Utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

public class MacUtil {
    /** The wlan0 hardware address as aa:bb:cc:dd:ee:ff, or "" when it cannot be read. */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Matched case-insensitively; every other interface is skipped.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                // The interface exists but reports no address, so the search ends without trying
                // other interfaces.
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // A colon goes before every byte but the first, so six bytes give 17
                    // characters.
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
