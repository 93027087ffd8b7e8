/*
 * Declares Retrofit endpoints for scan lookups. Each posts a form-encoded map of string fields and
 * returns an RxJava Observable of HttpResult wrapping a list of equipment, fixed-asset or house
 * records.
 */
package com.taldarex.wuye.V3.scan.service

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.scan.bean.ScanEquiList
import com.taldarex.wuye.V3.scan.bean.ScanHouseList
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HomeScanService {
    @FormUrlEncoded
    @POST("inspection/equi/scan/equiVoList ")
    fun equiVoList(@FieldMap map: Map<String, String>): Observable<HttpResult<List<ScanEquiList>>>

    @FormUrlEncoded
    @POST("inventory/fixed/asset/scan/fixedAssetVoList")
    fun fixedAssetVoList(@FieldMap map: Map<String, String>): Observable<HttpResult<List<FixedAssetsLedger>>>

    @FormUrlEncoded
    @POST("basicdata/house/scan/houseListVoList")
    fun houseListVoList(@FieldMap map: Map<String, String>): Observable<HttpResult<List<ScanHouseList>>>
}
