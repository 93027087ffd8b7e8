/*
 * Fills a grid of course cards, each with a cover image that has rounded corners, a title and a
 * participant count. getView inflates a card only when there is no recycled view. It keeps the
 * looked-up child views in a ViewHolder stored in the view's tag, so a reused card skips the
 * findViewById calls. The list is held by reference, so the caller must notify the adapter after
 * changing it.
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

public class HotCourseGridViewAdapter extends BaseAdapter {
    private List<CourseMoreItemBean> mData;
    private Context context;
    /**
     * The corner radius is converted from 4 dp to pixels once, when the adapter is built.
     */
    private int radius = Utils.dip2px(4);

    public HotCourseGridViewAdapter(List<CourseMoreItemBean> data, Context context) {
        this.mData = data;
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
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_gridview, parent, false);
            holder.imgView = convertView.findViewById(R.id.imgView);
            holder.course_title = convertView.findViewById(R.id.course_title);
            holder.people_num = convertView.findViewById(R.id.people_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CourseMoreItemBean bean = mData.get(position);
        // The same image serves as both the placeholder and the error image, so a slow load and a
        // failed load look alike.
        Glide.with(context).load(bean.getCoverLink()).centerCrop().transform(new RoundedCorners(radius)).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(holder.imgView);
        holder.course_title.setText(bean.getTitle());
        // Joining with an empty string passes text; passing the bare int to setText would treat
        // the count as a string resource id.
        holder.people_num.setText("" + bean.getParticipateNum());
        return convertView;
    }

    class ViewHolder {
        ImageView imgView;
        TextView course_title;
        TextView people_num;
    }


}
