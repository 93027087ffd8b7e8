/*
 * Fetches one information item's details and a course's replies from the staff-management server,
 * then passes the parsed results to observers. Each request builds a URL-encoded form from its
 * arguments, adds the learn headers, and posts it through NetWorkCommand. On success the JSON is
 * parsed with Gson and broadcast to observers. Other outcomes arrive in onNotifyObservers and are
 * passed on as they are. A single lazily created instance is shared, so each observer hears the
 * results of every request made through it and has to tell them apart by type.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.CourseCommentBean;
import com.taldarex.wuye.V2.learn.bean.InformationDetail;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;

public class ConsoltDetailManager extends Observable {
    private String TAG = getClass().getSimpleName();
    private static ConsoltDetailManager newManager;

    private ConsoltDetailManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ConsoltDetailManager getInstance() {
        if (newManager == null) {
            newManager = new ConsoltDetailManager();
        }
        return newManager;
    }

    public void request(String ifmId) {
        String url = ApiContant.getStaffmngAddress() + "learn/information/details";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair value = new NameValuePair("ifmId", ifmId);
        mapParams.add(value);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                InformationDetail informationDetail = GsonUtils.getGsson().fromJson(result, InformationDetail.class);
                // Observable.notifyObservers only notifies when the changed flag is set, and it
                // clears the flag afterwards, so every broadcast is preceded by setChanged.
                setChanged();
                notifyObservers(informationDetail);
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }

    /**
     * The int arguments are sent as decimal strings. This method checks none of their values.
     */
    public void requestComment(String courseId, int parentId, int pageNum, int pageSize) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/courseReply";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair courseIdValuePair = new NameValuePair("courseId", courseId);
        NameValuePair parentIdValuePair = new NameValuePair("parentId", String.valueOf(parentId));
        NameValuePair pageNumPair = new NameValuePair("pageNum", String.valueOf(pageNum));
        NameValuePair pageSizePair = new NameValuePair("pageSize", String.valueOf(pageSize));
        mapParams.add(courseIdValuePair);
        mapParams.add(parentIdValuePair);
        mapParams.add(pageNumPair);
        mapParams.add(pageSizePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                // The anonymous subclass captures the full generic type
                // PagingBean<CourseCommentBean>, which a plain class literal cannot express, so
                // the parsed pages hold CourseCommentBean items.
                Type type = new TypeToken<PagingBean<CourseCommentBean>>() {
                }.getType();
                PagingBean<CourseCommentBean> courseCommentBean = GsonUtils.getGsson().fromJson(result, type);
                setChanged();
                notifyObservers(courseCommentBean);
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }
}
