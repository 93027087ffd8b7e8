/*
 * Shows reserve plans as tabs, with the selected plan's HTML rendered in a WebView. initData reads
 * the "type" extra, which picks the title and whether each plan's content or shortContent is
 * shown, then asks the presenter for the plan list. The presenter calls back getPlanList, which
 * stores the plans in webData, reveals the content area and loads the first plan. A tab click
 * reloads the WebView from webData at that tab's index, so tabs and plans line up by position.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.earlywarning.bean.ReservePlanBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.QueryStatisticsPresenter
import com.taldarex.wuye.V2.earlywarning.view.ReservePlanView
import kotlinx.android.synthetic.main.activity_reserve_plan_statistics.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ReservePlanStatisticsActivity : BaseActivity<QueryStatisticsPresenter>(), ReservePlanView {

    private lateinit var mCommonNavigator: CommonNavigator
    private val types = mutableListOf("消防预案","防汛预案","安防预案")
    private val showTypes by lazy { mutableListOf(I18Utils.getString(this,R.string.app_addt), I18Utils.getString(this,R.string.app_addu), I18Utils.getString(this,R.string.app_addv)) }
    private val webData = mutableListOf<ReservePlanBean>()
    private var data: Map<String, String>? = null
    /**
     * Holds the default "content" only until initData replaces it with the intent extra.
     */
    private var contentType = "content"


    override fun initView() {
        mCommonNavigator = TabUtils.initBlueTab(this,showTypes,
            magic_indicator,false,15.0){
            // The index comes from the tapped tab and points into webData, which getPlanList
            // fills. A tab with no plan in webData, or a null body, loads an empty page.
            val item = webData.getOrNull(it)
            val data = if(contentType == "content") item?.content else item?.shortContent
            mWebView.loadData(data ?: "","text/html", "utf-8")
        }
        val webSettings = mWebView.getSettings()
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // Uses a large base font because wide viewport and overview mode scale the page down to
        // fit the screen width.
        webSettings.defaultFontSize = 35
        webSettings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mWebView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                mProgressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                mProgressBar.visibility = View.INVISIBLE
                // Pad the page body once the content has loaded
                mWebView.loadUrl("javascript:document.body.style.padding=\"3%\"; void 0");
            }

            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError
            ) {
                // Cancelling stops any page with a certificate error from loading instead of
                // proceeding.
                sslErrorHandler.cancel()
            }
        })
        mWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                // Progress runs from 0 to 100 while a page loads, and onPageFinished hides the bar
                // afterwards.
                mProgressBar.progress = newProgress
            }
        })

    }

    override fun initPresenter() {
        mPresenter = QueryStatisticsPresenter()
        mPresenter.initPresenter(CallPoliceModel(),this)
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is not "content", so short content and
        // the alternate title are used.
        contentType = intent.getStringExtra("type") ?: ""
        titleLayout.setContentTitle(I18Utils.getString(this,if(contentType == "content") R.string.app_abdd else R.string.app_addw))
        mPresenter.getPlanList()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reserve_plan_statistics
    }

    override fun getPlanList(t: List<ReservePlanBean>) {
        // An empty result returns early, so the content area is never revealed and webData keeps
        // any earlier plans.
        if(t.isEmpty()) return
        content_layout.visibility = View.VISIBLE
        types.clear()
        types.addAll(t.map { it.name })
        mCommonNavigator.notifyDataSetChanged()
        webData.clear()
        webData.addAll(t)
        // Index 0 is always present here because of the empty check above, so the first tab's plan
        // shows without a click.
        val item = webData[0]
        val data = if(contentType == "content") item.content else item.shortContent
        mWebView.loadData(data ?: "","text/html", "utf-8")
    }
}
