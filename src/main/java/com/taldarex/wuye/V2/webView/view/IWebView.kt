/*
 * Declares a single accessor that returns a WebView or null.
 */
package com.taldarex.wuye.V2.webView.view

import android.webkit.WebView

interface IWebView {
    fun getWebView(): WebView?
}
