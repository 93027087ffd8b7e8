/*
 * Declares two form-encoded POST endpoints for quality statistics, one grouped by organisation and
 * one by subject, both parsed into an HttpResult list of QualityStatisticsBean.
 */
package com.taldarex.wuye.hswg.order_statistics.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V3.qualitystatistics.bean.QualityStatisticsBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface QualityStatisticsService {
    @POST("quality/quality/report/homeStatistics/byOrg")
    @FormUrlEncoded
    fun getStatisticsData(@FieldMap mutableMap:  Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<List<QualityStatisticsBean>>>
    @POST("quality/quality/report/homeStatistics/bySubject")
    @FormUrlEncoded
    fun getStatisticsDataBySubject(@FieldMap mutableMap: Map<String, @JvmSuppressWildcards Any>): Observable<HttpResult<List<QualityStatisticsBean>>>

}
