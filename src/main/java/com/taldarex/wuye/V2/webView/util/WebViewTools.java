/*
 * Lends out pooled WebViews keyed by URL through one lazily built shared instance, binding each
 * view to the caller's context on checkout and clearing that link on release; initialize must run
 * before getWebView.
 */
package com.taldarex.wuye.V2.webView.util;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.webView.pool.WebViewPool;

public class WebViewTools {

    private WebViewTools() {}

    public static WebViewTools getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Class loading creates INSTANCE once, on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final WebViewTools INSTANCE = new WebViewTools();
    }

    private WebViewPool<String> mPool;

    public void initialize(Context context) {
        mPool = new WebViewPool<>(context);
    }

    public WebView getWebView(String url, Context context) {
        WebView webView = mPool.get(url);
        // This cast fails unless the pooled view's context is a MutableContextWrapper.
        MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) webView.getContext();
        mutableContextWrapper.setBaseContext(context);
        return webView;
    }

    public void removeWebView(WebView webView) {
        webView.stopLoading();
        ViewGroup viewGroup = (ViewGroup) webView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) webView.getContext();
        // Rebasing on the application context stops the released view from holding the caller's
        // context.
        mutableContextWrapper.setBaseContext(App.getMyApplication());
    }

    /**
     * Unlike the other overload, this leaves the caller's context attached.
     */
    public void removeWebView(ViewGroup viewGroup, WebView webView) {
        viewGroup.removeView(webView);
        webView.stopLoading();
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
    }


}
