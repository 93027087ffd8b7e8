/*
 * Fetches quality statistics lists by passing a request parameter map unchanged to a service
 * created through NewNetApi. Each method returns a cold Observable, so subscribing and threading
 * are left to the caller.
 */
package com.taldarex.wuye.V3.qualitystatistics.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V3.qualitystatistics.bean.QualityStatisticsBean
import com.taldarex.wuye.hswg.order_statistics.net.QualityStatisticsService

import io.reactivex.Observable

class QualityStatisticsModel : IBaseModel() {

    private val service = NewNetApi.createService(QualityStatisticsService::class.java, 1)

    fun getStatisticsData(mutableMap: Map<String, Any>): Observable<HttpResult<List<QualityStatisticsBean>>> {
        return service.getStatisticsData(mutableMap)
    }

    /**
     * Takes the same map and returns the same type, but queries by subject.
     */
    fun getStatisticsDataBySubject(mutableMap: Map<String, Any>): Observable<HttpResult<List<QualityStatisticsBean>>> {
        return service.getStatisticsDataBySubject(mutableMap)
    }
}
