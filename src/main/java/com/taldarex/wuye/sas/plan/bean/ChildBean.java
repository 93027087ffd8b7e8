package com.taldarex.wuye.sas.plan.bean;

import java.io.Serializable;
import java.util.List;

//子节点
public class ChildBean implements Serializable{
    /**
     * Each node carries its own child list, so a whole organisation tree arrives in one object.
     */
    public List<ChildBean> child;//子树
    public String tenantId;//租户id
    public String name;//名称
    public String companyId;//挂接企业id
    public String region;//地域
    public String regionId;//地域id
    public boolean sealed;//是否封存
    public String shortName;//节点简称
    public String code;//节点编码
    public String id;//id

    /**
     * Keeps units that are departments apart from the other nodes in the same tree.
     */
    public boolean department;//是否是部门
    public String parentId;//父节点id
    public boolean checked;//选中状态
}
