// Stand-in for cn.forward.androids.utils.Util (Androids 1.x): small I/O helpers.
package cn.forward.androids.utils;

import java.io.Closeable;
import java.io.IOException;

public class Util {
    /** Closes the stream if there is one, ignoring errors. */
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
