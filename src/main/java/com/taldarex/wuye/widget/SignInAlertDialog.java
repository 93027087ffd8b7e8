/*
 * Shows a sign-in prompt dialog whose content comes from an inflated layout, and onCreate sizes it
 * to a fraction of the screen width. initView routes both buttons to this dialog's onClick. That
 * method dismisses the dialog in both cases and notifies the registered SignInListener only for
 * the sign button. The listener is read at click time, so it may be set before or after the dialog
 * is shown.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.wuye.R;

public class SignInAlertDialog extends AlertDialog implements View.OnClickListener{
    private SignInListener siginListener;

    public void setSignInListener(SignInListener siginListener) {
        this.siginListener = siginListener;
    }

    /**
     * Only this public constructor applies the custom dialog style; the protected ones pass their
     * own arguments straight to the superclass.
     */
    public SignInAlertDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    protected SignInAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected SignInAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sign_dialog_layout,null);
        setCancelable(true);
        setContentView(view);
        initView(view);

        //设置宽度
        Window window = getWindow();
        // The width is set after setContentView, by reading, changing and writing back the window
        // attributes; e.g. a 1080-pixel-wide screen gives 1080 × 0.68 = 734 pixels after
        // truncation.
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(dm);
        lp.width = (int) (dm.widthPixels * 0.68);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void initView(View view) {
        TextView sign_btn = view.findViewById(R.id.sign_btn);
        ImageView cancel_btn = view.findViewById(R.id.cancel_btn);
        sign_btn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                this.dismiss();
                break;
            case R.id.sign_btn:
                // The dialog is dismissed before the callback runs; with no listener set, the sign
                // button just closes it.
                this.dismiss();
                if(siginListener != null)
                    siginListener.toSignIn();
                break;
        }
    }

    public interface SignInListener
    {
        void toSignIn();
    }
}
