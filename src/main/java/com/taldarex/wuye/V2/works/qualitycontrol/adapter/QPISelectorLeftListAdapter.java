/*
 * Lists names in a side menu and marks one row as selected with a grey background, while all other
 * rows get a white one. Callers update the selection through setClickPosition and read it back
 * through getmPosition. Binding is handed off to CommonAdapter, which calls onBindView for each
 * row.
 */
package com.taldarex.wuye.V2.works.qualitycontrol.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.system.CommonAdapter;

import java.util.List;

public class QPISelectorLeftListAdapter extends CommonAdapter<String,QPISelectorLeftListAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int mPosition;
    private Context mContext;
    public QPISelectorLeftListAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }
    public void setClickPosition(int position){
        mPosition = position;
        // Refreshes every row, not just the new one, so the row that was highlighted before turns
        // white again.
        notifyDataSetChanged();
    }
    public int getmPosition() {
        return mPosition;
    }

    @Override
    public void onBindView(String name, ViewHolder viewHolder, int position) {
        viewHolder.name.setText(name);
        if (position == mPosition){
            viewHolder.name.setBackgroundColor(mContext.getResources().getColor(R.color.taldarex_f5f5f5));
        }else {
            viewHolder.name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    public static class ViewHolder extends CommonAdapter.ViewHolder{
        private TextView name;

        public ViewHolder(View itemView){
            super(itemView);
            name = itemView.findViewById(R.id.grid_item_calendar_text);
        }
    }
}
