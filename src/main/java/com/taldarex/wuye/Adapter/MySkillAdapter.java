/*
 * Shows skills in a grid, each cell holding the skill name and up to five star images that reflect
 * skill_level. setSkillList swaps the array and refreshes the grid. getView recycles cells through
 * a holder kept in the view tag, then sets the visibility of the stars for the item's level.
 */
package com.taldarex.wuye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.net.Bean.SkillItem;

public class MySkillAdapter extends BaseAdapter {
    private SkillItem[] skillList;
    private Context context;

    public MySkillAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Passing null clears the grid, since getCount then returns 0.
     */
    public void setSkillList(SkillItem[] skillList) {
        this.skillList = skillList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return skillList == null ? 0 : skillList.length;
    }

    @Override
    public Object getItem(int position) {
        return skillList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SkillItem skillItem = skillList[position];
        // Views are looked up only when a cell is first inflated; recycled cells read the holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item_my_skill, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.mName = convertView.findViewById(R.id.grid_item_my_skill_name);
            viewHolder.start1 = convertView.findViewById(R.id.grid_item_my_skill_start_1);
            viewHolder.start2 = convertView.findViewById(R.id.grid_item_my_skill_start_2);
            viewHolder.start3 = convertView.findViewById(R.id.grid_item_my_skill_start_3);
            viewHolder.start4 = convertView.findViewById(R.id.grid_item_my_skill_start_4);
            viewHolder.start5 = convertView.findViewById(R.id.grid_item_my_skill_start_5);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.mName.setText(skillItem.skillsname);
        // Level n shows the first n stars and sets the rest to GONE, which takes them out of the
        // layout instead of leaving gaps; level 3, for example, shows start1 to start3 and hides
        // start4 and start5. Each case sets all five stars, so a recycled cell carries nothing
        // over from its earlier item.
        switch (skillItem.skill_level) {
            case 1:
                viewHolder.start1.setVisibility(View.VISIBLE);
                viewHolder.start2.setVisibility(View.GONE);
                viewHolder.start3.setVisibility(View.GONE);
                viewHolder.start4.setVisibility(View.GONE);
                viewHolder.start5.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.start1.setVisibility(View.VISIBLE);
                viewHolder.start2.setVisibility(View.VISIBLE);
                viewHolder.start3.setVisibility(View.GONE);
                viewHolder.start4.setVisibility(View.GONE);
                viewHolder.start5.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.start1.setVisibility(View.VISIBLE);
                viewHolder.start2.setVisibility(View.VISIBLE);
                viewHolder.start3.setVisibility(View.VISIBLE);
                viewHolder.start4.setVisibility(View.GONE);
                viewHolder.start5.setVisibility(View.GONE);
                break;
            case 4:
                viewHolder.start1.setVisibility(View.VISIBLE);
                viewHolder.start2.setVisibility(View.VISIBLE);
                viewHolder.start3.setVisibility(View.VISIBLE);
                viewHolder.start4.setVisibility(View.VISIBLE);
                viewHolder.start5.setVisibility(View.GONE);
                break;
            case 5:
                viewHolder.start1.setVisibility(View.VISIBLE);
                viewHolder.start2.setVisibility(View.VISIBLE);
                viewHolder.start3.setVisibility(View.VISIBLE);
                viewHolder.start4.setVisibility(View.VISIBLE);
                viewHolder.start5.setVisibility(View.VISIBLE);
                break;
            // Levels outside 1 to 5, 0 included, change no star, so the cell keeps whatever stars
            // its view showed before, either from the layout or from an earlier item.
            default:
                break;
        }
        return convertView;
    }

    /**
     * Holds the six looked-up views so that getView skips findViewById on recycled cells.
     */
    private class ViewHolder {
        TextView mName;
        ImageView start1;
        ImageView start2;
        ImageView start3;
        ImageView start4;
        ImageView start5;
    }
}
