/*
 * Singleton that sends budget adjustment requests to the staff management service and reports the
 * outcome to Observers. Each method builds a POST to a path under ApiContant.getStaffmngAddress()
 * and sends it through NetWorkCommand.request with the shared header map. On success it calls
 * setChanged and then notifyObservers, passing either a parsed object or Boolean true. Anything
 * non-null delivered through onNotifyObservers is forwarded as a String. Every method notifies the
 * same observable, so each registered observer sees every method's outcome and has to tell results
 * apart by their type.
 */
package com.taldarex.wuye.sas.budget;

import android.text.TextUtils;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.taldarex.wuye.sas.budget.bean.AdjustmentOutBean;
import com.taldarex.wuye.sas.budget.bean.SubjectAmountBean;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class BudgetAdjustManager extends Observable {
   //静态内部类，实现延迟加载。第一次调用getInstance()时才会实例化
    private static class PlanTaskHolder{
        /**
         * JVM class initialization runs this initializer once, so concurrent first calls still
         * share one instance.
         */
        static final BudgetAdjustManager mInstance=new BudgetAdjustManager();
    }
    public static BudgetAdjustManager getInstance(){
        return PlanTaskHolder.mInstance;
    }


    /**
     * 请求多组织下的费用科目金额
     * @param commercial 商户
     * @param projectId 当前项目
     * @param subjectCode 费用科目
     * @param year 年度
     */
    public void queryMultiSubjectAmount(String commercial, String projectId, String subjectCode, String year) {
        // All four fields are always added, unlike the optional filters in requestAdjustList.
        String url = ApiContant.getStaffmngAddress() + "project-planbudget/adjust/queryMultiSubjectAmount";
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("commercial",commercial));
        params.add(new NameValuePair("projectId",projectId));
        params.add(new NameValuePair("subjectCode",subjectCode));
        params.add(new NameValuePair("year",year));
        NetWorkCommand.request(url, new UrlEncodedFormBody(params), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // The anonymous TypeToken subclass keeps the List element type, which erasure
                // would otherwise drop, so Gson can build SubjectAmountBean elements.
                List<SubjectAmountBean> mBeanList = GsonUtils.getGsson().fromJson(data, new TypeToken< List<SubjectAmountBean>>() {
                }.getType());
                // java.util.Observable skips notifyObservers unless setChanged has been called
                // first, so every notification in this class is preceded by it.
                setChanged();
                notifyObservers(mBeanList);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                // A null object sends no notification at all, so observers waiting on a result get
                // no signal in that case.
                if (obj != null) {
                    setChanged();
                    notifyObservers(obj.toString());
                }
            }
        },1);

    }

    /**
     * 调整列表查询
     * @param page 当前页
     * @param size 当前条数
     * @param state 状态
     * @param subjectCode 科目编号
     * @param time 时间
     * @param type 类型
     */
    public void requestAdjustList(String page,String size,String state,String subjectCode,String time,String type) {
        String url = ApiContant.getStaffmngAddress() + "project-planbudget/adjust/list";
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("page",page));
        params.add(new NameValuePair("size",size));
        // Null or empty filters are left out so the server sees only the ones the caller set. page
        // and size are always sent.
        if (!TextUtils.isEmpty(state)){
            params.add(new NameValuePair("state",state));
        }
        if (!TextUtils.isEmpty(subjectCode)){
            params.add(new NameValuePair("subjectCode",subjectCode));
        }
        if (!TextUtils.isEmpty(time)){
            params.add(new NameValuePair("time",time));
        }
        if (!TextUtils.isEmpty(type)){
            params.add(new NameValuePair("type",type));
        }
        NetWorkCommand.request(url, new UrlEncodedFormBody(params), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                AdjustmentOutBean out = GsonUtils.getGsson().fromJson(data, AdjustmentOutBean. class);
                // Gson returns null for empty input, hence the check. The caller's type is stored
                // on the result so an observer can tell which list query a reply belongs to.
                if (out != null) {
                    out.type = type;
                }
                // Observers are notified even when out is null, so they must handle a null
                // argument.
                setChanged();
                notifyObservers(out);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                if (obj != null) {
                    setChanged();
                    notifyObservers(obj.toString());
                }
            }
        },1);

    }

    /**
     * 请求审批单子 传taskId
     * @param taskId 待办Id
     */
    public void requestApplyList(String taskId) {
        String url = ApiContant.getStaffmngAddress() + "project-planbudget/adjust/queryBudgeAdjuditeByTaskid";
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("taskId",taskId));
        NetWorkCommand.request(url, new UrlEncodedFormBody(params), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // Parsed with a TypeToken so the list elements come back as AdjustmentBean
                // objects.
                List<AdjustmentBean> mBean = GsonUtils.getGsson().fromJson(data, new TypeToken<List<AdjustmentBean>>() {
                }.getType());
                setChanged();
                notifyObservers(mBean);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                if (obj != null) {
                    setChanged();
                    notifyObservers(obj.toString());
                }
            }
        },1);

    }
    /**
     * 请求删除预算 传id
     * @param id 预算id
     */
    public void requestApplyDelete(String id) {
        String url = ApiContant.getStaffmngAddress() + "project-planbudget/adjust/delete";
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("id",id));
        NetWorkCommand.request(url, new UrlEncodedFormBody(params), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // The response body is ignored and observers receive Boolean true. That is the
                // same value update and save send, so the value alone does not show which request
                // succeeded.
                setChanged();
                notifyObservers(true);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                if (obj != null) {
                    setChanged();
                    notifyObservers(obj.toString());
                }
            }
        },1);

    }
    /**
     * 更新调整单
     * @param mBean 修改后的bean
     */
    public void requestAuditUpdate(AdjustmentBean mBean) {
        // The whole bean is serialized as a JSON body, not sent as form fields as the list and
        // delete requests are.
        NetWorkCommand.request(ApiContant.getStaffmngAddress() + "project-planbudget/adjust/update", new JsonBody(mBean), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                setChanged();
                notifyObservers(true);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                if (obj != null) {
                    setChanged();
                    notifyObservers(obj.toString());
                }
            }
        },1);


    }
    /**
     * 请求保存预算
     * @param mold 修改后的对象
     */
    public void requestApplySava(AdjustmentBean mold) {
        // Identical to requestAuditUpdate except for the save path. Both report plain true on
        // success.
        NetWorkCommand.request(ApiContant.getStaffmngAddress() + "project-planbudget/adjust/save", new JsonBody(mold), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                setChanged();
                notifyObservers(true);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                if (obj != null) {
                    setChanged();
                    notifyObservers(obj.toString());
                }
            }
        },1);

    }
}
