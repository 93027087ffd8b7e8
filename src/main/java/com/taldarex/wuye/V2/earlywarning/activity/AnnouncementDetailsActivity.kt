/*
 * Shows one notice with a paged list of its comments. The notice itself is rendered in a WebView
 * inside a header view attached to the comment adapter, so the body scrolls together with the
 * comments. initData reads the notice id from the intent and asks the presenter for the notice and
 * the first comment page, and results come back through getNoticeDetail and getReplyList. pageNum
 * is shared by every list request: refreshing, posting and deleting reset it to 1, and putData
 * advances it after each non-empty page. On leaving, the activity returns whether the page
 * finished loading, together with the list position it was opened with.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.adapter.AnnouncementCommentAdapter
import com.taldarex.wuye.V2.earlywarning.bean.NoticeCommentBean
import com.taldarex.wuye.V2.earlywarning.bean.NoticeDetailBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.CallPolicePresenter
import com.taldarex.wuye.V2.earlywarning.view.NoticeDetailView
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.learn.weight.MyKeyMapDialog
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import kotlinx.android.synthetic.main.activity_announcement_details.*

class AnnouncementDetailsActivity : BaseActivity<CallPolicePresenter>(), NoticeDetailView,
    BaseQuickAdapter.RequestLoadMoreListener {
    // Read from the "noticeId" string extra in initData, or 0 when the extra is absent, and sent
    // with every request.
    private var noticeId: Long = 0
    private lateinit var twoButtonDialog: TwoButtonDialog
    private lateinit var title_tv: TextView
    private lateinit var publishTime_tv: TextView
    private lateinit var mWebView: WebView
    private lateinit var comment_header_layout: LinearLayout
    private lateinit var kepMapDialog: MyKeyMapDialog
    // True only after the WebView reports a finished page. Page start and any SSL error set it
    // back to false, and saveResult hands it back to the caller.
    private var loadSuccess: Boolean = false
    // The next page to request. While it is 1 the next response replaces the list instead of
    // appending to it.
    private var pageNum: Long = 1L
    private var pageSize: Long = 10L
    // Set by a long press on a comment and read when the delete dialog is confirmed.
    private var deleteReplyId: Long = 0L
    private val announcementCommentAdapter =
        AnnouncementCommentAdapter(R.layout.item_announcement_comment_layout)

    override fun getLayoutId(): Int {
        return R.layout.activity_announcement_details
    }

    override fun initView() {
        twoButtonDialog = initDeleteDialog()
        comment_list.apply {
            layoutManager = LinearLayoutManager(this@AnnouncementDetailsActivity)
            adapter = announcementCommentAdapter
        }

        // The header is inflated with no parent and then added as the adapter header, so the
        // title, time, WebView and comment heading sit above the first comment.
        val headerView = LayoutInflater.from(this@AnnouncementDetailsActivity)
            .inflate(R.layout.notice_detail_header_layout, null)
        title_tv = headerView.findViewById(R.id.title_tv)
        publishTime_tv = headerView.findViewById(R.id.publishTime_tv)
        mWebView = headerView.findViewById(R.id.mWebView)
        comment_header_layout = headerView.findViewById(R.id.comment_header_layout)
        announcementCommentAdapter.addHeaderView(headerView)

        //支持javascript
        val settings: WebSettings = mWebView.settings
        // 设置可以支持缩放
        settings.setSupportZoom(true)
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true)
        // Pinch zoom stays on, but the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false
        //扩大比例的缩放
        settings.useWideViewPort = true
        //自适应屏幕
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.loadWithOverviewMode = true
        //字体设置为45像素
        settings.defaultFontSize = 45
        //让图片先于js之前显示
        settings.loadsImagesAutomatically = true
        //设置编码格式
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        // 自动加载http与https混合模式
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The refresh layout and comment input only become visible once the first page finishes
        // loading.
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progress_bar.visibility = View.VISIBLE
                loadSuccess = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                mSwipeRefreshLayout.visibility = View.VISIBLE
                input_comment_layout.visibility = View.VISIBLE
                progress_bar.visibility = View.GONE
                loadSuccess = true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                //拒绝无效证书
                super.onReceivedSslError(view, handler, error)
                // Cancelling stops the load on any certificate error, so onPageFinished does not
                // mark the notice as loaded.
                handler.cancel()
                loadSuccess = false
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progress_bar.progress = newProgress
            }
        }
        // The pressed reply's id is kept for the confirm dialog. Returning true consumes the long
        // press.
        announcementCommentAdapter.setOnItemLongClickListener { adapter, _, position ->
            deleteReplyId = (adapter.data[position] as NoticeCommentBean).replyId.toLong()
            twoButtonDialog.showDialog()
            return@setOnItemLongClickListener true
        }
        mSwipeRefreshLayout.setOnRefreshListener {
            pageNum = 1L
            // Load-more is disabled while a refresh runs, and putData turns it back on when the
            // first page arrives.
            announcementCommentAdapter.setEnableLoadMore(false)
            val params = mutableMapOf<String, Long>(
                "noticeId" to noticeId,
                "pageNum" to pageNum,
                "pageSize" to pageSize
            )
            mPresenter.getReplyList(params)
        }
        announcementCommentAdapter.setOnLoadMoreListener(this, comment_list)
        // The dialog callback receives the entered comment text as it.
        kepMapDialog = MyKeyMapDialog(I18Utils.getString(this, R.string.app_addf)) {
            val imm = this@AnnouncementDetailsActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(input_comment_tv.windowToken, 0) //强制隐藏键盘
            // pageNum goes back to 1 before the refresh parameters are built, so the reloaded page
            // replaces the list and shows the new comment.
            pageNum = 1L
            val replyParams = mutableMapOf<String, Any>(
                "noticeId" to noticeId,
                "content" to it
            )
            val params = mutableMapOf<String, Long>(
                "noticeId" to noticeId,
                "pageNum" to pageNum,
                "pageSize" to pageSize
            )
            resetToFirstLoad()
            mPresenter.createReplyAndRefresh(replyParams, params)
        }
        input_comment_tv.setOnClickListener {
            kepMapDialog.show(
                supportFragmentManager,
                "MyKeyMapDialog"
            )
        }
    }

    override fun initPresenter() {
        mPresenter = CallPolicePresenter()
        mPresenter.initPresenter(CallPoliceModel(), this)
    }

    override fun initData() {
        // A non-numeric string extra would make toLong throw.
        noticeId = intent.getStringExtra("noticeId")?.toLong() ?: 0L
        val params = mutableMapOf<String, Long>(
            "noticeId" to noticeId,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        mPresenter.getNoticeAndReplyList(noticeId, params)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Besides the base handling, this ends any pull-to-refresh spinner still showing.
        if (mSwipeRefreshLayout.isRefreshing)
            mSwipeRefreshLayout.isRefreshing = false
    }

    private fun initDeleteDialog(): TwoButtonDialog {
        val message = I18Utils.getString(this, R.string.app_addg)
        return TwoButtonDialog(
            this@AnnouncementDetailsActivity,
            message,
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    // As with posting, the list is reloaded from page 1 after the delete.
                    pageNum = 1L
                    val deleteParams = mutableMapOf<String, Long>(
                        "noticeId" to noticeId,
                        "replyId" to deleteReplyId
                    )
                    val refreshParams = mutableMapOf<String, Long>(
                        "noticeId" to noticeId,
                        "pageNum" to pageNum,
                        "pageSize" to pageSize
                    )
                    resetToFirstLoad()
                    mPresenter.deleteReplyAndRefresh(
                        deleteParams,
                        refreshParams
                    )
                }

                override fun negativeClick() {}
            })
    }

    override fun getNoticeDetail(t: NoticeDetailBean) {
        // Linked notices load their URL and hide the local title and time. Otherwise the HTML
        // content is loaded with no base URL.
        if (t.isLink) {
            title_tv.visibility = View.GONE
            publishTime_tv.visibility = View.GONE
            mWebView.loadUrl(t.noticeLink)
        } else {
            title_tv.visibility = View.VISIBLE
            publishTime_tv.visibility = View.VISIBLE
            title_tv.text = t.title
            publishTime_tv.text = t.publishTime
            val data: String = t.content
            mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        }
    }

    override fun getReplyList(t: PagingBean<NoticeCommentBean>) {
        val datas = t.datas
        // The comment heading is shown or hidden according to the page just received.
        comment_header_layout.visibility =
            if (datas.isNullOrEmpty()) View.GONE else View.VISIBLE
        putData(datas)
    }

    override fun createReply(t: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_addh))
            .show()
    }

    override fun deleteReply(t: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.delete_success))
            .show()
    }

    private fun putData(data: List<NoticeCommentBean>?) {
        // Example with pageSize 10: a first reply of 10 items moves pageNum to 2, replaces the
        // data and calls loadMoreComplete. A second reply of 4 items moves it to 3, appends them
        // and calls loadMoreEnd(false). An empty first reply leaves pageNum at 1 and calls
        // loadMoreEnd(true).
        val refresh = pageNum == 1L
        val size = data?.size ?: 0
        if (size > 0) {
            pageNum++
        }
        if (refresh) {
            announcementCommentAdapter.setNewData(data)
        } else {
            if (size > 0) {
                announcementCommentAdapter.addData(data!!)
            }
        }
        if (size < pageSize) {
            announcementCommentAdapter.loadMoreEnd(refresh)
        } else {
            announcementCommentAdapter.loadMoreComplete()
        }
        if (refresh) {
            announcementCommentAdapter.setEnableLoadMore(true)
        }
    } //--------------pack data over--------------

    // Requests whatever page putData last advanced pageNum to.
    override fun onLoadMoreRequested() {
        val params = mutableMapOf<String, Long>(
            "noticeId" to noticeId,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        mPresenter.getReplyList(params)
    }

    // Back and the title-bar left button both set the result before finishing.
    override fun onBackPressed() {
        saveResult()
        finish()
    }

    override fun leftOnClick() {
        saveResult()
        finish()
    }

    private fun saveResult() {
        val intent = Intent()
        intent.putExtra("loadSuccess", loadSuccess)
        // The position extra the caller sent is echoed back, or 0 if it is missing.
        intent.putExtra("position", this.intent.getIntExtra("position", 0))
        setResult(Activity.RESULT_OK, intent)
    }
}
