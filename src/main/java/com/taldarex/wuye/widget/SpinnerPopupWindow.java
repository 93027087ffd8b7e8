/*
 * Drop-down list in a popup window that shows each item as its toString() in one RecyclerView row.
 * initView builds the view, the adapter and the popup settings once. Each showAsDropDown call then
 * shows the popup under an anchor, replaces the list contents, refreshes the adapter and dims the
 * host Activity's window to half alpha. onDismiss, which is registered on the popup itself,
 * restores full alpha, so showing and dismissing stay paired. Item clicks go to whatever listener
 * setListener installed.
 */
package com.taldarex.wuye.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.WindowUtil;

import java.util.ArrayList;
import java.util.List;

public class SpinnerPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * One list backs the adapter for the life of the window; it is cleared and refilled in place,
     * never replaced, so the adapter built over it keeps seeing the current items.
     */
    private List<Object> data = new ArrayList<>();
    private MyAdapter adapter;
    private Context context;

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        // A null listener is ignored, which leaves any earlier listener installed.
        if (adapter != null && listener != null) adapter.setOnItemClickListener(listener);
    }

    public SpinnerPopupWindow(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The given items are copied before initView so the adapter starts with them; a later
     * showAsDropDown overwrites them.
     */
    public SpinnerPopupWindow(Context context, List<?> data) {
        super(context);
        this.data.clear();
        this.data.addAll(data);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.single_popupwindow_layout, null);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyAdapter(R.layout.item_single_popupwindow_layout, data);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        setContentView(view);
        // The context is cast to Activity here without a check, so construction needs an Activity;
        // the width is 80% of the display, e.g. 1080 → 864 pixels.
        setWidth((int) (WindowUtil.getDisplayMetrics((Activity) context).widthPixels * 0.8));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable with a background set lets the back key or an outside touch dismiss the popup,
        // which then runs onDismiss.
        setFocusable(true);
        setBackgroundDrawable(ActivityCompat.getDrawable(context, R.drawable.white_background_2dp));
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        if (context instanceof Activity) {
            WindowUtil.setWindowAlpha((Activity) context, 1f);
        }
    }

    public void showAsDropDown(View anchor, List<?> data) {
        // The popup is shown before its rows are replaced; notifyDataSetChanged then redraws the
        // visible list with the new items.
        super.showAsDropDown(anchor);
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        if (context instanceof Activity) {
            WindowUtil.setWindowAlpha((Activity) context, 0.5f);
        }
    }

    public void showAsDropDown(View anchor, List<?> data, int width) {
        // The width is applied before showing so this call uses it; it also stays in effect for
        // later calls of the two-argument form.
        setWidth(width);
        super.showAsDropDown(anchor);
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        if (context instanceof Activity) {
            WindowUtil.setWindowAlpha((Activity) context, 0.5f);
        }
    }

    private static class MyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<Object> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object item) {
            baseViewHolder.setText(R.id.content_tv, item.toString());
        }
    }
}
