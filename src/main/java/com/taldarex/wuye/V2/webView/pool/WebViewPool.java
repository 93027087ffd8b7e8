package com.taldarex.wuye.V2.webView.pool;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one WebView per key, created on a MutableContextWrapper so it can be moved between
 * activities.
 */
public class WebViewPool<K, V extends WebView> {
    private final Context context;
    private final Map<K, V> views = new HashMap<>();

    public WebViewPool(Context context) {
        // Holds the application context, so the pool never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public synchronized V get(K key) {
        V view = views.get(key);
        if (view == null) {
            // The wrapper's base can later be switched to the showing activity through
            // setBaseContext.
            view = (V) new WebView(new MutableContextWrapper(context));
            views.put(key, view);
        }
        return view;
    }
}
