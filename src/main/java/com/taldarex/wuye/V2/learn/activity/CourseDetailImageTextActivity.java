/*
 * Shows a course as HTML, taken from the content Intent extra, in a WebView. initView finds the
 * WebView, applies the display settings and loads the markup. initData does nothing, so no request
 * is made.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.czt.saas.R;
import com.taldarex.wuye.Base.BaseActivity;

/**
 * 图文课程详情
 */
public class CourseDetailImageTextActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Views are bound here rather than through a layout from this app's own R class; the
        // layout id comes from com.taldarex.wuye.R.
        bindView(getWindow().getDecorView());
        String content = getIntent().getStringExtra("content");
        // Same settings as ConsultDetailActivity: the page is fitted to the view width, the
        // default font size is 45, pinch zoom works without buttons, and JavaScript is on.
        WebSettings contentWs = mWebView.getSettings();
        contentWs.setUseWideViewPort(true);
        contentWs.setLoadWithOverviewMode(true);
        contentWs.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        contentWs.setDefaultFontSize(45);
        contentWs.setLoadsImagesAutomatically(true);
        contentWs.setDefaultTextEncodingName("utf-8");//设置编码格式
        contentWs.setSupportZoom(true);
        contentWs.setBuiltInZoomControls(true);
        contentWs.setDisplayZoomControls(false);
        contentWs.setJavaScriptEnabled(true);
        contentWs.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // 证书无效时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Rendered directly from the extra, with no base URL.
        mWebView.loadDataWithBaseURL(null, content, "text/HTML", "UTF-8", null);
    }

    private void bindView(View view) {
        // The id comes from com.czt.saas.R and the layout from com.taldarex.wuye.R. The lookup
        // searches the whole decor view, and initView depends on it finding the WebView before it
        // reads the settings.
        mWebView = view.findViewById(R.id.mWebView);
    }

    @Override
    public int getLayoutId() {
        return com.taldarex.wuye.R.layout.activity_course_detail_image_text;
    }
}
