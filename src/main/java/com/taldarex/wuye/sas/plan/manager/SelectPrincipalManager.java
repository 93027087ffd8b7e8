/*
 * Requests the users of the organization given by orgId from the staff-management service and
 * publishes them as a list of UserInfoBean to the observers of a singleton Observable. Objects
 * handed to onNotifyObservers are forwarded unchanged, so an observer should check the argument's
 * type before treating it as the user list.
 */
package com.taldarex.wuye.sas.plan.manager;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.plan.bean.UserInfoBean;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class SelectPrincipalManager extends Observable{
    public static SelectPrincipalManager getInstance(){
        return SelectPrincipalHolder.mInstance;
    }

    private static class SelectPrincipalHolder {
        static final SelectPrincipalManager mInstance = new SelectPrincipalManager();
    }
    /**
     * The instance is shared, so one call notifies every registered observer, not only the caller
     * that made it.
     */
    public void requestPrincipalList(String orgId){
        String url = ApiContant.getStaffmngAddress() + "userauthuser/info/orgUsers";
        List<NameValuePair> list = new LinkedList<>();
        list.add(new NameValuePair("orgId", orgId));
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(list), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        // The anonymous TypeToken subclass keeps List<UserInfoBean> at runtime, so
                        // Gson creates UserInfoBean elements.
                        Type type = new TypeToken<List<UserInfoBean>>(){}.getType();
                        List<UserInfoBean> list = GsonUtils.getGsson().fromJson(data, type);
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
