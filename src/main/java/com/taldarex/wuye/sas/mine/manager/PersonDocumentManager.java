/*
 * Sends three POST requests to the staff-management integral endpoints and publishes each parsed
 * result to observers of one shared singleton. Every request sends the logged-in user's id and a
 * year as a URL-encoded form body with the headers from LearnHeaderMapUtil; NetWorkCommand then
 * calls back onSuccess with the response text or onNotifyObservers with some other object. Because
 * all three methods notify the same Observable, an observer receives a List of DocumentTypeBean,
 * an IntegraRankingBean, a DocumentDetailOutBean or a forwarded object, and must tell them apart
 * by type. Observers added after a notification do not receive it.
 */
package com.taldarex.wuye.sas.mine.manager;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.mine.bean.DocumentDetailOutBean;
import com.taldarex.wuye.sas.mine.bean.DocumentTypeBean;
import com.taldarex.wuye.sas.mine.bean.IntegraRankingBean;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class PersonDocumentManager extends Observable {
    /**
     * The holder class is initialized by the JVM once, on its first access here, so every caller
     * shares one instance and one observer list.
     */
    public static PersonDocumentManager getInstance() {
        return PersonDocumentHolder.mInstance;
    }

    private static class PersonDocumentHolder {
        static final PersonDocumentManager mInstance = new PersonDocumentManager();
    }

    public void requestTypeList(String year) {
        String url = ApiContant.getStaffmngAddress() + "staffmngintegral/manage/getTopTypeList";
        LinkedList<NameValuePair> nvp = new LinkedList<>();
        nvp.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        nvp.add(new NameValuePair("year", year));
        // The user id is read from UserInfoUtil when the request is built, not when the manager is
        // created.
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(nvp),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {

                    @Override
                    public void onSuccess(String resultStr) {
                        // A TypeToken subclass keeps the generic List element type at runtime,
                        // which plain List.class would lose, so the JSON array is parsed into
                        // DocumentTypeBean objects.
                        Type listType = new TypeToken<List<DocumentTypeBean>>() {
                        }.getType();
                        List<DocumentTypeBean> typeBeanList = GsonUtils.getGsson().fromJson(resultStr, listType);

                        // java.util.Observable ignores notifyObservers unless setChanged was
                        // called first, so each callback sets the flag immediately before
                        // notifying.
                        setChanged();
                        notifyObservers(typeBeanList);
                    }

                    @Override
                    public void onNotifyObservers(Object resultStr) {
                        setChanged();
                        notifyObservers(resultStr);
                    }
                }, 1);
    }

    /**
     * Fetches the ranking numbers for a year and notifies observers with a single
     * IntegraRankingBean.
     */
    public void requestIntegraRanking(String year) {
        String url = ApiContant.getStaffmngAddress() + "staffmngintegral/manage/integraRanking";
        LinkedList<NameValuePair> nvp = new LinkedList<>();
        nvp.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        nvp.add(new NameValuePair("year", year));
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(nvp),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {

                    @Override
                    public void onSuccess(String resultStr) {
                        IntegraRankingBean rankingBean = GsonUtils.getGsson().fromJson(resultStr,IntegraRankingBean.class);
                        setChanged();
                        notifyObservers(rankingBean);
                    }

                    @Override
                    public void onNotifyObservers(Object resultStr) {
                        setChanged();
                        notifyObservers(resultStr);
                    }
                }, 1);
    }

    /**
     * Fetches one page of score details for a type; page and size are sent as strings exactly as
     * given, so the caller formats them.
     */
    public void requestDetail(String year,String page,String size,String typeId) {
        String url = ApiContant.getStaffmngAddress() + "staffmngintegral/manage/details";
        LinkedList<NameValuePair> nvp = new LinkedList<>();
        nvp.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        nvp.add(new NameValuePair("year", year));
        nvp.add(new NameValuePair("page", page));
        nvp.add(new NameValuePair("size", size));
        nvp.add(new NameValuePair("typeId", typeId));
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(nvp),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {

                    @Override
                    public void onSuccess(String resultStr) {
                        // The response is an object wrapping the list in datas, unlike the bare
                        // array parsed by requestTypeList.
                        DocumentDetailOutBean rankingBean = GsonUtils.getGsson().fromJson(resultStr,DocumentDetailOutBean.class);
                        setChanged();
                        notifyObservers(rankingBean);
                    }

                    @Override
                    public void onNotifyObservers(Object resultStr) {
                        setChanged();
                        notifyObservers(resultStr);
                    }
                }, 1);
    }
}
