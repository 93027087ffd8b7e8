/*
 * Loads dictionary entries for a dictionary type and publishes the parsed List of SalaryTenantBean
 * to the observers of one shared singleton. The request is a URL-encoded POST with the
 * LearnHeaderMapUtil headers and, unlike the other managers, sends no user id. Any object
 * NetWorkCommand passes to onNotifyObservers reaches the same observers, so they must check the
 * argument's type.
 */
package com.taldarex.wuye.sas.mine.manager;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.mine.bean.SalaryTenantBean;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class SalaryTenantManager extends Observable {
    public static SalaryTenantManager getInstance() {
        return SalaryRankingHolder.mInstance;
    }

    private static class SalaryRankingHolder {
        static final SalaryTenantManager mInstance = new SalaryTenantManager();
    }

    /**
     * dictType is the only form field; the endpoint path is appended directly to the
     * staff-management address.
     */
    public void requestLoadByTenant(String dictType) {
        String url = ApiContant.getStaffmngAddress() + "dictionaryloadByTenant";
        LinkedList<NameValuePair> nvp = new LinkedList<>();
        nvp.add(new NameValuePair("dictType", dictType));
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(nvp),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {

                    @Override
                    public void onSuccess(String resultStr) {
                        // A TypeToken subclass keeps the List element type so the JSON array
                        // becomes SalaryTenantBean objects.
                        Type listType = new TypeToken<List<SalaryTenantBean>>() {}.getType();
                        List<SalaryTenantBean> list = GsonUtils.getGsson().fromJson(resultStr, listType);
                        setChanged();
                        notifyObservers(list);
                    }

                    @Override
                    public void onNotifyObservers(Object resultStr) {
                        // The flag is set first because java.util.Observable drops notifications
                        // when no change is marked.
                        setChanged();
                        notifyObservers(resultStr);
                    }
                }, 1);
    }


}
