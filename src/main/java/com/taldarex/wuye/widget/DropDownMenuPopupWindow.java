/*
 * A focusable popup that lists strings in a RecyclerView. Tapping a row passes its position to the
 * MenuItemListener and closes the popup. While the popup is shown, the host Activity window is
 * dimmed to alpha 0.8, and onDismiss restores it to 1.0. The popup and its adapter share one list,
 * so setMenuData refills it in place. The content width is measured once so the one-argument
 * showAsDropDown can shift the popup.
 */
package com.taldarex.wuye.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.itemDecoration.NoFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉弹出菜单
 */
public class DropDownMenuPopupWindow extends PopupWindow implements BaseQuickAdapter.OnItemClickListener, PopupWindow.OnDismissListener {

    private static final String TAG = "DropDownMenuPopupWindow";
    private Context context;
    private MenuAdapter adapter;

    private List<String> mData;

    private int contentViewWidth;


    private MenuItemListener menuItemListener;

    public void setMenuItemListener(MenuItemListener menuItemListener) {
        this.menuItemListener = menuItemListener;
    }

    /**
     * initView works only from its parameter, so the context field is set afterwards. It is still
     * set before any show or dismiss needs it for dimming.
     */
    public DropDownMenuPopupWindow(Context context) {
        super(context);
        initView(context);
        this.context = context;
    }

    public void initView(Context context) {
        FrameLayout layout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.work_order_menu_popup_layout, null);
        // The layout is measured with no size limit, before any menu items are added, so
        // contentViewWidth comes from the layout alone.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentViewWidth = layout.getMeasuredWidth();

        RecyclerView mRecyclerView = layout.findViewById(R.id.mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new NoFooterItemDecoration(context, DividerItemDecoration.VERTICAL));

        // This same list object is given to the adapter. Replacing it instead of refilling it
        // would leave the adapter showing the old list.
        mData = new ArrayList<>();
        adapter = new MenuAdapter(R.layout.item_menu_popup_window, mData);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);


        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this);
    }


    /**
     * The list is refilled in place because the adapter holds this same list. Null or an empty
     * list just clears it. The adapter is notified here once the list has been refilled.
     */
    public void setMenuData(List<String> mData) {
        this.mData.clear();
        if (mData != null && mData.size() > 0) {
            this.mData.addAll(mData);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list shared with the adapter, not a copy.
     */
    public List<String> getMenuData() {
        return mData;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The x offset is 1.5 anchor widths minus the content width, truncated to int. For
        // example, an anchor of 100 and content of 200 gives -50, so the popup starts 50 px left
        // of the anchor.
        super.showAsDropDown(anchor, (int) (anchor.getWidth() * 1.5 - contentViewWidth), 0);
        setBackGroundWindow(0.8f);
        // The first row is rebound on each show when the menu has items.
        if (mData.size() > 0)
            adapter.notifyItemChanged(0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setBackGroundWindow(0.8f);
        if (mData.size() > 0)
            adapter.notifyItemChanged(0);
    }

    /**
     * 窗口隐藏时执行
     */
    @Override
    public void onDismiss() {
        setBackGroundWindow(1.0f);
    }

    public void setBackGroundWindow(float alpha) {
        // Dimming works only when the popup was built with an Activity context; with any other
        // context this does nothing.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    public int getContentViewWidth() {
        return contentViewWidth;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener is optional. The popup is dismissed after every tap either way, and that
        // dismissal runs onDismiss, which restores full window alpha.
        if (menuItemListener != null)
            menuItemListener.onClickMenu(position);
        dismiss();
    }


    /**
     * The position is the row's index in the menu data list.
     */
    public interface MenuItemListener {
        void onClickMenu(int position);
    }

    public class MenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MenuAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each row shows one string in its menu_name_tv text view.
            helper.setText(R.id.menu_name_tv, item);
        }
    }
}
