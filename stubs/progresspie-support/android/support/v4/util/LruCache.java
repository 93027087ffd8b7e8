// Stand-in for support-v4's LruCache (not served), which progresspieview 1.0.4 uses for its typeface cache (new, get, put).
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) { super(maxSize); }
}
