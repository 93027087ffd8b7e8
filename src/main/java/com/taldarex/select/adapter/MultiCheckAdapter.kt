/*
 * Renders one list in two sections: the headerList entries first, each offering a way into a lower
 * level, then the multiCheckList entries with check boxes. Positions below headerList.size are
 * headers, and the rest map to multiCheckList by subtracting that size. The adapter keeps no
 * selection state of its own: check state is read from each CheckBean on bind, and clicks are only
 * reported through multiCheckListener. The owner must therefore update the beans and refresh the
 * adapter to change what is shown.
 */
package com.taldarex.select.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.I18Utils
import com.taldarex.select.R
import com.taldarex.select.bean.CheckBean
import com.taldarex.select.bean.SignInStateBean
import com.taldarex.select.bean.TreeBean

/**
 * @ClassName MultiCheckAdapter
 * @Description 多选布局
 */
class MultiCheckAdapter(
    val mContext: Context,
    private val headerList: List<TreeBean>, //headerView
    private val multiCheckList: List<CheckBean> //可选列表
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type values returned by getItemViewType and switched on when creating and binding
         * holders.
         */
        const val HEAD_LAYOUT = 0
        const val MULTI_CHECK_LAYOUT = 1
    }

    /**
     * While null, header and row clicks are ignored.
     */
    var multiCheckListener: MultiMultiListener? = null

    override fun getItemCount(): Int {
        // For example, 2 headers and 3 options give 5 rows.
        return headerList.size + multiCheckList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEAD_LAYOUT -> {
                val headerViewHolder = holder as HeaderViewHolder
                headerViewHolder.setItemData(position)
            }
            MULTI_CHECK_LAYOUT -> {
                val checkBoxViewHolder = holder as CheckBoxViewHolder
                checkBoxViewHolder.setItemData(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEAD_LAYOUT -> {
                val headView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tree_multi_head_layout, parent, false)
                HeaderViewHolder(headView)
            }
            MULTI_CHECK_LAYOUT -> {
                val multiCheckLayout = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tree_multi_check_layout, parent, false)
                CheckBoxViewHolder(multiCheckLayout)
            }
            else -> {
                // Unknown view types fall back to the check-box row; getItemViewType only yields
                // the two constants.
                val multiCheckLayout = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_tree_multi_check_layout, parent, false)
                CheckBoxViewHolder(multiCheckLayout)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 2 headers, positions 0 and 1 are headers and position 2 is the first option.
        return if (position < headerList.size)
            HEAD_LAYOUT
        else MULTI_CHECK_LAYOUT
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        private val lowerLevelLayout: Group =
            itemView.findViewById(R.id.lower_level_layout)
        private val lowerLevelView: View = itemView.findViewById(R.id.lower_level_View)
        fun setItemData(position: Int) {
            val data = headerList[position]
            contentTv.text = data.treeNodeName
            lowerLevelLayout.visibility = View.VISIBLE
            // The listener is set on every bind because holders are recycled, so it must capture
            // the position now shown.
            lowerLevelView.setOnClickListener {
                multiCheckListener?.onLowerLevelClick(position)
            }
        }
    }

    inner class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        private val checkBox: CheckBox = itemView.findViewById(R.id.check_box)
        private val signTv: TextView = itemView.findViewById(R.id.sign_tv)
        fun setItemData(position: Int) {
            // For example, position 3 with 2 headers reads multiCheckList[1]; a negative result is
            // clamped to the first option.
            var index = position - headerList.size
            if (index < 0) index = 0
            val data: CheckBean = multiCheckList[index]
            contentTv.text = data.treeNodeName
            checkBox.isChecked = data.isTreeNodeChecked
            // Only SignInStateBean rows show a parenthesised, localised sign-in state; for other
            // rows the label is hidden so a recycled view does not keep an old one.
            if (data is SignInStateBean) {
                signTv.visibility = View.VISIBLE
                val resId =
                    if (data.getSignInState())
                        R.string.module_select_aaay
                    else R.string.module_select_aaak
                signTv.text = "(" + I18Utils.getString(this,resId) + ")"
            } else signTv.visibility = View.GONE
            itemView.setOnClickListener {
                // The adapter position addresses the row in the list, and index addresses the
                // option in multiCheckList.
                multiCheckListener?.onMultiCheckClick(position, index)
            }
        }
    }

    interface MultiMultiListener {
        //点击多选框
        fun onMultiCheckClick(position: Int, checkIndex: Int)

        //点击下级机构
        fun onLowerLevelClick(position: Int)
    }
}
