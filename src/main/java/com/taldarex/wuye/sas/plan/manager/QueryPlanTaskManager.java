/*
 * Sends three plan-related POST requests to the staff-management service and publishes each result
 * to the observers of one shared singleton: a page of tasks for a plan, the detail of a single
 * plan, and a plan deletion. Each method builds URL-encoded form pairs and passes them, with the
 * shared header map, to NetWorkCommand.request. It handles the reply in an anonymous HttpCallBack.
 * All three methods notify the same Observable, so every observer sees every result and must tell
 * them apart by payload type: TaskBean, PlanListInfo or Boolean. Anything passed to
 * onNotifyObservers is shown as a toast when non-null and never reaches observers.
 */
package com.taldarex.wuye.sas.plan.manager;

import android.text.TextUtils;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.task.bean.TaskBean;
import com.taldarex.wuye.widget.CommonToast;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class QueryPlanTaskManager extends Observable{
    /**
     * Returns the single instance held by QueryPlanTaskHolder, which the JVM creates once, the
     * first time the holder class is accessed.
     */
    public static QueryPlanTaskManager getInstance(){
        return QueryPlanTaskManager.QueryPlanTaskHolder.mInstance;
    }

    /**
     * state and deptId are optional filters, because TextUtils.isEmpty is true for both null and
     * "". For example, state "" with deptId null sends only projectPlanId, page and size.
     */
    public void requestProjectTaskList(int page,int size,String projectPlanId,String state,String deptId){
        String url = ApiContant.getStaffmngAddress() + "project-plantask/list";
        List<NameValuePair> list = new LinkedList<>();
        list.add(new NameValuePair("projectPlanId", projectPlanId));
        list.add(new NameValuePair("page", page + ""));
        list.add(new NameValuePair("size", size + ""));
        if(!TextUtils.isEmpty(state)){
            list.add(new NameValuePair("state", state));
        }
        if(!TextUtils.isEmpty(deptId)){
            list.add(new NameValuePair("deptId", deptId));
        }
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(list), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        TaskBean taskBean = GsonUtils.getGsson().fromJson(data, TaskBean.class);
                        // Observable.notifyObservers does nothing unless setChanged was called
                        // first, so this pair must stay in this order.
                        setChanged();
                        notifyObservers(taskBean);
                    }

                    @Override
                    public void onNotifyObservers(Object data) {
                        if(data != null){
                            android.widget.Toast commonToast =CommonToast.getInstance(data.toString());
                            commonToast.show();
                        }
                    }
                }, 1);
    }

    private static class QueryPlanTaskHolder {
        static final QueryPlanTaskManager mInstance = new QueryPlanTaskManager();
    }

    public void requestPlantDetail(String id){
        String url = ApiContant.getStaffmngAddress() + "project-planproject/plan/detail";
        List<NameValuePair> list = new LinkedList<>();
        list.add(new NameValuePair("id", id));
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(list), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        PlanListInfo prize = GsonUtils.getGsson().fromJson(data, PlanListInfo.class);
                        setChanged();
                        notifyObservers(prize);
                    }

                    @Override
                    public void onNotifyObservers(Object data) {
                        if(data != null){
                            android.widget.Toast commonToast =CommonToast.getInstance(data.toString());
                            commonToast.show();
                        }
                    }
                }, 1);
    }

    public void requestDeletePlan(String projectPlanId){
        String url = ApiContant.getStaffmngAddress() + "project-planproject/plan/delete";
        List<NameValuePair> list = new LinkedList<>();
        // The key is projectPlan_id here but projectPlanId in requestProjectTaskList, so the two
        // are not interchangeable when editing either request.
        list.add(new NameValuePair("projectPlan_id", projectPlanId));
        NetWorkCommand.request(url, new UrlEncodedFormBody(list), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // The reply body is ignored, and observers only ever receive Boolean.TRUE,
                // autoboxed from true.
                setChanged();
                notifyObservers(true);
            }

            @Override
            public void onNotifyObservers(Object data) {
                if(data != null){
                    android.widget.Toast commonToast =CommonToast.getInstance(data.toString());
                    commonToast.show();
                }
            }
        }, 1);
    }
}
