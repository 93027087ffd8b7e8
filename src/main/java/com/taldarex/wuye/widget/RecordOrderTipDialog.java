/*
 * Three-way prompt with continue, restart and cancel buttons. onCreate inflates the layout, sizes
 * the window to 90 percent of the screen width and wires all three buttons. The two confirm
 * buttons call continueRecord or restartRecord on the optional listener and then dismiss, while
 * cancel only dismisses.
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
 * <p>
 * 重复提交弹出框
 *
 */
public class RecordOrderTipDialog extends AlertDialog implements View.OnClickListener{

    private RecordTipListener recordTipListener;    // 点击接口事件

    private TextView tv_a, tv_b, tv_cancel;

    public void setRecordTipListener(RecordTipListener recordTipListener) {
        this.recordTipListener = recordTipListener;
    }

    public RecordOrderTipDialog(Context context) {
        super(context, R.style.my_dialog_style);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_record_order, null);
        // The dialog cannot be cancelled, so one of the three buttons has to close it.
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

        // Uses the same focus and soft-keyboard setup as the other dialogs, done before the
        // buttons are looked up.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        tv_a = view.findViewById(R.id.confirm_a);
        tv_b = view.findViewById(R.id.confirm_b);
        tv_cancel = view.findViewById(R.id.cancel_btn);

        tv_a.setOnClickListener(this);
        tv_b.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_a:
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (recordTipListener != null) {
                    recordTipListener.continueRecord();
                }
                this.dismiss();
                break;
            case R.id.confirm_b:
                if (recordTipListener != null) {
                    recordTipListener.restartRecord();
                }
                this.dismiss();
                break;
            case R.id.cancel_btn:
                this.dismiss();
                break;
            default:
                break;
        }
    }


    // 抽象点击出发接口
    public interface RecordTipListener {
        /**
         * Exactly one of these methods fires per confirm click, and cancel triggers neither.
         */
        void continueRecord();
        void restartRecord();
    }



}
