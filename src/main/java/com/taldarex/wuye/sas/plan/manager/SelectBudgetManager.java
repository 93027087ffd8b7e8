/*
 * Fetches two budget lookup lists, the subject tree and the project list, using header-only POST
 * requests with a null body. It publishes both through one singleton Observable. Each reply is
 * parsed by Gson into a typed list before notification, while whatever reaches onNotifyObservers
 * is forwarded to observers unchanged. Both methods notify the same observers, and generic types
 * are erased at runtime, so instanceof List cannot tell a subject list from a project list.
 * Telling them apart needs the request order or the element type.
 */
package com.taldarex.wuye.sas.plan.manager;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.plan.bean.BudgetChildBean;
import com.taldarex.wuye.sas.plan.bean.BudgetProjectBean;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Observable;

public class SelectBudgetManager extends Observable{
    public static SelectBudgetManager getInstance(){
        return SelectBudgetHolder.mInstance;
    }

    private static class SelectBudgetHolder {
        static final SelectBudgetManager mInstance = new SelectBudgetManager();
    }
    public void requestBudgetAccountList(){
        String urlSelectAccount = ApiContant.getStaffmngAddress() + "project-plansubject/budget/querySubjectTree";
        NetWorkCommand.request(urlSelectAccount,
                null, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        // The anonymous TypeToken subclass keeps the List<BudgetChildBean>
                        // argument at runtime, so Gson builds BudgetChildBean elements rather than
                        // generic maps.
                        Type type = new TypeToken<List<BudgetChildBean>>(){}.getType();
                        List<BudgetChildBean> list = GsonUtils.getGsson().fromJson(data, type);
                        setChanged();
                        notifyObservers(list);
                    }

                    @Override
                    public void onNotifyObservers(Object data) {
                        // The object is forwarded as is, so observers may receive a non-list
                        // object here and need to check its type before casting to List.
                        setChanged();
                        notifyObservers(data);
                    }
                }, 1);
    }
    public void requestBudgetProjectList(){
        String urlSelectProject = ApiContant.getStaffmngAddress() + "project-plansubject/budget/queryPorject";
        NetWorkCommand.request(urlSelectProject,
                null, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        Type type = new TypeToken<List<BudgetProjectBean>>(){}.getType();
                        List<BudgetProjectBean> list = GsonUtils.getGsson().fromJson(data, type);
                        setChanged();
                        notifyObservers(list);
                    }

                    @Override
                    public void onNotifyObservers(Object data) {
                        setChanged();
                        notifyObservers(data);
                    }
                }, 1);
    }
}
