/*
 * Shows one stock record from the list screen as a read-only detail page. initData reads a HashMap
 * from the intent extra "item" and copies fixed keys straight into text views, running the price
 * fields through doubleFormat. Quantity and amount fields are found by scanning the keys for
 * substrings, so their exact key names may vary.
 */
package com.taldarex.node.warehouse.activity

import android.os.Bundle
import android.view.View
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.node.databinding.ActivityGoodsInStockDetailBinding
import com.taldarex.node.warehouse.model.GoodsInStockModel
import com.taldarex.node.warehouse.presenter.GoodsInStockPresenter
import com.taldarex.node.warehouse.util.doubleFormat

class GoodsInStockDetailActivity :
    BaseViewBindActivity<ActivityGoodsInStockDetailBinding, GoodsInStockPresenter>() {
    override fun getmViewBinding(): ActivityGoodsInStockDetailBinding {
        return ActivityGoodsInStockDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View =mViewBinding.mTitleLayout
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initPresenter() {
        mPresenter= GoodsInStockPresenter()
        mPresenter.initPresenter(GoodsInStockModel(),this)
    }

    override fun initData() {
        // The extra must be a HashMap, or this cast throws. The list screen puts adapter items
        // under "item". For the plain text fields, a missing key just shows as empty text.
        val map= intent.getSerializableExtra("item") as HashMap<*, *>
        mViewBinding.inventoryDocCodeTv.text=map.getMapValue("inventoryDocCode")
        mViewBinding.inventoryDocNameTv.text=map.getMapValue("inventoryDocName")
        mViewBinding.invTypeCodeTv.text=map.getMapValue("invTypeCode")
        mViewBinding.invTypeNameTv.text=map.getMapValue("invTypeName")
        mViewBinding.specTv.text=map.getMapValue("spec")
        mViewBinding.brandTv.text=map.getMapValue("brand")
        mViewBinding.unitPrimaryNameTv.text=map.getMapValue("unitPrimaryName")
        mViewBinding.taxPriceTv.text= map.getMapValue("taxPrice").doubleFormat()
        mViewBinding.priceTv.text= map.getMapValue("price").doubleFormat()
        // Keys are matched by substring, so a key such as "prefix_usableQuantity" fills the same
        // view as "usableQuantity". If several keys match one branch, the last one visited in
        // HashMap order wins. Non-String keys are skipped.
        for (key in map.keys){
            when(key){
                is String->{
                    // Branches are tried in order and only the first match runs. "totalTaxAmount"
                    // does not contain "totalAmount", so the tax and pre-tax totals land in
                    // separate views.
                    when{
                        key.contains("usableQuantity")->{
                            mViewBinding.usableQuantityTv.text= map.getMapValue(key).doubleFormat()
                        }
                        key.contains("totalTaxAmount")->{
                            mViewBinding.totalTaxAmountTv.text=map.getMapValue(key).doubleFormat()
                        }
                        key.contains("totalAmount")->{
                            mViewBinding.totalAmountTv.text= map.getMapValue(key).doubleFormat()

                        }
                        key.contains("totalQuantity")->{
                            mViewBinding.totalQuantityTv.text= map.getMapValue(key).doubleFormat()
                        }
                    }
                }
            }
        }

    }
    /**
     * 获取hashMap 中String键的String形式数据值
     */
    private fun HashMap<*, *>.getMapValue(key:String):String{
        // Returns the value only when it is a String. A missing key, a null, or a value of any
        // other type, such as a number, gives "" instead.
        return (if (this[key] is String) this[key] as String else "")
    }
}
