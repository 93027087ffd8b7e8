/*
 * Fetches the courseware course list and a lecturer list, and pushes each parsed reply to the
 * observers of the instance returned by getInstance. Both methods post a URL-encoded form through
 * NetWorkCommand with LearnHeaderMapUtil headers and parse the JSON with GsonUtils. They then call
 * setChanged before notifyObservers so the notification is delivered.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorOutBean;
import com.taldarex.wuye.V2.learn.bean.CourseListOutBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * description:查看课件的课程列表Manager
 */
public class CourseListManger extends Observable {
    private static CourseListManger mManager;

    private String TAG = getClass().getSimpleName();

    private CourseListManger() {

    }

    public static synchronized CourseListManger getInstance() {
        // Each call builds a new manager and overwrites mManager. A caller must therefore add its
        // observer to the same returned object it sends requests on; observers added to an earlier
        // instance do not get replies from a later one.
        mManager = new CourseListManger();
        return mManager;
    }

    /**
     * 课程列表 manager
     */
    public void request(String pageNum, String pageSize, String id, String type) {
        String url = ApiContant.getStaffmngAddress() + "courseware/queryCwHomeData";
        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("pageNum", pageNum));
        parames.add(new NameValuePair("pageSize", pageSize));
        // The id argument is sent as coursewareNum and type as isCompany; all four fields are sent
        // even when empty.
        parames.add(new NameValuePair("coursewareNum", id));
        parames.add(new NameValuePair("isCompany", type));
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        CourseListOutBean bean = GsonUtils.getGsson().fromJson(resultJson, CourseListOutBean.class);
                        setChanged();
                        notifyObservers(bean);
                    }

                    @Override
                    public void onNotifyObservers(Object obj) {
                        // Forwards the callback's object unparsed, so observers of this class may
                        // receive CourseListOutBean, CourseAuthorOutBean or some other type.
                        setChanged();
                        notifyObservers(obj);
                    }
                });
    }

    /**
     * 课程列表->讲师 manager
     */
    public void requestLecturer(String pageNum, String pageSize) {
        // Uses the professionLecturer URL that CourseLecturerManger.request also uses, but without
        // visibilityType, and parses the reply into the same CourseAuthorOutBean.
        String url = ApiContant.getStaffmngAddress() + "learn/lecturer/app/professionLecturer";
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

}
