/*
 * Feeds an AdapterView from a list of course items, inflating item_course_gridview rows and
 * caching their child views in a ViewHolder kept as the row's tag. Each getView call reuses a
 * recycled row when one is given. It then loads the cover with centre crop and rounded corners,
 * and sets the title and participant count.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;

import java.util.List;

public class CourseGridViewAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes to this list appear once the owner calls notifyDataSetChanged.
     */
    private List<CourseMoreItemBean> mData;
    private Context context;

    /**
     * Corner radius of 4 dp, converted to pixels once when the adapter is created.
     */
    private int radius = Utils.dip2px(4);

    public CourseGridViewAdapter(List<CourseMoreItemBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a place in the list rather than to a
        // particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_gridview, parent, false);
            holder.imgView = convertView.findViewById(R.id.imgView);
            holder.course_title = convertView.findViewById(R.id.course_title);
            holder.people_num = convertView.findViewById(R.id.people_num);
            //绑定tag
            convertView.setTag(holder);
        } else {
            // A recycled row was created by the branch above, so its tag holds this adapter's
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        CourseMoreItemBean itemBean = mData.get(position);

        // The corner radius is in pixels, taken from the radius field.
        Glide.with(context).load(itemBean.getCoverLink()) // 图片地址
                .centerCrop()
                .transform(new RoundedCorners(radius))
                .placeholder(R.mipmap.learn_error_img) // 占位图
                .error(R.mipmap.learn_error_img)
                .into(holder.imgView); // 指定图片控件

        holder.course_title.setText(itemBean.getTitle());
        // Concatenating with an empty string turns the number into text rather than a string
        // resource id.
        holder.people_num.setText("" + itemBean.getParticipateNum());
        return convertView;
    }

    /**
     * Caches the three child views, so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        ImageView imgView;
        TextView course_title;
        TextView people_num;
    }
}
