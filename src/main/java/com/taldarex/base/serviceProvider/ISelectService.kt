package com.taldarex.base.serviceProvider

import com.taldarex.base.bean.ICheckedItem
import io.reactivex.Observable

/**
 * 选择相关的接口
 */
interface ISelectService {

    /**
     * 选择组织(公司)、库房
     */
    fun getOrgAndStoreHouse(): Observable<Map<String, ICheckedItem>>


    /**
     * 项目列表
     */
    fun getProjectList(): Observable<MutableList<ICheckedItem>>

}
