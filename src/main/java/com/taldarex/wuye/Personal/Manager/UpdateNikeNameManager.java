/*
 * Submits a new nickname as a url-encoded form POST through NetWorkCommand and reports to
 * observers of the shared instance. They get a localized confirmation string on success, or
 * whatever object NetWorkCommand hands to onNotifyObservers.
 */
package com.taldarex.wuye.Personal.Manager;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.Observable;

public class UpdateNikeNameManager extends Observable{

    private  static final  String TAG = "UpdateNikeNameManager";

    private  static UpdateNikeNameManager manager;
    public static UpdateNikeNameManager getInstance(){
        if(manager == null){
            manager = new UpdateNikeNameManager();
        }
        return manager;
    }

    public void request(String nickName){
        String url = ApiContant.getStaffmngAddress()+"userauth/user/info/update/nick-name";
        LinkedList<NameValuePair> params = new LinkedList<>();
        params.add(new NameValuePair("nickName",nickName));
        NetWorkCommand.request(url, new UrlEncodedFormBody(params), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                setChanged();
                // Passes a null context to I18Utils and sends the app_ackh resource text, so
                // observers get a display string, not the server response.
                notifyObservers(I18Utils.INSTANCE.getString(null, R.string.app_ackh));
            }

            @Override
            public void onNotifyObservers(Object o) {
                // setChanged must come first, because Observable drops notifyObservers calls made
                // while unchanged.
                setChanged();
                notifyObservers(o);
            }
        });
    }
}
