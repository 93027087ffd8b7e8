/*
 * Shows a plan's child tasks, which arrive as a list in the intent. Tapping a row opens a detail
 * screen. Long-pressing an eligible row offers to delete it or edit it. The activity observes the
 * shared TaskManager from onCreate until onDestroy, and a delete request goes through that
 * manager, whose "DELETE_SUCCESS" notification removes the row. Edits come back through
 * onActivityResult, and both paths change the row at mDeletePosition and then post
 * "REFRESH_PLAN_DETAIL" on EventBus.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.TaskAdapter;
import com.taldarex.wuye.sas.task.bean.TaskInfo;
import com.taldarex.wuye.sas.task.ui.CommonTaskInfoDetailActivity;
import com.taldarex.wuye.sas.task.ui.CreateMonthTaskActivity;
import com.taldarex.wuye.sas.util.StringUtils;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

/**
 * 计划详情子任务页面
 */
public class PlanChildTaskActivity extends TaldarexBaseActivity implements Observer {

    private RecyclerView mRecyclerView;
    private TextView taldarex_title;
    private View mTaldarexBack;
    List<TaskInfo> mTaskInfoList;
    TaskAdapter mTaskAdapter;
    private TaskManager taskManager;
    /**
     * Index of the most recently long-pressed row. Both the delete notification and the edit
     * result use it to find the row to change, so it must still point at that task when they
     * arrive.
     */
    private int mDeletePosition;
    private TaskInfo parentTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_child_task);
        // This must run before initView, which writes to the title view and recycler view that
        // bindView looks up.
        bindView(getWindow().getDecorView());
        initView();
        taskManager = TaskManager.getInstance();
        // Registration comes after initView, so any notification that reaches update already finds
        // the list and adapter in place.
        taskManager.addObserver(this);
    }

    private void initView() {
        taldarex_title.setText(R.string.child_task);
        mTaskInfoList = (List<TaskInfo>) getIntent().getSerializableExtra("serializable_list");
        parentTask = (TaskInfo) getIntent().getSerializableExtra("PARENT_TASK_DATA");
        mTaskAdapter = new TaskAdapter(R.layout.item_task_layout,mTaskInfoList);
        mTaskAdapter.setLabelsType(1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mTaskAdapter);
        mTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskInfo taskInfo = mTaskInfoList.get(position);
            // These flags are set on the list's own TaskInfo object before it is handed to the
            // detail screen, so they stay on that entry afterwards.
            taskInfo.setPlanTask(true);
            taskInfo.setLabelType(1);
            startActivity(new Intent(PlanChildTaskActivity.this, CommonTaskInfoDetailActivity.class)
                    .putExtra("task_info",taskInfo));
        });
        mTaskAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            TaskInfo taskInfo = mTaskInfoList.get(position);
            mDeletePosition = position;
            // The dialog only appears when StringUtils.strEqualsNoSuccess accepts the bill state;
            // for other tasks the long press does nothing but is still consumed.
            if (StringUtils.strEqualsNoSuccess(taskInfo.getBillstate())){

                new TwoButtonDialog(this, StringUtil.getStringId(R.string.delete_or_update_hint),
                        StringUtil.getStringId(R.string.delete), StringUtil.getStringId(R.string.update),
                        new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        // No row is removed here; the list changes only when TaskManager later
                        // reports "DELETE_SUCCESS" to update.
                        taskManager.requestTaskDelete(taskInfo.getId());
                    }

                    @Override
                    public void negativeClick() {
                        // The second button, labelled update, lands in negativeClick. It opens the
                        // edit screen with the parent plan's start and end dates and forwards the
                        // project, budget and department extras this activity received.
                        startActivityForResult(new Intent(PlanChildTaskActivity.this, CreateMonthTaskActivity.class)
                                .putExtra("UPDATE_PLAN_TASK_DATA", taskInfo)
                                .putExtra("iS_DISTRIBUTE_TASK", true)
                                .putExtra("PLAN_ID", taskInfo.getProjectplanId())
                                .putExtra("PLAN_START_DATE", parentTask.getPlanstartdate())
                                .putExtra("PLAN_END_DATE", parentTask.getPlanenddate())
                                .putExtra("title", getString(R.string.update_son_task))
                                .putExtra("PROJECTID", getIntent().getStringExtra("PROJECTID"))
                                .putExtra("BUDGET_DOMINANT", getIntent().getStringExtra("BUDGET_DOMINANT"))
                                .putExtra("DEPT_LIST", getIntent().getStringExtra("DEPT_LIST")),
                                Constants.ACTIVITY_RESULT_REFRESH);
                    }
                }).showDialog();
            }

            // Returning true consumes the long press so the item click does not also fire.
            return true;
        });
    }

    private void bindView(View view){
        mRecyclerView = view.findViewById(R.id.recycler_plan_child_task);
        taldarex_title = view.findViewById(R.id.taldarex_title);
        mTaldarexBack = view.findViewById(R.id.taldarex_back);
        mTaldarexBack.setOnClickListener(v -> choiceView(v));
    }

    private void choiceView(View view) {
        if (view.getId() == R.id.taldarex_back){
            finish();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only the string "DELETE_SUCCESS" coming from a TaskManager triggers a change; every
        // other notification is ignored.
        if (o instanceof TaskManager && arg instanceof String && TextUtils.equals((String)arg,"DELETE_SUCCESS")){
            mTaskInfoList.remove(mDeletePosition);
            mTaskAdapter.notifyDataSetChanged();
            EventBus.getDefault().post("REFRESH_PLAN_DETAIL");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if(resultCode == RESULT_OK){
            switch (requestCode){
                case Constants.ACTIVITY_RESULT_REFRESH:
                    // The edited task is removed from its old index and appended to the end, so it
                    // moves to the bottom; for example, editing B in [A, B, C] gives [A, C, B'].
                    mTaskInfoList.remove(mDeletePosition);
                    mTaskInfoList.add((TaskInfo) intent.getSerializableExtra("NEW_TASK_DATA"));
                    mTaskAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post("REFRESH_PLAN_DETAIL");
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the shared manager from calling update on this activity after it is
        // destroyed.
        taskManager.deleteObserver(this);
    }
}
