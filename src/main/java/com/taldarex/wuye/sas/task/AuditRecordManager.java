/*
 * Sends form-encoded POST requests about monthly plan records and passes each outcome to
 * registered observers. Each method builds its URL from the staff-management base address, adds
 * form fields and hands a callback to NetWorkCommand.request. On success, the two list requests
 * parse the body into an AuditRecordOutBean and notify observers with it. The repeal/delete
 * request instead notifies with a localized success hint and ignores the body. Whatever
 * NetWorkCommand passes to onNotifyObservers is forwarded unchanged, so observers receive
 * different object types and must tell them apart by type.
 */
package com.taldarex.wuye.sas.task;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.task.bean.AuditRecordOutBean;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.Observable;

public class AuditRecordManager extends Observable {


    /**
     * Fetches one page of the current user's monthly plans, filtered by auditor_type; page and
     * size are sent as given, with no checks.
     */
    public void requestMonthPlanList(String page, String size, String auditor_type) {
        String URL = ApiContant.getStaffmngAddress() + "project-planmonth/plan/list";
        LinkedList<NameValuePair> linkedList = new LinkedList<>();
        linkedList.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        linkedList.add(new NameValuePair("size", size));
        linkedList.add(new NameValuePair("page", page));
        // The draft flag is always sent as "0".
        linkedList.add(new NameValuePair("draft", "0"));
        linkedList.add(new NameValuePair("auditor_type", auditor_type));
        NetWorkCommand.request(URL, new UrlEncodedFormBody(linkedList),
                LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // Gson maps the JSON body onto AuditRecordOutBean; observers receive that
                        // object, not the raw string.
                        AuditRecordOutBean outBean = GsonUtils.getGsson().fromJson(response, AuditRecordOutBean.class);
                        // java.util.Observable ignores notifyObservers unless setChanged is called
                        // first, so every notification in this class is preceded by it.
                        setChanged();
                        notifyObservers(outBean);
                    }

                    @Override
                    public void onNotifyObservers(Object response) {
                        // Non-success outcomes arrive here as an arbitrary object and reach
                        // observers untouched.
                        setChanged();
                        notifyObservers(response);
                    }
                }, 1);

    }


    /**
     * Same flow as requestMonthPlanList against the auditList endpoint; it sends type instead of
     * auditor_type and sends no draft flag.
     */
    public void requestMonthPlanAuditList(String page,String size,String type){
        String URL=ApiContant.getStaffmngAddress()+"project-planmonth/plan/auditList";
        LinkedList<NameValuePair> linkedList = new LinkedList<>();
        linkedList.add(new NameValuePair("size", size));
        linkedList.add(new NameValuePair("page", page));
        linkedList.add(new NameValuePair("type", type));
        linkedList.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        NetWorkCommand.request(URL,new UrlEncodedFormBody(linkedList),LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post,new NetWorkCommand.HttpCallBack(){

                    @Override
                    public void onSuccess(String response) {
                        AuditRecordOutBean outBean = GsonUtils.getGsson().fromJson(response, AuditRecordOutBean.class);
                        setChanged();
                        notifyObservers(outBean);
                    }

                    @Override
                    public void onNotifyObservers(Object response) {
                        setChanged();
                        notifyObservers(response);
                    }
                },1);
    }

    /**
     * 撤回或者删除记录
     *
     * @param monthId  记录id
     * @param isRepeal true 撤回，false 删除
     */
    public void requestRepealOrDeleteRecord(String monthId, boolean isRepeal) {
        // The base ends in "project-plan" and each branch appends "month/plan/…", so repealing
        // targets "project-planmonth/plan/withdrawPlan", the same prefix as the list endpoints.
        String URL = ApiContant.getStaffmngAddress() + "project-plan";
        String successHint;
        if (isRepeal) {
            URL += "month/plan/withdrawPlan";
            // The hint is resolved before the request is sent, so observers get text matching the
            // chosen action: cancel success for a repeal, delete success for a delete.
            successHint = StringUtil.getStringId(R.string.cancel_success);
        } else {
            URL += "month/plan/delete";
            successHint = StringUtil.getStringId(R.string.delete_success);
        }
        LinkedList<NameValuePair> linkedList = new LinkedList<>();
        // Only the record id is sent; unlike the list calls, no user id is added.
        linkedList.add(new NameValuePair("monthId", monthId));
        final String finalSuccessHint = successHint;
        NetWorkCommand.request(URL, new UrlEncodedFormBody(linkedList), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // The response body is not read; success is reported only by the hint
                        // string chosen above.
                        setChanged();
                        notifyObservers(finalSuccessHint);
                    }

                    @Override
                    public void onNotifyObservers(Object response) {
                        setChanged();
                        notifyObservers(response);
                    }
                }, 1);
    }
}
