/*
 * Callbacks a host implements to receive the filter dialog's result and its type and company
 * picking requests.
 */
package com.taldarex.wuye.V3.fixedAssets.dialog

import com.taldarex.select.bean.CheckBean

interface FixedAssetsFilterListener {
    fun confirm(status: String, type: CheckBean?, companyList: List<CheckBean>?)
    fun selectType()
    fun selectCompany()
}
