/*
 * A bottom-sheet-styled dialog lists inventory material records and shows their total quantity and
 * total tax amount. onCreate inflates the layout, binds the views, attaches a vertical list
 * adapter and sizes the window to five sixths of the screen. It then calls initView, which reads
 * the records from the subclass's getDataList, totals them and hands them to the adapter.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.activity.v1.adapter.MaterialInfoAdapter
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import java.math.BigDecimal

abstract class MaterialInfoDialog(context: Context): Dialog(context, R.style.Theme_Material3_Dark_BottomSheetDialog) {

    private lateinit var tv_count:TextView
    private lateinit var iv_close:ImageView
    private lateinit var tv_money:TextView
    private lateinit var rv:RecyclerView
    private lateinit var adapter: MaterialInfoAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_material_info)
        tv_count = findViewById(R.id.tv_count)
        iv_close = findViewById(R.id.iv_close)
        tv_money = findViewById(R.id.tv_money)
        rv = findViewById<RecyclerView>(com.czt.saas.R.id.rv)
        rv.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        adapter = MaterialInfoAdapter(R.layout.item_dialog_materail_info)
        rv.adapter = adapter
        iv_close.setOnClickListener { this.dismiss() }

        // Dialog takes five sixths of the screen in each direction
        this.window?.attributes?.apply {
            width = (ScreenUtils.getScreenWidth() * 5f / 6f).toInt()
        }

        this.window?.attributes?.apply {
            height = (ScreenUtils.getScreenHeight() * 5f / 6f).toInt()
        }

        // Runs last, because it writes to the text views and the adapter that are bound above.
        initView()
    }

    /**
     * Subclasses supply the records; it is read during onCreate, so the data must be ready before
     * the dialog is shown.
     */
    abstract fun getDataList():ArrayList<InventoryDocBean>

    private fun initView() {
        val dataList = getDataList()
        // On an empty list nothing is written, so the texts keep their layout defaults and the
        // list stays empty.
        if (!dataList.isNullOrEmpty()){
            var totalCount = 0
            var totalMoney = BigDecimal.ZERO
            for (bean in dataList){
                // Each quantity is truncated toward zero before adding, so 1.5 plus 1.5 gives 2,
                // not 3.
                totalCount += bean.quantity.toDouble().toInt()
                // Tax amounts are summed as decimals, so the total carries no binary float
                // fractional tails.
                totalMoney += BigDecimal(bean.inventoryTotalPrice.taxAmount.toString())
            }
            tv_count.text = "${I18Utils.getString(context,R.string.app_aboj)}:${totalCount}"
            // toPlainString avoids exponent notation, so a total of 1E+3 prints as 1000.
            tv_money.text = "${I18Utils.getString(context,R.string.app_abpb)}:${totalMoney.toPlainString()} ${I18Utils.getString(context,R.string.app_abpy)}"
            adapter.setNewData(dataList)
        }
    }


}
