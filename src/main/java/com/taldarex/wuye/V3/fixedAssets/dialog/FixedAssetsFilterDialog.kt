/*
 * Bottom-sheet filter dialog where the user picks an asset status, a type and a list of companies,
 * then reports them through FixedAssetsFilterListener. Type and company picking happen outside the
 * dialog: the select buttons only call the listener, and the host passes the results back through
 * putTypeTv and putCompanyTv. The chosen values live in fields, so values set before the view
 * exists, or kept from an earlier confirm, are drawn again when onCreateView runs. The status
 * choice is a single-select grid of RadioItem entries, and confirm reads their checked flag rather
 * than the status field.
 */
package com.taldarex.wuye.V3.fixedAssets.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.select.bean.CheckBean
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.dialog.RadioItem
import com.taldarex.wuye.sas.quality.dialog.RadioItemAdapter

class FixedAssetsFilterDialog : DialogFragment(), BaseQuickAdapter.OnItemClickListener {

    var filterListener: FixedAssetsFilterListener? = null

    private val statusAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)

    /**
     * Holds the last confirmed or reset status. putStatus uses it to preselect the matching entry
     * whenever the view is built, so a reopened dialog shows the earlier choice.
     */
    private var status = "全部"

    private var selectType: CheckBean? = null
    private var companyList: List<CheckBean>? = null
    private var typeTv: TextView? = null
    private var companyTv: TextView? = null
    /**
     * Both visibility flags are read only in onCreateView, so they must be set before the dialog
     * is shown to have any effect.
     */
    var showCompanyFilter = true
    var showStatusFilter = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fixed_assets_filter_dialog_layout, container, false)

        val btnReset = view.findViewById<TextView>(R.id.btn_reset)
        val btnClose = view.findViewById<ImageView>(R.id.btn_close)
        val btnSelectType = view.findViewById<LinearLayout>(R.id.btn_select_type)
        val companyLayout = view.findViewById<LinearLayout>(R.id.company_layout)
        val statusLayout = view.findViewById<LinearLayout>(R.id.status_layout)
        val btnSelectCompany = view.findViewById<LinearLayout>(R.id.btn_select_company)
        typeTv = view.findViewById(R.id.type_tv)
        companyTv = view.findViewById(R.id.company_tv)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)

        val statusList = view.findViewById<RecyclerView>(R.id.status_list)
        statusList.adapter = statusAdapter
        statusList.layoutManager = GridLayoutManager(requireContext(), 3)
        statusAdapter.setOnItemClickListener(this)
        putStatus()

        // Reapplies a type and company list that may have been stored while typeTv and companyTv
        // were still null, when the setters could only save the value.
        putTypeTv(selectType)
        putCompanyTv(companyList)

        btnReset.setOnClickListener { reset() }
        btnConfirm.setOnClickListener { confirm() }
        btnClose.setOnClickListener { dismiss() }
        btnSelectType.setOnClickListener { filterListener?.selectType() }
        btnSelectCompany.setOnClickListener { filterListener?.selectCompany() }

        statusLayout.visibility = if (showStatusFilter) View.VISIBLE else View.GONE
        companyLayout.visibility = if (showCompanyFilter) View.VISIBLE else View.GONE

        initWindow(dialog)

        return view
    }

    fun reset() {
        status = "全部"
        selectType = null
        companyList = null
        // Index 0 is 全部, the first entry putStatus adds, so the checked item matches the status
        // field set above. The listener is not told here; the cleared values reach it only on the
        // next confirm.
        selectItem(statusAdapter, 0)
        typeTv?.text = I18Utils.getString(null, R.string.app_abje)
        companyTv?.text = I18Utils.getString(null, R.string.app_aard)
    }

    fun confirm() {
        dismiss()
        // Takes the data of the first checked entry, which is the status the user tapped because
        // selectItem leaves only one checked. Storing it in status makes a later reopen preselect
        // the same entry.
        status = statusAdapter.data.filter { it.checked }[0].data.toString()
        filterListener?.confirm(status, selectType, companyList)
    }

    fun putTypeTv(selectType: CheckBean?) {
        this.selectType = selectType
        if (selectType != null) {
            typeTv?.text = selectType.treeNodeName
        } else {
            typeTv?.text = I18Utils.getString(null, R.string.app_abje)
        }
    }

    fun putCompanyTv(companyList: List<CheckBean>?) {
        this.companyList = companyList
        val size = this.companyList?.size ?: 0
        // Shows the count between two string resources: three companies gives the app_aekb text,
        // then 3, then the app_aekba text. A null list and an empty list both fall back to
        // app_aard.
        companyTv?.text = if (size > 0) {
            I18Utils.getString(null, R.string.app_aekb) + size + I18Utils.getString(null, R.string.app_aekba)
        } else {
            I18Utils.getString(null, R.string.app_aard)
        }
    }

    private fun putStatus() {
        val list = ArrayList<RadioItem<*>>()
        list.add(RadioItem("全部", status == "全部"))
        list.add(RadioItem("在用", status == "在用"))
        list.add(RadioItem("闲置", status == "闲置"))
        list.add(RadioItem("报废", status == "报废"))
        statusAdapter.setNewData(list)
    }

    /**
     * Makes the grid single-select. Every item is cast to RadioItem, and only the one at position
     * stays checked; for example, position 2 checks the third entry and clears the rest. The whole
     * list then redraws.
     */
    fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        for (index in adapter.data.indices) {
            (adapter.data[index] as RadioItem<*>).checked = position == index
        }
        adapter.notifyDataSetChanged()
    }

    private fun initWindow(dialog: Dialog?) {
        if (dialog == null) return
        // Pins the dialog to the bottom of the screen at full width. Its height follows the
        // content, and the decor padding is removed so the background reaches the edges.
        dialog.window!!.apply {
            setBackgroundDrawableResource(R.drawable.dialog_bg_white_radius_20)
            decorView.setPadding(0, 0, 0, 0)
            val attr = attributes
            attr.gravity = Gravity.BOTTOM
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        selectItem(adapter, position)
    }
}
