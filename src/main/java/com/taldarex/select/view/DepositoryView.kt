package com.taldarex.select.view

import com.taldarex.base.base.BaseView
import com.taldarex.select.bean.MaterialDepositoryBean

/**
 * @desc 仓库类型数据回调
 */
interface DepositoryView : BaseView {
    fun getDepositoryList(data: List<MaterialDepositoryBean>)
}
