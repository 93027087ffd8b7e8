package com.taldarex.wuye.sas.jobs;

import android.text.TextUtils;

import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;
import com.taldarex.wuye.sas.jobs.bean.UpdateJobsTask;
import com.taldarex.wuye.sas.jobs.bean.UploadWeekPlant;
import com.taldarex.wuye.sas.jobs.bean.WeeksBean;
import com.taldarex.wuye.widget.CommonToast;

import java.lang.reflect.Type;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

/**
 * Singleton for the post (fow) week plans: observers get a WeeksBean for the week list, a JobsInfo
 * for one plan's details, "Success" after a save/evaluation (true after a task update), or the
 * server's message.
 */
public class JobsManager extends Observable {
    /**
     * Observers compare replies with this to tell a completed save from a server message, since
     * both arrive as Strings.
     */
    public static final String SUCCESS = "Success";

    public static JobsManager getInstance() {
        return JobsHolder.mInstance;
    }

    private static class JobsHolder {
        /**
         * Holder idiom: the instance is created on the first getInstance call, and class loading
         * makes that creation thread-safe.
         */
        static final JobsManager mInstance = new JobsManager();
    }

    static String url(String path) {
        // The result is address + TYPE_PROJECT_PLAN + "/" + path. A path that starts with a slash
        // produces a double slash.
        return ApiContant.getStaffmngAddress() + ApiContant.TYPE_PROJECT_PLAN + "/" + path;
    }

    /**
     * One page of week plans; name filters by staff name, state and fowTypeId narrow when given.
     */
    public void requestWeeksList(int pageNum, int pageSize, String name, String state, String fowTypeId) {
        // This call goes through the observer path, so every observer of the singleton receives
        // the WeeksBean.
        request(url(ApiContant.JOBS_WEEKS_LIST), new UrlEncodedFormBody(weeksParams(pageNum, pageSize, name, state, fowTypeId)), WeeksBean.class);
    }

    /** The same page for one screen only (its answer goes to callBack, not to the observers). */
    public void requestWeeksPage(int pageNum, int pageSize, String state, String fowTypeId, NetWorkCommand.HttpCallBack callBack) {
        request(url(ApiContant.JOBS_WEEKS_LIST), weeksParams(pageNum, pageSize, null, state, fowTypeId), callBack);
    }

    /** A form post to url whose answer goes to callBack alone. */
    public void request(String url, List<NameValuePair> params, NetWorkCommand.HttpCallBack callBack) {
        NetWorkCommand.request(url, new UrlEncodedFormBody(params), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, callBack, 1);
    }

    /**
     * page and size are always sent. Null or empty filters are left out rather than sent blank.
     * For example, page 2 and size 10 with only a state gives page, size and billstate.
     */
    private static List<NameValuePair> weeksParams(int pageNum, int pageSize, String name, String state, String fowTypeId) {
        List<NameValuePair> list = new LinkedList<>();
        list.add(new NameValuePair("page", String.valueOf(pageNum)));
        list.add(new NameValuePair("size", String.valueOf(pageSize)));
        if (!TextUtils.isEmpty(name)) list.add(new NameValuePair("userName", name));
        if (!TextUtils.isEmpty(state)) list.add(new NameValuePair("billstate", state));
        if (!TextUtils.isEmpty(fowTypeId)) list.add(new NameValuePair("fowtypeId", fowTypeId));
        return list;
    }

    /** Details (tasks) of one week plan. */
    public void requestWeeksDetailByNode(String planId) {
        List<NameValuePair> list = new LinkedList<>();
        list.add(new NameValuePair("id", planId));
        request(url(ApiContant.WEEK_DETAIL_NODE), new UrlEncodedFormBody(list), JobsInfo.class);
    }

    public void createWeekPlant(UploadWeekPlant weekPlant) {
        // The result type is null, so observers get SUCCESS instead of a parsed body.
        request(url(ApiContant.CREATE_JOBS_WEEK_PLANT), new JsonBody(weekPlant), null);
    }

    public void updateJobTask(UpdateJobsTask task) {
        // Observers get Boolean.TRUE here rather than the SUCCESS string, which lets them tell a
        // task update from other saves.
        request(url(ApiContant.UPDATE_TASK), new JsonBody(task), null, Boolean.TRUE);
    }

    /** The instructor's evaluation (text and score) of one staff post. */
    public void staffEvaluation(String fowUserId, String content, String point) {
        List<NameValuePair> list = new LinkedList<>();
        list.add(new NameValuePair("id", fowUserId));
        list.add(new NameValuePair("evaluate", content));
        // The argument order differs between the two evaluations: content comes before point here,
        // but point comes before content in taskEvaluation.
        list.add(new NameValuePair("grade", point));
        request(url(ApiContant.EVALUATE_TO_LEADER), new UrlEncodedFormBody(list), null);
    }

    /** The instructor's score and comment on one finished week task. */
    public void taskEvaluation(String taskId, String point, String content) {
        List<NameValuePair> list = new LinkedList<>();
        list.add(new NameValuePair("id", taskId));
        list.add(new NameValuePair("grade", point));
        list.add(new NameValuePair("evaluate", content));
        request(url(ApiContant.EVALUATE_TO_STAFF), new UrlEncodedFormBody(list), null);
    }

    private void request(String url, HttpBody body, Class<?> resultType) {
        request(url, body, resultType, SUCCESS);
    }

    /** success is what observers get when the call has no result to read (resultType null). */
    private void request(String url, HttpBody body, final Class<?> resultType, final Object success) {
        NetWorkCommand.request(url, body, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        // setChanged is needed every time; without it, notifyObservers does
                        // nothing.
                        setChanged();
                        // Gson returns null for an empty body, and observers receive that null.
                        notifyObservers(resultType == null ? success : GsonUtils.getGsson().fromJson(data, resultType));
                    }

                    @Override
                    public void onNotifyObservers(Object data) {
                        setChanged();
                        notifyObservers(data);
                    }
                }, 1);
    }

    /** One screen's answer read as type; a failure shows its message. */
    public abstract static class Answer<T> implements NetWorkCommand.HttpCallBack {
        private final Type type;

        protected Answer(Type type) {
            this.type = type;
        }

        @Override
        public void onSuccess(String result) {
            // A null parse, such as from an empty body, skips onData, so the screen keeps its old
            // rows.
            T data = GsonUtils.getGsson().fromJson(result, type);
            if (data != null) onData(data);
        }

        @Override
        public void onNotifyObservers(Object obj) {
            // A failure only shows a toast; onData is not called.
            if (obj != null) CommonToast.getInstance(obj.toString()).show();
        }

        protected abstract void onData(T data);
    }
}
