/*
 * Rejection-reason dialog with an input field and two buttons. onCreate inflates the layout, sizes
 * the window to 90 percent of the screen width and wires the buttons. show clears the field each
 * time, and confirm dismisses the dialog and hands the trimmed reason to the optional
 * ReasonListener.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taldarex.wuye.R;

/**
 * 驳回对话框
 *
 */
public class ReasonAlertDialog extends AlertDialog implements View.OnClickListener {

    private TextView reason_tv;    // 驳回理由

    private ReasonListener onClickListener;    // 监听接口

    public void setOnClickListener(ReasonListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ReasonAlertDialog(Context context) {
        super(context, R.style.my_dialog_style);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.reason_alertdialog_layout, null);
        setCancelable(false);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        view.findViewById(R.id.delete_btn).setOnClickListener(this);
        view.findViewById(R.id.confirm_btn).setOnClickListener(this);

        reason_tv = view.findViewById(R.id.reason_tv);

        // The focus flags are cleared and the keyboard is requested so the reason field can be
        // typed into straight away.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        // super.show must come first, because onCreate runs on the first show and assigns
        // reason_tv; clearing the field before that would hit an unassigned view.
        super.show();
        reason_tv.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_btn:
                // Delete only dismisses, and the listener is not told.
                this.dismiss();
                break;
            case R.id.confirm_btn:
                // Unlike OpinionAlertDialog, an empty reason is not rejected, so the listener may
                // receive an empty string.
                String reason = reason_tv.getText().toString().trim();
                this.dismiss();
                if (onClickListener != null) {
                    onClickListener.reasonListener(reason);
                }
                break;
        }
    }


    // 抽象点击出发接口
    public interface ReasonListener {
        void reasonListener(String reason);
    }


}
