/*
 * Lets the user pick labels for a task and returns the chosen ones. initView registers this
 * activity as an observer of the TaskManager singleton and asks it for labels. update receives the
 * LabelBean, keeps only grade-0 labels when the task type is a week plan, and renders them through
 * TaskLabelView. The commit button gathers the labels flagged as chosen and returns them under
 * "label" if there are at most six. onDestroy removes the observer.
 */
package com.taldarex.wuye.sas.task.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.task.TaskLabelView;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.bean.Label;
import com.taldarex.wuye.sas.task.bean.LabelBean;
import com.taldarex.wuye.widget.AutoLinefeedView;
import com.taldarex.wuye.widget.CommonToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 标签
 */
public class LabelsActivity extends TaldarexBaseActivity implements Observer {

    private ImageView mBack;
    private TextView mTitle;
    private TextView mRightTitle;
    private AutoLinefeedView mAutoLinefeedView;
    private TextView mTvNoLabels;

    /**
     * Stays null until update delivers a LabelBean; a commit tapped before then returns early and
     * does nothing.
     */
    List<Label> mLabels;

     /**
      * Rebuilt on every commit tap from the choice flags in mLabels.
      */
     List<Label> mChoiceLabels;
    private String type_task;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labels);
        // Compared against the week_plan string in update to decide whether graded labels are
        // filtered out.
        type_task = getIntent().getStringExtra("TYPE_TASK");
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        mTitle.setText(R.string.label);
        mRightTitle.setText(R.string.commit_hint);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mChoiceLabels = new ArrayList<>();
        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first means a rejected attempt with too many labels leaves no stale
                // picks for the next tap.
                mChoiceLabels.clear();
                if (mLabels == null) {
                    return;
                }
                for(Label label: mLabels){
                    if(label.isChoice()){
                        mChoiceLabels.add(label);
                    }
                }
                // Seven or more chosen labels show a toast and keep the screen open. Six or fewer,
                // including none, are returned.
                if(mChoiceLabels.size() > 6)
                    CommonToast.getInstance(R.string.choice_most_label).show();
                else {
                    Bundle bundle = new Bundle();
                    // The cast works because mChoiceLabels is the ArrayList created in initView,
                    // and ArrayList is Serializable.
                    bundle.putSerializable("label", (Serializable) mChoiceLabels);
                    setResult(RESULT_OK, getIntent().putExtras(bundle));
                    finish();
                }
            }
        });

        // Registering before the request means a reply delivered during the request still reaches
        // update.
        TaskManager.getInstance().addObserver(this);
        TaskManager.getInstance().getTaskLabels();
    }

    private void bindView(View root) {
        mAutoLinefeedView = root.findViewById(R.id.auto_line_labels);
        mTvNoLabels = root.findViewById(R.id.tv_no_labels);
        mBack = root.findViewById(R.id.taldarex_back);
        mTitle = root.findViewById(R.id.taldarex_title);
        mRightTitle = root.findViewById(R.id.taldarex_right_title);
    }

    @Override
    protected void onDestroy() {
        // Removing the observer stops the singleton from calling update on a destroyed activity
        // and keeping a reference to it.
        TaskManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }



    @Override
    public void update(Observable o, Object arg) {
        // Other payloads the shared TaskManager broadcasts, such as task lists, are ignored here.
        if (arg instanceof LabelBean) {
            LabelBean labelBean = (LabelBean) arg;

            mLabels = labelBean.getDatas();
            if (mLabels.size() > 0) {
                if (TextUtils.equals(type_task, StringUtil.getStringId(R.string.week_plan))) {
                    // Removing through the iterator lets entries be dropped mid-loop without a
                    // ConcurrentModificationException. Week plans keep only grade-0 labels.
                    Iterator<Label> itemList = mLabels.iterator();
                    while (itemList.hasNext()) {
                        Label label = itemList.next();
                        if (label.getGrade() != 0) {
                            itemList.remove();
                        }
                    }
                }
                // The size check runs before filtering, so a week plan whose labels all have
                // nonzero grades reaches this call with an empty list. The final argument is
                // passed as true.
                TaskLabelView.setTaskLabel(mLabels, mAutoLinefeedView, LabelsActivity.this,true);
            } else {

                // With no labels at all, the placeholder text replaces the label area.
                mTvNoLabels.setVisibility(View.VISIBLE);
                mAutoLinefeedView.setVisibility(View.GONE);
            }
        }

    }
}
