/*
 * Shows personnel statistics for each reserve plan. initData asks the presenter for them, and
 * getStatisticPersons writes the description, builds one tab per plan and loads the selected
 * plan's personNumVos into a four-column grid. The tabs and the grid share personStatisticSource,
 * which is assigned before the tabs exist so that tab clicks can read it.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.earlywarning.adapter.PersonStatisticsAdapter
import com.taldarex.wuye.V2.earlywarning.bean.PersonStatisticBean
import com.taldarex.wuye.V2.earlywarning.bean.PersonStatisticVo
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.QueryStatisticsPresenter
import com.taldarex.wuye.V2.earlywarning.view.PersonStatisticsView
import kotlinx.android.synthetic.main.activity_person_statistics.*

class PersonStatisticsActivity : BaseActivity<QueryStatisticsPresenter>(), PersonStatisticsView {
    private val adapter: PersonStatisticsAdapter =
            PersonStatisticsAdapter(R.layout.item_person_statistics_layout)
    private lateinit var personStatisticSource: List<PersonStatisticVo>
    // Uses the tab index directly as an index into personStatisticSource, whose order matches the
    // tab titles because both come from the same list.
    private val tabListener = { index: Int ->
        setStatisticData(index, personStatisticSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        person_num_list.adapter = adapter
        person_num_list.layoutManager = GridLayoutManager(this, 4)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_statistics
    }

    override fun initPresenter() {
        mPresenter = QueryStatisticsPresenter()
        mPresenter.initPresenter(CallPoliceModel(), this)
    }

    override fun initData() {
        mPresenter.getStatisticPersons()
    }

    override fun getStatisticPersons(personStatisticBean: PersonStatisticBean?) {
        personStatisticBean ?: return
        // Unlike the materials screen, the description is written before any of its parts are
        // checked, so it is set even when no plan list follows.
        describe_tv.text =
                personStatisticBean.totalDescribe + "\n\n" + personStatisticBean.detailedDescribe
        val personStatisticVos = personStatisticBean.personStatisticVos
        if (personStatisticVos.isNullOrEmpty()) {
            return
        }
        personStatisticSource = personStatisticVos
        val list = personStatisticVos.map { it.reservePlanName }
        content_layout.visibility = View.VISIBLE
        TabUtils.initBlueTab(this, list, magic_indicator, false, 15.0, tabListener)
        setStatisticData(0, personStatisticSource)
    }

    // Replaces the grid's items with one plan's person counts; position must be a valid index into
    // the given list.
    fun setStatisticData(position: Int, personStatisticSource: List<PersonStatisticVo>) {
        adapter.setNewData(personStatisticSource[position].personNumVos)
    }
}
