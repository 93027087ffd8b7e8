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
public class WebViewPool<K> {
    private final Context context;
    private final Map<K, WebView> views = new HashMap<>();

    public WebViewPool(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized WebView get(K key) {
        WebView view = views.get(key);
        if (view == null) {
            view = new WebView(new MutableContextWrapper(context));
            views.put(key, view);
        }
        return view;
    }
}
