/*
 * Loads course types and paged course lists filtered by visibility, course type or search text,
 * and publishes each parsed reply to the observers of one shared instance. The three request
 * overloads differ by argument count: one returns the type list, one recent courses, and one
 * courses by type. The courses-by-type overload posts a JSON body instead of a form. Each success
 * path parses the reply with GsonUtils, marks the Observable changed and notifies. The
 * onNotifyObservers callbacks forward their object as it is.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.CourseMoreResultBean;
import com.taldarex.wuye.V2.learn.bean.CourseTypeBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * description:查看更多课程，权限或者类型
 */
public class CourseMoreManger extends Observable {

    private static CourseMoreManger mManager;
    private String TAG = getClass().getSimpleName();

    private CourseMoreManger() {

    }

    /**
     * Lazily created and synchronized, so all callers share one observer list; an observer
     * therefore also receives replies to overloads it did not call.
     */
    public static synchronized CourseMoreManger getInstance() {
        if (mManager == null) {
            mManager = new CourseMoreManger();
        }
        return mManager;
    }

    /**
     * 课件类型 manager
     */
    public void request(String visibilityType) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/type/app/courseTypeList";
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("visibilityType", visibilityType));
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        // The anonymous TypeToken subclass keeps the generic List<CourseTypeBean>
                        // type at runtime, so Gson builds CourseTypeBean elements rather than
                        // plain maps. This reply must be a JSON array, unlike the object replies
                        // of the other overloads.
                        Type mType = new TypeToken<List<CourseTypeBean>>() {
                        }.getType();
                        List<CourseTypeBean> data = GsonUtils.getGsson().fromJson(resultJson, mType);
                        setChanged();
                        notifyObservers(data);
                    }

                    @Override
                    public void onNotifyObservers(Object obj) {
                        setChanged();
                        notifyObservers(obj);
                    }
                });
    }

    /**
     * 课件列表 manager  即相应的权限
     */
    public void request(String pageNum, String pageSize, String visibilityType) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/recentCourseList";
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("pageNum", pageNum));
        parames.add(new NameValuePair("pageSize", pageSize));
        parames.add(new NameValuePair("visibilityType", visibilityType));
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        // Parses into CourseMoreResultBean, the same type as the five-argument
                        // overload, so observers cannot tell recent courses from courses by type
                        // by the bean alone.
                        CourseMoreResultBean mBean = GsonUtils.getGsson().fromJson(resultJson, CourseMoreResultBean.class);
                        setChanged();
                        notifyObservers(mBean);
                    }

                    @Override
                    public void onNotifyObservers(Object obj) {
                        setChanged();
                        notifyObservers(obj);
                    }
                });
    }

    /**
     * 课件列表 manager  即相应的权限和类型
     * 注意：这里传的是课程类型id
     */
    public void request(String pageNum, String pageSize, String visibilityType, String id, String lecturerName) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/courseListByType";

        // LinkedHashMap keeps insertion order, so the JSON object lists keys in the order they are
        // put; this endpoint receives a JSON body rather than a URL-encoded form.
        Map<String, String> parames = new LinkedHashMap<>();
        // courseTypeId and search are left out entirely when null or empty. For example, id ""
        // with lecturerName "abc" sends only search plus the paging and visibility keys.
        if (!TextUtils.isEmpty(id)) {
            parames.put("courseTypeId", id);
        }
        if (!TextUtils.isEmpty(lecturerName)) {
            parames.put("search", lecturerName);
        }
        // The paging and visibility keys are always put, even when their values are empty, and
        // come after the optional keys.
        parames.put("pageNum", pageNum);
        parames.put("pageSize", pageSize);
        parames.put("visibilityType", visibilityType);
        JsonBody mjson = new JsonBody(parames);
        NetWorkCommand.request(url, mjson, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String resultJson) {
                Log.i(TAG, "onSuccess: " + resultJson);
                CourseMoreResultBean bean = GsonUtils.getGsson().fromJson(resultJson, CourseMoreResultBean.class);
                setChanged();
                notifyObservers(bean);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                setChanged();
                notifyObservers(obj);
            }
        });

    }


}
