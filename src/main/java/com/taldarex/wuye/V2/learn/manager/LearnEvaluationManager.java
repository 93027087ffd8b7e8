/*
 * Handles the exam flow of the learning module: listing evaluations, fetching one exam's details,
 * requesting an exam paper and submitting a score. Each method posts a URL-encoded form through
 * NetWorkCommand with LearnHeaderMapUtil headers and hands the result to the observers of one
 * shared instance. A screen waiting for the paper therefore also receives list, detail and submit
 * replies, and must tell them apart by type. Replies are parsed with GsonUtils into
 * LearnEvaluationInfo, ExamDetailBean or ExamPaperData, while the submit reply is passed on as a
 * String.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.ExamDetailBean;
import com.taldarex.wuye.V2.learn.bean.ExamPaperData;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationInfo;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * description:考评的 的Manger
 */
public class LearnEvaluationManager extends Observable {
    private static LearnEvaluationManager mManager;
    private String TAG = getClass().getSimpleName();

    private LearnEvaluationManager() {

    }

    /**
     * synchronized lazy creation keeps a single Observable, so every caller shares one observer
     * list.
     */
    public static synchronized LearnEvaluationManager getInstance() {
        if (mManager == null) {
            mManager = new LearnEvaluationManager();
        }
        return mManager;
    }

    /**
     * 测试考评的 manager
     */
    public void request(String pageNum, String pageSize, String visibilityType) {

        String url = ApiContant.getStaffmngAddress() + "learn/evaluation/app/evaluation";

        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("pageNum", pageNum));
        parames.add(new NameValuePair("pageSize", pageSize));
        // All three fields are sent even when empty, unlike requestExamDetail and
        // requestExamContent, which skip empty values.
        parames.add(new NameValuePair("visibilityType", visibilityType));
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        LearnEvaluationInfo bean = GsonUtils.getGsson().fromJson(resultJson, LearnEvaluationInfo.class);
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
     * 获取测试详情
     */
    public void requestExamDetail(String evaluationId, String epPurposeType, String sourceType) {

        String url = ApiContant.getStaffmngAddress() + "learn/evaluation/app/detail";

        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        // Each of the three fields is added only if non-null and non-empty; when all three are
        // empty, an empty form is posted.
        if (!TextUtils.isEmpty(evaluationId)) {
            parames.add(new NameValuePair("evaluationId", evaluationId));
        }
        if (!TextUtils.isEmpty(epPurposeType)) {
            parames.add(new NameValuePair("epPurposeType", epPurposeType));
        }
        if (!TextUtils.isEmpty(sourceType)) {
            parames.add(new NameValuePair("sourceType", sourceType));
        }
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        Log.i(TAG, "onSuccess: " + resultJson);
                        ExamDetailBean bean = GsonUtils.getGsson().fromJson(resultJson, ExamDetailBean.class);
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
     * 获取测试试卷内容
     */
    public void requestExamContent(String purposeId, String purposeType, String sourceType) {

        String url = ApiContant.getStaffmngAddress() + "learn/exam/record/begin";

        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        if (!TextUtils.isEmpty(purposeId)) {
            parames.add(new NameValuePair("purposeId", purposeId));
        }
        if (!TextUtils.isEmpty(purposeType)) {
            parames.add(new NameValuePair("purposeType", purposeType));
        }
        if (!TextUtils.isEmpty(sourceType)) {
            parames.add(new NameValuePair("sourceType", sourceType));
        }
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        // The paper reply is parsed straight into ExamPaperData without being
                        // logged, unlike the other success paths in this class.
                        ExamPaperData bean = GsonUtils.getGsson().fromJson(resultJson, ExamPaperData.class);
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
     * 提交测试
     */
    public void requestSubmitExam(String examRecordId, int score) {

        String url = ApiContant.getStaffmngAddress() + "learn/exam/record/complete";

        List<NameValuePair> parames = new LinkedList<NameValuePair>();
        parames.add(new NameValuePair("examRecordId", examRecordId));
        // score becomes decimal text by string concatenation, so 85 is sent as "85"; examRecordId
        // is sent even if empty.
        parames.add(new NameValuePair("score", score + ""));
        NetWorkCommand.request(url, new UrlEncodedFormBody(parames), LearnHeaderMapUtil.getHeaderMap(),
                HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String resultJson) {
                        // setChanged is called once before the branch and each branch notifies
                        // exactly once, so a success always delivers a String. That String is the
                        // fixed text 提交成功 when the body is null or empty, and otherwise the raw
                        // reply, unparsed.
                        setChanged();
                        if (TextUtils.isEmpty(resultJson)){
                            notifyObservers("提交成功");
                        }else {
                            notifyObservers(resultJson);
                        }
                    }

                    // Forwarded unparsed, so an observer waiting on a submit must also handle
                    // objects that are not Strings.
                    @Override
                    public void onNotifyObservers(Object obj) {
                        setChanged();
                        notifyObservers(obj);
                    }
                });
    }
}
