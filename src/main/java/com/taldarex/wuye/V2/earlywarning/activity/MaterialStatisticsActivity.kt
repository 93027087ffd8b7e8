/*
 * Shows material statistics. initData asks the presenter for them, and the getStatisticMaterials
 * view callback fills in a description, a row of tabs with one tab per reserve plan, and a list of
 * the selected plan's materials. The tab titles and the list both come from
 * materialStatisticVoSource, so tab index i shows entry i's buildMaterialVos. The source is stored
 * before the tabs are built, because a tab click reads it.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.earlywarning.adapter.MaterialStatisticsAdapter
import com.taldarex.wuye.V2.earlywarning.bean.MaterialStatisticVo
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsStatisticBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.QueryStatisticsPresenter
import com.taldarex.wuye.V2.earlywarning.view.MaterialsStatisticsView
import kotlinx.android.synthetic.main.activity_material_statistics.*

class MaterialStatisticsActivity : BaseActivity<QueryStatisticsPresenter>(), MaterialsStatisticsView {

    // One adapter is reused for the whole screen; switching tabs swaps its data instead of
    // creating a new adapter.
    private val adapter: MaterialStatisticsAdapter =
            MaterialStatisticsAdapter(R.layout.item_meterial_statistics_layout)
    private lateinit var materialStatisticVoSource: List<MaterialStatisticVo>
    // Reads the lateinit source, so it must not fire before getStatisticMaterials has assigned it.
    private val tabListener = { index: Int ->
        setStatisticData(index, materialStatisticVoSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        person_num_list.adapter = adapter
        person_num_list.layoutManager = LinearLayoutManager(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_material_statistics
    }

    override fun initPresenter() {
        mPresenter = QueryStatisticsPresenter()
        mPresenter.initPresenter(CallPoliceModel(), this)
    }

    override fun initData() {
        mPresenter.getStatisticMaterials()
    }

    override fun getStatisticMaterials(materialsBean: MaterialsStatisticBean?) {
        materialsBean ?: return
        val totalDescribe = materialsBean.totalDescribe
        if (totalDescribe.isNullOrBlank()) {
            return
        }
        val detailedDescribes = materialsBean.detailedDescribes
        if (detailedDescribes.isNullOrEmpty()) {
            return
        }
        // Joins the total and each detail line with blank lines, then trims the last separator.
        // For example, total "A" with details ["B","C"] builds "A\n\nB\n\nC\n\n" and shows
        // "A\n\nB\n\nC". The earlier checks make sure the buffer holds at least one separator, so
        // the substring end is never negative.
        val buffer = StringBuffer()
        buffer.append(materialsBean.totalDescribe).append("\n\n")
        detailedDescribes?.forEach {
            buffer.append(it).append("\n\n")
        }
        describe_tv.text = buffer.substring(0, buffer.length - 2)
        // The description is already set at this point, so an empty plan list leaves it on screen
        // while content_layout is not made visible.
        val materialStatisticVos = materialsBean.materialStatisticVos
        if (materialStatisticVos.isNullOrEmpty()) {
            return
        }
        materialStatisticVoSource = materialStatisticVos
        content_layout.visibility = View.VISIBLE
        val list = materialStatisticVos.map {
            it.reservePlanName}
        TabUtils.initBlueTab(this, list, magic_indicator, false, 15.0, tabListener)
        // Opens on the first plan; the list is known to be non-empty here, so index 0 exists.
        setStatisticData(0, materialStatisticVoSource)
    }

    private fun setStatisticData(
            position: Int,
            materialStatisticVos: List<MaterialStatisticVo>
    ) {
        adapter.setNewData(materialStatisticVos[position].buildMaterialVos)
    }
}
