/*
 * Shows one points-shop item passed in as a serialized IntegralGoodsBean: its name, its price in
 * points, its cover image in a banner and its HTML description in a WebView. Exchanging takes
 * three steps. The exchange button opens IntegralPaymentDialog. The dialog calls exchange(ids,
 * buyNum, paymentNum), which stores the counts and asks PaymentPresenter to create the exchange.
 * The presenter's answer arrives in exchange(id), which opens IntegralPaymentActivity with the
 * item, the counts and the returned order id, then closes this screen.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;
import com.taldarex.wuye.V2.learn.model.PaymentModel;
import com.taldarex.wuye.V2.learn.presenter.PaymentPresenter;
import com.taldarex.wuye.V2.learn.util.GoodsImageLoader;
import com.taldarex.wuye.V2.learn.view.EXChangeView;
import com.taldarex.wuye.widget.IntegralPaymentDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsDetailActivity extends BaseActivity<PaymentPresenter> implements EXChangeView, IntegralPaymentDialog.ExchangeListener {

    private WebView mWebView;
    private View mExchangeBtn;
    private TextView commodityName_tv;
    private TextView present_tv;
    private IntegralGoodsBean integralGoodsBean;
    private IntegralPaymentDialog integralPaymentDialog;

    /**
     * Set by the dialog callback and read only when the presenter returns an order id.
     */
    private String buyNum;
    private String paymentNum;
    private Banner banner;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        // Everything below reads this bean, so the launching Intent must carry it under this key.
        integralGoodsBean = (IntegralGoodsBean) getIntent().getSerializableExtra("IntegralGoodsBean");

        integralPaymentDialog = new IntegralPaymentDialog(IntegralGoodsDetailActivity.this);
        integralPaymentDialog.setIntegralGoodsBean(integralGoodsBean);
        integralPaymentDialog.setExchangeListener(this);

        commodityName_tv.setText(integralGoodsBean.getCommodityName());
        present_tv.setText(String.valueOf(integralGoodsBean.getPresent()));

        initBanner();
        initWebView();
    }

    @Override
    public void initPresenter() {
        mPresenter = new PaymentPresenter();
        mPresenter.initPresenter(new PaymentModel(),this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_goods_detail;
    }

    public void initBanner(){
        banner.setImageLoader(new GoodsImageLoader());

        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(2500);
        banner.setIndicatorGravity(6);

        // The banner is started first and then given a one-image list holding the item's cover
        // link, so it shows that single image.
        banner.start();

        String imgUrl = integralGoodsBean.getCoverLink();

        List<String> imgUrls = new ArrayList<>();
        imgUrls.add(imgUrl);

        banner.update(imgUrls);
    }

    public void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultFontSize(45);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadsImagesAutomatically(true); // 自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码

        webSettings.setUseWideViewPort(true); //自适应页面
        webSettings.setLoadWithOverviewMode(true);  //自适应屏幕

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // JavaScript runs for the description HTML, which is loaded below as data rather than from
        // a URL.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(webView, handler, error);
                // Cancelling makes the WebView stop loading any resource whose certificate fails
                // validation.
                handler.cancel();   //拒绝无效证书
            }
        });

        // A null base URL loads the description as standalone HTML, so relative links inside it
        // have no base to resolve against.
        mWebView.loadDataWithBaseURL(null,integralGoodsBean.getDescription(),"text/html","utf-8",null);
    }

    private void exchange_btn(View v){
        // The guard stops repeated taps from calling show on a dialog that is already on screen.
        if(!integralPaymentDialog.isShowing()){
            integralPaymentDialog.show();
        }
    }

    @Override
    public void exchange(String ids, String buyNum, String paymentNum) {
        this.buyNum = buyNum;
        this.paymentNum = paymentNum;
        mPresenter.exchange(ids);
    }

    @Override
    public void exchange(String id) {
        Intent intent = new Intent(this, IntegralPaymentActivity.class);
        intent.putExtra("IntegralGoodsBean",integralGoodsBean);
        intent.putExtra("BuyNum",buyNum);
        intent.putExtra("PaymentNum",paymentNum);
        intent.putExtra("OrderId",id);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //改写物理按键——返回的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if(mWebView.canGoBack()){
                mWebView.goBack();// 返回上一页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void bindView(View view) {
        banner = view.findViewById(R.id.mBanner);
        commodityName_tv = view.findViewById(R.id.commodityName_tv);
        present_tv = view.findViewById(R.id.present_tv);
        mWebView = view.findViewById(com.czt.saas.R.id.mWebView);
        mExchangeBtn = view.findViewById(R.id.exchange_btn);

        mExchangeBtn.setOnClickListener(v -> exchange_btn(v));
    }
}
