/*
 * Loads three paged lists for the current user through NetWorkCommand: the user's courses, the
 * course learning record, and a page of questions. All three post pageNum and pageSize as a form,
 * parse the unwrapped data field and notify observers with the result. Failures arrive as a
 * message string or null from NetWorkCommand. Because the three methods share one Observable, an
 * observer can receive a CourseMineListOutBean, a PagingBean<CourseRecordBean> or a
 * QuestionsMineListOutBean, and must dispatch on type.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.CourseMineListOutBean;
import com.taldarex.wuye.V2.learn.bean.CourseRecordBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsMineListOutBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.Observable;

public class MineLearnManger extends Observable {
    private String TAG = this.getClass().getSimpleName();
    private static MineLearnManger mManager;

    private MineLearnManger() {
    }

    /**
     * Returns a brand-new instance on each call and replaces mManager. A screen must keep the
     * reference it registered its observers on and issue its requests through that same object.
     */
    public synchronized static MineLearnManger getInstance() {
        mManager = new MineLearnManger();
        return mManager;
    }

    /**
     * The page arguments go out as given. For example, requestMineCourse("2", "10") asks for items
     * eleven to twenty.
     */
    public void requestMineCourse(String pageNUm, String pageSize) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/MyCourseList";
        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("pageNum", pageNUm));
        nameValuePairs.add(new NameValuePair("pageSize", pageSize));

        NetWorkCommand.request(url, new UrlEncodedFormBody(nameValuePairs), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                // The data field is parsed straight into CourseMineListOutBean. If that field is
                // null or empty, Gson returns null and observers receive null.
                CourseMineListOutBean recordInfo = GsonUtils.getGsson().fromJson(result, CourseMineListOutBean.class);
                setChanged();
                notifyObservers(recordInfo);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                setChanged();
                notifyObservers(obj);
            }
        });
    }

    public void requestRecordCourse(String pageNUm, String pageSize) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/learn/record/app/learnRecord";
        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("pageNum", pageNUm));
        nameValuePairs.add(new NameValuePair("pageSize", pageSize));

        NetWorkCommand.request(url, new UrlEncodedFormBody(nameValuePairs), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                // The TypeToken subclass preserves the generic type, so Gson fills the page with
                // CourseRecordBean items.
                Type type = new TypeToken<PagingBean<CourseRecordBean>>() {
                }.getType();
                PagingBean<CourseRecordBean> courseRecord = GsonUtils.getGsson().fromJson(result, type);
                setChanged();
                notifyObservers(courseRecord);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                setChanged();
                notifyObservers(obj);
            }
        });
    }


    /**
     * Posts to the reply-list endpoint but parses into the same QuestionsMineListOutBean used for
     * collected questions in MineCollectionManger.
     */
    public void requestMineQuestions(String pageNUm, String pageSize) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/pageQueryReplyList";
        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("pageNum", pageNUm));
        nameValuePairs.add(new NameValuePair("pageSize", pageSize));

        NetWorkCommand.request(url, new UrlEncodedFormBody(nameValuePairs), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                QuestionsMineListOutBean recordInfo = GsonUtils.getGsson().fromJson(result, QuestionsMineListOutBean.class);
                setChanged();
                notifyObservers(recordInfo);
            }

            @Override
            public void onNotifyObservers(Object obj) {
                setChanged();
                notifyObservers(obj);
            }
        });
    }


}
