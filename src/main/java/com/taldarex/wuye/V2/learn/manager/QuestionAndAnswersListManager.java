/*
 * Fetches one page of the question-and-answer list from the staff management server and delivers
 * it through java.util.Observable. A caller registers an Observer on the shared instance from
 * getInstance and then calls request. NetWorkCommand posts the form, and its callback either
 * parses the reply into a QuestionAndAnswerBean or passes on whatever object NetWorkCommand
 * supplies. Because only one instance exists, every registered observer receives the result of
 * every request, whichever screen started it.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.QuestionAndAnswerBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;

/**
 * 问答列表数据管理
 */
public class QuestionAndAnswersListManager extends Observable {
    private String TAG = this.getClass().getSimpleName();
    private static QuestionAndAnswersListManager newMaintainPoolManager;

    private QuestionAndAnswersListManager() {
    }

    /**
     * Creates the single shared instance on the first call and returns the same object afterwards;
     * synchronized so that two threads making the first call at the same moment still get one
     * object.
     */
    public synchronized static QuestionAndAnswersListManager getInstance() {
        if (newMaintainPoolManager == null) {
            newMaintainPoolManager = new QuestionAndAnswersListManager();
        }
        return newMaintainPoolManager;
    }

    /**
     * 获取问答列表（分页）
     *
     * @param pageNum        当前页
     * @param pageSize       每页条数
     * @param visibilityType 可见类型
     */
    public void request(String pageNum, String pageSize, String visibilityType) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/list";

        // The three paging values go out exactly as the caller gives them, as form fields of a
        // POST body.
        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("pageNum", pageNum));
        nameValuePairs.add(new NameValuePair("pageSize", pageSize));
        nameValuePairs.add(new NameValuePair("visibilityType", visibilityType));

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                QuestionAndAnswerBean bean = GsonUtils.getGsson().fromJson(data, QuestionAndAnswerBean.class);
                // Observable skips notifyObservers unless setChanged was called first, so both
                // callbacks set the flag right before notifying.
                setChanged();
                notifyObservers(bean);
            }

            // Whatever object NetWorkCommand hands over here reaches observers unchanged, so its
            // type is decided by NetWorkCommand and not by this class.
            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }
}
