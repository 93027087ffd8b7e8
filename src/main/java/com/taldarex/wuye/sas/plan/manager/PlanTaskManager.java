/*
 * Client for the plan and project endpoints. Each public method builds a POST request and hands it
 * to NetWorkCommand with the shared header map. In onSuccess it parses the response with Gson and
 * broadcasts the resulting object through the Observable base. One singleton serves every request,
 * so every registered observer receives every result and must dispatch on the object's type: a
 * List of ProjectInfo, PlanListOutInfo, ProjectInfo, PlanNodeBean, Boolean true, TaskBean or
 * PlanListInfo. The class holds no fields, so nothing is cached between calls.
 */
package com.taldarex.wuye.sas.plan.manager;

import android.text.TextUtils;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileFormatUtils;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.plan.bean.PlanListInfo;
import com.taldarex.wuye.sas.plan.bean.PlanListOutInfo;
import com.taldarex.wuye.sas.plan.bean.PlanNodeBean;
import com.taldarex.wuye.sas.plan.bean.ProjectInfo;
import com.taldarex.wuye.sas.task.bean.TaskBean;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.widget.CommonToast;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.content.multi.InputStreamPart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class PlanTaskManager extends Observable {
    /**
     * Single instance shared by all callers. Observers added to it stay registered until removed
     * and receive the results of every later request.
     */
    private static class PlanTaskHolder {
        static final PlanTaskManager mInstance = new PlanTaskManager();
    }

    public static PlanTaskManager getInstance() {
        return PlanTaskHolder.mInstance;
    }

    /**
     * Sends no body. The reply is parsed through a TypeToken so that Gson yields a List of
     * ProjectInfo rather than untyped maps.
     */
    public void requestProjectList() {
        String requestUrl = ApiContant.getStaffmngAddress() + "project-planproject/manage/listForApp";

        NetWorkCommand.request(requestUrl, null, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            // Messages passed to this hook are discarded here and in the next four requests. Only
            // requestProjectTaskList and requestPlantDetail show them as a toast, and only
            // DistributeTaskManager forwards them to observers.
            @Override
            public void onNotifyObservers(Object msg) {

            }

            @Override
            public void onSuccess(String result) {
                List<ProjectInfo> outBean = GsonUtils.getGsson().fromJson(result, new TypeToken<List<ProjectInfo>>() {
                }.getType());
                setChanged();
                notifyObservers(outBean);
            }
        }, 1);
    }

    /**
     * project_id, page and size are always sent, with page and size turned into decimal strings.
     * billstate, deptId, nodeId and type are each added only when non-empty, so null and an empty
     * string both omit that field. For example, page 2 and size 10 with only deptId d1 gives
     * project_id, page=2, size=10, deptId=d1.
     */
    public void requestPlanList(String projectId, int page, int size, String billState, String deptId, String nodeId, String planType) {
        String mUrl = ApiContant.getStaffmngAddress() + "project-planproject/plan/list";

        List<NameValuePair> nameValuePairPostMap = new LinkedList<>();
        nameValuePairPostMap.add(new NameValuePair("project_id", projectId));
        nameValuePairPostMap.add(new NameValuePair("page", page + ""));
        nameValuePairPostMap.add(new NameValuePair("size", size + ""));
        if (!TextUtils.isEmpty(billState)) {
            nameValuePairPostMap.add(new NameValuePair("billstate", billState));
        }
        if (!TextUtils.isEmpty(deptId)) {
            nameValuePairPostMap.add(new NameValuePair("deptId", deptId));
        }
        if (!TextUtils.isEmpty(nodeId)) {
            nameValuePairPostMap.add(new NameValuePair("nodeId", nodeId));
        }
        if (!TextUtils.isEmpty(planType)) {
            nameValuePairPostMap.add(new NameValuePair("type", planType));
        }
        NetWorkCommand.request(mUrl, new UrlEncodedFormBody(nameValuePairPostMap),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onNotifyObservers(Object msg) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // The whole body is mapped onto PlanListOutInfo, whose datas list holds
                        // the plans. Observers get the wrapper, not the list.
                        PlanListOutInfo outBean = GsonUtils.getGsson().fromJson(result, PlanListOutInfo.class);
                        setChanged();
                        notifyObservers(outBean);
                    }
                }, 1);
    }

    /**
     * The argument is sent under the form key projectId, and the reply is parsed as a single
     * ProjectInfo.
     */
    public void requestProjectManagerDetail(String id) {
        String mUrl = ApiContant.getStaffmngAddress() + "project-planproject/manage/detailForApp";
        List<NameValuePair> nameValuePairPostMap = new LinkedList<>();
        nameValuePairPostMap.add(new NameValuePair("projectId", id));
        NetWorkCommand.request(mUrl, new UrlEncodedFormBody(nameValuePairPostMap),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onNotifyObservers(Object msg) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        ProjectInfo outBean = GsonUtils.getGsson().fromJson(result, ProjectInfo.class);
                        setChanged();
                        notifyObservers(outBean);
                    }
                }, 1);
    }

    /**
     * Posts fileTemplateId. The reply is parsed into PlanNodeBean, and the observer reads its
     * datas list.
     */
    public void requestNodeList(String fId) {
        String mUrl = ApiContant.getStaffmngAddress() + "project-planlife/node/list";
        List<NameValuePair> nameValuePairPostMap = new LinkedList<>();
        nameValuePairPostMap.add(new NameValuePair("fileTemplateId", fId));
        NetWorkCommand.request(mUrl, new UrlEncodedFormBody(nameValuePairPostMap),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onNotifyObservers(Object msg) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        PlanNodeBean outBean = GsonUtils.getGsson().fromJson(result, PlanNodeBean.class);
                        setChanged();
                        notifyObservers(outBean);
                    }
                }, 1);
    }

    /**
     * Builds a multipart form, with id sent only when non-empty. cycle must be non-null because
     * equals is called on it. When cycle is LIMIT_TIME, only deadlineTime is sent, taken from
     * endTime. Otherwise startDate and endDate are sent, taken from startTime and closeTime. The
     * unused date arguments are ignored.
     */
    public void requestCreatePlan(String id, String name, List<LevelItem> deptIds, String cycle, String endTime,
                                  String startTime, String closeTime, String endSetTime, String toDoCount,
                                  String determined, List<TaskFile> fileDoc, String projectId) {
        String mUrl = ApiContant.getStaffmngAddress() + "project-planproject/plan/save";
        MultipartBody multipartBody = new MultipartBody();
        if (!TextUtils.isEmpty(id)) {
            multipartBody.addPart(new StringPart("id", id));
        }
        multipartBody.addPart(new StringPart("name", name));
        multipartBody.addPart(new StringPart("cycleTime", cycle));
        if (cycle.equals("LIMIT_TIME")) {
            multipartBody.addPart(new StringPart("deadlineTime", endTime));
        } else {
            multipartBody.addPart(new StringPart("startDate", startTime));
            multipartBody.addPart(new StringPart("endDate", closeTime));
        }
        multipartBody.addPart(new StringPart("createSet", endSetTime));
        multipartBody.addPart(new StringPart("frequency", toDoCount));
        multipartBody.addPart(new StringPart("planTarget", determined));
        multipartBody.addPart(new StringPart("projectId", projectId));
        // deptIds must be non-null. Each selected LevelItem adds its id and name under indexed
        // names from the dept_id and dept_name resources; for example, two departments yield four
        // parts at indices 0 and 1.
        for (int i = 0; i < deptIds.size(); i++) {
            multipartBody.addPart(new StringPart(StringUtil.getStringId(R.string.dept_id, i), deptIds.get(i).id));
            multipartBody.addPart(new StringPart(StringUtil.getStringId(R.string.dept_name, i), deptIds.get(i).name));
        }

        if (fileDoc != null && fileDoc.size() > 0) {
            for (TaskFile task :
                    fileDoc) {
                String fileName = task.getName();
                File file = new File(task.getPath());
                // An unreadable file is logged and left out, and the request is still sent with
                // the other parts.
                try {
                    multipartBody.addPart(new InputStreamPart("file", new FileInputStream(file),
                            fileName,
                            FileFormatUtils.getFileFormat(fileName)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        NetWorkCommand.request(mUrl, multipartBody,
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onNotifyObservers(Object msg) {

                    }

                    // The reply body is not parsed: observers receive Boolean true as the only
                    // sign of a successful save.
                    @Override
                    public void onSuccess(String result) {
                        setChanged();
                        notifyObservers(true);
                    }
                }, 1);
    }

    /**
     * pageNum is sent as size and taskName as type. type is always added, even when empty, whereas
     * state and deptId are omitted when null or empty.
     */
    public void requestProjectTaskList(int page, int pageNum, String planId, String state, String deptId, String taskName) {
        String mUrl = ApiContant.getStaffmngAddress() + "project-plantask/list";
        List<NameValuePair> nameValuePairPostMap = new LinkedList<>();
        nameValuePairPostMap.add(new NameValuePair("projectPlanId", planId));
        nameValuePairPostMap.add(new NameValuePair("page", page + ""));
        nameValuePairPostMap.add(new NameValuePair("size", pageNum + ""));
        nameValuePairPostMap.add(new NameValuePair("type", taskName));
        if (!TextUtils.isEmpty(state)) {
            nameValuePairPostMap.add(new NameValuePair("state", state));
        }
        if (!TextUtils.isEmpty(deptId)) {
            nameValuePairPostMap.add(new NameValuePair("deptId", deptId));
        }
        NetWorkCommand.request(mUrl, new UrlEncodedFormBody(nameValuePairPostMap),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    // Unlike the earlier requests, a non-null message is shown to the user as a
                    // toast rather than dropped. Observers are still not notified.
                    @Override
                    public void onNotifyObservers(Object msg) {
                        if (msg != null) {
                            CommonToast.getInstance(msg.toString()).show();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // No other request in this class produces a TaskBean, which lets observers
                        // recognise this reply.
                        TaskBean outBean = GsonUtils.getGsson().fromJson(result, TaskBean.class);
                        setChanged();
                        notifyObservers(outBean);
                    }
                }, 1);
    }

    /**
     * Fetches one plan by id and parses it as PlanListInfo, so an observer gets a bare
     * PlanListInfo here but a PlanListOutInfo wrapper from requestPlanList.
     */
    public void requestPlantDetail(String planId) {
        String mUrl = ApiContant.getStaffmngAddress() + "project-planproject/plan/detail";
        List<NameValuePair> nameValuePairPostMap = new LinkedList<>();
        nameValuePairPostMap.add(new NameValuePair("id", planId));
        NetWorkCommand.request(mUrl, new UrlEncodedFormBody(nameValuePairPostMap),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
                    @Override
                    public void onNotifyObservers(Object msg) {
                        if (msg != null) {
                            CommonToast.getInstance(msg.toString()).show();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        PlanListInfo outBean = GsonUtils.getGsson().fromJson(result, PlanListInfo.class);
                        setChanged();
                        notifyObservers(outBean);
                    }
                }, 1);
    }
}
