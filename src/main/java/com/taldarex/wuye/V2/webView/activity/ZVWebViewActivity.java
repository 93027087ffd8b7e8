/*
 * Hosts a WebView that opens the page URL passed in the launching intent, with the login access
 * token added as a query parameter. Pages send JSON requests through the androidTokenCallback
 * bridge object. Each request replaces the stored JsFunctionCallBack and is then routed to
 * dialing, QR scanning, re-login, a token check or closing the screen. Replies reach the page
 * through that callback, which is fed by the scan launcher result or by EventBus string messages.
 * EventBus is registered in onCreate and unregistered in onDestroy, and the isError flag decides
 * whether the page or the failure panel is shown.
 */
package com.taldarex.wuye.V2.webView.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.czt.saas.R;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.Base.LogoutUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.webView.bean.BrowserParamBean;
import com.taldarex.wuye.V2.webView.util.WebChromeClientUtil;
import com.taldarex.wuye.widget.CommonToast;
import com.tencent.android.tpush.service.util.SharePrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZVWebViewActivity extends TaldarexBaseActivity {

    TextView taldarex_title;
    LinearLayout mWebViewGroup;
    LinearLayout llFailedToLoad;

    WebView mWebView;
    public String mUrl;
    private WebChromeClientUtil webChromeClientUtil;
    /**
     * Set only by main-frame load errors and cleared only by the retry tap, so it outlives
     * onPageFinished and keeps the failure panel up.
     */
    private boolean isError = false;
    private String titleTxt;
    /**
     * Holds only the callback of the latest bridge request, so scan results and token replies are
     * tagged with the most recent function type.
     */
    private JsFunctionCallBack jsFunction;
    private ActivityResultLauncher<Intent> scanResultLauncher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Registered before initView so that checkTokenResult can receive messages for the whole
        // life of the screen.
        EventBus.getDefault().register(this);
        initView();
    }


    public void initView() {
        taldarex_title = findViewById(R.id.taldarex_title);
        mWebViewGroup = findViewById(com.taldarex.wuye.R.id.mWebViewGroup);
        llFailedToLoad = findViewById(com.taldarex.wuye.R.id.ll_failed_to_load);
        mWebView = findViewById(com.taldarex.wuye.R.id.static_webView);
        titleTxt = getIntent().getStringExtra("TitleName");
        taldarex_title.setText(titleTxt);
        webChromeClientUtil = new WebChromeClientUtil(this);
        // Runs before setWebView because setWebView loads mUrl, which initData builds.
        initData();
        setWebView();

        // Registered during onCreate because activity result launchers must be registered before
        // the activity is started.
        scanResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null) {
                Intent data = result.getData();
                if (data != null && result.getResultCode() == RESULT_OK) {
                    String sweepJson = data.getStringExtra("sweepJson");
                    // Passes the scanned text to the page under the function type of the latest
                    // bridge request.
                    jsFunction.callback(sweepJson);
                }
            }
        });

        llFailedToLoad.setOnClickListener(view -> {
            // Clears the flag first so that the onPageFinished of this reload can show the WebView
            // again.
            isError = false;
            showAtDialog();
            mWebView.loadUrl(mUrl);
        });

        // Steps back through the WebView history first, like the hardware back key in onKeyDown.
        findViewById(R.id.taldarex_back).setOnClickListener(view -> {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
    }

    private void initData() {
        mUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(mUrl)) {
            CommonToast.getInstance("页面路径不可为空").show();
            finish();
            return;
        }
        // The token goes after either & or ?, depending on whether isUrlContainsParam finds a
        // query in the part that matters.
        String access_token = UserInfoUtil.getInstance().getZTLoginInfoBean().getAccess_token();
        if (isUrlContainsParam(mUrl)) {
            mUrl = mUrl + "&token=" + access_token;
        } else {
            mUrl = mUrl + "?token=" + access_token;
        }
    }


    private void setWebView() {

        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setSupportZoom(true);//支持缩放
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);// 设置支持 Javascript
        settings.setBuiltInZoomControls(false);//设置不能缩放

        settings.setSaveFormData(false); // 不保存表单数据
        settings.setUseWideViewPort(true); // 将图片调整到适合 WebView 的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.getAllowFileAccessFromFileURLs();

        settings.setDomStorageEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failed subresources such as images are ignored, and only a failed main document
                // swaps in the failure panel.
                if (!request.isForMainFrame()) {
                    return;
                }
                isError = true;
                mWebView.setVisibility(View.GONE);
                llFailedToLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Also fires after a failed load, so the loading dialog is always dismissed, while
                // visibility changes only when no error was recorded.
                super.onPageFinished(view, url);
                dismissAtDialog();
                if (!isError) {
                    mWebView.setVisibility(View.VISIBLE);
                    llFailedToLoad.setVisibility(View.GONE);
                }
            }
        });
        //处理js调用
        mWebView.addJavascriptInterface(new BrowserWebViewProxy(), "androidTokenCallback");
        // The loading dialog is shown right after the load starts and is closed in onPageFinished.
        mWebView.loadUrl(mUrl);
        showAtDialog();
    }

    /**
     * Receives every String posted on EventBus, on the main thread. Only the success and fail
     * messages are turned into "true" or "false" for the page, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkTokenResult(String message) {
        if ("checkZTTokenResult_success".equals(message)) {
            jsFunction.callback("true");
        } else if ("checkZTTokenResult_fail".equals(message)) {
            jsFunction.callback("false");
        }
    }

    private boolean isUrlContainsParam(String url) {
        int hashIndex = url.indexOf("#");
        if (hashIndex != -1) {
            return url.substring(hashIndex).contains("?");
        } else {
            return url.contains("?");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the page has history, and otherwise falls through so the
        // activity closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private class BrowserWebViewProxy {
        /**
         * 分发来自web的任务[Method]
         *
         * @param json json实体
         */
        @JavascriptInterface
        public void appFunction(String json) {
            // Requests with an empty functionType return here, before the stored callback is
            // replaced.
            BrowserParamBean bean = GsonUtils.getGsson().fromJson(json, BrowserParamBean.class);
            if (bean.getFunctionType().isEmpty()) {
                return;
            }
            String functionType = bean.getFunctionType();
            jsFunction = new JsFunctionCallBack(functionType) {
                @Override
                void callback(String respData) {
                    if (mWebView != null && !functionType.isEmpty()) {
                        // Posted because loadUrl must run on the UI thread, and the callback can
                        // be called from the bridge thread or the main thread.
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                // 转义后放入 js 单引号字符串
                                String safeData = respData == null ? null : respData.replace("\\", "\\\\")
                                        .replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
                                //调用js定义的函数
                                mWebView.loadUrl("javascript:jsbridgeApiCallBack('" + functionType + "', '" + safeData + "')");
                            }
                        });
                    }
                }
            };
            switch (functionType) {
                case "callPhone":
                    Utils.telephone(ZVWebViewActivity.this, bean.getTel());
                    break;
                case "scanQRCode":
                    Intent intent = new Intent(ZVWebViewActivity.this, WeChatQRCodeActivity.class);
                    scanResultLauncher.launch(intent);
                    break;
                case "login":
                    // Redirect, title and user id are saved on the application object before
                    // re-login only when a redirect is given, and otherwise earlier saved values
                    // are left as they were.
                    if (!bean.getRedirect().isEmpty()) {
                        App.getMyApplication().lastUrl = bean.getRedirect();
                        App.getMyApplication().lastTitle = titleTxt;
                        App.getMyApplication().lastUserId = UserInfoUtil.getInstance().getUserId();
                    }
                    LogoutUtil.newInstance().againLogin();
                    break;
                case "isLogin":
                    // The flag is set before the EventBus post so that whatever handles
                    // checkZTToken sees it set, and the reply comes back through checkTokenResult.
                    SharePrefsUtil.setBoolean(ZVWebViewActivity.this, "checkZTToken", true);
                    //5秒后checkZTToken标志就会被清除
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SharePrefsUtil.setBoolean(ZVWebViewActivity.this, "checkZTToken",
                                    false);
                        }
                    }, 5000l);
                    EventBus.getDefault().post("checkZTToken");
                    break;
                case "popToRoot":
                    ZVWebViewActivity.this.finish();
                    break;
                // Unknown types do nothing, but jsFunction has already been replaced by then.
                default:
                    return;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to this destroyed activity and from keeping
        // a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The base type for a reply to the page, which stores the function type the reply is tagged
     * with.
     */
    abstract static class JsFunctionCallBack {

        String functionType;

        public JsFunctionCallBack(String functionType) {
            this.functionType = functionType;
        }

        abstract void callback(String respData);

    }


    /**
     * Kept as a method so that setContentView in onCreate takes its layout from here.
     */
    public int getLayoutId() {
        return com.taldarex.wuye.R.layout.activity_zvwebview;
    }

}
