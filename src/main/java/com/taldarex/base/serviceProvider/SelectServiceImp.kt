/*
 * Fallback selection service: both methods emit a single empty mutable map or list and then
 * complete, so subscribers see no organisations, storehouses or projects.
 */
package com.taldarex.base.serviceProvider

import com.taldarex.base.bean.ICheckedItem
import io.reactivex.Observable

/**
 * 默认实现
 */
class SelectServiceImp : ISelectService {

    /**
     * 选择组织(公司)、库房
     */
    override fun getOrgAndStoreHouse(): Observable<Map<String, ICheckedItem>> {
        return Observable.just(mutableMapOf())
    }

    /**
     * 项目列表
     */
    override fun getProjectList(): Observable<MutableList<ICheckedItem>> {
        return Observable.just(mutableListOf())
    }

}
