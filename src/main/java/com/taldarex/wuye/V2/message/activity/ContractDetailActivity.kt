package com.taldarex.wuye.V2.message.activity

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.message.adapter.ContractDetailFileAdapter
import com.taldarex.wuye.V2.message.adapter.ContractPartyListAdapter
import com.taldarex.wuye.V2.message.adapter.PaymentPlanListAdapter
import com.taldarex.wuye.V2.message.bean.ContractDetailBean
import com.taldarex.wuye.V2.message.bean.MessageItemBean
import com.taldarex.wuye.V2.message.model.MessageModel
import com.taldarex.wuye.V2.message.presenter.MessagePresenter
import com.taldarex.wuye.V2.message.view.ContractDetailView

import kotlinx.android.synthetic.main.activity_contract_detail_layout.*

/**
 * 合同详情
 */
class ContractDetailActivity : BaseActivity<MessagePresenter>(), ContractDetailView {
    private lateinit var messageItemBean: MessageItemBean
    private var updateUserMsgToReadSuccess = false
    private var isRead = false
    private val contractPartyListAdapter = ContractPartyListAdapter(R.layout.item_contract_party_list_layout)
    private val paymentPlanListAdapter = PaymentPlanListAdapter(R.layout.item_payment_plan_layout)
    private val fileAdapter = ContractDetailFileAdapter(R.layout.item_contract_detail_file_layout)
    override fun getLayoutId(): Int = R.layout.activity_contract_detail_layout

    override fun initView() {
        contract_party_list.adapter = contractPartyListAdapter
        plan_list.adapter = paymentPlanListAdapter
        file_list.adapter = fileAdapter
        contract_party_list.layoutManager = LinearLayoutManager(this)
        plan_list.layoutManager = LinearLayoutManager(this)
        file_list.layoutManager = LinearLayoutManager(this)
    }

    override fun initPresenter() {
        this.mPresenter = MessagePresenter()
        this.mPresenter.initPresenter(MessageModel(), this)
    }

    override fun initData() {
        messageItemBean = intent.getSerializableExtra("item") as MessageItemBean
        isRead = intent.getBooleanExtra("isRead", false)
        if (!messageItemBean.billId.isNullOrBlank() && !messageItemBean.msgType.isNullOrBlank()) {
            this.mPresenter.getContractDetail(
                messageItemBean.billId!!, messageItemBean.msgType!!)
        }
    }

    /**
     * 获取合同详情
     */
    override fun getContractDetail(contractDetailBean: ContractDetailBean) {
        if (!isRead) mPresenter.updateUserMsgToRead(messageItemBean.id!!)
        name_tv.text = contractDetailBean.name
        code_tv.text = contractDetailBean.code
        amount_tv.text = contractDetailBean.amount.toString()
        deptName_tv.text = contractDetailBean.deptName
        guaranteeAmount_tv.text = (contractDetailBean.guaranteeAmount?.toString() ?: "")
        start_time_tv.text = contractDetailBean.startDate
        end_time_tv.text = contractDetailBean.endDate
        contractPartyListAdapter.setNewData(contractDetailBean.contractPartyList)
        paymentPlanListAdapter.setNewData(contractDetailBean.planList)
        val fileDocVOList = contractDetailBean.fileDocVOList
        if (fileDocVOList.isNullOrEmpty()) {
            file_layout.visibility = View.GONE
        } else {
            file_layout.visibility = View.VISIBLE
            fileAdapter.setNewData(fileDocVOList)
        }
    }

    /**
     * 更新用户消息为已读
     */
    override fun updateUserAllMsgToRead(data: String?) {
        updateUserMsgToReadSuccess = true
    }

    override fun leftOnClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        if (!isRead && updateUserMsgToReadSuccess) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }
}
