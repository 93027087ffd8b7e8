/*
 * Looks up owner data: the owners of a house, the principal owner for an id, and a customer list
 * queried without a project. All three go through ObservableUtil.ui and keep the HttpResult, so
 * the caller checks the result status.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean;
import com.taldarex.wuye.V2.works.work_order.bean.PrincipalOwnerBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HouseOwnerModel extends IBaseModel{
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);


    /**
     * 查询房屋业主信息
     * @param houseId
     * @return
     */
    public Observable<HttpResult<List<HouseOwnerBean>>> queryHouseOwner(String houseId){
        return ObservableUtil.ui(saasService.queryHouseOwner(houseId));
    }

    /**
     * 查询客户的主负责人问题
     * @param id
     * @return
     */
    public Observable<HttpResult<PrincipalOwnerBean>> queryPrincipalOwner(String id){
        // The id is passed straight to the service; there is no empty check here.
        return ObservableUtil.ui(saasService.queryPrincipalOwner(id));
    }

    /**
     * 查询房屋业主信息
     *
     * @param params
     * @return
     */
    public Observable<HttpResult<List<HouseOwnerBean>>> customerListNoProject(Map<String, String> params) {
        // The params map is forwarded untouched, so the caller chooses the keys and filters.
        return ObservableUtil.ui(saasService.customerListNoProject(params));
    }
}
