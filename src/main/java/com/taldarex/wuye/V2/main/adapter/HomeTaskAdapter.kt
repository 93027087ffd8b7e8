/*
 * Binds to-do menu entries as rows. Each row shows the name converted by I18Utils.chineseToOther
 * and the entry's count as decimal text, with the name view id taken from com.czt.saas.R and the
 * number view id from this module's R.
 */
package com.taldarex.wuye.V2.main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R

/**
 * @Desc ： 待办的adapter
 */
class HomeTaskAdapter constructor(layoutResId: Int) : BaseQuickAdapter<MenusBean,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MenusBean) {
        val number=helper.getView<TextView>(R.id.number_tv)
        helper.setText(com.czt.saas.R.id.type_name_tv,I18Utils.chineseToOther(item.name))
        number.text=item.count.toString()
    }

}
