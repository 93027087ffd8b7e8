/*
 * Non-cancellable confirmation dialog with two buttons. onCreate inflates the layout, sizes the
 * window to 80 percent of the screen width and wires both buttons to onClick. Confirm notifies the
 * optional OnOpenNotifyCationListener and then dismisses, while cancel only dismisses.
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

public class OpenNotifyCationDialog extends AlertDialog implements View.OnClickListener{

    private TextView cancel_btn,confirm_btn;

    public void setOnOpenNotifyCationListener(OnOpenNotifyCationListener onOpenNotifyCationListener) {
        this.onOpenNotifyCationListener = onOpenNotifyCationListener;
    }

    private OnOpenNotifyCationListener onOpenNotifyCationListener;

    public OpenNotifyCationDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open_notifycation_layout, null);
        // The back key and outside taps do not close it, so only the two buttons dismiss the
        // dialog.
        setCancelable(false);
        setContentView(layout);
        cancel_btn = layout.findViewById(R.id.cancel_btn);
        confirm_btn = layout.findViewById(R.id.confirm_btn);
        Window dialogWindow = getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 1080px-wide screen gives an 864px window, and the height follows the
        // content.
        lp.width = (int) (displayMetrics.widthPixels * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        cancel_btn.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
        // Clearing these flags lets the dialog window take focus and keyboard input, and the input
        // mode asks for the soft keyboard to be shown.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.confirm_btn:
                // The listener is optional; without one, confirm behaves like cancel.
                if(onOpenNotifyCationListener != null ){
                    onOpenNotifyCationListener.onSure();
                }
                dismiss();
                break;
        }
    }

    /**
     * Callback for the confirm button, invoked from onClick before the dialog is dismissed.
     */
    public interface OnOpenNotifyCationListener{
        void onSure();
    }

}
