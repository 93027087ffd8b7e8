/*
 * Dialog listing unqualified check records in a RecyclerView, with a close button. A caller hands
 * the list in through setUnqualifiedRecord and then calls show. onCreate inflates the layout,
 * builds the adapter and sizes the window to 90% of the screen width. Each call to show pushes the
 * stored list into the adapter, so the dialog reflects whichever list was set most recently.
 */
package com.taldarex.wuye.V2.examine.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.examine.adapter.ExamineUnqualifiedRecordAdapter;
import com.taldarex.wuye.V2.examine.bean.UnqualifiedRecordBean;

import java.util.List;
import java.util.Objects;

public class ExamineDetailDialog extends AlertDialog {
    /**
     * Only stores the list. It reaches the adapter on the next show, so setting it while the
     * dialog is already open changes nothing on screen.
     */
    public void setUnqualifiedRecord(List<UnqualifiedRecordBean> unqualifiedRecord) {
        this.unqualifiedRecord = unqualifiedRecord;
    }

    private List<UnqualifiedRecordBean> unqualifiedRecord;

    public ExamineDetailDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.examine_detail_dialog_layout, null);
        setContentView(view);
        // The adapter only exists after initView. Dialog.show runs onCreate on first display,
        // which is why show calls super.show before touching the adapter.
        initView(view);
        resetWindowWidth();
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
        View btnClose = view.findViewById(R.id.btn_close);

        adapter = new ExamineUnqualifiedRecordAdapter(R.layout.item_check_detail_dialog_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private ExamineUnqualifiedRecordAdapter adapter;

    /**
     * 自适应屏幕，设置窗口的宽度
     */
    private void resetWindowWidth() {
        Window dialogWindow = getWindow();
        Display display = Objects.requireNonNull(dialogWindow).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics); // 获取屏幕的分辨率
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Example: a screen 1080 pixels wide gives 1080 * 0.9 = 972 pixels, and the int cast drops
        // any fraction.
        params.width = (int) (outMetrics.widthPixels * 0.9);
        // The height follows the list.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(params);
    }


    @Override
    public void show() {
        super.show();
        adapter.setNewData(unqualifiedRecord);
        adapter.notifyDataSetChanged();
    }
}
