/*
 * Drives a RecyclerView of data items, each of which can show a delete control, plus an optional
 * trailing add footer. A Property object, normally filled by AddDeleteItemBuilder, supplies the
 * layouts, view ids, data list, item limit and three callbacks. setProperty must run before the
 * adapter is used, because creating and binding views read it. Subclasses only bind item content
 * in bindDataToView; this class wires the delete, item and footer clicks. A footer click either
 * asks for a new item or reports that the limit is reached.
 */
package com.taldarex.base.doc.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.taldarex.base.R;
import com.taldarex.base.base.BaseApplication;
import com.taldarex.base.util.DensityUtils;

import java.util.List;

/**
 * 作用: 可增加item
 */
public abstract class AddDeleteItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for data rows; FOOTER_LAYOUT marks the single trailing add row.
     */
    public static final int ITEM_LAYOUT = 0;
    public static final int FOOTER_LAYOUT = 1;
    protected Context context;
    public List<T> data;
    private Property property;

    private boolean canDelete = false;
    private boolean canAdd = false;
    /**
     * Corner radius of 4dp, converted to pixels, for the footer image.
     */
    private final int radius = DensityUtils.dip2px(BaseApplication.getApplication(),4);
    /**
     * A negative value means no limit. setProperty overwrites this with the builder's value, so call
     * setMaxNum after setProperty.
     */
    private int maxNum = -1;

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public AddDeleteItemAdapter() {
    }

    /**
     * The same Property instance is kept, not copied, so later builder changes show up here;
     * canAdd and canDelete, however, are computed only at this point.
     */
    public void setProperty(Property property) {
        this.property = property;
        this.context = property.context;
        this.data = property.data;
        this.maxNum = property.maxNum;

        // The add footer needs both a footer layout and the id of its clickable view; if either is
        // unset (the -1 default), no footer row exists.
        if (property.addlayoutResId > 0 && property.addId > 0) {
            canAdd = true;
        }
        if (property.deleteId > 0) {
            canDelete = true;
        }
    }

    public void setData(List<T> data) {
        this.data = data;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_LAYOUT) {
            return new ItemViewHolder(LayoutInflater.from(property.context).inflate(property.itemlayoutResId, parent, false), property);
        } else {
            return new FooterViewHolder(LayoutInflater.from(property.context).inflate(property.addlayoutResId, parent, false), property);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            if (canDelete && null != itemViewHolder.deleteView) {
                itemViewHolder.deleteView.setVisibility(View.VISIBLE);
                // The listener keeps the position from bind time; deleteItem calls
                // notifyDataSetChanged, so every row rebinds with a fresh position.
                itemViewHolder.deleteView.setOnClickListener(new DeleteClickListener(position));
            }

            bindDataToView(itemViewHolder, position);


            // Set after bindDataToView, so when this callback exists it replaces any click
            // listener a subclass put on itemView.
            if (property.picItemOnClickListener != null) {
                itemViewHolder.itemView.setOnClickListener(new ItemClickListener(position));
            }

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            if (footerViewHolder.footerView instanceof ImageView) {
                Glide.with(context).load(ActivityCompat.getDrawable(context, R.drawable.new_photo_icon)).transform(new RoundedCorners(radius)).into((ImageView) footerViewHolder.footerView);
            }
            footerViewHolder.footerView.setOnClickListener(new FooterClickListener());
        }

    }

    protected void deleteItem(int position) {
        // The callback runs before removal, so the listener can still read the item at position in
        // data.
        if (property.deleteItemListener != null) {
            property.deleteItemListener.deleteItem(position);
        }

        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With canAdd, positions 0 to size-1 are items and position size is the footer; with 3
        // items, position 3 is the footer.
        if (canAdd) {
            if (position < data.size()) {
                return ITEM_LAYOUT;
            } else {
                return FOOTER_LAYOUT;
            }
        }

        return  ITEM_LAYOUT;
    }

    @Override
    public int getItemCount() {
        if (canAdd) {
            // One extra row for the add footer.
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    protected abstract void bindDataToView(ItemViewHolder itemViewHolder,int position);


    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        View footerView;

        public FooterViewHolder(View itemView, Property property) {
            super(itemView);
            footerView = itemView.findViewById(property.addId);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches child views by id so repeated getView calls skip findViewById; an id that is not
         * found caches null and is looked up again on the next call.
         */
        private final SparseArray<View> views;

        View deleteView;
        /**
         * Holds the same view as the inherited itemView field.
         */
        View itemView;

        public ItemViewHolder(View itemView, Property property) {
            super(itemView);
            if (property.deleteId > 0) {
                deleteView = itemView.findViewById(property.deleteId);
            }
            views = new SparseArray<>();
            this.itemView = itemView;
        }

        public <T extends View> T getView(@IdRes int id) {
            View view = views.get(id);
            if (null == view) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }

        public View getItemView() {
            return itemView;
        }

    }


    private class DeleteClickListener implements View.OnClickListener {
        int position;

        public DeleteClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            deleteItem(position);
        }
    }

    private class FooterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (property.addOnClickListener != null) {
                // A non-negative maxNum caps the list: with maxNum 3, two items lead to addItem
                // and three lead to maximize(3); maxNum 0 always reports the maximum.
                if (maxNum >= 0) {
                    if (data.size() < maxNum) {
                        property.addOnClickListener.addItem(AddDeleteItemAdapter.this);
                    } else {
                        property.addOnClickListener.maximize(maxNum);
                    }
                } else {
                    property.addOnClickListener.addItem(AddDeleteItemAdapter.this);
                }

            }
        }
    }


    private class ItemClickListener implements View.OnClickListener {
        int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (property.picItemOnClickListener != null) {
                property.picItemOnClickListener.itemOnClick(data, position);
            }
        }
    }

    /**
     * Plain settings holder; -1 marks an unset id or layout and, for maxNum, no limit.
     */
    public static class Property {
        int itemlayoutResId = -1;
        int addlayoutResId = -1;
        int addId = -1;
        int deleteId = -1;
        int maxNum = -1;
        Context context;
        List data;
        AddItemListener addOnClickListener;
        DeleteItemListener deleteItemListener;
        PicItemOnClickListener picItemOnClickListener;
    }

    public interface DeleteItemListener {
        void deleteItem(int position);
    }

    public interface AddItemListener {
        void addItem(AddDeleteItemAdapter addDeleteItemAdapter);

        void maximize(int maxNum);
    }

    public interface PicItemOnClickListener {
        void itemOnClick(List data, int position);
    }

}
