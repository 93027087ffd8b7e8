/*
 * Shows a read-only list of MaterialItem entries, one row each, with the item name, its quantity
 * and its price. Rows are recycled through a ViewHolder kept in the view's tag, and only the three
 * texts are rebound per position. removeItem, addAll and clearAll change the caller's own
 * ArrayList and then call notifyDataSetChanged.
 */
package com.taldarex.wuye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.net.Bean.MaterialItem;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 描述：维修未确认服务进度查看物品
 */

public class ViewMaterialRequistionAdapter extends BaseAdapter {

    private ArrayList<MaterialItem> materialItems;
    private Context context;
    private LayoutInflater inflater;

    public ViewMaterialRequistionAdapter(ArrayList<MaterialItem> materialItems, Context context) {
        this.materialItems = materialItems;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null; there is no check for it.
        return materialItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift after a removal.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return materialItems.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.taldarex_view_material_item, parent, false);

            // This holder has no click handling, so these rows only display data.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        MaterialItem materialItem = materialItems.get(position);
        holder.name.setText(materialItem.getInvname());
        // The quantity and price are joined with a suffix taken from a string resource. If a
        // getter returned a null object, string concatenation would show the word null in front of
        // the suffix.
        holder.num.setText(materialItem.getOutnum()+(I18Utils.INSTANCE.getString(null, R.string.app_aayk)));
        holder.price.setText( materialItem.getTaxprice()+(I18Utils.INSTANCE.getString(null, R.string.app_abpy)));
        return convertView;
    }
    public void removeItem(int position) {
        // The position must be in range, or ArrayList.remove throws IndexOutOfBoundsException.
        materialItems.remove(position);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends MaterialItem> items) {
        // Replaces the contents: existing items are cleared before the new ones are added.
        materialItems.clear();
        materialItems.addAll(items);
        notifyDataSetChanged();
    }

    public void clearAll() {
        materialItems.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        private TextView name;
        private TextView num;
        private TextView price;


        /**
         * The three views are looked up once per inflated row and reused for every later bind.
         */
        public ViewHolder(View view) {
            name = view.findViewById(R.id.taldarex_view_material_item_name);
            num = view.findViewById(R.id.taldarex_view_material_item_num);
            price = view.findViewById(R.id.taldarex_view_material_item_price);
        }

    }


}
