/*
 * Callback contract for a screen that receives a contract detail bean and the string result of
 * updateUserAllMsgToRead.
 */
package com.taldarex.wuye.V2.message.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.message.bean.ContractDetailBean

interface ContractDetailView:BaseView {
    fun getContractDetail(contractDetailBean: ContractDetailBean)
    fun updateUserAllMsgToRead(data: String?)
}
