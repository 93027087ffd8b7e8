/*
 * Shows a list of holiday rules in a dialog, one row per HolidayRulesBean with its name and a blue
 * or gray check icon taken from isChecked. Callers must hand over the list and an item click
 * listener before the first show, because onCreate builds the inner adapter from them only once.
 * After changing the beans in that same list, calling refreshData redraws the rows.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.bean.HolidayRulesBean;

import java.util.List;

public class HolidayTypeDialog extends AlertDialog{
    /**
     * Held by reference and passed straight to the adapter, so later edits the caller makes to
     * this list are what refreshData displays.
     */
    private List<HolidayRulesBean> list;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    private HolidayTypeAdapter holidayTypeAdapter;

    public HolidayTypeDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    public void setList(List<HolidayRulesBean> list) {
        this.list = list;
    }

    /**
     * Only read in onCreate, so setting it after the dialog has been created does not reach the
     * adapter.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context mContext = getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.holiday_type_list, null);
        setContentView(view);

        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        holidayTypeAdapter = new HolidayTypeAdapter(R.layout.item_holiday_type_layout,list);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(holidayTypeAdapter);

        holidayTypeAdapter.setOnItemClickListener(onItemClickListener);

        Window dialogWindow = getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Window width is 80% of the display width, truncated to int; for a 1080-pixel-wide
        // display that is 864 pixels, while the height follows the content.
        params.width = (int) (dm.widthPixels * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    public void refreshData(){
        // The adapter exists only after onCreate, so calls before the first show do nothing.
        if (holidayTypeAdapter != null)
            holidayTypeAdapter.notifyDataSetChanged();
    }

    class HolidayTypeAdapter extends BaseQuickAdapter<HolidayRulesBean,BaseViewHolder>{

        public HolidayTypeAdapter(int layoutResId, List<HolidayRulesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HolidayRulesBean item) {
            helper.setText(R.id.holiday_name_tv,item.getHolidayName());
            ImageView check = helper.getView(R.id.holiday_check);
            // The icon is chosen on every bind, so a row rebound after isChecked changes switches
            // between the blue and gray images.
            if (item.isChecked())
                check.setImageResource(R.mipmap.check_blue_icon);
            else
                check.setImageResource(R.mipmap.check_gray_icon);
        }
    }
}
