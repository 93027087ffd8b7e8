/*
 * Binds an editable material row: name with code, quantity, a unit/spec/brand summary and a memo
 * EditText whose text is written back into the item as the user types. Taps on the delete button
 * and the quantity view go to the adapter's child-click callback. The memo's watcher is kept as a
 * view tag and replaced on every bind.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import com.taldarex.wuye.widget.CommonToast

class UpdateMaterialAdapter: BaseQuickAdapter<InventoryDocBean, BaseViewHolder> {
    constructor(layoutInt: Int) : super(layoutInt)

    override fun convert(viewHolder: BaseViewHolder, item: InventoryDocBean) {
        viewHolder!!.addOnClickListener(R.id.btn_delete)
        viewHolder!!.addOnClickListener(R.id.quantity_tv)
        var nameTv = viewHolder!!.getView(com.czt.saas.R.id.name_tv) as TextView
        var tvTitle = viewHolder!!.getView(R.id.tvTitle) as TextView

        nameTv.setText(item.inventoryDocName + "/" + item.inventoryDocCode)
        val memoTv = viewHolder!!.getView(com.czt.saas.R.id.memo_tv) as EditText
        (memoTv.getTag(com.czt.saas.R.id.memo_tv) as? TextWatcher)?.let { memoTv.removeTextChangedListener(it) }
        // The text is set before the new watcher is attached, so loading item.memo does not run
        // the length check or write back.
        memoTv.setText(item.memo)
        // The watcher from the previous bind is removed first, so a recycled EditText only
        // writes to the item it currently shows.
        val memoWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var inputLength = s.toString().length
                tvTitle.setText(inputLength.toString()+ "/200")
                // Past 200 characters a toast appears and item.memo keeps its last accepted value:
                // a 201st character shows "201/200" but stores nothing.
                if (inputLength>200){
                    CommonToast.getInstance(I18Utils.getString(this,R.string.app_aeey)).show()
                }else{
                    item.memo = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        memoTv.addTextChangedListener(memoWatcher)
        memoTv.setTag(com.czt.saas.R.id.memo_tv, memoWatcher)
        if (item.quantity.isBlank()){
            viewHolder!!.setText(R.id.quantity_tv,"")
        }else {
            viewHolder!!.setText(R.id.quantity_tv, item.quantity)

        }
        // Set by hand because loading the stored memo did not run the watcher.
        tvTitle.setText(memoTv.text.toString().length.toString()+"/200")
        // Empty parts show as "-", so unit "pcs", an empty spec and brand "B" give "pcs/-/B".
        viewHolder!!.setText(R.id.tv_tip,
                (if (item.unitPrimaryName.length>0)item.unitPrimaryName else "-")+"/"
                   + (if (item.spec.length>0)item.spec else "-")+"/"
        + (if (item.brand.length>0)item.brand else "-"))

    }
}
