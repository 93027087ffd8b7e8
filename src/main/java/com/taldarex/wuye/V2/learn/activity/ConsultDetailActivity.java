/*
 * Shows one information article, named by the ifmId Intent extra, together with its metadata.
 * initView reads the extras and sets up the WebView; initData then subscribes to the
 * ConsoltDetailManager from getInstance, shows the loading dialog and requests the article. The
 * manager replies through update with either an InformationDetail, which setData renders, or a
 * String error. initData relies on initView having stored ifmId first. onDestroy unsubscribes so
 * the manager stops notifying a finished activity.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.InformationDetail;
import com.taldarex.wuye.V2.learn.manager.ConsoltDetailManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.Observable;
import java.util.Observer;

public class ConsultDetailActivity extends BaseActivity implements Observer {


    private String ifmId;
    private TextView tv_consult_title;
    private TextView tv_consult_in;
    private TextView tv_consult_type;
    private TextView tv_consult_ear;
    private TextView tv_question_time;
    private WebView tv_consult_content_web;
    private String title;
    private String description;
    private String imageurl;
    private String url;

    private ConsoltDetailManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        mManager = ConsoltDetailManager.getInstance();
        mManager.addObserver(this);
        mloadingDialog.show();
        mManager.request(ifmId);
    }

    @Override
    public void initView() {

        ifmId = getIntent().getStringExtra("ifmId");
        String visibilityName = getIntent().getStringExtra("visibilityName");

        tv_consult_title = findViewById(R.id.tv_consult_title);
        tv_consult_in = findViewById(R.id.tv_consult_in);
        tv_consult_type = findViewById(R.id.tv_consult_type);
        tv_consult_ear = findViewById(R.id.tv_consult_ear);
        tv_question_time = findViewById(R.id.tv_question_time);
        tv_consult_content_web=findViewById(R.id.tv_consult_content_web);
        // The visibilityName extra is shown as it is.
        tv_consult_in.setText(visibilityName);

        WebSettings contentWs = tv_consult_content_web.getSettings();
        // Wide viewport plus overview mode zoom the page out to fit the view's width.
        contentWs.setUseWideViewPort(true);
        contentWs.setLoadWithOverviewMode(true);
        contentWs.setDefaultFontSize(45);
        //自适应设置
        contentWs.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        contentWs.setLoadsImagesAutomatically(true);
        contentWs.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Pinch zoom is on, while the on-screen zoom buttons stay hidden.
        contentWs.setSupportZoom(true);
        contentWs.setBuiltInZoomControls(true);
        contentWs.setDisplayZoomControls(false);
        // JavaScript is enabled, and compatibility mode lets an HTTPS page load some HTTP content.
        contentWs.setJavaScriptEnabled(true);
        contentWs.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        tv_consult_content_web.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // 证书无效时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });

    }

    @Override
    public void update(Observable o, Object arg) {
        // Other Observables and other argument types are ignored.
        if (o instanceof ConsoltDetailManager) {
            if (arg instanceof InformationDetail) {
                setData((InformationDetail) arg);
            } else if (arg instanceof String) {
                // On a String error the loading dialog is dismissed here before the message shows.
                mloadingDialog.dismiss();
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    private void setData(InformationDetail detail) {
        // Closes the dialog opened in initData before the views are filled.
        mloadingDialog.dismiss();
        url =  "http://learn.example/learn-share/info/learn-share.html?infoId=";
        title = detail.getTitle();
        description = detail.getContentPart();
        imageurl = detail.getCoverLink();

        // Linked articles load their remote address; otherwise the content string is rendered
        // directly as HTML with no base URL.
        if(detail.isLink()){
            tv_consult_content_web.loadUrl(detail.getInformationLink());
        }else {
            tv_consult_content_web.loadDataWithBaseURL(null,detail.getContent(), "text/html","utf-8",null);
        }


        tv_consult_title.setText(title);
        // The type label picks one of two strings based on isOriginal.
        if(detail.isOriginal()){
            tv_consult_type.setText(I18Utils.INSTANCE.getString(this, R.string.app_aaif));
        }else {
            tv_consult_type.setText(I18Utils.INSTANCE.getString(this, R.string.app_adhk));
        }
        int browseNum = detail.getHeatStat().getHeatRules().getBrowseNum();
        // Concatenating with an empty string passes text, because setText(int) would treat the
        // count as a resource id.
        tv_consult_ear.setText(browseNum + "");
        tv_question_time.setText(detail.getCreateDt());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes, so the manager no longer holds or calls back into this activity.
        mManager.deleteObserver(this);
    }


    @Override
    public void leftOnClick() {
        // leftOnClick and the back key both finish with RESULT_OK, so the caller cannot tell them
        // apart.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_detail;
    }


}
