/*
 * Shows an array of certificate items as list rows, each with a file name, a localized expiry
 * label followed by Maturitydate, and an image that Glide loads from fileurl. setSkillList
 * replaces the array and refreshes the list, and getView recycles rows through a holder kept in
 * the view tag.
 */
package com.taldarex.wuye.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.net.Bean.CerificateItem;

public class MyCerificatelAdapter extends BaseAdapter {
    private CerificateItem[] cerificateList;
    private Context context;

    public MyCerificatelAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * A null array gives an empty list, because getCount then returns 0.
     */
    public void setSkillList(CerificateItem[] cerificateList) {
        this.cerificateList = cerificateList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cerificateList == null ? 0 : cerificateList.length;
    }

    @Override
    public Object getItem(int position) {
        return cerificateList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CerificateItem cerificateItem = cerificateList[position];
        // New rows get a holder stored as their tag, and recycled rows already carry one, so the
        // tag read below works on both paths.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_my_cerificate, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.mName = convertView.findViewById(R.id.list_item_my_cerificate_name);
            viewHolder.endTime = convertView.findViewById(R.id.list_item_my_cerificate_endTime);
            viewHolder.image = convertView.findViewById(R.id.list_item_my_cerificate_image);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.mName.setText(cerificateItem.filename);
        viewHolder.endTime.setText(I18Utils.INSTANCE.getString(context, R.string.app_acfy) + cerificateItem.Maturitydate);
        // Glide loads asynchronously, and because the request is bound to this view, it replaces
        // any earlier request made for a recycled row.
        Glide.with(context).load(cerificateItem.fileurl).into(viewHolder.image);
        return convertView;
    }

    private class ViewHolder {
        TextView mName;
        TextView endTime;
        ImageView image;
    }
}
