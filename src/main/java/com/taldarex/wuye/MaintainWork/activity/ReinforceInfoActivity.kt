/*
 * Lists the reinforcement calls of a model and links each call to its equipment and its people.
 * initData queries the presenter with the fixed type 呼叫增援 and the modelId extra. The presenter
 * answers through listByModelId, which fills the adapter. The row buttons open
 * EquipmentListActivity or PersonnelListActivity, each keyed by the row's id as rantraId. The
 * equipment screen also receives this screen's status extra.
 */
package com.taldarex.wuye.MaintainWork.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.MaintainWork.adapter.ReinforceInfoAdapter
import com.taldarex.wuye.MaintainWork.bean.TransferReinforceInfoBean
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.view.TransferReinforceInfoView
import com.taldarex.wuye.R
import kotlinx.android.synthetic.main.activity_reinforcement_info.*

class ReinforceInfoActivity : BaseActivity<MaintainEquipmentPresenter>(), TransferReinforceInfoView {
    override fun getLayoutId(): Int {
        return R.layout.activity_reinforcement_info
    }

    private lateinit var reinforcementInfoAdapter: ReinforceInfoAdapter
    private lateinit var emptyView: View
    override fun initPresenter() {
        mPresenter = MaintainEquipmentPresenter()
        mPresenter.initPresenter(MaintainEquipmentModel(), this)
    }

    override fun initView() {
        reinforcementInfoAdapter = ReinforceInfoAdapter(R.layout.item_reinforce_info_layout)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = reinforcementInfoAdapter
        // Inflated with no parent. It stays hidden until the first listByModelId response, so the
        // placeholder does not appear while the request is pending.
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout, null)
        emptyView.visibility = View.GONE
        reinforcementInfoAdapter.emptyView = emptyView
    }

    override fun initData() {
        // status plays no part in the query and is only forwarded to the equipment screen.
        val status = intent.getStringExtra("status") ?: ""
        val modelId = intent.getStringExtra("modelId") ?: ""
        mPresenter.listByModelId("呼叫增援", modelId)
        reinforcementInfoAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val infoBean = reinforcementInfoAdapter.data[position]
            when (view.id) {
                R.id.view_equipment_btn -> {
                    //查看设备
                    val intent = Intent(this, EquipmentListActivity::class.java)
                    intent.putExtra("status", status)
                    intent.putExtra("rantraId", infoBean.id)
                    startActivity(intent)
                }

                R.id.view_person_btn -> {
                    //查看人员
                    val id=reinforcementInfoAdapter.data[position].id
                    startActivity(Intent(this, PersonnelListActivity::class.java).putExtra("rantraId", id))
                }

                else -> {}
            }
        }
    }

    override fun listByModelId(mData: List<TransferReinforceInfoBean>) {
        reinforcementInfoAdapter.setNewData(mData)
        // The adapter displays its empty view only when the list is empty, so making it visible
        // here matters only for an empty result.
        emptyView.visibility = View.VISIBLE
    }

}
