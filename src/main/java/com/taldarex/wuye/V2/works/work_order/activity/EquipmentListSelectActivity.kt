/*
 * Shows the equipment of one type in one project, lets the user narrow it with a search, and
 * returns the tapped item. initData reads typeId and projectId from the intent and asks
 * EquipmentListSelectPresenter to read the equipment. The answer arrives in getEquipmentList,
 * which keeps the full list in source. A search filters that kept list through the presenter
 * without reading it again. showData replaces the adapter data and toggles the empty layout, and a
 * tap returns the item under "equipmentWorkBean" with RESULT_OK.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean
import com.taldarex.wuye.V2.mine.model.SynchronizeDataModel
import com.taldarex.wuye.V2.works.work_order.adapter.EquipmentListSelectAdapter
import com.taldarex.wuye.V2.works.work_order.presenter.EquipmentListSelectPresenter
import com.taldarex.wuye.V2.works.work_order.view.EquipmentListSelectView
import com.taldarex.wuye.widget.ClearEditText

/**
 * @Description 设备清单展示页
 */
class EquipmentListSelectActivity : BaseActivity<EquipmentListSelectPresenter>(), EquipmentListSelectView {

    /**
     * Item clicks read adapter.data, so a position refers to the list showData set last, whether
     * filtered or full.
     */
    private var adapter = EquipmentListSelectAdapter(R.layout.item_equipment_list_select_layout)
    /**
     * Full unfiltered list from the last load; every search filters this list, so an empty search
     * brings back all items.
     */
    private val source = mutableListOf<EquipmentWorkBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_equipment_list_select
    }

    override fun initPresenter() {
        mPresenter = EquipmentListSelectPresenter()
        mPresenter.initPresenter(SynchronizeDataModel(), this)
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]

            val intent = Intent()
            intent.putExtra("equipmentWorkBean", bean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        watchSearch()
    }

    override fun initData() {
        var typeId = intent.getStringExtra("typeId")
        // A null or empty extra is turned into "", so the presenter always gets a non-null id.
        if (typeId.isNullOrEmpty()) {
            typeId = ""
        }
        var projectId = intent.getStringExtra("projectId")
        if (projectId.isNullOrEmpty()) {
            projectId = ""
        }

        resetToFirstLoad()
        mPresenter.readEquipment(typeId, projectId)
    }

    private fun watchSearch() {
        //软键盘搜索按钮
        findViewById<ClearEditText>(R.id.search_input_edit).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                val input = findViewById<ClearEditText>(R.id.search_input_edit).text.toString().trim()
                // Because the input is trimmed, a query of only spaces counts as empty and shows
                // the whole list.
                if (TextUtils.isEmpty(input)) {
                    showData(source)
                } else {
                    val data: List<EquipmentWorkBean> = mPresenter.filterEquipment(input, source)
                    showData(data)
                }
                // Returning true consumes the search action; any other action returns false, so
                // the default editor handling goes on.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun getEquipmentList(data: List<EquipmentWorkBean>) {
        // Cleared before adding, so a reload replaces the old list rather than extending it.
        source.clear()
        if (data.isNotEmpty()) {
            source.addAll(data)
        }

        showData(source)
    }

    private fun showData(data: List<EquipmentWorkBean>?) {
        adapter.setNewData(data)
        // Covers both a null list and one with no items; the adapter still receives the list
        // either way.
        if (data.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.empty_layout).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.empty_layout).visibility = View.GONE
        }
    }
}
