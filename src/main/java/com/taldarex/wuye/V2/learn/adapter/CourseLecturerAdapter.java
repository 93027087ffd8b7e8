/*
 * Binds a list of CourseAuthorBean lecturers into RecyclerView rows that show a Glide-loaded
 * photo, a name and a description. The adapter keeps the list and Context it was built with, and
 * onBindViewHolder passes the position to the view holder, which reads that list entry and fills
 * its three views. Row clicks are forwarded as a position to an optional
 * ItemOnclickPositionListener. That field is read when the tap happens, so the listener can be set
 * or replaced at any time.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldarex.wuye.Interface.ItemOnclickPositionListener;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorBean;

import java.util.List;

/**
 *课程讲师适配器
 */

public class CourseLecturerAdapter extends RecyclerView.Adapter<CourseLecturerAdapter.LecturerViewHolder> {

    /**
     * Held by reference and read on every bind and count, so changes to it appear only after the
     * caller notifies the adapter.
     */
    private List<CourseAuthorBean> mdata;
    private Context mContext;
    private ItemOnclickPositionListener itemOnclickListener;

    public void setItemOnclickListener(ItemOnclickPositionListener itemOnclickListener) {
        this.itemOnclickListener =  itemOnclickListener;
    }

    public CourseLecturerAdapter(List<CourseAuthorBean> mdata, Context mContext) {
        this.mdata = mdata;
        this.mContext = mContext;
    }

    @Override
    public LecturerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        return new LecturerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_lecturer,parent,false));
    }

    @Override
    public void onBindViewHolder(LecturerViewHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    class LecturerViewHolder extends RecyclerView.ViewHolder {
        private ImageView lecturer_img;
        private TextView lecturer_name;
        private TextView introduce_tv;

        public LecturerViewHolder(View itemView) {
            super(itemView);
            lecturer_img = itemView.findViewById(R.id.lecturer_img);
            lecturer_name = itemView.findViewById(R.id.lecturer_name);
            introduce_tv = itemView.findViewById(R.id.introduce_tv);
        }

        /**
         * Each bind sets a new click listener that captures this position, so a recycled row
         * reports the position it was most recently bound to.
         */
        public void setData(final int position) {
            CourseAuthorBean author = mdata.get(position);
            Glide.with(mContext).load(author.getProfilePhoto()).into(lecturer_img);
            lecturer_name.setText(author.getName());
            introduce_tv.setText(author.getDescription());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that arrive before a listener is set are ignored.
                    if(itemOnclickListener!=null){
                        itemOnclickListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
