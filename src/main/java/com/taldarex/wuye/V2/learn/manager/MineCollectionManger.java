/*
 * Loads the user's collected courses and collected questions one page at a time through
 * NetWorkCommand, and passes each parsed page to observers. Each request method posts pageNum and
 * pageSize as a form and parses the unwrapped data field into its own bean type. Errors reach
 * observers as whatever NetWorkCommand forwards, which is a message string or null.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;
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

public class MineCollectionManger extends Observable {
    private String TAG = this.getClass().getSimpleName();
    private static MineCollectionManger mManager;

    private MineCollectionManger() {
    }

    /**
     * Every call builds a new instance and overwrites mManager. Observers must therefore be added
     * to the same object whose request method is then called; an instance fetched later is a
     * different Observable.
     */
    public synchronized static MineCollectionManger getInstance() {
        mManager = new MineCollectionManger();
        return mManager;
    }

    /**
     * pageNUm and pageSize are passed through unchanged as strings. For example, "1" and "20" ask
     * for the first page of twenty.
     */
    public void requestCourseCollection(String pageNUm, String pageSize) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/MyCollectionCourse";
        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("pageNum", pageNUm));
        nameValuePairs.add(new NameValuePair("pageSize", pageSize));

        NetWorkCommand.request(url, new UrlEncodedFormBody(nameValuePairs), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds the
                // page items as CourseMoreItemBean rather than maps.
                Type type = new TypeToken<PagingBean<CourseMoreItemBean>>() {
                }.getType();
                PagingBean<CourseMoreItemBean> courseRecord = GsonUtils.getGsson().fromJson(result, type);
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


    public void requestQuestionCollection(String pageNUm, String pageSize) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/record/pageQueryIssueCollectionList";
        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("pageNum", pageNUm));
        nameValuePairs.add(new NameValuePair("pageSize", pageSize));

        NetWorkCommand.request(url, new UrlEncodedFormBody(nameValuePairs), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                // Collected questions are parsed into a dedicated bean instead of PagingBean, so
                // an observer of this instance may receive either type and must tell them apart.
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
