/*
 * Lets the user choose an organization and then one of its warehouses, and opens the
 * goods-in-stock list for that pair. The presenter may fill both choices at start through
 * getDefaultOrgAndStoreHouse. The two pickers return their choices through onActivityResult under
 * request codes 1000 and 1001. Both choices are held in orgItem and storeHouseItem, and choosing a
 * new organization clears the warehouse.
 */
package com.taldarex.node.warehouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.I18Utils
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityGoodsInStockManagementBinding
import com.taldarex.node.warehouse.model.WareHouseModel
import com.taldarex.node.warehouse.presenter.WareHousePresenter
import com.taldarex.node.warehouse.view.OrgAndStoreHouseView
import com.therouter.TheRouter

/**
 * @class GoodsInStockManagementActivity
 * @brief 商品入库管理
 */
class GoodsInStockManagementActivity :
    BaseViewBindActivity<ActivityGoodsInStockManagementBinding, WareHousePresenter>(),
    OrgAndStoreHouseView {
    /**
     * Null until the presenter supplies a default or the organization picker returns; while it is
     * null, the warehouse picker and confirm both stop with a toast.
     */
    private var orgItem: ICheckedItem? = null
    /**
     * Stays tied to the current orgItem, because choosing another organization resets it to null.
     */
    private var storeHouseItem: ICheckedItem? = null
    override fun getmViewBinding(): ActivityGoodsInStockManagementBinding {
        return ActivityGoodsInStockManagementBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnOrgSelect.setOnClickListener {
            TheRouter.build("app/saas/select/organizationTree")
                .navigation(this, 1000)
        }
        // The warehouse picker receives the chosen organization's itemId as orgId, so an
        // organization has to be set first.
        mViewBinding.btnStorehouseSelect.setOnClickListener {
            if (orgItem == null) {
                Toast.makeText(this, I18Utils.getString(this,R.string.module_node_aali), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            TheRouter.build("app/saas/select/warehouse")
                .withString("orgId", orgItem!!.itemId)
                .navigation(this, 1001)
        }
        // The organization is checked before the warehouse, so with neither chosen only the
        // organization message appears.
        mViewBinding.btnConfirm.setOnClickListener {
            if (orgItem == null) {
                Toast.makeText(this, I18Utils.getString(this,R.string.module_node_aali), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (storeHouseItem == null) {
                Toast.makeText(this, I18Utils.getString(this,R.string.module_node_aact), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val intent = Intent(this, GoodsInStockListActivity::class.java)
            intent.putExtra("orgId", orgItem!!.itemId)
            intent.putExtra("storeHouseId", storeHouseItem!!.itemId)
            startActivity(intent)
        }
    }

    override fun initPresenter() {
        mPresenter = WareHousePresenter()
        mPresenter.initPresenter(WareHouseModel(), this)
    }

    override fun initData() {
        mPresenter.getDefaultOrgAndStoreHouse()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a result with no Intent, leaves the current choices as they are.
        if (resultCode != RESULT_OK){
            return
        }
        data ?: return

        when(requestCode){
            1000 ->{
                val item = data.getSerializableExtra("checkedItem") as ICheckedItem
                orgItem = item
                mViewBinding.orgNameTv.text = orgItem!!.itemName
                // Clearing here keeps a warehouse from the previous organization from being
                // submitted with the new one.
                storeHouseItem = null
                mViewBinding.storeHouseNameTv.text = ""
            }
            1001 ->{
                val item = data.getSerializableExtra("checkedItem") as ICheckedItem
                storeHouseItem = item
                mViewBinding.storeHouseNameTv.text = storeHouseItem!!.itemName
            }
        }
    }
    /**
     * Each key is optional: with only "org" present, the organization is replaced and any
     * warehouse already chosen stays; an empty map changes nothing.
     */
    override fun getDefaultOrgAndStoreHouse(map: Map<String, ICheckedItem>) {
        if (map.containsKey("org")) {
            orgItem = map["org"]
            mViewBinding.orgNameTv.text = orgItem!!.itemName
        }
        if (map.containsKey("storeHouse")) {
            storeHouseItem = map["storeHouse"]
            mViewBinding.storeHouseNameTv.text = storeHouseItem!!.itemName
        }
    }
}
