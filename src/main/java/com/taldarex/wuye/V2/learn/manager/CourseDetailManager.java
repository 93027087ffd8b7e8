/*
 * Wraps the course screen's server calls: detail, catalogue, collecting, liking, posting and
 * paging replies, and marking a courseware as finished. Each method builds a URL-encoded form,
 * adds the learn headers, and posts through NetWorkCommand to the staff-management server. Results
 * are broadcast from the one shared instance to every observer. Observers tell results apart by
 * payload type: a detail bean, a catalogue list, a QusetionCommentInfo, a fixed success String, or
 * null. Outcomes other than success come through onNotifyObservers and are passed on unchanged.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.CourseCatalogBean;
import com.taldarex.wuye.V2.learn.bean.CourseDetailBean2;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentInfo;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class CourseDetailManager extends Observable {
    private String TAG = getClass().getSimpleName();
    private static CourseDetailManager newManager;

    private CourseDetailManager() {
    }

    /**
     * Lazily creates the single instance that all callers share.
     */
    public static CourseDetailManager getInstance() {
        if (newManager == null) {
            newManager = new CourseDetailManager();
        }
        return newManager;
    }

    /**
     * sourseType is sent under the form key sourceType.
     */
    public void request(String courseId, String sourseType) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/courseDetail";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair courseIdValuePair = new NameValuePair("courseId", courseId);
        NameValuePair sourseTypeValuePair = new NameValuePair("sourceType", sourseType);
        mapParams.add(courseIdValuePair);
        mapParams.add(sourseTypeValuePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                CourseDetailBean2 courseDetailBean = GsonUtils.getGsson().fromJson(result, CourseDetailBean2.class);
                setChanged();
                notifyObservers(courseDetailBean);
            }

            @Override
            public void onNotifyObservers(Object o) {
                // Passes NetWorkCommand's non-success payload on as it is.
                setChanged();
                notifyObservers(o);
            }
        });
    }

    /**
     * The reply body is not parsed. On success observers get a fixed String instead.
     */
    public void requestCollection(String courseId) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/courseCollection";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair courseIdValuePair = new NameValuePair("courseId", courseId);
        mapParams.add(courseIdValuePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                setChanged();
                notifyObservers("收藏成功");
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }

    /**
     * Like collecting, a success is reported to observers as a fixed String, not as parsed data.
     */
    public void requestSendComment(String content, String courseId) {
        String url = ApiContant.getStaffmngAddress() + "learn//course/reply/app/addReply";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair courseIdValuePair = new NameValuePair("courseId", courseId);
        NameValuePair contentValuePair = new NameValuePair("content", content);
        mapParams.add(courseIdValuePair);
        mapParams.add(contentValuePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                setChanged();
                notifyObservers("评论成功");
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }

    public void requestLearnFinish(String cwId) {
        String url = ApiContant.getStaffmngAddress() + "cw/learn/record/learnFinish";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair cwIdValuePair = new NameValuePair("cwId", cwId);
        mapParams.add(cwIdValuePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                setChanged();
                // The no-argument notifyObservers delivers null as the argument, so observers see
                // this success as a null payload.
                notifyObservers();
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }

    /**
     * A lastId of -1 leaves the lastId field out of the form. Any other value is sent as a decimal
     * string before the paging fields.
     */
    public void requestComment(String courseId, int parentId, int lastId, int pageNum, int pageSize) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/courseReply";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair courseIdValuePair = new NameValuePair("courseId", courseId);
        NameValuePair parentIdPair = new NameValuePair("parentId", String.valueOf(parentId));
        mapParams.add(courseIdValuePair);
        mapParams.add(parentIdPair);
        if (lastId != -1) {
            NameValuePair lastIdValuePair = new NameValuePair("lastId", String.valueOf(lastId));
            mapParams.add(lastIdValuePair);
        }
        NameValuePair pageNumPair = new NameValuePair("pageNum", String.valueOf(pageNum));
        NameValuePair pageSizePair = new NameValuePair("pageSize", String.valueOf(pageSize));
        mapParams.add(pageNumPair);
        mapParams.add(pageSizePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                QusetionCommentInfo commentInfo = GsonUtils.getGsson().fromJson(result, QusetionCommentInfo.class);
                setChanged();
                notifyObservers(commentInfo);
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }

    /**
     * courseId is a long here and is turned into its decimal string for the form.
     */
    public void requestCourseCatelog(long courseId, String sourseType) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/courseDirectory";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair courseIdValuePair = new NameValuePair("courseId", String.valueOf(courseId));
        NameValuePair sourseTypeValuePair = new NameValuePair("sourceType", sourseType);
        mapParams.add(courseIdValuePair);
        mapParams.add(sourseTypeValuePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
                // Gson's TypeToken keeps the element type, so the reply is parsed into a List of
                // CourseCatalogBean and not a list of untyped maps.
                List<CourseCatalogBean> courseCatalogBeans = GsonUtils.getGsson().fromJson(result, new TypeToken<List<CourseCatalogBean>>() {
                }.getType());
                setChanged();
                notifyObservers(courseCatalogBeans);
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }


    /**
     * A success is only logged and no observer is notified. Observers hear from this call only
     * through onNotifyObservers.
     */
    public void requestClickLike(String courseId) {
        String url = ApiContant.getStaffmngAddress() + "learn/course/app/coursePraise";
        LinkedList<NameValuePair> mapParams = new LinkedList<>();
        NameValuePair courseIdValuePair = new NameValuePair("courseId", courseId);
        mapParams.add(courseIdValuePair);
        UrlEncodedFormBody formBody = new UrlEncodedFormBody(mapParams);
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        NetWorkCommand.request(url, formBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.i(TAG, "onSuccess: " + result);
            }

            @Override
            public void onNotifyObservers(Object o) {
                setChanged();
                notifyObservers(o);
            }
        });
    }
}
