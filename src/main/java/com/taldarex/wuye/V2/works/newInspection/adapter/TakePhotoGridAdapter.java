/*
 * Shows a grid of image or video paths plus an optional trailing "add" cell, and reports image
 * taps and delete taps back by position through onClickItemListener. getItemCount decides whether
 * the add cell exists by comparing the list size with num. onBindViewHolder treats any position
 * past the last path as that add cell. Each ViewHolder remembers its bound position and forwards
 * clicks to the listener it was given when created. The type and mIsDelete fields together control
 * whether delete icons and the add cell are visible.
 */
package com.taldarex.wuye.V2.works.newInspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taldarex.wuye.R;

import java.util.Collection;
import java.util.List;

public class TakePhotoGridAdapter extends RecyclerView.Adapter<TakePhotoGridAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied: addAll clears and refills this same list, so the caller's
     * list changes with it.
     */
    private List<String> imagepath;
    private int num;//能选择的个数
    //为0时可显示删除按钮，为1时不显示添加按钮
    private int type;
    private LayoutInflater layoutInflater;
    /**
     * Passed into each ViewHolder in onCreateViewHolder; may stay null when the constructor
     * without a listener is used.
     */
    private onClickItemListener onClickItemListener;

    private boolean mIsDelete;//该字段表示的是是否显示删除按钮

    /**
     * @param type              是功能类型
     * @param num               最大能选择的图片个数，小于0时不限制
     * @param isDelete          false 代表是不可以删除
     */
    public TakePhotoGridAdapter(Context context, List<String> imagepath,
                                int type, int num, onClickItemListener onClickItemListener, boolean isDelete) {
        this.onClickItemListener = onClickItemListener;
        this.num = num;
        this.type = type;
        this.context = context;
        this.imagepath = imagepath;
        layoutInflater = LayoutInflater.from(context);
        mIsDelete = isDelete;
    }

    public TakePhotoGridAdapter(Context context, List<String> imagepath,
                                int type, int num, boolean isDelete) {
        this.num = num;
        this.type = type;
        this.context = context;
        this.imagepath = imagepath;
        layoutInflater = LayoutInflater.from(context);
        mIsDelete = isDelete;
    }

    /**
     * Holders keep the listener they received when created, so a listener set here reaches only
     * holders created afterwards; set it before the grid is first laid out.
     */
    public void setOnClickItemListener(onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.more_work_grid_item, parent, false);
        return new ViewHolder(view, onClickItemListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The delete icon shows only when deletion is allowed and type is 0; the add-cell branch
        // below hides it again in every case.
        if (mIsDelete && type == 0) holder.mImgDelete.setVisibility(View.VISIBLE);
        else holder.mImgDelete.setVisibility(View.GONE);
        // The add cell is bound with position equal to imagepath.size(), so a click(position) with
        // that index means the add cell was tapped.
        holder.setPosition(position);
        if (position < imagepath.size()) {//当下标不是最后一个的时候展示
            holder.itemView.setVisibility(View.VISIBLE);
            String path = imagepath.get(position);
            Glide.with(context).
                    load(path)
                    .placeholder(R.mipmap.taldarex_image_loading)//等待时的图片
                    .error(R.mipmap.taldarex_image_loading_error)//加载失败后显示的图片;
                    .into(holder.mGridItem);

            String suffixes = imagepath.get(position);
            // Takes the text after the last dot, e.g. "dir/a.mp4" gives "mp4"; with no dot
            // lastIndexOf is -1, so the whole path is used. The comparison below is
            // case-sensitive.
            String suffix = suffixes.substring(suffixes.lastIndexOf(".") + 1, suffixes.length());
            //根据后缀判断是否为视频

            if (suffix.equals("mp4")) {
                holder.mIvVideo.setVisibility(View.VISIBLE);
            } else {
                holder.mIvVideo.setVisibility(View.GONE);
            }

        } else {
            // This branch is the trailing add cell, which has no path of its own and shows a fixed
            // add icon.
            Glide.with(context)
                    .load(R.mipmap.learn_add_img)
                    .placeholder(R.mipmap.taldarex_image_loading)
                    .error(R.mipmap.taldarex_image_loading_error)
                    .into(holder.mGridItem);
            holder.mImgDelete.setVisibility(View.GONE);
            holder.mIvVideo.setVisibility(View.GONE);//判断视频与图片展示
            //拦截最后一个添加item  功能类型type 为1 的时候 不显示添加按钮
            if (type == 1) {
                // The cell is hidden but still counted by getItemCount, so it keeps its position
                // after the last image.
                holder.itemView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {

        /**
         * 如果所传入的长度小于num  返回 length+1
         * 如果所传入的长度不小于 num 返回 length
         * num<0 不执行判断
         */
        if (num < 0) {
            return imagepath.size() + 1;
        }

        // Example with num 9: 3 paths give 4 cells (3 plus the add cell), 9 paths give 9 cells and
        // no add cell. With num 0, no add cell is ever shown.
        if (imagepath.size() < num) {
            return imagepath.size() + 1;
        }
        return imagepath.size();
    }

    public void addAll(Collection<? extends String> arrays) {
        // Clearing first makes this a replacement rather than an append; the full refresh then
        // rebinds every holder so their stored positions match the new list.
        imagepath.clear();
        imagepath.addAll(arrays);
        notifyDataSetChanged();
    }


    //动态更改 添加上限时 需调用
    public void resetMaxNum(int num) {
        this.num = num;
        // A new limit can add or remove the trailing add cell, because getItemCount compares the
        // list size with num.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the adapter position, so it follows the cell rather than the path.
        return i;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mGridItem;
        private ImageView mImgDelete;
        private ImageView mIvVideo;
        private int mPosition;
        private onClickItemListener onClickItemListener;

        public ViewHolder(View itemView, onClickItemListener onClickItemListener) {
            super(itemView);
            if (onClickItemListener != null) {
                this.onClickItemListener = onClickItemListener;
            }
            mGridItem = itemView.findViewById(R.id.more_work_image_item);
            mGridItem.setOnClickListener(this);
            mImgDelete = itemView.findViewById(R.id.take_photo_delete);
            mImgDelete.setOnClickListener(this);
            mIvVideo = itemView.findViewById(R.id.ivVideo);
        }

        public void setPosition(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View view) {
            // One handler serves both the image view and the delete icon, and routes by view id.
            // The position comes from the last setPosition call made in onBindViewHolder.
            int id = view.getId();
            if (id == R.id.more_work_image_item) {//点击图片 是要放大
                if (onClickItemListener != null) {
                    onClickItemListener.click(mPosition);
                }
            } else if (id == R.id.take_photo_delete) {
                if (onClickItemListener != null) {
                    onClickItemListener.imgDeleteClick(mPosition);
                }
            }
        }
    }

    public interface onClickItemListener {
        void click(int Position);

        //点击删除图片回调
        void imgDeleteClick(int position);
    }
}
