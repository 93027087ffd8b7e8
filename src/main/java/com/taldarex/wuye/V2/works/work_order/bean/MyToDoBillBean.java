/*
 * Carries one page of work-order pool items, together with a count for each to-do status, as a
 * serializable data object. Each field has a plain getter and setter. Nothing here computes or
 * checks the counts, so all_count is stored as given and is not derived from the per-status
 * values.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import com.taldarex.wuye.V2.learn.bean.PagingBean;

import java.io.Serializable;

public class MyToDoBillBean implements Serializable {

    /**
     * The current page of WorkOrderPoolBean entries, held in PagingBean; null until set.
     */
    private PagingBean<WorkOrderPoolBean> pageResultData;
    /**
     * Counts are int fields, so a count that is never assigned reads 0, the same as a real zero.
     */
    private int all_count; //全部
    private int prepare_dispatch_count; //待派单
    private int prepare_receive_count; //待接单
    private int prepare_begin_count; //待开工
    private int processing_count; //处理中
    private int prepare_audit_count; //待审核
    private int prepare_evaluate_count; //待评价
    private int prepare_visit_count; //待回访
    private int prepare_supervise_count; //已督办
    private int suspend_count; //挂起
    private int transferOrReinforce_count; //转岗/补单
    private int prepare_confirm_count;//待确认
    private int prepare_close_count;//待关闭

    public int getAll_count() {
        return all_count;
    }

    public void setAll_count(int all_count) {
        this.all_count = all_count;
    }

    public int getPrepare_dispatch_count() {
        return prepare_dispatch_count;
    }

    public void setPrepare_dispatch_count(int prepare_dispatch_count) {
        this.prepare_dispatch_count = prepare_dispatch_count;
    }

    public int getPrepare_receive_count() {
        return prepare_receive_count;
    }

    public void setPrepare_receive_count(int prepare_receive_count) {
        this.prepare_receive_count = prepare_receive_count;
    }

    public int getPrepare_begin_count() {
        return prepare_begin_count;
    }

    public void setPrepare_begin_count(int prepare_begin_count) {
        this.prepare_begin_count = prepare_begin_count;
    }

    public int getProcessing_count() {
        return processing_count;
    }

    public void setProcessing_count(int processing_count) {
        this.processing_count = processing_count;
    }

    public int getPrepare_audit_count() {
        return prepare_audit_count;
    }

    public void setPrepare_audit_count(int prepare_audit_count) {
        this.prepare_audit_count = prepare_audit_count;
    }

    public int getPrepare_evaluate_count() {
        return prepare_evaluate_count;
    }

    public void setPrepare_evaluate_count(int prepare_evaluate_count) {
        this.prepare_evaluate_count = prepare_evaluate_count;
    }

    public int getPrepare_visit_count() {
        return prepare_visit_count;
    }

    public void setPrepare_visit_count(int prepare_visit_count) {
        this.prepare_visit_count = prepare_visit_count;
    }

    public int getPrepare_supervise_count() {
        return prepare_supervise_count;
    }

    public void setPrepare_supervise_count(int prepare_supervise_count) {
        this.prepare_supervise_count = prepare_supervise_count;
    }

    public int getSuspend_count() {
        return suspend_count;
    }

    public void setSuspend_count(int suspend_count) {
        this.suspend_count = suspend_count;
    }

    public int getTransferOrReinforce_count() {
        return transferOrReinforce_count;
    }

    public void setTransferOrReinforce_count(int transferOrReinforce_count) {
        this.transferOrReinforce_count = transferOrReinforce_count;
    }

    /**
     * Returns the stored page object itself, so changes made through it are seen by this bean.
     */
    public PagingBean<WorkOrderPoolBean> getPageResultData() {
        return pageResultData;
    }

    /**
     * Stores the given reference with no copy and no null check.
     */
    public void setPageResultData(PagingBean<WorkOrderPoolBean> pageResultData) {
        this.pageResultData = pageResultData;
    }

    public int getPrepare_close_count() {
        return prepare_close_count;
    }

    public void setPrepare_close_count(int prepare_close_count) {
        this.prepare_close_count = prepare_close_count;
    }

    public int getPrepare_confirm_count() {
        return prepare_confirm_count;
    }

    public void setPrepare_confirm_count(int prepare_confirm_count) {
        this.prepare_confirm_count = prepare_confirm_count;
    }
}
