/*
 * A full-width popup that lists tenant users with a cancel button; each row shows the tenant name,
 * plus a check mark and a highlight color when the item is checked. Callers load rows with
 * putData. After changing isChecked on items in data, they call refreshData to redraw, and they
 * receive row taps through setOnItemClickListener. The data property is the adapter's own list, so
 * edits to it show once the list is refreshed.
 */
package com.taldarex.wuye.V2.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.login.bean.TenantUserBean
import com.taldarex.wuye.R

class SelectTenantPopupWindow(val context: Context) : PopupWindow() {

    val adapter = Adapter(R.layout.item_select_tenant_layout)

    /**
     * Read from the adapter on every access, so it always returns the list last passed to putData.
     */
    val data: MutableList<TenantUserBean>
        get() = adapter.data

    init {
        this.contentView = LayoutInflater.from(context).inflate(R.layout.select_tenant_popup_layout, null)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val recyclerView = contentView.findViewById<RecyclerView>(com.czt.saas.R.id.mRecyclerView)
        val button = contentView.findViewById<View>(R.id.btn_cancel)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        button.setOnClickListener { dismiss() }

        this.isTouchable = true
        // Touches outside the popup do not close it; only the cancel button or a caller's
        // dismiss() does.
        this.isOutsideTouchable = false
        // An animation style of 0 shows and hides the popup without any animation.
        this.animationStyle = 0
    }

    fun putData(data: List<TenantUserBean>) {
        adapter.setNewData(data)
    }

    fun refreshData() {
        // Rebinds every row without replacing the list, so isChecked changes made to existing
        // items become visible.
        adapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickListener: BaseQuickAdapter.OnItemClickListener) {
        adapter.onItemClickListener = clickListener
    }

    /**
     * Declared inner so that convert can use the outer context to resolve colors.
     */
    inner class Adapter(layout: Int) : BaseQuickAdapter<TenantUserBean, BaseViewHolder>(layout) {
        override fun convert(helper: BaseViewHolder, item: TenantUserBean) {
            helper.setText(R.id.tenant_name_tv, item.tenant)
            helper.setVisible(R.id.checked_img, item.isChecked)
            // Checked rows use main_color and all other rows use taldarex_333333, which matches
            // the visibility of the check mark.
            helper.setTextColor(R.id.tenant_name_tv, ActivityCompat.getColor(context, if (item.isChecked) R.color.main_color else R.color.taldarex_333333))
        }
    }
}
