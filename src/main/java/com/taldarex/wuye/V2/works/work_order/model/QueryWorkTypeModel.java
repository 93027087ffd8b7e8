/*
 * Queries work types for a project: the types used when opening a bill, a work-type tree, a
 * project work-type tree, and a search driven by a map the caller builds. The first two go through
 * dataOrErrorOnUi and are typed as their payload. The last two return the HttpResult observable
 * straight from the service.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeSearchBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryWorkTypeModel extends IBaseModel{

    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);

    /**
     * 新开工单查询所有工单类型
     * @param projectId
     * @return
     */
    public Observable<WorkTypeBean> queryWorkTypeParentForWork(String projectId, String isPublicArea){
        Map<String,String> params = new HashMap<>();
        // Both keys are put unconditionally, so a null projectId or isPublicArea becomes a null
        // map value instead of being left out. isPublicArea travels under the key source.
        params.put("projectId",projectId);
        params.put("source",isPublicArea);
        return ObservableUtil.dataOrErrorOnUi(saasService.queryWorkTypeParentForWork(params));
    }

    /**
     * 查询工种树形
     * @param projectId
     * @return
     */
    public Observable<List<WorkTypeTreeBean>> queryWorkTypeTree(String projectId){
        return ObservableUtil.dataOrErrorOnUi(saasService.queryWorkTypeTree(projectId));
    }

    /**
     * 工单查询工种树形
     * @param projectId
     * @return
     */
    public Observable<HttpResult<List<WorkTypeTreeBean>>> queryProjectWorkTypeTree(String projectId, String isPublicArea){
        // Passes both arguments through by position, with no map and no empty check.
        return saasService.queryProjectWorkTypeTree(projectId, isPublicArea);
    }



    /**
     * 搜索工单类型
     * @param params
     * @return
     */
    public Observable<HttpResult<List<WorkTypeSearchBean>>> workTypeSearch(Map<String, String> params){
        return saasService.workTypeSearch(params);
    }

}
