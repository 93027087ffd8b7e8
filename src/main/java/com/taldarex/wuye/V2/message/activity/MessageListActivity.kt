package com.taldarex.wuye.V2.message.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.message.adapter.MessageListAdapter
import com.taldarex.wuye.V2.message.bean.MessageItemBean
import com.taldarex.wuye.V2.message.model.MessageModel
import com.taldarex.wuye.V2.message.presenter.MessagePresenter
import com.taldarex.wuye.V2.message.view.MessageView
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.activity_message_list.*

/**
 * 消息列表
 */
class MessageListActivity : BaseActivity<MessagePresenter>(), MessageView,
    BaseQuickAdapter.OnItemClickListener {
    private var index : Int = 0
    private var updatePosition = 0
    private val titles by lazy { mutableListOf(I18Utils.getString(this, R.string.app_abyy), I18Utils.getString(this, R.string.app_adlv)) }
    private val mAdapter = MessageListAdapter(R.layout.item_message_list_layout)
    private var page = 1
    private var size = 10

    override fun getLayoutId() = R.layout.activity_message_list

    override fun initPresenter() {
        this.mPresenter = MessagePresenter()
        this.mPresenter.initPresenter(MessageModel(), this)
    }

    override fun initView() {
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        TabPagerUtil.initTabByViewPager1(this, titles, magic_indicator, false, true) {
            resetToFirstLoad()
            page = 1
            index = it
            requestData(index == 1)
        }
        mSwipeRefreshLayout.setOnRefreshListener {
            page = 1
            requestData(index == 1)
        }
        mAdapter.setOnLoadMoreListener({
            requestData(index == 1)
        }, mRecyclerView)
        mAdapter.onItemClickListener = this
    }

    override fun initData() {
        requestData(false)
    }

    override fun rightOnClick() {
        resetToFirstLoad()
        mPresenter.updateUserAllMsgToRead()
    }

    override fun stopLoading() {
        super.stopLoading()
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    fun requestData(ifRead: Boolean) {
        val map = mutableMapOf<String, String>()
        val userId = UserInfoUtil.getInstance().userId
        map["userId"] = userId
        map["ifRead"] = ifRead.toString()
        map["page"] = page.toString()
        map["size"] = size.toString()
        this.mPresenter.getMessageList(map)
    }

    /**
     * 获取消息列表
     */
    override fun getMessageList(data: PagingBean<MessageItemBean>?) {
        val datas = data?.datas
        page = putData(mAdapter, datas, page, size)
    }

    /**
     * 消息标为已读
     */
    override fun updateUserAllMsgToRead(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adlw)).show()
        if (index == 0) mAdapter.setNewData(mutableListOf())
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        updatePosition = position
        val item = mAdapter.getItem(position)
        val intent = Intent(this, ContractDetailActivity::class.java)
        intent.putExtra("item", item)
        intent.putExtra("isRead", index == 1)
        startActivityForResult(intent, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            mAdapter.data.removeAt(updatePosition)
            mAdapter.notifyItemRemoved(updatePosition)
        }
    }
}
