/*
 * Wraps the question detail, comment (reply) and reaction endpoints of the learn module: each
 * method builds a form-encoded POST body, adds the learn headers and sends it through
 * NetWorkCommand. Results reach callers only through java.util.Observable on the one shared
 * instance. An observer registered there therefore receives the outcome of every method and must
 * tell them apart by the object it gets: a parsed bean for detail, comment page and comment
 * detail; a String for delete and add comment; null for collection, accept and follow. Success of
 * the two like methods is only logged, so these methods notify observers only through
 * onNotifyObservers.
 */
package com.taldarex.wuye.V2.learn.manager;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersDetailBean;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentBean;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentResult;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;

public class QuestionDetailManager extends Observable {

    /**
     * The one instance every caller and observer shares; it is created by getInstance.
     */
    private static QuestionDetailManager newManager;
    private String TAG = this.getClass().getSimpleName();

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static QuestionDetailManager getInstance() {
        if (newManager == null) {
            newManager = new QuestionDetailManager();
        }
        return newManager;
    }

    /**
     * 问答详情
     *
     * @param issueId 问答表ID
     */
    public void request(String issueId) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/detail";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        // The issue id is the only field and is sent under the name id; String.valueOf turns a
        // null issueId into the text "null" instead of leaving the field out.
        nameValuePairs.add(new NameValuePair("id", String.valueOf(issueId)));

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                // The parsed detail bean is one of several object types this manager sends to the
                // same observers, so observers identify it by its type.
                QuestionsAndAnswersDetailBean bean = GsonUtils.getGsson().fromJson(data, QuestionsAndAnswersDetailBean.class);
                // setChanged must come before notifyObservers in every callback here, or
                // Observable drops the notification.
                setChanged();
                notifyObservers(bean);
            }

            // The object NetWorkCommand passes in is forwarded unchanged, so its type depends on
            // NetWorkCommand and not on this method.
            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }

    /**
     * 删除评论（子评论）
     * 评论 不传parentId
     * 子评论 需要传parentId
     *
     * @param id       评论ID
     * @param parentId 针对子评论进行删除时需要传parentId
     */
    public void deleteComment(String id, String parentId) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/reply/delete";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        // Empty or null values are left out rather than sent blank. A top-level comment is deleted
        // with only id, a sub-comment with id plus parentId. If both are empty, the body has no
        // fields.
        if (!TextUtils.isEmpty(id)) {
            nameValuePairs.add(new NameValuePair("id", id));
        }
        if (!TextUtils.isEmpty(parentId)) {
            nameValuePairs.add(new NameValuePair("parentId", String.valueOf(parentId)));
        }

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                setChanged();
                // Observers get a fixed message String rather than the server reply, which only
                // goes to the log.
                notifyObservers("删除评论成功");
            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }

    /**
     * 评论列表（子评论）（分页）
     *
     * @param issueId  问答表ID
     * @param parentId 回复ID(子评论用)
     * @param pageNum  当前页
     * @param pageSize 每页条数
     */
    public void requestComment(String issueId, String parentId, int pageNum, int pageSize) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/reply/lictorList";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        if (!TextUtils.isEmpty(issueId)) {
            nameValuePairs.add(new NameValuePair("issueId", issueId));
        }
        // parentId is sent only when it is not empty. Without it the request asks for the comments
        // of issueId; with it, for the sub-comments under that comment.
        if (!TextUtils.isEmpty(parentId)) {
            nameValuePairs.add(new NameValuePair("parentId", String.valueOf(parentId)));
        }
        // Paging is always sent and converted from int; for example pageNum 1 and pageSize 10 are
        // sent as "1" and "10".
        nameValuePairs.add(new NameValuePair("pageNum", String.valueOf(pageNum)));
        nameValuePairs.add(new NameValuePair("pageSize", String.valueOf(pageSize)));


        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                // Each notification carries one parsed page only; this method keeps no earlier
                // pages to merge with it.
                QusetionCommentResult bean = GsonUtils.getGsson().fromJson(data, QusetionCommentResult.class);
                setChanged();
                notifyObservers(bean);
            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }

    /**
     * 问答收藏
     *
     * @param issueId 问答表ID
     * @param collectionStatus 收藏状态
     */
    public void requestCollection(String issueId, boolean collectionStatus) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/heat/rules/collection";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("issueId", String.valueOf(issueId)));
        // The boolean is sent as "true" or "false". The caller passes the state to set, and
        // nothing is toggled here.
        nameValuePairs.add(new NameValuePair("collectionStatus", String.valueOf(collectionStatus)));

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                setChanged();
                // Observers get null as the argument, which tells them only that the call
                // succeeded.
                notifyObservers();
            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }


    public void requestSendComment(String content, String issueId, String parentId) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/reply/add";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("issueId", String.valueOf(issueId)));
        // Unlike deleteComment and requestComment, parentId is always sent, and String.valueOf
        // turns a null parentId into the text "null".
        nameValuePairs.add(new NameValuePair("parentId", String.valueOf(parentId)));
        nameValuePairs.add(new NameValuePair("content", content));

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                setChanged();
                // A null or empty reply is replaced by a fixed success message, so observers
                // always get a non-empty String; any other reply is passed on as raw text without
                // parsing.
                if (TextUtils.isEmpty(data)) {
                    notifyObservers("添加评论成功");
                } else {
                    notifyObservers(data);
                }
            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }

    public void requestIssueClickLike(String issueId, boolean praise) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/heat/rules/praise";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("issueId", String.valueOf(issueId)));
        nameValuePairs.add(new NameValuePair("praise", String.valueOf(praise)));

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // On success the reply is only logged and observers are not notified, so observers
                // hear from this call only through onNotifyObservers.
                Log.i(TAG, "onSuccess: " + data);

            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }

    /**
     * Same request shape as requestIssueClickLike, but for one comment and keyed by replyId;
     * success is only logged too.
     */
    public void requestReplyClickLike(String replyId, boolean praise) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/reply/heat/rules/praise";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("replyId", String.valueOf(replyId)));
        nameValuePairs.add(new NameValuePair("praise", String.valueOf(praise)));

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }

    /**
     * 回复详情
     *
     * @param replyId 评论ID
     */
    public void requestCommentDetail(String replyId) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/reply/details";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("replyId", String.valueOf(replyId)));

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                // The reply is parsed as a QusetionCommentBean, a different type from the
                // QusetionCommentResult page sent by requestComment, so a shared observer can tell
                // a single comment from a list page.
                QusetionCommentBean bean = GsonUtils.getGsson().fromJson(data, QusetionCommentBean.class);
                setChanged();
                notifyObservers(bean);
            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }

    /**
     * 采纳评论
     *
     * @param replyId 评论ID
     */
    public void requestAccept(String replyId) {
        String url = ApiContant.getStaffmngAddress() + "learn/issue/reply/adopt";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        nameValuePairs.add(new NameValuePair("replyId", String.valueOf(replyId)));

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                setChanged();
                // Success sends a null argument, which observers cannot tell apart from the null
                // sent by requestCollection and concernLecturer.
                notifyObservers();
            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }

    /**
     * 关注讲师
     * @param lecturerId 讲师ID
     */
    public void concernLecturer(String lecturerId) {
        String url = ApiContant.getStaffmngAddress() + "learn/lecturer/app/concernLecturer";

        LinkedList<NameValuePair> nameValuePairs = new LinkedList<>();
        // An empty or null lecturerId is left out, and the POST is then sent with no form fields.
        if (!TextUtils.isEmpty(lecturerId)) {
            nameValuePairs.add(new NameValuePair("lecturerId", lecturerId));
        }

        HttpBody httpBody = new UrlEncodedFormBody(nameValuePairs);

        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();

        NetWorkCommand.request(url, httpBody, headerMap, HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "onSuccess: " + data);
                setChanged();
                // As with requestAccept, observers receive null on success and get no data from
                // the reply.
                notifyObservers();
            }

            @Override
            public void onNotifyObservers(Object data) {
                setChanged();
                notifyObservers(data);
            }
        });
    }
}
