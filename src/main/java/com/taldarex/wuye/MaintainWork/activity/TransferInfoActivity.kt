/*
 * Shows the transfer records for one model in a list, and each record can open its equipment list.
 * initPresenter wires a MaintainEquipmentPresenter to this view, and initData asks it for records
 * by the modelId from the intent. The presenter answers through listByModelId, which fills the
 * adapter. The adapter and the empty view that listByModelId uses are both created in initView, so
 * they must exist before that answer arrives.
 */
package com.taldarex.wuye.MaintainWork.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.MaintainWork.adapter.TransferInfoAdapter
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceInfoBean
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.view.TransferReinforceInfoView
import com.taldarex.wuye.R
import kotlinx.android.synthetic.main.activity_transfer_info.*

class TransferInfoActivity : BaseActivity<MaintainEquipmentPresenter>(), TransferReinforceInfoView {

    private lateinit var emptyView: View
    private lateinit var transferInfoAdapter: TransferInfoAdapter

    override fun initPresenter() {
        mPresenter = MaintainEquipmentPresenter()
        mPresenter.initPresenter(MaintainEquipmentModel(), this)
    }

    override fun initData() {
        val modelId = intent.getStringExtra("modelId")
        // A missing modelId extra is sent to the presenter as an empty string rather than null.
        mPresenter.listByModelId("转单", modelId ?: "")

    }

    override fun initView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, null)
        // The view stays hidden until the first result is set, so the empty-state layout does not
        // appear while the request is still pending.
        emptyView.visibility = View.GONE
        val status = intent.getStringExtra("status")
        transferInfoAdapter = TransferInfoAdapter(R.layout.item_transfer_info_layout)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = transferInfoAdapter
        transferInfoAdapter.setEmptyView(emptyView)

        // status is read once in initView and passed on unchanged. The clicked record's id travels
        // as the rantraId extra.
        transferInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = transferInfoAdapter.data[position]
            val intent = Intent(this, EquipmentListActivity::class.java)
            intent.putExtra("status", status)
            intent.putExtra("rantraId", item.id)
            startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_info
    }

    override fun listByModelId(mData: List<TransferReinforceInfoBean>) {
        transferInfoAdapter.setNewData(mData)
        // The empty view becomes visible only after a response has been handed to the adapter, so
        // an empty result can show it from then on.
        emptyView.visibility = View.VISIBLE
    }
}
