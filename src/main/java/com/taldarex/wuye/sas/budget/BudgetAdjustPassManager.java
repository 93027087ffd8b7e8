/*
 * Singleton that submits an audit decision for a budget adjustment. The form body carries id,
 * result and memo. On success the response JSON is parsed into an AdjustmentOutBean and passed to
 * notifyObservers after setChanged. This is a separate Observable from BudgetAdjustManager, so
 * observers must register here to get audit results.
 */
package com.taldarex.wuye.sas.budget;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.budget.bean.AdjustmentOutBean;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.Observable;

public class BudgetAdjustPassManager  extends Observable {
   //静态内部类，实现延迟加载。第一次调用getInstance()时才会实例化
    private static class PlanTaskHolder{
        /**
         * JVM class initialization creates this instance once, on the first call to getInstance.
         */
        static final BudgetAdjustPassManager mInstance=new BudgetAdjustPassManager();
    }

    public static BudgetAdjustPassManager getInstance(){
        return PlanTaskHolder.mInstance;
    }


    /**
     * 请求审核
     * @param id 预算的id
     * @param result 审核结果
     * @param memo  批注
     */
    public void requestAudit(String id,String result,String memo) {
        String url = ApiContant.getStaffmngAddress() + "project-planbudget/adjust/audit";
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("id",id));
        params.add(new NameValuePair("result",result));
        params.add(new NameValuePair("memo",memo));
        NetWorkCommand.request(url, new UrlEncodedFormBody(params), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // bean is null when Gson is given empty input, and observers are still notified
                // with it.
                AdjustmentOutBean bean = GsonUtils.getGsson().fromJson(data, AdjustmentOutBean.class);
                setChanged();
                notifyObservers(bean);
            }

            // Unlike BudgetAdjustManager, this callback discards the object it receives, so
            // observers are not notified in that case.
            @Override
            public void onNotifyObservers(Object obj) {

            }
        },1);

    }
}
