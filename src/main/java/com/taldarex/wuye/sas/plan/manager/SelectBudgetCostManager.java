/*
 * Posts a budget query for one project, subject code, managing organization and period to the
 * staff-management service. It hands the raw reply string to the observers of a singleton
 * Observable without parsing it. When NetWorkCommand calls onNotifyObservers, its text is shown as
 * a toast and observers are then notified with a null argument. Observers therefore get a String
 * from onSuccess and null after the toast.
 */
package com.taldarex.wuye.sas.plan.manager;

import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.widget.CommonToast;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class SelectBudgetCostManager extends Observable{
    /**
     * Uses the holder idiom, so the instance is made once, when SelectBudgetCostHolder is first
     * loaded.
     */
    public static SelectBudgetCostManager getInstance(){
        return SelectBudgetCostHolder.mInstance;
    }

    private static class SelectBudgetCostHolder {
        static final SelectBudgetCostManager mInstance = new SelectBudgetCostManager();
    }
    /**
     * isYearReport drops the month pair. True sends four pairs (projectId, code, commercial,
     * year), and false sends five, with month last.
     */
    public void requestBudgetCost(String projectId, String code, String commercial,
                                               String year, String month, boolean isYearReport){
        String url = ApiContant.getStaffmngAddress() + "project-plansubject/budget/querymoney";
        List<NameValuePair> list = new LinkedList<>();
        list.add(new NameValuePair("projectId", projectId));//所属项目id
        list.add(new NameValuePair("code", code));//科目代码
        list.add(new NameValuePair("commercial", commercial));//兼管机构
        list.add(new NameValuePair("year", year));//年度
        if(!isYearReport){
            list.add(new NameValuePair("month", month));//月度
        }
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(list), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        // setChanged must come before notifyObservers, or Observable skips every
                        // observer.
                        setChanged();
                        notifyObservers(data);
                    }

                    @Override
                    public void onNotifyObservers(Object data) {
                        android.widget.Toast commonToast =CommonToast.getInstance((String)data);
                        commonToast.show();
                        setChanged();
                        notifyObservers();
                    }
                }, 1);
    }
}
