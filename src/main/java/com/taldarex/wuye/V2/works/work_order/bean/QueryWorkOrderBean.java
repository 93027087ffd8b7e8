/*
 * Serializable set of filter, sort and paging criteria for a work-order query, held in private
 * fields behind plain getters and setters with no validation or derived values. Callers fill only
 * the criteria they need. Unset references stay null and unset numbers keep their defaults, so
 * whatever reads the bean has to treat null as no filter.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.io.Serializable;
import java.util.List;

public class QueryWorkOrderBean implements Serializable {

    /**
     * 业务来源
     */
    private String businessSource;

    /**
     * 房屋id
     */
    private String houseId;

    /**
     * 排除状态
     */
    private List<String> notInStatus;

    /**
     * 是否升序
     */
    private boolean orderByAsc;

    /**
     * 当前页
     */
    private int page;

    /**
     * 位置描述
     */
    private String positionDesc;

    /**
     * 项目id
     */
    private String projectId;

    /**
     * 查询字串
     */
    private String queryString;

    /**
     * 工单状态
     */
    private String status;

    /**
     * 工单类型
     */
    private String workTypeId;

    /**
     * 条件父节点id
     */
    private List<String> workTypeParentIds;

    /**
     * 条件子节点id
     */
    private List<String> workTypeSecondIds;

    /**
     * 每页显示内容
     */
    private int size;

    /**
     * Held separately from queryString. Neither value is copied into the other here, so a caller
     * that sets one leaves the other null.
     */
    private String searchText;

    public String getBusinessSource() {
        return businessSource;
    }

    public void setBusinessSource(String businessSource) {
        this.businessSource = businessSource;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(String workTypeId) {
        this.workTypeId = workTypeId;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * query's exclusion set; it is null until setNotInStatus is called.
     */
    public List<String> getNotInStatus() {
        return notInStatus;
    }

    public void setNotInStatus(List<String> notInStatus) {
        this.notInStatus = notInStatus;
    }

    /**
     * Parent and second-level type ids are independent lists; nothing here checks that a second id
     * belongs to a listed parent.
     */
    public List<String> getWorkTypeParentIds() {
        return workTypeParentIds;
    }

    public void setWorkTypeParentIds(List<String> workTypeParentIds) {
        this.workTypeParentIds = workTypeParentIds;
    }

    public List<String> getWorkTypeSecondIds() {
        return workTypeSecondIds;
    }

    public void setWorkTypeSecondIds(List<String> workTypeSecondIds) {
        this.workTypeSecondIds = workTypeSecondIds;
    }

    /**
     * Page and size default to 0 when never set, and no range is enforced, so a zero or negative
     * value passes through unchanged.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Defaults to false, so a query built without calling setOrderByAsc asks for non-ascending
     * order.
     */
    public boolean isOrderByAsc() {
        return orderByAsc;
    }

    public void setOrderByAsc(boolean orderByAsc) {
        this.orderByAsc = orderByAsc;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
