/*
 * Wrapper that requestPlanList parses the whole response body into.
 */
package com.taldarex.wuye.sas.plan.bean;

import java.io.Serializable;
import java.util.List;

public class PlanListOutInfo implements Serializable{
    public List<PlanListInfo> datas;
}
