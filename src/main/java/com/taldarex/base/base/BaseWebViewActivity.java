/*
 * Shows one web page inside the app. JavaScript and DOM storage are on, and links open in the same
 * web view. Both the title bar's back button and the system back key step back through the page
 * history before leaving the screen.
 */
package com.taldarex.base.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldarex.base.databinding.ActivityStaticWebviewBinding;

/**
 * Shows the web page of the extra "url"; the title is the extra "TitleName", or else the page's
 * own title once it has loaded. Back goes back in the page history first.
 */
public class BaseWebViewActivity extends BaseViewBindActivity<ActivityStaticWebviewBinding, BasePresenter> {

    @Override
    protected ActivityStaticWebviewBinding getmViewBinding() {
        return ActivityStaticWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public View getTitleLayout() {
        return mViewBinding.mTitleLayout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("TitleName");
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.mTitleLayout.setContentTitle(title);
        } else {
            // Only when no title extra is given: each time the web view fires this listener, its
            // getTitleH5 value becomes the title.
            mViewBinding.staticWebView.setListerner(() ->
                    mViewBinding.mTitleLayout.setContentTitle(mViewBinding.staticWebView.getTitleH5()));
        }
        WebSettings settings = mViewBinding.staticWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mViewBinding.staticWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps taps on links inside this web
                // view.
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url extra, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.staticWebView.loadUrl(url);
        }
    }

    @Override
    public void leftOnClick() {
        // The title bar's back button takes the same path as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (mViewBinding.staticWebView.canGoBack()) {
            mViewBinding.staticWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
