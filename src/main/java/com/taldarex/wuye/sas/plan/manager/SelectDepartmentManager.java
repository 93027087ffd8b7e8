/*
 * Loads the organization tree with departments included from the staff-management service and
 * parses it into a list of ChildBean. It passes that list to the observers of a singleton
 * Observable. Whatever NetWorkCommand passes to onNotifyObservers is forwarded unchanged, so
 * observers receive either the parsed list or that raw object.
 */
package com.taldarex.wuye.sas.plan.manager;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.plan.bean.ChildBean;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class SelectDepartmentManager extends Observable{
    public static SelectDepartmentManager getInstance(){
        return SelectDepartmentHolder.mInstance;
    }

    private static class SelectDepartmentHolder {
        static final SelectDepartmentManager mInstance = new SelectDepartmentManager();
    }
    public void requestDepartmentList(){
        String url = ApiContant.getStaffmngAddress() + "userauthorganization/tree";
        List<NameValuePair> list = new LinkedList<>();
        // The flag is sent as the string "true", because the form body carries only text values.
        list.add(new NameValuePair("withDepartment", "true"));
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(list), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        // The TypeToken subclass carries List<ChildBean> into Gson, which could
                        // not otherwise see the element type after erasure.
                        Type type = new TypeToken<List<ChildBean>>(){}.getType();
                        List<ChildBean> list = GsonUtils.getGsson().fromJson(data, type);
                        // Without setChanged, Observable.notifyObservers returns without calling
                        // any observer.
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
