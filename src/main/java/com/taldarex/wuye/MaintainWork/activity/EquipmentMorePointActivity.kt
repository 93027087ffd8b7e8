/*
 * Lists several maintenance orders passed in by the caller, and a tap on one opens
 * EquipmentPointActivity for the matching locally stored equipment record. The intent extras ids
 * and orders are read as parallel lists, so the tapped row's position indexes both the adapter
 * data and ids. That id and the shared bindCode select the record from EpMaDbHelper.
 */
package com.taldarex.wuye.MaintainWork.activity

import com.taldarex.base.base.BasePresenter
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.MaintainWork.adapter.MoreEquipmentAdapter
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.R
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_equipment_more_point.*
import java.io.Serializable

class EquipmentMorePointActivity : BaseActivity<BasePresenter<*, *>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_equipment_more_point
    }

    private val adapter = MoreEquipmentAdapter()
    private lateinit var ids: List<String>
    override fun initView() {
        recycler_equip_more_point.layoutManager = LinearLayoutManager(this)
        recycler_equip_more_point.adapter = adapter

        // Each adapter row needs an entry at the same position in ids, so ids must be at least as
        // long as orders.
        ids = intent.getSerializableExtra("ids") as List<String>
        // A missing bindCode becomes an empty string, and that empty string is still passed to the
        // query.
        val bindCode = intent.getStringExtra("bindCode") ?: ""
        val orders = intent.getSerializableExtra("orders") as List<MaintainTaskBean>
        adapter.setNewData(orders)

        adapter.setOnItemClickListener { _, _, position ->
            val clock = EpMaDbHelper.getInstance().queryEquipment(ids[position], bindCode)
            if (!clock.isNullOrEmpty()) {
                // Only the first matching record is used. Unless its lockState contains 锁单, its
                // billState is set to 扫码 before it is sent as the tasks extra.
                val eqs = clock[0]
                if (!eqs.lockState.contains("锁单")) eqs.billState = "扫码"
                startActivity(Intent(
                        this,
                        EquipmentPointActivity::class.java
                ).putExtra("tasks", eqs as Serializable))
            } else {
                // Reached when the query returns null or an empty list.
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_ache)).show()
            }
        }
    }
}
