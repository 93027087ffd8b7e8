/*
 * Draws a row of work-order steps as progress. setState builds the list to show and sets index to
 * the position of the current step. convert then colours each row as done, current or later by
 * comparing its position with index. setState must run before its returned list is shown, because
 * convert reads index while binding.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkOrderStateAdapter extends BaseQuickAdapter<WorkOrderState, BaseViewHolder> {
    /**
     * Position of the current step in the list built by setState: rows before it are done and rows
     * after it are later.
     */
    private int index;

    public WorkOrderStateAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Colours for done, current and later steps, in that order.
     */
    private int []colors = new int[]{Color.parseColor("#6DD400"), Color.parseColor("#0093FF"), Color.parseColor("#cacaca")};
    public List<WorkOrderState> setState(String state, List<String> stateList, List<String> currentStateList) {
        Map<String, WorkOrderState> hashMap = new LinkedHashMap<>();
        // A state missing from stateList counts as the first step, so only the first step is
        // marked ready.
        int currentStateIndex = stateList.indexOf(state);
        if (currentStateIndex < 0) {
            currentStateIndex = 0;
        }
        // A step is ready when it comes no later than the current state in stateList.
        for (int i = 0; i < stateList.size(); i++) {
            String name = stateList.get(i);
            WorkOrderState workOrderState = new WorkOrderState();
            workOrderState.setState(name);
            workOrderState.setReady(i <= currentStateIndex);
            hashMap.put(name, workOrderState);
        }

        ArrayList<WorkOrderState> workOrderStateArrayList = new ArrayList<>();
        // Keeps the order of currentStateList and drops names that stateList lacks. Example:
        // stateList A,B,C,D with state C marks A to C ready; currentStateList A,C,D then gives A
        // and C ready and D not, so the first step that is not ready is at 2 and index becomes 1,
        // which is C.
        for (String currentState : currentStateList) {
            WorkOrderState workOrderState = hashMap.get(currentState);
            if (workOrderState != null) {
                workOrderStateArrayList.add(workOrderState);
            }
        }
        // If the last shown step is ready, the last position is current; otherwise the current
        // step is the one before the first step that is not ready.
        if (workOrderStateArrayList.size() > 0) {
            if (!workOrderStateArrayList.get(workOrderStateArrayList.size() - 1).getReady()) {
                for (int i = 0; i < workOrderStateArrayList.size(); i++) {
                    if (!workOrderStateArrayList.get(i).getReady()) {
                        index = i - 1;
                        break;
                    }
                }
            } else {
                index = workOrderStateArrayList.size() - 1;
            }
        }
        // When the first shown step is not ready the loop gives -1, which is clamped here to 0.
        if (index < 0) {
            index = 0;
        }
        return workOrderStateArrayList;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderState item) {
        TextView workOrderState = helper.getView(R.id.status_tv);
        workOrderState.setText(I18Utils.INSTANCE.chineseToOther( item.getState() ));
        View statusIcon = helper.getView(com.taldarex.wuye.R.id.status_icon);
        View lineLeft = helper.getView(com.taldarex.wuye.R.id.line_left);
        View lineRight = helper.getView(com.taldarex.wuye.R.id.line_right);
        View lineRightTwo = helper.getView(com.taldarex.wuye.R.id.line_right_two);

        int position = helper.getAbsoluteAdapterPosition();
        // A new oval is made for each row. The paint colour set after setBackground still shows,
        // because the drawable paints with this Paint when it is drawn.
        OvalShape ovalShape = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
        Paint paint = shapeDrawable.getPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        statusIcon.setBackground(shapeDrawable);
        if (position < index) {
            paint.setColor(colors[0]);
            lineLeft.setBackgroundColor(colors[0]);
            lineRight.setBackgroundColor(colors[0]);
            lineRightTwo.setBackgroundColor(colors[0]);
            workOrderState.setTextColor(colors[0]);
        } else if (position == index) {
            paint.setColor(colors[1]);
            lineLeft.setBackgroundColor(colors[0]);
            lineRight.setBackgroundColor(colors[2]);
            lineRightTwo.setBackgroundColor(colors[2]);
            workOrderState.setTextColor(colors[1]);
        } else {
            paint.setColor(colors[2]);
            lineLeft.setBackgroundColor(colors[2]);
            lineRight.setBackgroundColor(colors[2]);
            lineRightTwo.setBackgroundColor(colors[2]);
            workOrderState.setTextColor(colors[2]);
        }
        // INVISIBLE keeps the line's space, so the first row has no left line and the last row has
        // no right lines while the layout keeps its width.
        if (position == 0) {
            lineLeft.setVisibility(View.INVISIBLE);
        } else {
            lineLeft.setVisibility(View.VISIBLE);
        }
        if (position == mData.size() - 1) {
            lineRight.setVisibility(View.INVISIBLE);
            lineRightTwo.setVisibility(View.INVISIBLE);
        } else {
            lineRight.setVisibility(View.VISIBLE);
            lineRightTwo.setVisibility(View.VISIBLE);
        }
    }
}
