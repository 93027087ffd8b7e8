/*
 * Lets the user approve or refuse an audit and, on refusal, give a reason. show(title, result,
 * reason) pre-selects a radio button and fills the reason, and selecting refuse reveals the reason
 * area through onCheckedChanged. Confirm reports the choice to the AuditListener and closes the
 * dialog, but a refusal with a blank reason only shows a toast and keeps the dialog open.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

public class AuditAlertDialog extends AlertDialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;
    private TextView reason_tv;
    private LinearLayout reason_layout;
    private TextView title_tv;

    public AuditListener getAuditListener() {
        return auditListener;
    }

    public void setAuditListener(AuditListener auditListener) {
        this.auditListener = auditListener;
    }

    /**
     * May be null; confirm then just closes the dialog without reporting anything.
     */
    private AuditListener auditListener;

    public AuditAlertDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.audit_alertdialog_layout, null);
        // Not cancelable, so only the cancel and confirm buttons close it.
        setCancelable(false);
        this.setContentView(view);

        Window dialogWindow = this.getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 90% of the screen width, e.g. 720 px gives 648 px.
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);

        view.findViewById(R.id.cancel_btn).setOnClickListener(this);
        view.findViewById(R.id.confirm_btn).setOnClickListener(this);
        radioGroup = view.findViewById(R.id.radio_group);
        reason_layout = view.findViewById(R.id.reason_layout);
        // Registered before show(...) calls check, so pre-selecting a button also sets the reason
        // area's visibility.
        radioGroup.setOnCheckedChangeListener(this);
        reason_tv = view.findViewById(R.id.reason_tv);
        title_tv = view.findViewById(R.id.title_tv);

        // Clearing these flags lets the window take focus and keyboard input, and the soft input
        // mode asks for the keyboard to be shown.
        dialogWindow.clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void show(String title,boolean result,String reason){
        // show() runs onCreate on first use, which assigns radioGroup, title_tv and reason_tv;
        // they are null before that.
        show();
        title_tv.setText(title);
        if(result){
            radioGroup.check(R.id.radio_pass);
            // Clears any reason left from an earlier showing of the same dialog.
            reason_tv.setText("");
        }else{
            radioGroup.check(R.id.radio_refuse);
            reason_tv.setText(reason);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.confirm_btn:
                if (auditListener != null) {
                    if (radioGroup.getCheckedRadioButtonId() == R.id.radio_refuse) {
                        // Trimmed first, so a reason of only spaces counts as empty.
                        String reason = reason_tv.getText().toString().trim();
                        if (TextUtils.isEmpty(reason)) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(),R.string.app_aenc)).show();
                            return;
                        }
                        auditListener.aduitResult(false, reason);
                    } else {
                        // Any checked id other than radio_refuse, including none, is reported as
                        // approval with an empty reason.
                        auditListener.aduitResult(true, "");
                    }
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two radio buttons leave the visibility as it is.
        switch (checkedId) {
            case R.id.radio_pass:
                reason_layout.setVisibility(View.GONE);
                break;
            case R.id.radio_refuse:
                reason_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface AuditListener {
        /**
         * 审核结果回调接口
         *
         * @param result 审核结果
         * @param reason 审核说明
         */
        void aduitResult(boolean result, String reason);
    }
}
