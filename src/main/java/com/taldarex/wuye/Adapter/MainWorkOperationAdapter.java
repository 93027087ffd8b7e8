/*
 * Shows a grid of menu entries, each with an icon chosen by MenusUtil.getMenuIcon and the entry's
 * name. The list arrives through setMenusBeans. The constructor's type decides the icon
 * background: type 1 keeps the one from the layout, and any other value clears it to transparent.
 */
package com.taldarex.wuye.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.login.bean.MenusBean;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.MenusUtil;

import java.util.List;

public class MainWorkOperationAdapter extends BaseAdapter {

    private List<MenusBean> menusBeans;
    private Context mContext;
    private int type;


    public MainWorkOperationAdapter(Context context, int type) {
        this.type = type;
        mContext = context;
    }

    /**
     * Only swaps the reference; the grid shows the new entries once notifyDataSetChanged is
     * called.
     */
    public void setMenusBeans(List<MenusBean> menusBeans) {
        this.menusBeans = menusBeans;
    }

    @Override
    public int getCount() {
        return menusBeans == null ? 0 : menusBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list instead of calling get.
        return menusBeans.size() > 0 ? menusBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the cell and finds its three views once, storing them in the view tag so
        // recycled cells reuse them without further lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_item_work_opera, null);
            holder.operaImage = convertView.findViewById(R.id.grid_item_work_opera_image);
            holder.operaName = convertView.findViewById(R.id.grid_item_work_opera_name);
            holder.background = convertView.findViewById(R.id.grid_item_work_opera_image_background);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // type is fixed for the adapter's lifetime, so every recycled cell gets the same
        // background treatment.
        if (this.type != 1) {
            holder.background.setBackgroundColor(Color.TRANSPARENT);
        }
        MenusBean menusBeanBean = menusBeans.get(position);
        holder.operaImage.setImageResource(MenusUtil.getMenuIcon(menusBeanBean));
        holder.operaName.setText(menusBeanBean.getName());
        return convertView;
    }

    private class ViewHolder {
        public View background;
        public ImageView operaImage;
        public TextView operaName;
    }
}
