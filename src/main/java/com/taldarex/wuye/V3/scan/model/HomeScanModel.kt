/*
 * Passes each query map unchanged to one network service and returns that endpoint's Observable of
 * wrapped house, equipment or fixed asset lists, without mapping or error handling here.
 */
package com.taldarex.wuye.V3.scan.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsLedger
import com.taldarex.wuye.V3.scan.bean.ScanEquiList
import com.taldarex.wuye.V3.scan.bean.ScanHouseList
import com.taldarex.wuye.V3.scan.service.HomeScanService

import io.reactivex.Observable

class HomeScanModel : IBaseModel(){

    /**
     * Created once when the model is constructed and shared by all three query methods.
     */
    private val service = NewNetApi.createService(HomeScanService::class.java, 1)

    fun houseListVoList(map:Map<String,String>):Observable<HttpResult<List<ScanHouseList>>>{
        return service.houseListVoList(map)
    }

    fun equiVoList(map:Map<String,String>):Observable<HttpResult<List<ScanEquiList>>>{
        return service.equiVoList(map)
    }

    fun fixedAssetVoList(map:Map<String,String>):Observable<HttpResult<List<FixedAssetsLedger>>>{
        return service.fixedAssetVoList(map)
    }

}
