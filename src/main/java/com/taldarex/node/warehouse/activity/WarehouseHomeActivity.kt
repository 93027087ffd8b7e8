/*
 * Warehouse home screen: it inflates its view binding, hands the title bar to the base activity,
 * and wires five buttons that each open a separate management screen with a plain explicit intent.
 * When data is set up, it asks BaseSetBSHelper to request the BaseSetBS settings.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.node.databinding.ActivityWarehouseHomeBinding
import com.taldarex.node.warehouse.presenter.InventoryPresenter
import com.taldarex.node.warehouse.util.BaseSetBSHelper

/*
 *  仓库模块首页
 */
class WarehouseHomeActivity : BaseViewBindActivity<ActivityWarehouseHomeBinding, InventoryPresenter>() {
    override fun getmViewBinding() = ActivityWarehouseHomeBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    /**
     * No extras are put on any of these intents, so each target screen starts without arguments
     * from here.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.btnEnteringWarehouse.setOnClickListener { //入库单管理
            startActivity(Intent(this, EnteringWarehouseManagementActivity::class.java))
        }

        mViewBinding.btnOutOfWarehouse.setOnClickListener { //出库单管理
            startActivity(Intent(this, OutOfWarehouseManagementActivity::class.java))
        }

        mViewBinding.btnAllocation.setOnClickListener {
            startActivity(Intent(this, AllocationManagementActivity::class.java))
        }

        mViewBinding.btnInventory.setOnClickListener {
            startActivity(Intent(this, InventoryManagementActivity::class.java))
        }

        mViewBinding.btnStock.setOnClickListener {
            startActivity(Intent(this, GoodsInStockManagementActivity::class.java))
        }

    }

    override fun initData() {
        // The return value is not used, so this screen does not wait for the settings before it
        // accepts taps on the buttons.
        BaseSetBSHelper.requestBaseSetBS()
    }
}
