/*
 * Supports changing a user's phone number on the staff-management service: checking whether a
 * number is registered, requesting a verification code, and binding a number with a code. Each
 * method posts a form-encoded body with headers from LearnHeaderMapUtil through NetWorkCommand and
 * notifies observers from the callback. The class keeps no state between calls, so nothing here
 * ties the code passed to bindPhone to an earlier getVerificationCode call. Observers get the raw
 * response string from phoneRegisted, a localized message from the other two methods, or the
 * object handed to onNotifyObservers.
 */
package com.taldarex.wuye.Activity.Work.manager;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;

public class UpdatePhoneManager extends Observable {

    public void phoneRegisted(String phone){
        final String url = ApiContant.getStaffmngAddress() + ApiContant.IS_PHONE_REGISTERED;
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("phone", phone));
        UrlEncodedFormBody body = new UrlEncodedFormBody(params);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, body, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // setChanged must come first, or Observable skips the notification.
                setChanged();
                // Unlike the other two methods, this passes the JSON through unparsed, so
                // observers read the registration result from it themselves.
                notifyObservers(jsonStr);
            }
            @Override
            public void onNotifyObservers(Object o) {
                // Objects that NetWorkCommand passes here are forwarded unchanged, so observers
                // may receive any type.
                setChanged();
                notifyObservers(o);
            }
        });
    }

    public void bindPhone(String code,String phone){
        final String url = ApiContant.getStaffmngAddress() + ApiContant.BIND_PHONE;
        LinkedList<NameValuePair> params = new LinkedList<>();
        // Both values are sent exactly as given; null or empty input is not checked here.
        params.add(new NameValuePair("code", code));
        params.add(new NameValuePair("phone", phone));
        UrlEncodedFormBody body = new UrlEncodedFormBody(params);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, body, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                setChanged();
                // On success the response body is discarded and observers receive a fixed
                // localized message.
                notifyObservers(I18Utils.INSTANCE.getString(null, R.string.app_acfm));
            }
            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }

    public void getVerificationCode(String phone){
        final String url = ApiContant.getStaffmngAddress() + ApiContant.REGISTER_CODE;
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("phone", phone));
        UrlEncodedFormBody body = new UrlEncodedFormBody(params);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, body, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                setChanged();
                // Observers get only a fixed localized message, not response data, so they cannot
                // see any details the server returns.
                notifyObservers(I18Utils.INSTANCE.getString(null, R.string.app_acfk));
            }
            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }
}
