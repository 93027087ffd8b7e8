/*
 * Builds query maps for project and house tree lookups and for a house search, then calls the
 * matching SaasService endpoint. Each builder adds a key only when its argument is non-empty, so
 * null or "" arguments are left out of the request. houseTree, multipleHouseTree and userPro wrap
 * the call with ObservableUtil.ui; userProject and searchHouse return the service observable as it
 * is.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import android.text.TextUtils;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseTreeModel extends IBaseModel{
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);



    /**
     * 项目树形结构
     * @return
     */
    public Observable<HttpResult<List<HouseTreeBean>>> houseTree(String id, String resourcesType){
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "". So houseTree(null, "2") sends only
        // type=2, and houseTree("", "") sends an empty map.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }

        if (!TextUtils.isEmpty(resourcesType)) {
            params.put("type", resourcesType);
        }

        return ObservableUtil.ui(saasService.houseTree(params));
    }

    /**
     * 项目树形结构(增加公共区域)
     * @return
     */
    public Observable<HttpResult<List<HouseTreeBean>>> multipleHouseTree(String id, String resourcesType,String publicArea){
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }

        if (!TextUtils.isEmpty(resourcesType)) {
            params.put("type", resourcesType);
        }

        // publicArea is sent under the key resourceType, beside type, which comes from
        // resourcesType; keep the two keys apart when editing.
        if (!TextUtils.isEmpty(publicArea)) {
            params.put("resourceType", publicArea);
        }

        return ObservableUtil.ui(saasService.multipleHouseTree(params));
    }

    /**
     * 项目树形结构
     * @return
     */
    public Observable<HttpResult<List<HouseTreeBean>>> userPro(String currentProjectId, String isAllOrg){
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(currentProjectId)) {
            // The keys here are x and y: currentProjectId goes to x and isAllOrg goes to y.
            params.put("x", currentProjectId);
        }
        if (!TextUtils.isEmpty(isAllOrg)) {
            params.put("y", isAllOrg);
        }
        return ObservableUtil.ui(saasService.userPro(params));
    }
    /**
     * 项目树形结构
     * @return
     */
    public Observable<HttpResult<List<HouseTreeBean>>> userProject(String currentProjectId, String isAllOrg){
        // Builds the same map as userPro and calls the same userPro endpoint, but skips
        // ObservableUtil.ui and returns the raw service observable.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(currentProjectId)) {
            params.put("x", currentProjectId);
        }
        if (!TextUtils.isEmpty(isAllOrg)) {
            params.put("y", isAllOrg);
        }
        return saasService.userPro(params);
    }

    /**
     * 搜索房屋信息
     * @param projectId
     * @return
     */
    public Observable<HttpResult<List<HouseTreeBean>>> searchHouse(String projectId, String houseName, String houseCode){
        Map<String,String> params = new HashMap<>();
        if (!TextUtils.isEmpty(projectId)) {
            params.put("projectId", projectId);
        }
        if (!TextUtils.isEmpty(houseName)) {
            // houseName is sent under resourceType and houseCode under searchText, while projectId
            // keeps its own name.
            params.put("resourceType", houseName);
        }
        if (!TextUtils.isEmpty(houseCode)) {
            params.put("searchText", houseCode);
        }

        return saasService.searchHouse(params);
    }


}
