/*
 * Wraps the task, monthly-plan and audit endpoints under the staff-management address as one
 * shared Observable. Each public method builds its parameters and sends them with
 * NetWorkCommand.request as a POST carrying the LearnHeaderMapUtil headers. The success callback
 * parses the reply or picks a marker, calls setChanged and then notifyObservers, so every
 * registered observer receives every result. Observers must tell results apart by payload type or
 * marker string: TaskBean, Boolean, TaskNumStatistics, List of FileNode, LabelBean,
 * QueryMonthOrWeekPlan, "Success" or "DELETE_SUCCESS". Calls need no fixed order, and replies
 * arrive whenever the network callback fires.
 */
package com.taldarex.wuye.sas.task;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileFormatUtils;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.task.bean.FileNode;
import com.taldarex.wuye.sas.task.bean.LabelBean;
import com.taldarex.wuye.sas.task.bean.QueryMonthOrWeekPlan;
import com.taldarex.wuye.sas.task.bean.TaskBean;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.sas.task.bean.TaskNumStatistics;
import com.taldarex.wuye.sas.task.bean.UploadMonth;
import com.taldarex.wuye.widget.CommonToast;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.HttpBody;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.content.multi.InputStreamPart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observers register on the single instance, so one screen listening for, say, task lists will
 * also see evaluation or delete results and must ignore payloads it does not expect.
 */
public class TaskManager extends Observable {


    /**
     * The holder idiom creates the instance lazily on first access to the holder class, and class
     * initialization makes that creation happen once even with concurrent callers.
     */
    private static class TaskManagerHolder {
        static final TaskManager mInstance = new TaskManager();
    }

    /**
     * Returns the same instance on every call, so the observer list is shared app-wide for the
     * life of the process.
     */
    public static TaskManager getInstance() {
        return TaskManagerHolder.mInstance;
    }


    /**
     * 根据接受人获取任务数据<b />
     *
     * @param size      每页加载数量
     * @param current   当前加载的页面数
     * @param taskState 任务状态
     * @param taskType  任务类型
     * @param taskName  任务来源
     * @param startDate 开始时间
     * @param endDate   结束时间
     */
    public void requestTasksByUser(int size, int current, String taskState, String taskType,
                                   String taskName, String startDate, String endDate) {
        String urlPre = "project-plantask/tasklistpoolbyuser";
        String url = ApiContant.getStaffmngAddress() + urlPre;
        requestTasks(url, size, current, taskState, taskType, taskName, startDate, endDate, null);
    }

    /**
     * 根据审核人获取任务数据<b />
     *
     * @param size      每页加载数量
     * @param current   当前加载页面数
     * @param taskState 任务状态
     * @param taskType  任务类型
     * @param taskName  任务来源
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @param audit     接任务审核
     */

    public void requestTasksByAudit(int size, int current, String taskState, String taskType,
                                    String taskName, String startDate, String endDate, String audit) {
        String urlPre = "project-plantask/tasklistpoolbyaudit";
        String url = ApiContant.getStaffmngAddress() + urlPre;
        requestTasks(url, size, current, taskState, taskType, taskName, startDate, endDate, audit);
    }

