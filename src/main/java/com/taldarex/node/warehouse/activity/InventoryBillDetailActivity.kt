/*
 * Shows one inventory-count bill, with its header fields and item list, and allows counts to be
 * edited and saved when the bill is opened in the in-progress state. The bill id and state come
 * from the launching Intent. queryInventoryBillDetail sends the id and an optional name-or-code
 * filter to the presenter, which answers through the override of the same name. Both the search
 * box and the scanner set that filter and reload. Saving sends the last loaded bill through
 * inventoryBillUpdate, and on success the screen returns RESULT_OK and closes.
 */
package com.taldarex.node.warehouse.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityInventoryBillDetailBinding
import com.taldarex.node.warehouse.adapter.InventoryDetailListAdapter
import com.taldarex.node.warehouse.bean.InventoryBillDetail
import com.taldarex.node.warehouse.dialog.InventoryInputDialog
import com.taldarex.node.warehouse.model.InventoryModel
import com.taldarex.node.warehouse.presenter.InventoryPresenter
import com.taldarex.node.warehouse.util.showInventoryState
import com.taldarex.node.warehouse.view.InventoryBillDetailView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData

/**
 * @class InventoryBillDetailActivity
 * @brief 盘点单据详情页面
 */
class InventoryBillDetailActivity : BaseViewBindActivity<ActivityInventoryBillDetailBinding, InventoryPresenter>(),
    InventoryBillDetailView {

    /**
     * Read from the "id" extra in initData and sent as billId on every query; it is empty if the
     * extra is missing.
     */
    private var billId: String = ""
    /**
     * Only the exact value "盘点中" selects the editable layout; any other value, including empty,
     * gives the read-only record view.
     */
    private var state: String = ""
    /**
     * Holds the last bill returned by the presenter and is replaced on every reload; saveData
     * refuses to run while it is null.
     */
    private var billDetail: InventoryBillDetail?= null
    lateinit var adapter: InventoryDetailListAdapter

    /**
     * Created on first use and then reused; when the user confirms a quantity, the dialog reports
     * the row position so that only that row is redrawn.
     */
    private val inventoryDialog : InventoryInputDialog by lazy {
        InventoryInputDialog().apply {
            setInventoryConfirmListener {
                adapter.notifyItemChanged(it)
            }
        }
    }

    /**
     * Kept between queries, so every later refresh still applies the last search or scanned code;
     * a blank value means no filter.
     */
    private var nameOrCode = "" // 搜索框

    private val scanResultLauncher: ActivityResultLauncher<Intent> = launchActivityForResultData<String>("sweepJson"){
        // 扫码
        nameOrCode = CodeHandlerUtil.getSourceCode(it)
        // The scanned result goes through CodeHandlerUtil.getSourceCode, is echoed into the search
        // box with the cursor placed at its end, and then becomes the filter.
        mViewBinding.scanSearchLayout.searchTv.setText(nameOrCode)
        mViewBinding.scanSearchLayout.searchTv.setSelection(nameOrCode.length)
        refreshData()
    }

    override fun getmViewBinding(): ActivityInventoryBillDetailBinding {
        return ActivityInventoryBillDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        state = intent.getStringExtra("state") ?: ""
        mViewBinding.scanSearchLayout.searchTv.hint = I18Utils.getString(this,R.string.module_node_aamv)
        WatchSearchUtil.watchSearch(mViewBinding.scanSearchLayout.searchTv, mViewBinding.scanSearchLayout.btnSearch){
            nameOrCode = it
            resetToFirstLoad()
            refreshData()
        }
        mViewBinding.scanSearchLayout.btnScan.setOnClickListener {
            val intent = Intent(this, WeChatQRCodeActivity::class.java)
            scanResultLauncher.launch(intent)
        }
        // Only the in-progress layout gets the row click handler and a visible save button; the
        // read-only layout has neither.
        if (state == "盘点中"){
            // 盘点中
            adapter = InventoryDetailListAdapter(R.layout.item_inventory_list_layout)
            adapter.setOnItemClickListener { _, view, position ->
                // 获取焦点
                view.requestFocus()
                showInventoryDialog(position)
            }
            adapter.isInventory = true
            mViewBinding.buttonLayout.root.visibility = View.VISIBLE
            mViewBinding.accountQuantityTitleTv.visibility = View.VISIBLE
        } else {
            // 盘点记录
            adapter = InventoryDetailListAdapter(R.layout.item_show_inventory_list_layout)
            adapter.isInventory = false
            mViewBinding.buttonLayout.root.visibility = View.GONE
            mViewBinding.accountQuantityTitleTv.visibility = View.GONE
        }
        mViewBinding.mRecyclerView.adapter = adapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)

        mViewBinding.buttonLayout.btnClick.text = I18Utils.getString(this,R.string.module_node_aamx)

        mViewBinding.buttonLayout.btnClick.setOnClickListener {
            // 保存
            saveData()
        }
    }

    private fun showInventoryDialog(position: Int) {
        // 弹出dialog
        val item = adapter.data[position]
        inventoryDialog.setItem(item)
        // The position is passed along so that the confirm listener can refresh just that row.
        inventoryDialog.setPosition(position)
        inventoryDialog.show(supportFragmentManager,"inventoryInput")
    }

    override fun initPresenter() {
        mPresenter = InventoryPresenter()
        mPresenter.initPresenter(InventoryModel(),this)
    }

    override fun initData() {
        billId = intent.getStringExtra("id") ?: ""
        queryInventoryBillDetail()
    }

    /**
     * 查询详情
     */
    private fun queryInventoryBillDetail() {
        val param = JsonObject()
        param.addProperty("billId",this.billId)
        // A blank filter is left out of the request rather than sent as an empty value.
        if (nameOrCode.isNotBlank()) {
            param.addProperty("nameOrCode",nameOrCode)
        }
        mPresenter.queryInventoryBillDetail(param)
    }

    // 刷新
    fun refreshData() {
        queryInventoryBillDetail()
    }

    override fun queryInventoryBillDetail(data: InventoryBillDetail) {
        this.billDetail = data
        // 单号 状态 组织 仓库
        mViewBinding.codeTv.text = data.code
        mViewBinding.stateTv.showInventoryState(data.auditState)
        mViewBinding.orgNameTv.text = data.orgName
        mViewBinding.storeHouseNameTv.text = data.storeHouseName
        mViewBinding.preparerDateTv.text = data.preparerDate
        mViewBinding.remarkTv.text = data.remark
        // 过滤null
        data.detailPage?.let {
            // Null entries are removed before the list reaches the adapter; a null or empty page
            // is passed on unchanged.
            if (it.isNotEmpty()) {
                data.detailPage = it.filterNotNull()
            }
        }
        // 加载列表数据
        adapter.setNewData(data.detailPage)

    }

    // 确定
    private fun saveData() {
        if (this.billDetail == null) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aamy)).show()
            return
        }
        // The copy carries the loaded items under detailUp and has detailPage set to null. The
        // request therefore holds the item list only under detailUp, while billDetail keeps its
        // own detailPage.
        val detail = this.billDetail!!.copy()
        detail.detailUp = this.billDetail!!.detailPage
        detail.detailPage = null
        resetToFirstLoad()
        mPresenter.inventoryBillUpdate(detail)
    }

    override fun inventoryBillUpdate(data: String) {
        // Called only after a successful update; RESULT_OK tells the launching screen that the
        // bill was saved.
        CommonToast.getInstance(I18Utils.getString(this,R.string.module_node_aamz)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
