/*
 * Saves a plan task by posting one multipart form to the project-plantask/save endpoint, and
 * reports the outcome through Java's Observable mechanism. Callers get the single shared instance
 * from getInstance and must register as observers before calling requestDistributeTask, because
 * results arrive only as notifications. Success is signalled with Boolean true. Any message from
 * the network layer is forwarded unchanged, so an observer tells the two apart by type.
 */
package com.taldarex.wuye.sas.plan.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileFormatUtils;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;
import com.taldarex.wuye.sas.plan.bean.LevelItem;
import com.taldarex.wuye.sas.task.bean.Label;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.litesuits.http.request.content.multi.InputStreamPart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Observable;

public class DistributeTaskManager extends Observable {
    /**
     * Holder class idiom: the instance is created when getInstance first touches this class, and
     * JVM class initialisation makes that happen once.
     */
    private static class DistributeTaskHolder {
        static final DistributeTaskManager mInstance = new DistributeTaskManager();
    }

    public static DistributeTaskManager getInstance() {
        return DistributeTaskHolder.mInstance;
    }

    /**
     * Parts are appended in a fixed order: the task fields, then the optional adjustment JSON, the
     * budget fields, the indexed labels and the file parts. A blank id or parentId is left out
     * rather than sent empty. Other string arguments are added as given, even when null or empty.
     */
    public void requestDistributeTask(String id, final String pId, String parentId, String content, boolean budget,
                                      String urgency, String study,
                                      String memo, String taskGrade, String planstartDate, String planEndDate,
                                      String deptId, String deptName, String principalId, String principalName,
                                      List<Label> list, List<TaskFile> taskFiles, String projectId, LevelItem selectData,
                                      String commercial, String budgetMonth, String cost, boolean dominant, AdjustmentBean bean) {
        String requestUrl = ApiContant.getStaffmngAddress() + "project-plantask/save";
        MultipartBody body = new MultipartBody();
        body.addPart(new StringPart("projectplanId", pId));
        if (!TextUtils.isEmpty(parentId)) {
            body.addPart(new StringPart("parentId", parentId));
        }
        if (!TextUtils.isEmpty(id)) {
            body.addPart(new StringPart("id", id));
        }
        body.addPart(new StringPart("concent", content));//内容
        body.addPart(new StringPart("budget", String.valueOf(budget)));//是否预算
        body.addPart(new StringPart("urgency", urgency));
        body.addPart(new StringPart("study", study));
        body.addPart(new StringPart("memo", memo));//描述
        body.addPart(new StringPart("taskgrade", taskGrade));
        body.addPart(new StringPart("planstartdate", planstartDate));//开始时间
        body.addPart(new StringPart("planenddate", planEndDate));//截止时间
        body.addPart(new StringPart("deptId", deptId));//部门id
        body.addPart(new StringPart("deptName", deptName));//部门名称
        body.addPart(new StringPart("principalId", principalId));//责任人
        body.addPart(new StringPart("principalName", principalName));

        // A fresh Gson serializes the whole adjustment object into one JSON string field.
        if (bean != null) {
            Gson gson = new Gson();
            body.addPart(new StringPart("budgetAdjust", gson.toJson(bean)));
        }
        // Budget fields are sent only when budget is true. In that case selectData must be
        // non-null, because its id and name are read without a check.
        if (budget) {
            body.addPart(new StringPart("projectId", projectId));//项目id
            body.addPart(new StringPart("budgetsubjectcode", selectData.id));//科目编码
            body.addPart(new StringPart("budgetsubjectname", selectData.name));//科目名称
            body.addPart(new StringPart("commercial", commercial));//商业分类
            body.addPart(new StringPart("budgetmonth", budgetMonth));//预算周期
            // cost is sent after conversion by StringUtil.getIntPoint, not as the raw input
            // string.
            body.addPart(new StringPart("cost", String.valueOf(StringUtil.getIntPoint(cost))));//费用
            body.addPart(new StringPart("dominant", String.valueOf(dominant)));
        }
        // Each label i produces three parts whose names come from the indexed label_id, label_name
        // and label_grade resources, so the three parts of one label share the same index i.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                body.addPart(new StringPart(StringUtil.getStringId(R.string.label_id, i), list.get(i).getId()));
                body.addPart(new StringPart(StringUtil.getStringId(R.string.label_name, i), list.get(i).getName()));
                body.addPart(new StringPart(StringUtil.getStringId(R.string.label_grade, i), String.valueOf(list.get(i).getGrade())));
            }
        }

        if(taskFiles!=null&&taskFiles.size()>0){
            for (TaskFile task :
                    taskFiles) {
                String fileName = task.getName();
                File file = new File(task.getPath());
                // A file that cannot be opened is only logged and skipped, and the request still
                // goes out with the remaining parts.
                try {
                    body.addPart(new InputStreamPart("file", new FileInputStream(file),
                            fileName,
                            FileFormatUtils.getFileFormat(fileName)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // onSuccess ignores the response body and publishes true. setChanged must come before
        // notifyObservers, or Observable sends nothing.
        NetWorkCommand.request(requestUrl, body, LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onNotifyObservers(Object msg) {
                setChanged();
                notifyObservers(msg);
            }

            @Override
            public void onSuccess(String result) {
                setChanged();
                notifyObservers(true);
            }
        }, 1);
    }
}
