package com.taldarex.select.view

import com.taldarex.base.base.BaseView
import com.taldarex.select.bean.TenantDictionaryType

interface TenantDictionaryTypeView : BaseView {
    fun loadByTenant(data: List<TenantDictionaryType>)
}
