/*
 * Sends the lecturer requests of the learning module and hands each reply to the observers of one
 * shared instance. Each public method builds a URL from ApiContant.getStaffmngAddress() and packs
 * its arguments into a URL-encoded form. It then posts the form through NetWorkCommand with the
 * header map from LearnHeaderMapUtil. On success the JSON text is parsed with GsonUtils into a
 * bean and passed out with setChanged and then notifyObservers. The onNotifyObservers callback
 * forwards its object the same way. Since every method notifies the same observers, a listener
 * receives the replies of all calls made on this manager, not just the one it started.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorOutBean;
import com.taldarex.wuye.V2.learn.bean.CourseLecturerDetailDatas;
import com.taldarex.wuye.V2.learn.bean.LecturerCourseOutBean;
import com.taldarex.wuye.V2.learn.bean.LecturerIssueOutBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * description:讲师的 Manger
 */
public class CourseLecturerManger extends Observable {

    /**
     * The single shared instance, created lazily by getInstance; every caller gets this same
     * Observable and so the same observer list.
     */
    private static CourseLecturerManger mManager;
    private String TAG = getClass().getSimpleName();

    private CourseLecturerManger() {

    }

    /**
     * synchronized so two threads calling at once cannot both see null and each build a manager,
     * which would split observers from the requests they expect to hear about.
     */
    public static synchronized CourseLecturerManger getInstance() {
        if (mManager == null) {
            mManager = new CourseLecturerManger();
        }
        return mManager;
    }

    /**
     * 讲师列表数据 manager
     */
    public void request(String pageNum, String pageSize, String visibilityType, String lecturerType) {

        String url = "";
        // Chooses the endpoint by comparing lecturerType with two localized strings fetched
        // through I18Utils. The caller must pass exactly the current-locale text of
        // R.string.app_abjs or R.string.app_aaiy. lecturerType must not be null, because equals is
        // called on it.
        if (lecturerType.equals(I18Utils.INSTANCE.getString(null, R.string.app_abjs))) {
            url = ApiContant.getStaffmngAddress() + "learn/popular/lecturer/app/popularLecturer";
        } else if (lecturerType.equals(I18Utils.INSTANCE.getString(null, R.string.app_aaiy))) {
            url = ApiContant.getStaffmngAddress() + "learn/lecturer/app/professionLecturer";
        }

        // Fields go out in this order as caller-supplied strings, so paging values must already be
        // text, for example pageNum "1" and pageSize "10".
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("pageNum", pageNum));
        parames.add(new NameValuePair("pageSize", pageSize));
        parames.add(new NameValuePair("visibilityType", visibilityType));
        // The reply reaches the caller only through this callback, never as a return value, so the
        // observer must be registered on this instance to receive it.
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        CourseAuthorOutBean bean = GsonUtils.getGsson().fromJson(resultJson, CourseAuthorOutBean.class);
                        // java.util.Observable delivers notifyObservers only when the changed flag
                        // is set, and clears the flag afterwards. setChanged must therefore come
                        // before every notification, or observers get nothing.
                        setChanged();
                        notifyObservers(bean);
                    }

                    // Forwards whatever object NetWorkCommand supplies without parsing it, so
                    // observers must check the argument's type rather than assume a
                    // CourseAuthorOutBean.
                    @Override
                    public void onNotifyObservers(Object obj) {
                        setChanged();
                        notifyObservers(obj);
                    }
                });
    }


    /**
     * 讲师关注列表数据 manager
     */
    public void requestConcerned(String pageNum, String pageSize) {
        // Parses into CourseAuthorOutBean, the same type request produces. An observer therefore
        // cannot tell a followed-lecturers reply from the other lecturer list by type alone; it
        // has to track which call it made.
        String url = ApiContant.getStaffmngAddress() + "learn/lecturer/app/myConcernLecturer";
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("pageNum", pageNum));
        parames.add(new NameValuePair("pageSize", pageSize));
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        CourseAuthorOutBean bean = GsonUtils.getGsson().fromJson(resultJson, CourseAuthorOutBean.class);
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

    /**
     * 关注讲师 manager
     */
    public void requestAttention(String lecturerId) {
        String url = ApiContant.getStaffmngAddress() + "learn/lecturer/app/concernLecturer";
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        // lecturerId is sent only when it is non-null and non-empty; with an empty id the form is
        // posted with no fields.
        if (!TextUtils.isEmpty(lecturerId)) {
            parames.add(new NameValuePair("lecturerId", lecturerId));
        }
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        // A successful follow is only logged and observers are not notified here,
                        // so they hear from this call only through onNotifyObservers.
                        Log.i(TAG, "onSuccess: " + resultJson);
                    }


                    @Override
                    public void onNotifyObservers(Object obj) {
                        setChanged();
                        notifyObservers(obj);
                    }
                });
    }

    /**
     * 讲师详情数据 manager
     */

    public void requestAuthor(String lecturerId) {
        String url = ApiContant.getStaffmngAddress() + "learn/lecturer/app/lecturerDetail";
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("lecturerId", lecturerId));

        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        // Detail replies parse to CourseLecturerDetailDatas. All three
                        // lecturer-detail calls notify the same observers, and this type is what
                        // tells this reply apart from those of requestAuthorCourse and
                        // requestAuthorIssue.
                        CourseLecturerDetailDatas bean = GsonUtils.getGsson().fromJson(resultJson,
                                CourseLecturerDetailDatas.class);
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


    /**
     * 讲师详情数据 - 主讲课程列表 manager
     */

    public void requestAuthorCourse(String lecturerId, String pageNum, String pageSize) {
        // Posts the same three fields as requestAuthorIssue, but to the courseList endpoint, and
        // parses the reply into LecturerCourseOutBean.
        String url = ApiContant.getStaffmngAddress() + "learn/lecturer/app/courseList";
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("lecturerId", lecturerId));
        parames.add(new NameValuePair("pageNum", pageNum));
        parames.add(new NameValuePair("pageSize", pageSize));

        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        LecturerCourseOutBean bean = GsonUtils.getGsson().fromJson(resultJson,
                                LecturerCourseOutBean.class);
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



    /**
     * 讲师详情数据 - 讲师Q&A列表 manager
     */

    public void requestAuthorIssue(String lecturerId, String pageNum, String pageSize) {
        // Returns one lecturer's questions page by page through pageNum and pageSize;
        // LecturerIssueOutBean is the type that separates this reply from the other replies of
        // this manager.
        String url = ApiContant.getStaffmngAddress() + "learn/lecturer/app/questionList";
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("lecturerId", lecturerId));
        parames.add(new NameValuePair("pageNum", pageNum));
        parames.add(new NameValuePair("pageSize", pageSize));

        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        LecturerIssueOutBean bean = GsonUtils.getGsson().fromJson(resultJson,
                                LecturerIssueOutBean.class);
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
