/*
 * Adds a single-choice grid of evaluation methods to the evaluation filter dialog. On confirm it
 * reports the chosen method, the inherited type selection and the inherited selected date through
 * filterMyEvaluationListener. initView builds the grid after the base views, and btnReset and show
 * keep it in step with the base dialog. showEvaluationMethodLayout decides both whether the grid
 * is visible and whether a method name is reported.
 */
package com.taldarex.wuye.V2.plan_performance.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.common.adapter.CommonFilterListAdapter
import com.taldarex.wuye.V2.common.bean.CheckType
import java.util.Date

class FilterMyEvaluationDialog(context: Context) : FilterEvaluationDialog(context) {
    var filterMyEvaluationListener: ((String, String, Date) -> Unit)? = null
    /**
     * Index 0 holds the all_str entry, which initView and btnReset select by default.
     */
    private val methodList = mutableListOf(
        CheckType(I18Utils.getString(null, R.string.all_str)),
        CheckType(I18Utils.getString(null, R.string.app_aahw)),
    CheckType(I18Utils.getString(null, R.string.exam_hint))
    )
    private lateinit var methodListAdapter: CommonFilterListAdapter
    private lateinit var evaluationMethodLayout: LinearLayout
    /**
     * Set this before show(); when it is false the grid is hidden and confirm sends an empty
     * method name.
     */
    var showEvaluationMethodLayout = true
    override fun initView(contentView: View) {
        super.initView(contentView)
        evaluationMethodLayout = contentView.findViewById(R.id.evaluation_method_layout)
        val methodListView: RecyclerView = contentView.findViewById(R.id.evaluation_method_list)
        methodListAdapter = CommonFilterListAdapter(R.layout.item_common_filter_layout)
        methodListView.adapter = methodListAdapter
        // Three columns match the three method entries, so they sit in one row.
        methodListView.layoutManager = GridLayoutManager(context, 3)
        methodListAdapter.setNewData(methodList)
        methodListAdapter.setOnItemClickListener(ItemChildClickListener())
        selectItem(methodListAdapter, 0)
    }

    override fun btnReset() {
        super.btnReset()
        selectItem(methodListAdapter, 0)
    }

    override fun btnConfirm() {
        // Reports only through this listener and does not call the base confirm.
        filterMyEvaluationListener?.invoke(getSelectMethodName(), getSelectTypeName(), selectDate)
    }

    private fun getSelectMethodName(): String {
        if (showEvaluationMethodLayout) {
            val selectList = methodList.filter {
                return@filter it.checked
            }
            return selectList[0].typeName
        }
        return ""
    }

    override fun show() {
        super.show()
        evaluationMethodLayout.visibility = if (showEvaluationMethodLayout) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
