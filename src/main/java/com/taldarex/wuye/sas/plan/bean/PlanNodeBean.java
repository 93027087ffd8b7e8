/*
 * Response wrapper for requestNodeList: Gson fills the private datas list, which is read back
 * through getDatas.
 */
package com.taldarex.wuye.sas.plan.bean;

import java.io.Serializable;
import java.util.List;

public class PlanNodeBean implements Serializable{
    private List<PlanNode> datas;

    public List<PlanNode> getDatas() {
        return datas;
    }

    public void setDatas(List<PlanNode> datas) {
        this.datas = datas;
    }
}
