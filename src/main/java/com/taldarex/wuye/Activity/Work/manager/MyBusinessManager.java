/*
 * Fetches and deletes tenant-user records on the staff-management service and reports each outcome
 * to registered observers. Both requests are form-encoded POSTs to the ApiContant staff address
 * plus an endpoint path, sent with headers from LearnHeaderMapUtil through NetWorkCommand, whose
 * callback triggers the notification. Observers receive a parsed list after a fetch, a localized
 * string after a delete, or whatever object NetWorkCommand passes to onNotifyObservers, so they
 * must check the argument's type.
 */
package com.taldarex.wuye.Activity.Work.manager;

import com.google.gson.reflect.TypeToken;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Activity.bean.MyBusinessBean;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class MyBusinessManager extends Observable {

    public void myTenantUser() {
        final String url = ApiContant.getStaffmngAddress() + ApiContant.MY_TENANT_USER;
        LinkedList<NameValuePair> params = new LinkedList<>();
        // The parameter list is empty, so this POST sends no form fields and depends only on the
        // URL and headers.
        UrlEncodedFormBody body = new UrlEncodedFormBody(params);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, body, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // An anonymous TypeToken subclass keeps the List<MyBusinessBean> element type that
                // erasure would drop, so Gson builds beans rather than generic maps.
                Type listType = new TypeToken<List<MyBusinessBean>>(){}.getType();
                List<MyBusinessBean> myBusinessBeanList = GsonUtils.getGsson().fromJson(jsonStr, listType);
                // Observable ignores notifyObservers unless setChanged was called first.
                setChanged();
                notifyObservers(myBusinessBeanList);
            }
            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }

    public void delTenantUser(String id){
        final String url = ApiContant.getStaffmngAddress() + ApiContant.DEL_TENANT_USER;
        LinkedList<NameValuePair> params = new LinkedList<>();
        // The caller's id is sent under the form key tenantId.
        params.add(new NameValuePair("tenantId", id));
        UrlEncodedFormBody body = new UrlEncodedFormBody(params);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, body, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                setChanged();
                // The response body is ignored on success; observers get a fixed localized message
                // instead.
                notifyObservers(I18Utils.INSTANCE.getString(null, R.string.app_acfa));
            }
            @Override
            public void onNotifyObservers(Object o) {
                // Objects that NetWorkCommand passes here are forwarded unchanged.
                setChanged();
                notifyObservers(o);
            }
        });
    }
}
