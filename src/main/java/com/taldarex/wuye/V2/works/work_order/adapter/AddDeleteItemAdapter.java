/*
 * Base RecyclerView adapter for a list whose rows can be deleted and which may end with one extra
 * add row. Its configuration comes from a Property object, normally filled by
 * AddDeleteItemBuilder. Call setProperty before the list is shown, because view creation, binding
 * and clicks all read it. Subclasses implement only bindDataToView; the base class picks row
 * types, shows delete icons and routes delete, add and item clicks to the listeners in Property.
 * The data list is shared with the caller and shrinks in place on delete.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;

import java.util.List;

public abstract class AddDeleteItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * With adding enabled, the footer is always the last position, at index data.size().
     */
    public static final int ITEM_LAYOUT = 0;//列表item
    public static final int FOOTER_LAYOUT = 1;//添加item

    protected Context context;
    public List<T> data;
    /**
     * Kept by reference, so listeners and the context are read from it at bind and click time,
     * while the add and delete flags are fixed when setProperty runs.
     */
    private AddDeleteItemAdapter.Property property;
    private boolean canDelete = false;
    private boolean canAdd = false;
    private final int radius = Utils.dip2px(4);
    /**
     * -1 means no limit; zero or more caps how many items the add row accepts.
     */
    private int maxNum=-1;

    /**
     * Overrides the limit taken from Property, but a later setProperty call resets it to
     * property.maxNum.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setProperty(AddDeleteItemAdapter.Property property) {
        this.property = property;
        this.context = property.context;
        this.data = property.data;
        this.maxNum = property.maxNum;

        // Adding needs both an add layout and an add view id; the default -1 for either leaves it
        // off. These flags are only ever switched on here, never back off.
        if (property.addlayoutResId > 0 && property.addId > 0) {
            this.canAdd = true;
        }

        if (property.deleteId > 0) {
            this.canDelete = true;
        }

    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_LAYOUT) {
            // Inflates with the Property context and attachToRoot false, as RecyclerView requires.
            return new AddDeleteItemAdapter.ItemViewHolder(LayoutInflater.from(property.context).inflate(property.itemlayoutResId, parent, false), property);
        } else {
            return new AddDeleteItemAdapter.FooterViewHolder(LayoutInflater.from(property.context).inflate(property.addlayoutResId, parent, false), property);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddDeleteItemAdapter.ItemViewHolder) {
            final AddDeleteItemAdapter.ItemViewHolder itemHolder = (AddDeleteItemAdapter.ItemViewHolder) holder;
            //判断有没有删除功能
            if (canDelete && itemHolder.deleteView != null) {
                // The delete view is only made visible here, so its hidden state must come from
                // the item layout. The listener captures the position at bind time; deleteItem
                // ends with notifyDataSetChanged, which rebinds every row and replaces these
                // captured positions.
                itemHolder.deleteView.setVisibility(View.VISIBLE);
                itemHolder.deleteView.setOnClickListener(new AddDeleteItemAdapter.DeleteClickListener(position));
            }
            //处理view绑定数据
            bindDataToView(itemHolder, position);
            // Set after bindDataToView, so when a picture item listener is configured it replaces
            // any click listener the subclass put on the row view.
            if (property.picItemOnClickListener != null) {
                itemHolder.itemView.setOnClickListener(new AddDeleteItemAdapter.ItemClickListener(position));
            }
        } else if (holder instanceof AddDeleteItemAdapter.FooterViewHolder) {
            AddDeleteItemAdapter.FooterViewHolder footerHolder = (AddDeleteItemAdapter.FooterViewHolder) holder;
            // Only an ImageView add view gets the default add icon, loaded through Glide with
            // rounded corners.
            if (footerHolder.footerView instanceof ImageView) {
                Glide.with(context).load(ActivityCompat.getDrawable(context, R.mipmap.new_photo_icon)).transform(new RoundedCorners(radius)).into(((ImageView) footerHolder.footerView));
            }
            footerHolder.footerView.setOnClickListener(new AddDeleteItemAdapter.FooterClickListener());
        }

    }

    //删除列表和图片显示到view需要重写的方法
    protected abstract void bindDataToView(AddDeleteItemAdapter.ItemViewHolder holder, int position);

    /**
     * The listener runs before removal, so it still finds the item at this index in data. The
     * removal also changes the caller's list, because the same list object is shared.
     */
    protected void deleteItem(int position) {
        if (property.deleteItemListener != null) {
            property.deleteItemListener.deleteItem(position);
        }
        data.remove(position);
        notifyDataSetChanged();
    }


    /**
     * 在支持添加操作时，多出一个footerview
     */
    public interface AddItemListener {
        /**
         * Called from the add row while under the limit; maximize receives the limit once the list
         * is full.
         */
        void addItem(AddDeleteItemAdapter adapter);//点击添加的事件

        void maximize(int maxNum);
    }

    public interface DeleteItemListener {
        void deleteItem(int position);
    }

    public interface PicItemOnClickListener {
        void itemOnClick(List list, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three items with adding on gives positions 0 to 2 as items and position 3 as
        // the footer.
        if (canAdd) {
            if (position < data.size()) {
                return ITEM_LAYOUT;
            } else {
                return FOOTER_LAYOUT;
            }
        } else {
            return ITEM_LAYOUT;
        }
    }

    @Override
    public int getItemCount() {
        // data must be non-null by the time RecyclerView asks; the extra one is the add row.
        if (canAdd) {
            return data.size() + 1;
        } else {
            return  data.size();
        }
    }

    /**
     * Settings holder with package-level fields. -1 marks an id or limit as unset, and resource
     * ids count as set only when greater than zero.
     */
    public static class Property {
        Context context;
        int itemlayoutResId = -1;
        int addlayoutResId = -1;
        int addId = -1;
        int deleteId = -1;
        int maxNum=-1;
        List data;
        AddDeleteItemAdapter.AddItemListener addOnClickListener;//添加点击事件
        AddDeleteItemAdapter.DeleteItemListener deleteItemListener;//删除点击事件
        AddDeleteItemAdapter.PicItemOnClickListener picItemOnClickListener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches findViewById results per id so rebinding a recycled row skips the lookup; an id
         * that found nothing is stored as null and looked up again next time.
         */
        private final SparseArray<View> views = new SparseArray();
        /**
         * Same view as the inherited itemView, kept in its own field.
         */
        View itemView;
        View deleteView;//删除图标

        public ItemViewHolder(View itemView, AddDeleteItemAdapter.Property property) {
            super(itemView);
            if (property.deleteId > 0) {
                // Found once per holder; stays null when the layout lacks this id, and then no
                // delete icon is wired.
                this.deleteView = itemView.findViewById(property.deleteId);
            }
            this.itemView = itemView;
        }

        /**
         * The cast is unchecked, so asking for the wrong view type fails with ClassCastException
         * where the caller assigns the result.
         */
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public View getItemView() {
            return itemView;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        View footerView;//添加图标

        public FooterViewHolder(View itemView, AddDeleteItemAdapter.Property property) {
            super(itemView);
            // Only the view with addId gets the click listener, not the whole footer row.
            footerView = itemView.findViewById(property.addId);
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
                // Example: maxNum 3 with 2 items calls addItem, and with 3 items calls
                // maximize(3). A maxNum of 0 always reports the maximum, and -1 skips the check.
                if (maxNum >= 0) {
                    if (data.size() < maxNum) {
                        property.addOnClickListener.addItem(AddDeleteItemAdapter.this);
                    } else {
                        property.addOnClickListener.maximize(maxNum);
                    }
                }else {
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
            // Hands over the whole data list along with the bound position.
            if (property.picItemOnClickListener != null) {
                property.picItemOnClickListener.itemOnClick(data, position);
            }
        }
    }
}
