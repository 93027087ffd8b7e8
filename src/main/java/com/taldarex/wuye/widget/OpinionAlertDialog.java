/*
 * Approval-opinion dialog that collects a reason and reports it together with a pass/reject flag
 * and a form tag. Callers set the flag, the tag (through setIsEnter) and the listener, then call
 * show, which fills in the prompt for the current flag and clears the reason field. Confirm
 * rejects an empty reason with a toast; otherwise it dismisses the dialog and passes the flag, the
 * trimmed reason and the tag to the listener.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

/**
 * <p>
 * 审批意见对话框
 *
 */
public class OpinionAlertDialog extends AlertDialog implements View.OnClickListener {

    private OpinionListener onClickListener;    // 点击接口事件

    /**
     * Read in show to choose the prompt and in onClick to choose the empty-reason toast, so it
     * must be set before show.
     */
    private boolean isPass;    // 是否通过

    /**
     * Stays empty unless setIsEnter is called, and is passed to the listener unchanged.
     */
    private String FORM_TAG = "";

    private TextView reason_tv, tip_tv;    // 审批理由，提示语

    public OpinionAlertDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    public void setPass(boolean isPass) {
        this.isPass = isPass;
    }

    public void setIsEnter(boolean isEnter) {
        // Chooses one of two fixed tag strings for the listener callback.
        if (isEnter)
            FORM_TAG = "com.cmlsoft.vo.gc.inout.InbillKey";
        else
            FORM_TAG = "com.cmlsoft.vo.gc.inout.OutbillKey";
    }

    public void setOnClickListener(OpinionListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.opinion_alertdialog_layout, null);
        setCancelable(false);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window width is 90 percent of the screen, for example 972px on a 1080px screen.
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        view.findViewById(R.id.delete_btn).setOnClickListener(this);
        view.findViewById(R.id.confirm_btn).setOnClickListener(this);

        reason_tv = view.findViewById(R.id.reason_tv);
        tip_tv = view.findViewById(R.id.tip_tv);

        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        // super.show must run first, because on the first show it triggers onCreate, which assigns
        // tip_tv and reason_tv.
        super.show();
        if (isPass) {
            tip_tv.setText(I18Utils.INSTANCE.getString(this.getContext(), R.string.app_acbr));
        } else {
            tip_tv.setText(I18Utils.INSTANCE.getString(this.getContext(), R.string.app_aeno));
        }
        // Clears any reason left over from an earlier use of the same dialog.
        reason_tv.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_btn:
                this.dismiss();
                break;
            case R.id.confirm_btn:
                String reason = reason_tv.getText().toString().trim();
                // Whitespace-only input trims to empty and is rejected here, leaving the dialog
                // open.
                if (TextUtils.isEmpty(reason)) {
                    if (isPass) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this.getContext(), R.string.app_aenp)).show();
                    } else {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this.getContext(), R.string.app_aenq)).show();
                    }
                    return;
                }
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closed.
                this.dismiss();
                if (onClickListener != null) {
                    onClickListener.oPinionListener(isPass, reason, FORM_TAG);
                }
                break;
        }
    }


    // 抽象点击出发接口
    public interface OpinionListener {
        /**
         * Receives the pass flag, the trimmed non-empty reason and the form tag, which is empty if
         * setIsEnter was never called.
         */
        void oPinionListener(boolean isPass, String reason, String FORM_TAG);
    }
}
