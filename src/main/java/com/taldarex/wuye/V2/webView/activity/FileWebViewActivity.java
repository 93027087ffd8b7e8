/*
 * Hosts a single web page in a WebView taken from WebViewTools and lets that page pick files, dial
 * numbers and open NormalInspectionDetailActivity through custom URL schemes. onCreate calls
 * initView, which reads the "url" extra, builds and wires the WebView in setWebView, then loads
 * the page in initData. MyWebViewClient and MyWebChromeClient share the progressBar and the
 * firstLoadUrl flag with the activity. File choosing is passed to WebChromeClientUtil, and
 * onActivityResult hands results back to the same helper. Leaving the page returns RESULT_OK with
 * the caller's "path" extra.
 */
package com.taldarex.wuye.V2.webView.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity;
import com.taldarex.wuye.V2.webView.util.AndroidTokenCallBack;
import com.taldarex.wuye.V2.webView.util.WebChromeClientUtil;
import com.taldarex.wuye.V2.webView.util.WebViewTools;
import com.taldarex.wuye.V2.webView.view.IWebView;
import com.taldarex.wuye.widget.CommonToast;

/**
 * 加载网页（如H5文件选择）的界面
 */
public class FileWebViewActivity extends FragmentActivity implements IWebView {

    /**
     * Container that receives the progress bar first and then the WebView, so the bar sits before
     * the page in the layout.
     */
    private LinearLayout mWebViewGroup;
    public WebView mWebView;
    private ProgressBar progressBar; // 网页加载进度条
    //文件选择
    private WebChromeClientUtil webChromeClientUtil;
    public String mUrl;
    /**
     * True from initView until the first finished page whose address matches mUrl, so that history
     * is cleared only once.
     */
    private boolean firstLoadUrl=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ActivityCompat.getColor(this,R.color.main_color));
        // Resizing for the soft keyboard keeps focused inputs in the web page visible while
        // typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The layout must be set before initView, because initView looks up mWebViewGroup with
        // findViewById.
        setContentView(getLayoutId());
        initView();
    }

    public void initView() {
        firstLoadUrl=true;
        mWebViewGroup=findViewById(R.id.mWebViewGroup);
        // Created in code rather than from the layout, and inserted by setWebView with a height of
        // 5 pixels.
        progressBar = new ProgressBar(this, null, 0, R.style.WebViewProgressBar);
        webChromeClientUtil = new WebChromeClientUtil(this);
        mUrl = getIntent().getStringExtra("url");
        setWebView();
        initData();
    }
    private void setWebView() {
        // When this returns null nothing is attached or wired, but initData still goes on to load
        // mUrl.
        mWebView = WebViewTools.getInstance().getWebView(mUrl,this);
        if(mWebView!=null){
            // Cache, history and all WebStorage data are wiped before the first load, so the page
            // never starts from an earlier session's state.
            mWebView.clearCache(true);
            mWebView.clearHistory();
            WebStorage.getInstance().deleteAllData();
            WebViewTools.getInstance().removeWebView(mWebView);
            mWebViewGroup.addView(progressBar, ViewGroup.LayoutParams.MATCH_PARENT, 5);
            mWebViewGroup.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            mWebView.setWebViewClient(new MyWebViewClient());
            mWebView.setWebChromeClient(new MyWebChromeClient());
            mWebView.setDownloadListener(new MyDownloadListener());
            // Page scripts can reach AndroidTokenCallBack under the name androidTokenCallback.
            mWebView.addJavascriptInterface(new AndroidTokenCallBack(this), "androidTokenCallback");
        }
    }
    private void initData(){
        // With a missing or empty "url" extra a toast is shown and the activity closes without
        // loading anything.
        if (TextUtils.isEmpty(mUrl)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_adwc)).show();
            finish();
            return;
        }
        Log.i("web","url:"+mUrl);
        mWebView.loadUrl(mUrl);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's own history; only when there is none is the key left
        // to default handling.
        if(event.getAction()==KeyEvent.ACTION_DOWN&&keyCode==KeyEvent.KEYCODE_BACK&&mWebView.canGoBack()){
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
    /**
     * 监听WebView下载文件
     */
    private class MyDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not saved in the app; the URL goes to any app that can view it, and is
            // dropped silently if none resolves.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    /**
     *  WebViewClient主要帮助WebView处理各种通知、请求事件的
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri requestUrl=request.getUrl();
            Log.i("web","shouldOverrideUrlLoading:"+requestUrl);
            String scheme=requestUrl.getScheme();
            // Only a non-empty scheme other than http/https is handled here; returning false at
            // the end lets the WebView load normal web links itself.
            if(!TextUtils.isEmpty(scheme)&&!scheme.startsWith("http")&&!scheme.startsWith("https")){
                //电话
                if (scheme.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, requestUrl);
                    startActivity(intent);
                    return true;
                }
                // Each query parameter is copied under the same extra name; a parameter missing
                // from the link becomes a null extra rather than stopping the launch.
                if (scheme.startsWith("unixunjiandetail")) {
                    String dealBillType=requestUrl.getQueryParameter("dealBillType");
                    String ranId=requestUrl.getQueryParameter("ranId");
                    String toId=requestUrl.getQueryParameter("toId");
                    String lock=requestUrl.getQueryParameter("lock");
                    String toName=requestUrl.getQueryParameter("toName");
                    String fromId=requestUrl.getQueryParameter("fromId");
                    String fromName=requestUrl.getQueryParameter("fromName");
                    String fragmentFlag=requestUrl.getQueryParameter("fragmentFlag");
                    String taskBillId=requestUrl.getQueryParameter("taskBillId");
                    String position=requestUrl.getQueryParameter("position");
                    String overdue=requestUrl.getQueryParameter("overdue");
                    startActivity(new Intent(FileWebViewActivity.this, NormalInspectionDetailActivity.class)
                            .putExtra("dealBillType", dealBillType)
                            .putExtra("ranId", ranId)
                            .putExtra("toId", toId)
                            .putExtra("lock",lock)
                            .putExtra("toName", toName)
                            .putExtra("fromId",fromId)
                            .putExtra("fromName", fromName)
                            .putExtra("fragmentFlag", fragmentFlag)
                            .putExtra("taskBillId", taskBillId)
                            .putExtra("position", position)
                            .putExtra("overdue",overdue));
                    return true;
                }
                // Any other custom scheme falls back to the default WebViewClient decision.
                return super.shouldOverrideUrlLoading(view, request);
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.i("web","onPageStarted:"+url);
            if(progressBar!=null){
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i("web","onPageFinished:"+url);
            if(progressBar!=null){
                progressBar.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(url)){
                if(url.startsWith("https")){
                    url=url.replaceFirst("https","");
                }else if(url.startsWith("http")){
                    url=url.replaceFirst("http","");
                }
                if(mUrl.contains(url)&&firstLoadUrl){
                    firstLoadUrl=false;
                    // Clearing here removes whatever came before the first real page, so canGoBack
                    // is false on it and Back leaves the activity instead of going to an empty
                    // entry.
                    mWebView.clearHistory();
                }
            }
        }

    }

    /**
     *  WebChromeClient用于处理文件选择和加载进度
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true claims the ValueCallback, so the WebView waits until the helper
            // eventually delivers the chosen files.
            webChromeClientUtil.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if(progressBar!=null){
                // newProgress runs from 0 to 100 and maps straight onto the bar; onPageFinished
                // hides the bar once loading ends.
                progressBar.setProgress(newProgress);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode, so the helper that received the file
        // chooser callback can complete it.
        webChromeClientUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    private void finishPage(){
        // The caller's "path" extra is echoed back unchanged, and null if none was sent, with
        // RESULT_OK even when nothing was chosen.
        String pathCode =getIntent().getStringExtra("path");
        Intent intent = new Intent();
        intent.putExtra("path", pathCode);
        FileWebViewActivity.this.setResult(RESULT_OK, intent);
        FileWebViewActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Public and non-final, so a subclass can supply a different layout, provided it still
     * contains mWebViewGroup.
     */
    public int getLayoutId() {
        return R.layout.activity_file_web_view_layout;
    }
}
