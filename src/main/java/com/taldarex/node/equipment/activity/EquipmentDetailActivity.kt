/*
 * Shows one equipment record's details as label/value rows split across three vertical lists.
 * initData reads the "id" extra and asks EquipmentPresenter, bound to an EquipmentModel, to load
 * the detail. The presenter answers through equipmentDetail, which builds three ordered
 * label-to-value maps and hands each map's entries to its own adapter. The right title button
 * opens EquipmentRecordActivity for the same id.
 */
package com.taldarex.node.equipment.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityEquipmentDetailBinding
import com.taldarex.node.equipment.adapter.EquipmentDetailAdapter
import com.taldarex.node.equipment.bean.EquipmentDetail
import com.taldarex.node.equipment.model.EquipmentModel
import com.taldarex.node.equipment.presenter.EquipmentPresenter
import com.taldarex.node.equipment.view.EquipmentDetailView

class EquipmentDetailActivity : BaseViewBindActivity<ActivityEquipmentDetailBinding, EquipmentPresenter>() ,
    EquipmentDetailView {
    /**
     * Stays empty until initData reads the extra. It is also what rightOnClick forwards, so the
     * record screen gets "" when no id arrived.
     */
    private var equiId = ""
    /**
     * Each list needs its own adapter instance, even though all three share one item layout.
     * Because the adapters are created with the activity, setNewData has a target even before
     * initView attaches them.
     */
    private val firstAdapter = EquipmentDetailAdapter(R.layout.item_equipment_detail_layout)
    private val secondAdapter = EquipmentDetailAdapter(R.layout.item_equipment_detail_layout)
    private val threeAdapter = EquipmentDetailAdapter(R.layout.item_equipment_detail_layout)

    override fun getmViewBinding(): ActivityEquipmentDetailBinding =
        ActivityEquipmentDetailBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        // A RecyclerView lays out nothing without a layout manager, so each of the three lists
        // gets a vertical one.
        mViewBinding.firstList.layoutManager = LinearLayoutManager(this)
        mViewBinding.firstList.adapter =firstAdapter
        mViewBinding.secondList.layoutManager = LinearLayoutManager(this)
        mViewBinding.secondList.adapter =secondAdapter
        mViewBinding.threeList.layoutManager = LinearLayoutManager(this)
        mViewBinding.threeList.adapter =threeAdapter
    }

    /**
     * initData calls methods on mPresenter, so the presenter must be created and bound to its
     * model and view before then.
     */
    override fun initPresenter() {
        mPresenter = EquipmentPresenter()
        mPresenter.initPresenter(EquipmentModel(), this)
    }

    override fun initData() {
        // A missing extra becomes "", and a blank id skips the request, so all three lists stay
        // empty.
        equiId = intent.getStringExtra("id") ?: ""
        if (equiId.isNotBlank()) {
            mPresenter.equipmentDetail(equiId)
        }
    }

    override fun rightOnClick() {
        // The id goes out under the key "equiId", which differs from the "id" key this screen
        // reads.
        startActivity(Intent(this, EquipmentRecordActivity::class.java).apply {
            putExtra("equiId", equiId)
        })
    }

    /**
     * A null result is ignored, and the lists keep whatever they showed before.
     */
    override fun equipmentDetail(data: EquipmentDetail?) {
        data?.let {
            putFirstData(it)
            putSecondData(it)
            putThreeData(it)
        }
    }

    private fun putFirstData(detail: EquipmentDetail) {
        // mutableMapOf keeps insertion order, so rows appear in the order written below. If two
        // labels resolve to the same text, the later value replaces the earlier one and keeps the
        // first row's position. For example, with labels A, B, A, the list shows two rows: A with
        // the third value, then B.
        val firstMap = mutableMapOf<String, String>()
        // A null field shows as "-" instead of an empty cell.
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaia)] = detail.typeName ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaiba)] = detail.name ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaib)] = detail.code ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaic)] = detail.useState ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aahm)] = detail.publicAreaName ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaci)] = detail.brand ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaid)] = detail.ageLimit ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aafb)] = detail.amount ?: "-"
        // This row and the two other literal "-" rows always show the placeholder, whatever the
        // detail holds.
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aach)] = "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaie)] = "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaif)] = detail.useDate ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaig)] = detail.manageUnit ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaih)] = detail.usedUnit ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaii)] = detail.pointName ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaij)] = detail.inspectionWay ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaik)] = detail.nfcCode ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aail)] = detail.coverage ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaim)] =
            detail.technicalParameters ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaaq)] = detail.memo ?: "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aain)] = "-"
        firstMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aahn)] = detail.localtion ?: "-"
        // The entries are copied into a new list, so the adapter holds its own list. Each entry's
        // key is the label and its value is the text shown.
        val firstDetailList = mutableListOf<Map.Entry<String, String>>()
        firstDetailList.addAll(firstMap.entries)
        firstAdapter.setNewData(firstDetailList)
    }

    private fun putSecondData(detail: EquipmentDetail) {
        val secondMap = mutableMapOf<String, String>()
        // Same scheme as the first list, for manufacturer and supplier fields.
        secondMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaio)] = detail.manufacturer ?: "-"
        secondMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaip)] =
            detail.produceCode ?: "-"
        // Always "-", independent of the detail.
        secondMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aafk)] = "-"
        secondMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaiq)] =
            detail.warrantyPeriod ?: "-"
        secondMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aair)] =
            detail.manufacturerPeople ?: "-"
        secondMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aais)] =
            detail.manufacturerPhone ?: "-"
        secondMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aabl)] =
            detail.industrySuppliers ?: "-"
        val secondDetailList = mutableListOf<Map.Entry<String, String>>()
        secondDetailList.addAll(secondMap.entries)
        secondAdapter.setNewData(secondDetailList)
    }

    private fun putThreeData(detail: EquipmentDetail) {
        val threeMap = mutableMapOf<String, String>()
        // Same scheme again, for the four value and asset fields.
        threeMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aait)] = detail.oldValue ?: "-"
        threeMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaiu)] = detail.depreciation ?: "-"
        threeMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaiv)] = detail.netValue ?: "-"
        threeMap[I18Utils.getString(this@EquipmentDetailActivity, R.string.module_node_aaiw)] =
            detail.chargeAssetCode ?: "-"
        val threeDetailList = mutableListOf<Map.Entry<String, String>>()
        threeDetailList.addAll(threeMap.entries)
        // setNewData replaces the adapter's rows, so a repeated callback shows only the latest
        // detail.
        threeAdapter.setNewData(threeDetailList)
    }
}