    /**
     * Shared by the user and audit list queries, which differ only in URL and in whether audit is
     * given; page and size are always sent as decimal strings, for example current 2 and size 20
     * become "2" and "20".
     */
    private void requestTasks(String url, int size, int current, String taskState, String taskType,
                              String taskName, String startDate, String endDate, String audit) {
        List<NameValuePair> apiParams = new LinkedList<>();
        apiParams.add(new NameValuePair("page", current + ""));
        apiParams.add(new NameValuePair("size", size + ""));
        if (!TextUtils.isEmpty(taskState)) {
            apiParams.add(new NameValuePair("taskstate", taskState));
        }
        if (!TextUtils.isEmpty(taskType)) {
            apiParams.add(new NameValuePair("tasktype", taskType));
        }
        if (!TextUtils.isEmpty(taskName)) {
            apiParams.add(new NameValuePair("tasksource", taskName));
        }

        // The audit value travels under the key "name", not "audit"; it is omitted when null or
        // empty, which is what requestTasksByUser relies on by passing null.
        if (!TextUtils.isEmpty(audit))
            apiParams.add(new NameValuePair("name", audit));//审核人字段

        // The date range is all or nothing: if only one of startDate and endDate is non-empty,
        // neither is sent, so a half-filled range is silently dropped rather than sent open-ended.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            apiParams.add(new NameValuePair("startdate", startDate));
            apiParams.add(new NameValuePair("enddate", endDate));
        }
        // userId is appended for both list kinds, so the logged-in user from UserInfoUtil must be
        // set before any task query.
        apiParams.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));

        NetWorkCommand.request(url, new UrlEncodedFormBody(apiParams),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // The whole reply is mapped to TaskBean, so observers receive one page
                        // object rather than a bare list.
                        TaskBean taskBean = GsonUtils.getGsson().fromJson(json, TaskBean.class);
                        // setChanged must come first; without it Observable.notifyObservers
                        // returns without calling any observer.
                        setChanged();
                        notifyObservers(taskBean);
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        // When NetWorkCommand invokes this callback, only a toast with the
                        // object's text is shown and observers of this manager receive nothing, so
                        // a waiting screen gets no result object on this path.
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);

    }

    /**
     * 查询是否可以审核
     */

    public void isAudit() {
        // Sends no body at all; the server decides from the request headers alone.
        String url = ApiContant.getStaffmngAddress() + "project-planmonthplan/audit/audit";
        NetWorkCommand.request(url, null,
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        setChanged();
                        // Only the exact reply text "true" yields true; "TRUE", "true " with a
                        // space, a JSON object or an empty reply all notify false.
                        if (TextUtils.equals(json, "true")) {
                            notifyObservers(true);
                        } else {
                            notifyObservers(false);
                        }
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);
    }


    /**
     * 根据用户id获取任务池待完成任务
     */

    public void getTaskNum(String audit) {
        String urlPre = "project-plantask/poolstatistics";
        String url = ApiContant.getStaffmngAddress() + urlPre;
        List<NameValuePair> apiparams = new LinkedList<>();
        // Only the emptiness of audit matters: any non-empty value, such as "n", still sends
        // audit=y, and null or empty sends no audit key.
        if (!TextUtils.isEmpty(audit)) {
            apiparams.add(new NameValuePair("audit", "y"));//审核人字段
        }
        // userId is always added after the optional audit flag, so the counts are scoped to the
        // current user in both modes.
        apiparams.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));

        NetWorkCommand.request(url, new UrlEncodedFormBody(apiparams),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // Observers receive a TaskNumStatistics object, the counts of pool tasks.
                        TaskNumStatistics taskNum = GsonUtils.getGsson().fromJson(json, TaskNumStatistics.class);
                        setChanged();
                        notifyObservers(taskNum);
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);
    }


    /**
     * 根据任务获取关联的文件节点
     */

    public void getFileNodes(String taskId) {
        String urlPre = "project-planfile/doc/node/listByTaskId";
        String url = ApiContant.getStaffmngAddress() + urlPre;
        List<NameValuePair> apiparams = new LinkedList<>();
        // The key is spelled "TaskId" with a capital T here, unlike the "taskId" used by
        // finishTask and commitEvaluation.
        apiparams.add(new NameValuePair("TaskId", taskId));

        NetWorkCommand.request(url, new UrlEncodedFormBody(apiparams),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds FileNode objects instead of untyped maps; observers receive a
                        // List of FileNode.
                        List<FileNode> fileNodes = GsonUtils.getGsson().fromJson(json, new TypeToken<List<FileNode>>() {
                        }.getType());
                        setChanged();
                        notifyObservers(fileNodes);
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);
    }

    /**
     * 获取任务标签
     */
    public void getTaskLabels() {

        // Like isAudit, this posts with a null body, so the label list depends only on the
        // headers.
        String url = ApiContant.getStaffmngAddress() + "project-plantask/label/list";
        NetWorkCommand.request(url, null,
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        LabelBean label = GsonUtils.getGsson().fromJson(json, LabelBean.class);
                        setChanged();
                        notifyObservers(label);
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);
    }


    /**
     * 根据月份获取月任务集合
     */

    public void requestMonthTasksByMonth(String yearAndMonth, String type, String start, String end) {


        String urlPre = "project-planmonth/plan/creatMonthOrWeekPlan";
        String url = ApiContant.getStaffmngAddress() + urlPre;

        List<NameValuePair> apiparams = new LinkedList<>();
        // Unlike the task list queries, yearMonth and type are sent even when empty, and start and
        // end are checked separately below, so either bound can be sent alone.
        apiparams.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        apiparams.add(new NameValuePair("yearMonth", yearAndMonth));
        apiparams.add(new NameValuePair("type", type));

        if (!TextUtils.isEmpty(start))
            apiparams.add(new NameValuePair("startdate", start));

        if (!TextUtils.isEmpty(end))
            apiparams.add(new NameValuePair("enddate", end));
        NetWorkCommand.request(url, new UrlEncodedFormBody(apiparams),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // The same QueryMonthOrWeekPlan type is produced by requestMonthTasksById,
                        // so observers cannot tell these two replies apart by type.
                        QueryMonthOrWeekPlan plans = GsonUtils.getGsson().fromJson(json, QueryMonthOrWeekPlan.class);
                        setChanged();
                        notifyObservers(plans);
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);

    }


    /**
     * 上传月任务信息
     *
     * @param month 月任务信息集合数据
     */
    public void uploadMonthTask(UploadMonth month) {

        String urlPre = "project-planmonth/plan/save";
        final String url = ApiContant.getStaffmngAddress() + urlPre;

        // The whole UploadMonth object is sent as a JSON request body rather than form fields;
        // jurisdictionManager instead wraps the same model in one multipart string part.
        NetWorkCommand.request(url, new JsonBody(month),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        // The toast is shown before observers run, and the "Success" marker is
                        // shared with finishTask, commitEvaluation and jurisdictionManager, so
                        // observers cannot tell which submission finished from the payload alone.
                        CommonToast.getInstance(R.string.commit_success).show();
                        setChanged();
                        notifyObservers("Success");
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);

    }

    /**
     * 完成任务
     *
     * @param taskId 对应任务的id
     */

    public void finishTask(String concent, List<TaskFile> files, String taskId, String resultCost) {
        String tempUrl = "project-plantask/finishTask";
        String url = ApiContant.getStaffmngAddress() + tempUrl;
        HttpBody body;
        // files must not be null because size() is called directly; an empty list sends a plain
        // form with just taskId, concent and resultCost, and no node fields.
        if (files.size() == 0) {
            List<NameValuePair> apiparams = new LinkedList<>();
            apiparams.add(new NameValuePair("taskId", taskId));
            apiparams.add(new NameValuePair("concent", concent));
            apiparams.add(new NameValuePair("resultCost", resultCost));
            body = new UrlEncodedFormBody(apiparams);
        } else {
            // The same three text fields as the form branch are repeated as string parts so the
            // server receives them in both encodings.
            MultipartBody multipartBody = new MultipartBody();
            multipartBody.addPart(new StringPart("taskId", taskId));
            multipartBody.addPart(new StringPart("concent", concent));
            multipartBody.addPart(new StringPart("resultCost", resultCost));

            StringBuilder sb = new StringBuilder();
            // 节点id -> 以逗号拼接的文件名
            Map<String, String> map = new HashMap<>();

            // Every file is uploaded as a part named "file", but only files with a non-empty id
            // are grouped by node; files without an id are sent without any node mapping.
            for (TaskFile file : files) {
                String name = file.getName();
                if (!TextUtils.isEmpty(file.getId())) {
                    // Joins names per node id with commas, for example files (a.jpg, n1), (b.pdf,
                    // n1), (c.png, n2) leave the map as n1 to "a.jpg,b.pdf" and n2 to "c.png".
                    if (map.containsKey(file.getId())) {
                        sb.delete(0, sb.length());
                        sb.append(map.get(file.getId()));
                        sb.append(",");
                        sb.append(file.getName());
                        map.put(file.getId(), sb.toString());
                    } else {
                        // Clearing the builder here has no effect on the map; the first name for a
                        // node is stored as is.
                        sb.delete(0, sb.length());
                        map.put(file.getId(), file.getName());
                    }
                }

                // The file path is used as given; a missing or unreadable file raises
                // FileNotFoundException when the stream is opened.
                File uploadFile = new File(file.getPath());
                try {
                    // The part's content type comes from FileFormatUtils applied to the display
                    // name, not the path, so the name's extension decides the declared format.
                    multipartBody.addPart(new InputStreamPart("file", new FileInputStream(uploadFile), name, FileFormatUtils.getFileFormat(name)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    CommonToast.getInstance(e.toString()).show();
                    // Any unreadable file aborts the whole submission: nothing is sent and
                    // observers get no callback, only the toast.
                    return;
                }
            }

            // Node fields are numbered from 0 in HashMap iteration order, which is unspecified, so
            // node ids are not guaranteed to follow the files' order, but the id and name parts
            // for one index always belong to the same node.
            if (map.size() > 0) {
                int index = 0;
                Set<String> nodeIds = map.keySet();
                for (String id : nodeIds) {
                    // The field names come from StringUtil.getStringId with the node_id_ and
                    // node_name_ resources and the running index, so two nodes produce index 0 and
                    // index 1 pairs.
                    multipartBody.addPart(new StringPart(StringUtil.getStringId(R.string.node_id_, index), id));
                    String nodeName = map.get(id);
                    Log.d("TaskManager", nodeName);
                    multipartBody.addPart(new StringPart(StringUtil.getStringId(R.string.node_name_, index), nodeName));
                    index++;
                }
            }
            body = multipartBody;
        }

        // Both body kinds go to the same finishTask URL, and success is reported with the
        // "Success" marker after the commit toast.
        NetWorkCommand.request(url, body, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        CommonToast.getInstance(R.string.commit_success).show();
                        setChanged();
                        notifyObservers("Success");
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);

    }


    /**
     * 对任务进行评价
     *
     * @param evaluation 评价内容
     * @param grade      评分
     * @param taskId     任务id
     */

    public void commitEvaluation(String evaluation, String grade, String taskId) {
        String urlPre = "project-plantask/evaluatetask";
        String url = ApiContant.getStaffmngAddress() + urlPre;

        List<NameValuePair> apiparams = new LinkedList<>();
        // The evaluation text is optional and dropped when empty, while grade and taskId are
        // always sent, even if null or empty.
        if (!TextUtils.isEmpty(evaluation))
            apiparams.add(new NameValuePair("evaluate", evaluation));
        apiparams.add(new NameValuePair("grade", grade));
        apiparams.add(new NameValuePair("taskId", taskId));

        NetWorkCommand.request(url, new UrlEncodedFormBody(apiparams),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        CommonToast.getInstance(R.string.commit_success).show();
                        setChanged();
                        notifyObservers("Success");
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);

    }


    /**
     * 根据月份或者周计划获取任务
     *
     * @param monthId  月计划或者周计划id
     * @param plantype 计划类型(月计划或者周计划)
     */
    public void requestMonthTasksById(String monthId, String plantype) {
        String urlPre = "project-plantask/getlistbymonthorweek";
        String url = ApiContant.getStaffmngAddress() + urlPre;
        List<NameValuePair> apiparams = new LinkedList<>();

        // Both values are sent as given without an emptiness check, unlike the optional fields
        // elsewhere.
        apiparams.add(new NameValuePair("monthId", monthId));
        apiparams.add(new NameValuePair("plantype", plantype));

        NetWorkCommand.request(url, new UrlEncodedFormBody(apiparams),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        QueryMonthOrWeekPlan plans = GsonUtils.getGsson().fromJson(json, QueryMonthOrWeekPlan.class);
                        setChanged();
                        notifyObservers(plans);
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);


    }


    /**
     * 权限管理提交数据
     *
     * @param month 月任务信息提交的json对应的数据模型
     * @param files 审核状态及附件
     */

    public void jurisdictionManager(UploadMonth month, List<TaskFile> files) {
        // Builds one multipart request: a string part holding the plan model as JSON, then one
        // "file" part per attachment.
        String url = ApiContant.getStaffmngAddress() + "project-planmonthplan/audit/record/save";
        String monthplanAuditRecord = "monthplanAuditRecord";
        JSONObject monthJson = null;

        MultipartBody multipartBody = new MultipartBody();
        try {
            // The model is serialized by Gson and then parsed into a JSONObject so individual
            // fields can be edited before sending.
            monthJson = new JSONObject(GsonUtils.getGsson().toJson(month));
            // If the serialized model has no "task" array, getJSONArray throws JSONException; the
            // catch skips the conversion and the unmodified JSON is still added in the finally
            // block.
            JSONArray jsonArray = monthJson.getJSONArray("task");
            //将任务调整额字段转化成String
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // isNull is true both for a missing key and for JSON null, so only entries
                    // with an actual value are converted.
                    if (!jsonObject.isNull("budgetAdjust")) {
                        // Turns the numeric adjustment into its string form, for example 1500.5
                        // becomes "1500.5", while the other fields keep their JSON types.
                        jsonObject.put("budgetAdjust", jsonObject.get("budgetAdjust").toString());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs even after a JSONException. monthJson is non-null at this point only if the
            // first JSONObject construction succeeded.
            multipartBody.addPart(new StringPart(monthplanAuditRecord, monthJson.toString()));
        }

        // A null or empty list sends only the record part; as in finishTask, one unreadable file
        // cancels the entire request and observers are not notified.
        if (files != null && files.size() > 0) {
            for (TaskFile file : files) {
                String name = file.getName();
                File uploadFile = new File(file.getPath());
                try {
                    multipartBody.addPart(new InputStreamPart("file", new FileInputStream(uploadFile), name, FileFormatUtils.getFileFormat(name)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    CommonToast.getInstance(e.toString()).show();
                    return;
                }
            }
        }

        // The multipart body is sent even when the JSON conversion failed, as long as the record
        // part could be added.
        NetWorkCommand.request(url, multipartBody,
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        CommonToast.getInstance(R.string.commit_success).show();
                        setChanged();
                        notifyObservers("Success");
                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }
                }, 1);


    }

    /**
     * Deletes a task by its id and reports success with a marker distinct from the submission
     * methods.
     */
    public void requestTaskDelete(String id) {
        String urlPre = "project-plantask/delete";
        String url = ApiContant.getStaffmngAddress() + urlPre;

        List<NameValuePair> apiparams = new LinkedList<>();
        apiparams.add(new NameValuePair("id", id));

        NetWorkCommand.request(url, new UrlEncodedFormBody(apiparams),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post,
                new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        setChanged();
                        // "DELETE_SUCCESS" differs from "Success", so an observer can tell a
                        // deletion from a finished submission by comparing the string.
                        notifyObservers("DELETE_SUCCESS");

                    }

                    @Override
                    public void onNotifyObservers(Object o) {
                        if (o != null) {
                            CommonToast.getInstance(o.toString()).show();
                        }
                    }

                }, 1);

    }
}
