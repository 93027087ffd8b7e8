/*
 * Pairs a project id with its list of first-level work-type entries. As the sample shows, the list
 * may arrive empty, and it is null before it is set, so callers should handle both cases.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.util.List;

public class WorkTypeParentBean {


    /**
     * projectId : 5a9787ff151dce1b3b6b31a9
     * optionalTypeParentSet : []
     */

    private String projectId;
    private List<WorkTypeParentSetBean> optionalTypeParentSet;

    public List<WorkTypeParentSetBean> getOptionalTypeParentSet() {
        return optionalTypeParentSet;
    }

    public void setOptionalTypeParentSet(List<WorkTypeParentSetBean> optionalTypeParentSet) {
        this.optionalTypeParentSet = optionalTypeParentSet;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

}
