/*
 * Shows a read-only list of `QualityHistory` records passed in the intent, reusing the
 * `activity_choice_role` layout and its recycler with the title bar's right action hidden.
 */
package com.taldarex.wuye.sas.quality.activity

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.sas.quality.adapter.QualityHistoryAdapter
import com.taldarex.wuye.sas.quality.bean.QualityHistory
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter

import kotlinx.android.synthetic.main.activity_choice_role.*

class QualityHistoryListActivity : BaseActivity<QualityProjectCheckPresenter>() {
    // Created with the activity, so `initData` can fill it after `initView` has attached it to the
    // recycler.
    private val adapter = QualityHistoryAdapter(R.layout.item_quality_history)
    override fun getLayoutId(): Int = R.layout.activity_choice_role

    override fun initView() {
        titleLayout.setContentTitle(I18Utils.getString(this, R.string.app_acrh))
        titleLayout.setRightVisible(false)
        setRecyclerView()
    }

    override fun initData() {
        super.initData()
        // A missing extra, or one that is not a List, falls back to an empty list, so the empty
        // view appears.
        val list = intent.getSerializableExtra("items") as? List<QualityHistory> ?: mutableListOf()
        adapter.setNewData(list)
    }

    private fun setRecyclerView() {
        recycler_roles.layoutManager = LinearLayoutManager(this)
        recycler_roles.adapter = adapter
        recycler_roles.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The empty view is attached to the recycler and is shown whenever the list has no items.
        adapter.addEmptyView(recycler_roles)
    }

}
