/*
 * Asks the staff-management server for one page of the information list and broadcasts the parsed
 * InformationListOutBean to observers. The form is built from the three string arguments, the
 * learn headers are added, and the request is posted through NetWorkCommand. Any outcome other
 * than success is passed to observers unchanged through onNotifyObservers.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.InformationListOutBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;

public class ConsultListManger extends Observable {
    private String TAG = getClass().getSimpleName();
    private static ConsultListManger mManager;

    private ConsultListManger() {

    }

    /**
     * Because the method is synchronized, two first calls at once still create only one shared
     * instance.
     */
    public static synchronized ConsultListManger getInstance() {
        if (mManager == null) {
            mManager = new ConsultListManger();
        }
        return mManager;
    }

    /**
     * All three arguments are sent exactly as given, so the caller formats the page numbers.
     */
    public void request(String pageNum, String pageSize, String visibilityType) {
        String url = ApiContant.getStaffmngAddress() + "learn/information/list";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair pageNumValuePair = new NameValuePair("pageNum", pageNum);
        NameValuePair pageSizeValuePair = new NameValuePair("pageSize", pageSize);
        NameValuePair visibilityTypeValuePair = new NameValuePair("visibilityType", visibilityType);
        mapParams.add(pageNumValuePair);
        mapParams.add(pageSizeValuePair);
        mapParams.add(visibilityTypeValuePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                InformationListOutBean informationListOutBean = GsonUtils.getGsson().fromJson(result, InformationListOutBean.class);
                // setChanged must come before notifying, or Observable delivers nothing.
                setChanged();
                notifyObservers(informationListOutBean);
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });

    }
}
