/*
 * Shows a modal single-line input dialog with a title and confirm and cancel buttons, and reports
 * the typed text or a cancel through DialogClickListener. The constructor builds the dialog right
 * away, and showDialog displays it only for a non-finishing Activity context. The Dialog sits in a
 * static field shared by every instance, so while one is showing a new instance builds nothing and
 * its showDialog acts on the existing dialog. Dismissal clears the field so the next instance
 * builds afresh.
 */
package com.taldarex.wuye.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;

public class EditDialog {
    /**
     * Static, so only one such dialog exists app-wide; reset to null on every dismiss.
     */
    private static Dialog mDialog;
    private Context context;
    private String title;
    private String btnOk;
    private DialogClickListener mListener;

    public EditDialog(Context context, String title, String btnOkStr, DialogClickListener mListener) {
        this.context = context;
        this.title = title;
        this.btnOk = btnOkStr;
        this.mListener = mListener;
        createDialog();
    }

    /**
     * Without a button label the layout's default confirm text is kept.
     */
    public EditDialog(Context context, String title, DialogClickListener mListener) {
        this.context = context;
        this.title = title;
        this.mListener = mListener;
        createDialog();
    }

    /**
     * The click handlers read mListener at click time, so replacing it after construction still
     * takes effect.
     */
    public void setOnClickListener(DialogClickListener listener) {
        this.mListener = listener;
    }

    private void createDialog() {
        // While a dialog is visible this instance reuses it, and its buttons stay bound to the
        // listener of the instance that built it.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Nulling the field lets the next createDialog build a fresh dialog.
                mDialog.dismiss();
                mDialog = null;
            }
        });

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 0.6f;
        // Screen width when the context is an Activity; any other context yields 0.
        lp.width = getWindowsW(context);
        // The transparent background lets the layout's own shape show, while dimAmount 0.6 darkens
        // what is behind.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAttributes(lp);
        window.setContentView(R.layout.edit_dialog);
        TextView titleTV = window.findViewById(R.id.tv_et_dialog_title);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        EditText edInput = window.findViewById(R.id.et_dialog_input);
        Button btnOk = window.findViewById(R.id.cancel_id_ok);
        Button btnCancel = window.findViewById(R.id.id_cancel);
        if (!TextUtils.isEmpty(this.btnOk)) {
            btnOk.setText(this.btnOk);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = edInput.getText().toString();
                // Empty input keeps the dialog open and shows a hint toast without calling the
                // listener.
                if (!TextUtils.isEmpty(inputStr)) {
                    if (null != mListener) {
                        mListener.sureBtnClick(inputStr);
                    }
                    mDialog.dismiss();
                } else {
                    CommonToast.getInstance(R.string.input_content_hint).show();
                }


            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.negativeClick();
                }
                mDialog.dismiss();
            }
        });
    }

    public void showDialog() {
        // A non-Activity context never shows the dialog, and a finishing Activity is skipped so no
        // window is attached to it.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
            mDialog.show();
        }
    }

    private int getWindowsW(Context context) {
        int screenWidth = 0;
        if (context instanceof Activity) {
            WindowManager wm = ((Activity) context).getWindowManager();
            Display display = wm.getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            screenWidth = screenSize.x;
        }
        return screenWidth;
    }

    public interface DialogClickListener {
        void sureBtnClick(String inputMes);

        void negativeClick();
    }

}
