/*
 * Feeds an ExpandableListView with statistic groups; each group row shows a name, a description
 * and an expand arrow, and its children come from the group's value list. getChildType picks one
 * of two child layouts from the group name, and getChildTypeCount tells the list how many
 * recycling pools to keep. getChildView relies on both to cast a reused view's tag to the right
 * holder. Both child layouts share one holder class, and only the second layout fills duration_tv.
 */
package com.taldarex.wuye.V2.attendance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.bean.StatisticsChildBean;
import com.taldarex.wuye.V2.attendance.bean.StatisticsItemBean;

import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
    private List<StatisticsItemBean> mdatas;
    private Context context;
    /**
     * These are view-type ids for child rows; they must stay between 0 and getChildTypeCount() - 1
     * because the list uses them to pick recycling pools.
     */
    private final int childType1 = 0;
    private final int childType2 = 1;

    public ExpandableListViewAdapter(List<StatisticsItemBean> mdatas, Context context) {
        this.mdatas = mdatas;
        this.context = context;
    }


    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The type depends only on the group, so every child of a group shares one layout: the
        // five listed names get layout child01 with two fields, and all other names get layout
        // child02 with three fields.
        String groupName = mdatas.get(groupPosition).getName();
        if (groupName.equals("平均工时") || groupName.equals("出勤天数") || groupName.equals("休息天数")
                || groupName.equals("缺卡") || groupName.equals("旷工")) {
            return childType1;
        } else {
            return childType2;
        }
    }

    @Override
    public int getChildTypeCount() {
        // This must equal the number of distinct values getChildType can return, which here are
        // childType1 and childType2.
        return 2;
    }

    @Override
    public int getGroupCount() {
        return mdatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose value list is empty expands to no rows.
        return mdatas.get(groupPosition).getValue().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mdatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mdatas.get(groupPosition).getValue().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids and hasStableIds is false, so the list does not expect ids to
        // stay with their items when the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHodler hodler = null;
        // The holder is stored as the view's tag, so a recycled view skips both inflate and
        // findViewById.
        if (convertView == null) {
            hodler = new GroupViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_statistics_attendance_layout, parent, false);
            hodler.name_tv = convertView.findViewById(com.czt.saas.R.id.name_tv);
            hodler.value_tv = convertView.findViewById(R.id.value_tv);
            hodler.arrows_icon = convertView.findViewById(R.id.arrows_icon);
            convertView.setTag(hodler);

        } else {
            hodler = (GroupViewHodler) convertView.getTag();
        }

        StatisticsItemBean bean = mdatas.get(groupPosition);
        hodler.name_tv.setText(bean.getName());
        hodler.value_tv.setText(bean.getDescription());

        // The arrow is set from isExpanded on every bind, because a reused view may come from a
        // group in the other state.
        if (isExpanded) {
            hodler.arrows_icon.setImageResource(R.mipmap.up_arrows);
        } else {
            hodler.arrows_icon.setImageResource(R.mipmap.down_arrows);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The list only passes back a convertView of the same child type, so the tag cast in each
        // case matches the layout that was inflated.
        int viewItemType = getChildType(groupPosition, childPosition);

        // Children are read as StatisticsChildBean, so every value list must hold only that type.
        StatisticsChildBean bean = mdatas.get(groupPosition).getValue().get(childPosition);
        switch (viewItemType) {
            case childType1:
                childViewHodler viewHolder1 = null;
                if (convertView == null) {
                    viewHolder1 = new childViewHodler();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_statistics_child01_layout, parent, false);
                    viewHolder1.name_tv = convertView.findViewById(com.czt.saas.R.id.name_tv);
                    viewHolder1.value_tv = convertView.findViewById(R.id.value_tv);
                    convertView.setTag(viewHolder1);
                } else {
                    viewHolder1 = (childViewHodler) convertView.getTag();
                }
                viewHolder1.name_tv.setText(bean.getTitle());
                String duration = bean.getDuration();
                String unit = bean.getUnit();
                // Both parts must be non-empty, or the text is cleared so that a recycled row
                // shows no old value. For example, duration "8" with unit "h" shows "8h", while
                // "8" with an empty unit shows nothing.
                if (!TextUtils.isEmpty(duration) && !TextUtils.isEmpty(unit)) {
                    viewHolder1.value_tv.setText(duration + unit);
                } else {
                    viewHolder1.value_tv.setText("");
                }
                break;
            case childType2:
                childViewHodler holder2 = null;
                if (convertView == null) {
                    holder2 = new childViewHodler();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_statistics_child02_layout, parent, false);
                    holder2.name_tv = convertView.findViewById(com.czt.saas.R.id.name_tv);
                    holder2.value_tv = convertView.findViewById(R.id.value_tv);
                    holder2.duration_tv = convertView.findViewById(R.id.duration_tv);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (childViewHodler) convertView.getTag();
                }
                String title = bean.getTitle();
                String description = bean.getDescription();
                // An empty title or description is hidden with GONE rather than blanked, so the
                // row closes up around the fields that have text.
                if (!TextUtils.isEmpty(title)) {
                    holder2.name_tv.setVisibility(View.VISIBLE);
                    holder2.name_tv.setText(title);
                } else {
                    holder2.name_tv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(description)) {
                    holder2.value_tv.setVisibility(View.VISIBLE);
                    holder2.value_tv.setText(description);
                } else {
                    holder2.value_tv.setVisibility(View.GONE);
                }
                String duration1 = bean.getDuration();
                String unit1 = bean.getUnit();
                if (!TextUtils.isEmpty(duration1) && !TextUtils.isEmpty(unit1)) {
                    holder2.duration_tv.setText(duration1 + unit1);
                } else {
                    holder2.duration_tv.setText("");
                }
                break;
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are reported as not selectable, so the list treats them as display-only.
        return false;
    }

    class GroupViewHodler {
        TextView name_tv;
        TextView value_tv;
        ImageView arrows_icon;
    }

    /**
     * Both child layouts use this holder; in child01 rows duration_tv stays null because that
     * layout is never searched for it.
     */
    class childViewHodler {
        TextView name_tv;
        TextView value_tv;
        TextView duration_tv;
    }
}
