/*
 * Shows picked image paths as a grid, with a trailing "add" cell while the count is below the
 * limit num. type and isDelete control the extras: the delete badge appears only when isDelete is
 * set and type is 0, and type 1 hides the add cell. Each holder remembers its bound position, and
 * taps on the image or on the badge go to onClickItemListener with that position.
 */
package com.taldarex.wuye.V2.learn.adapter;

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

public class LearnAddImgAdapter extends RecyclerView.Adapter<LearnAddImgAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept, not copied; addAll clears it and fills it again in place.
     */
    private List<String> imagepath;
    private LayoutInflater layoutInflater;
    private onClickItemListener onClickItemListener;
    /**
     * The largest number of images; when it is reached, no add cell is shown.
     */
    private int num;
    private int type;
    private boolean mIsDelete;

    public LearnAddImgAdapter(Context context, List<String> imagepath,int type, int num, onClickItemListener onClickItemListener,boolean isDelete) {
        this.onClickItemListener = onClickItemListener;
        this.num = num;
        this.type = type;
        this.context = context;
        this.imagepath = imagepath;
        layoutInflater = LayoutInflater.from(context);
        mIsDelete = isDelete;
    }

    public interface onClickItemListener {
        void click(int position);
        void imgDeleteClick(int position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mView = layoutInflater.inflate(R.layout.learn_add_img_item, viewGroup, false);
        return new ViewHolder(mView, onClickItemListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if(mIsDelete && type == 0){
            viewHolder.mImgDelete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mImgDelete.setVisibility(View.GONE);
        }

        // Saved for the click callbacks, because the listener only receives this stored value.
        viewHolder.setPosition(position);
        // Positions below the list size are images; the one position equal to the size is the add
        // cell.
        if (position < imagepath.size()) {
            // Made visible again because a recycled holder may have been hidden as a type 1 add
            // cell.
            viewHolder.itemView.setVisibility(View.VISIBLE);
            String path = imagepath.get(position);
            Glide.with(context).load(path).placeholder(R.mipmap.taldarex_image_loading).error(R.mipmap.taldarex_image_loading_error).into(viewHolder.mGridItem);
        } else {
            Glide.with(context).load(R.mipmap.learn_add_img).placeholder(R.mipmap.taldarex_image_loading).error(R.mipmap.taldarex_image_loading_error).into(viewHolder.mGridItem);
            // The add cell never shows the delete badge, whatever the mode.
            viewHolder.mImgDelete.setVisibility(View.GONE);
            if(type == 1){
                // The cell is hidden but still counted in getItemCount, so its slot stays in the
                // layout.
                viewHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With num 9 and 3 paths there are 4 cells (3 images plus add); with 9 paths there are 9
        // cells and no add cell.
        if (imagepath.size() < num) {
            return imagepath.size() + 1;
        }
        return imagepath.size();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addAll(Collection<? extends String> paths) {
        imagepath.clear();
        this.imagepath.addAll(paths);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int mPosition;

        private ImageView mGridItem;
        private ImageView mImgDelete;
        private onClickItemListener onClickItemListener;

        public ViewHolder(View itemView, onClickItemListener onClickItemListener) {
            super(itemView);
            this.onClickItemListener = onClickItemListener;
            mGridItem = itemView.findViewById(R.id.more_work_image_item);
            // The image and the badge share one onClick, which tells them apart by view id.
            mGridItem.setOnClickListener(this);
            mImgDelete = itemView.findViewById(R.id.take_photo_delete);
            mImgDelete.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.more_work_image_item:
                    // Tapping the add cell gives a position equal to the list size, so the
                    // listener can tell it apart from an image.
                    onClickItemListener.click(mPosition);
                    break;
                case R.id.take_photo_delete:
                    onClickItemListener.imgDeleteClick(mPosition);
                default:
                    break;
            }
        }
    }

}
