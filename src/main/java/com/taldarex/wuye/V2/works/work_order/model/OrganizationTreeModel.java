/*
 * Loads organisation structure: a multi-level tree, the sub-departments of one department, and a
 * user list for a map the caller builds. Only getOrgDept goes through ObservableUtil.ui; the other
 * two return the service observable directly.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import android.text.TextUtils;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationTreeModel extends IBaseModel{
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);

    /**
     * 获取多级组织树
     * @param includeSealed
     * @param uiNode
     * @return
     */
    public Observable<HttpResult<List<OrganizationTreeBean>>> getOrganizationTree(boolean includeSealed, String uiNode, boolean withDepartment){
        Map<String,String> params = new HashMap<>();
        // Both boolean flags are always sent, as "true" or "false" via String.valueOf. uiNode is
        // added only when it is non-empty.
        params.put("includeSealed",String.valueOf(includeSealed));
        if (!TextUtils.isEmpty(uiNode)){
            params.put("uiNode",uiNode);
        }
        params.put("withDepartment",String.valueOf(withDepartment));
        return saasService.getOrganizationTree(params);
    }

    /**
     * 查询部门下的子部门
     *
     * @param deptId “”根节点部门 ，否则查询子部门
     * @return
     */
    public Observable<HttpResult<List<OrganizationTreeBean>>> getOrgDept(String deptId) {
        return ObservableUtil.ui(saasService.getOrgDept(deptId));
    }
    /**
     * 查询当前用户所在部门或上级部门所有用户
     *
     * @param params
     * @return
     */
    public Observable<HttpResult<List<OrgUserBean>>> getOrgUsers(Map<String, String> params) {
        // The map goes to the service as given, so its keys and values are the caller's choice.
        return saasService.getOrgUsers(params);
    }

}
