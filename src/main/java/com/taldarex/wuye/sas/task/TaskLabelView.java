/*
 * Fills an AutoLinefeedView with label chips through static helpers. Every public setTaskLabel
 * clears the view and then calls addLabels, which inflates one task_label layout per Label. Each
 * chip is styled either as a small read-only chip or as a larger tappable one, and addLabels then
 * posts a pass that sets the container's height to its measured content. The creator/auditor
 * variant first adds an optional auditor-name view, then a creator badge, then the labels. Tapping
 * writes the chosen state into the Label objects themselves, so callers read selections from the
 * list they passed in.
 */
package com.taldarex.wuye.sas.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.DisplayUtil;
import com.taldarex.wuye.sas.task.bean.Label;
import com.taldarex.wuye.widget.AutoLinefeedView;

import java.util.List;

public class TaskLabelView {


    /**
     * 设置标签 创建人 和审核人
     *
     * @param creator        创建人，为"本人创建"时显示本人标识，否则显示领导标识
     * @param auditUser      审核人
     * @param labels         标签
     * @param labelView      布局
     * @param context        上下文
     * @param oldVersionCode 为 1 且审核人不为空时显示审核人
     */
    public static void setTaskLabel(String creator, String auditUser, List<Label> labels, final AutoLinefeedView labelView, Context context,
                                    int oldVersionCode) {
        // Clearing first keeps repeated binding, such as in a recycled list row, from stacking
        // duplicate chips.
        labelView.removeAllViews();
        final LinearLayout creatorLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.task_user_icon, null);
        // 处理创建人或是领导字体问题
        if (TextUtils.equals(creator, "本人创建")) {
            creatorLayout.findViewById(R.id.tv_mine).setVisibility(View.VISIBLE);
            creatorLayout.findViewById(R.id.tv_leader).setVisibility(View.GONE);
        } else {
            creatorLayout.findViewById(R.id.tv_leader).setVisibility(View.VISIBLE);
            creatorLayout.findViewById(R.id.tv_mine).setVisibility(View.GONE);
        }
        // The auditor chip is added only when oldVersionCode is exactly 1 and auditUser is
        // non-empty; e.g. code 0, or code 1 with "", shows no auditor.
        if (oldVersionCode == 1 && !TextUtils.isEmpty(auditUser)){
            final LinearLayout auditUserLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.audit_user_name, null);
            TextView tv_audit_user_name = auditUserLayout.findViewById(R.id.tv_audit_user_name);
            tv_audit_user_name.setText(auditUser);
            labelView.addView(auditUserLayout);
        }
        // Added after the optional auditor view, so the display order is auditor, creator, then
        // labels.
        labelView.addView(creatorLayout);
        addLabels(labelView, context, labels);
    }

    /**
     * 更新标签栏
     *
     * @param labels    要显示的标签集合
     * @param labelView 标签布局
     * @param mContext  上下文
     * @param isSelect  是否可选
     */
    private static void addLabels(final AutoLinefeedView labelView, final Context mContext, List<Label> labels, boolean isSelect) {
        // 动态添加标签数据
        if (labels != null && labels.size() > 0) {
            for (final Label label : labels) {
                final LinearLayout labelLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.task_label, null);
                final TextView tv_label_name = labelLayout.findViewById(R.id.tv_label_name);
                tv_label_name.setText(label.getName());
                // MATCH_PARENT is only a starting height; both branches replace it with a fixed dp
                // height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // Selectable chips are 34dp tall with 18sp text and always start in the unchosen
                // style.
                if (isSelect) {
                    layoutParams.height = DisplayUtil.dip2px(mContext, 34);
                    tv_label_name.setTextSize(18);
                    tv_label_name.setBackground(mContext.getResources().getDrawable(R.drawable.task_label_un_choice_bg));
                    tv_label_name.setTextColor(mContext.getResources().getColor(R.color.taldarex_e1e1e1));
                    tv_label_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag on the Label, the background and the text colour are
                            // switched together, so the chip's look tracks label.isChoice() after
                            // each tap.
                            if (label.isChoice()) {
                                label.setChoice(false);
                                tv_label_name.setBackground(mContext.getResources().getDrawable(R.drawable.task_label_un_choice_bg));
                                tv_label_name.setTextColor(mContext.getResources().getColor(R.color.taldarex_e1e1e1));
                            } else {
                                label.setChoice(true);
                                tv_label_name.setTextColor(mContext.getResources().getColor(R.color.taldarex_4a95ff));
                                tv_label_name.setBackground(mContext.getResources().getDrawable(R.drawable.task_label_choice_bg));
                            }

                        }
                    });
                } else {
                    // Read-only chips are 20dp tall with 12sp text and get no click listener.
                    layoutParams.height = DisplayUtil.dip2px(mContext, 20);
                    tv_label_name.setTextSize(12);
                }
                labelLayout.setLayoutParams(layoutParams);
                labelView.addView(labelLayout);
            }
        }
        // Runs for every call, including an empty list, so the container height is recomputed
        // after each rebuild.
        postView(labelView, mContext);
    }

    /**
     * The three-argument form always builds read-only chips.
     */
    private static void addLabels(final AutoLinefeedView labelView, final Context mContext, List<Label> labels) {
        addLabels(labelView, mContext, labels, false);
    }

    /**
     * 测量布局
     */
    private static void postView(final AutoLinefeedView linefeedView, final Context mContext) {
        // Posting defers the work until the view has laid out the new children, so MesureHeight
        // can report the height of all wrapped rows.
        linefeedView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.height = linefeedView.MesureHeight();
                // Replaces the container's layout params outright: 16dp side margins, vertical
                // centring, and the measured height from above.
                layoutParams.leftMargin = DisplayUtil.dip2px(mContext, 16);
                layoutParams.rightMargin = DisplayUtil.dip2px(mContext, 16);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                linefeedView.setLayoutParams(layoutParams);
                linefeedView.requestLayout();
            }
        });
    }

    /**
     * 更新新增标签
     *
     * @param labels    标签集合
     * @param labelView 布局
     * @param mContext  上下文
     * @param isSelect  true  选择的是新增标签，处理选和不选效果, false 是普通的页面标签显示
     */
    public static void setTaskLabel(List<Label> labels, AutoLinefeedView labelView, Context mContext, boolean isSelect) {
        // Passing isSelect true gives tappable chips that record the choice on each Label; false
        // gives read-only chips.
        labelView.removeAllViews();
        addLabels(labelView, mContext, labels, isSelect);
    }

    /**
     * 设置普通 标签
     * @param labels    标签
     * @param labelView 布局
     * @param context   上下文
     */
    public static void setTaskLabel(List<Label> labels, AutoLinefeedView labelView, Context context) {
        labelView.removeAllViews();
        addLabels(labelView, context, labels);
    }

}
