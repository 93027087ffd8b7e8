/*
 * A drop-down window that shows the buildings in a three-column grid. It takes focus and closes on
 * an outside touch, on the close button, or after a pick. The tapped position goes to listener,
 * which HouseFilterHelper points at its change method.
 */
package com.taldarex.node.process.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.node.R
import com.taldarex.node.databinding.HouseFilterPopupLayoutBinding
import com.taldarex.node.process.bean.HouseTree

class HouseFilterPopupWindow(val context: Context) : PopupWindow() {


    private val viewBinding = HouseFilterPopupLayoutBinding.inflate(LayoutInflater.from(context))

    private val adapter: HouseFilterAdapter = HouseFilterAdapter(R.layout.item_house_filter_two_layout)


    init {
        contentView = viewBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        //弹窗是否可以触摸                    true：可触摸
        isTouchable = true
        //弹窗是否获取焦点                     true：弹出后其他的点击不可用，直到关闭弹窗
        isFocusable = true
        //点击外部是否关闭弹窗                         true：点击外部关闭
        isOutsideTouchable = true
        // 设置弹窗显示或关闭的动画
        animationStyle = 0

        adapter.setOnItemClickListener { adapter, view, position ->
            listener?.invoke(position)
            // The refresh runs after the listener, so checked flags the listener just changed on
            // the shared items appear before the window closes.
            this.adapter.notifyDataSetChanged()
            dismiss()
        }

        viewBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    var listener: ((position: Int) -> Unit)? = null

    fun putData(data: List<HouseTree>) {
        adapter.setNewData(data)
    }

    /**
     * This replaces the click handler set in init, so listener is no longer called and the window
     * no longer closes by itself after a pick.
     */
    fun setOnItemClickListener(clickListener: BaseQuickAdapter.OnItemClickListener) {
        adapter.setOnItemClickListener(clickListener)
    }
}
