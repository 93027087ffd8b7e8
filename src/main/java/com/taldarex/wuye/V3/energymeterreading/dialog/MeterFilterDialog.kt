/*
 * Works as a modal filter dialog for meter readings. It collects three free-text search fields,
 * one choice from each of two option grids and a location label, then passes them all to listener
 * on confirm. onCreate inflates the layout, and initView binds the views, adapters and clicks, so
 * setResourceTree and any other view access must come after the dialog has been created. Tapping
 * the location row only hides the keyboard and calls selectListener, while setResourceTree fills
 * the label that confirm reads. Both grids share selectItem, which keeps exactly one entry
 * checked.
 */
package com.taldarex.wuye.V3.energymeterreading.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.node.process.bean.ResourceTree
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.common.adapter.CommonFilterListAdapter
import com.taldarex.wuye.V2.common.bean.CheckType
import com.taldarex.wuye.V2.plan_performance.util.EvaluationDialogUtil

class MeterFilterDialog(val mContext: Context) : Dialog(mContext, R.style.my_dialog_style), View.OnClickListener {

    /**
     * Invoked positionally on confirm with the checked type text, the checked category text, then
     * the trimmed name, code and location search text, and the trimmed location label.
     */
    var listener: ((typeName: String, typeCode: String, meterName: String, deviceCode: String, installLocation1: String, installLocation2: String) -> Unit)? =
        null
    var selectListener: (() -> Unit)? = null
    /**
     * Writes to tv_filter, which is assigned only in initView, so calling this before onCreate
     * throws an uninitialized-property error.
     */
    fun setResourceTree(resourceTree: ResourceTree) {
        tv_filter.text = resourceTree.name
        this.resourceTree = resourceTree
    }

    private var times: Array<Int?> = arrayOf()
    private lateinit var searchNameTv: EditText
    private lateinit var searchCodeTv: EditText
    private lateinit var searchLocationTv: EditText

    private lateinit var ll_filter: LinearLayout
    private lateinit var tv_filter: TextView

    private val meterCategoryAdapter =
        CommonFilterListAdapter(R.layout.item_common_filter_layout)

    private val meterCategoryTypeAdapter =
        CommonFilterListAdapter(R.layout.item_common_filter_layout)


    private val meterCategoryTypeList = mutableListOf(
        CheckType("全部"),
        CheckType("电表"),
        CheckType("水表"),
        CheckType("燃气表"),
        CheckType("其他表")
    )

    private val meterCategoryList = mutableListOf(
        CheckType("全部"),
        CheckType("普通能源表"),
        CheckType("智能表")
    )
    private val evaluationDialogUtil = EvaluationDialogUtil()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialog = LayoutInflater.from(context).inflate(R.layout.meter_filter_layout, null)
        initView(dialog)
        // Back presses and outside taps don't dismiss the dialog, so only the close and confirm
        // buttons do.
        setCancelable(false) //设置不可取消
        setContentView(dialog)
        evaluationDialogUtil.resetWindowWidth(window!!)
        window!!.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_24)
    }

    private var resourceTree: ResourceTree? = null
    fun initView(contentView: View) {
        val ivClose: ImageView = contentView.findViewById(R.id.btn_close)
        val recyclerViewRight1: RecyclerView = contentView.findViewById(R.id.type_list)
        val recyclerViewRight2: RecyclerView = contentView.findViewById(R.id.state_list)

        searchNameTv = contentView.findViewById(R.id.search_name_tv)
        searchCodeTv = contentView.findViewById(R.id.search_code_tv)
        searchLocationTv = contentView.findViewById(R.id.search_location_tv)

        ll_filter = contentView.findViewById(R.id.ll_filter)
        tv_filter = contentView.findViewById(R.id.tv_filter)


        // With three columns, the five type entries wrap into rows of 3 and 2, and the three
        // categories fill a single row.
        recyclerViewRight1.layoutManager = GridLayoutManager(context, 3)
        recyclerViewRight2.layoutManager = GridLayoutManager(context, 3)


        recyclerViewRight1.adapter = meterCategoryTypeAdapter
        recyclerViewRight2.adapter = meterCategoryAdapter

        meterCategoryTypeAdapter.setNewData(meterCategoryTypeList)
        meterCategoryAdapter.setNewData(meterCategoryList)
        val tvReset = contentView.findViewById<TextView>(R.id.btn_reset)
        val tvConfirm = contentView.findViewById<TextView>(com.czt.saas.R.id.btn_confirm)

        ivClose.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
        tvReset.setOnClickListener(this)

        // The first entry of each list starts selected, which lets confirm always find a checked
        // item.
        meterCategoryTypeList[0].checked = true
        meterCategoryList[0].checked = true

        meterCategoryTypeAdapter.setOnItemClickListener { adapter, view, position ->
            selectItem(adapter, position)
        }
        meterCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            selectItem(adapter, position)
        }

        // Hides any open keyboard before handing control to selectListener.
        ll_filter.setOnClickListener {
            hideSoft()
            selectListener?.invoke()
        }

    }

    fun selectLocation(locationId: String, nodeType: String, locationName: String) {

    }

    private fun hideSoft() {
        // Without a focused view there is no window token to pass, so nothing is done.
        if (currentFocus != null) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
    }

    /**
     * Makes the tapped row the only checked one. For example, tapping position 2 sets index 2 true
     * and indices 0, 1, 3 and 4 false, then redraws every row. It assumes every item in the
     * adapter is a CheckType.
     */
    private fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        adapter.data.forEachIndexed { index, _ ->
            val data = (adapter.data[index]) as CheckType
            data.checked = position == index
        }
        adapter.notifyDataSetChanged()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> dismiss()
            com.czt.saas.R.id.btn_confirm -> {
                dismiss()
                // dismiss leaves the fields' text intact, so it can still be read after the dialog
                // closes.
                val name = searchNameTv.text.toString().trim()
                val code = searchCodeTv.text.toString().trim()
                val address = searchLocationTv.text.toString().trim()
                val location = tv_filter.text.toString().trim()


                listener?.let {
                    // Takes the first checked entry. The initial selection and selectItem keep
                    // exactly one entry checked, so index 0 exists.
                    val typeName = meterCategoryTypeList.filter { it.checked }[0].typeName
                    val meterCategory = meterCategoryList.filter { it.checked }[0].typeName

                    it.invoke(typeName, meterCategory, name, code, address, location )
                }
            }
            R.id.btn_reset -> {
                searchCodeTv.setText("")
                searchNameTv.setText("")
                searchLocationTv.setText("")
                // Clears only the label text, while the stored resourceTree keeps its value.
                tv_filter.text = ""

                // Reselecting index 0 in both grids restores the same first-entry selection that
                // initView sets.
                selectItem(meterCategoryAdapter, 0)
                selectItem(meterCategoryTypeAdapter, 0)
            }
        }
    }
}
