/*
 * Pops up a small input dialog, half the display width, that hands the trimmed text to an
 * InputNumberListener when the confirm button is pressed. The field is cleared on every show, and
 * the dialog dismisses itself before calling the listener.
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
import android.widget.TextView;

import com.taldarex.wuye.R;

public class InputAlertDialog extends AlertDialog implements View.OnClickListener {
    private TextView num_tv;
    private InputNumberListener onClickListener;

    public void setOnClickListener(InputNumberListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public InputAlertDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.input_alertdialog_layout, null);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (dm.widthPixels * 0.5);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);

        view.findViewById(R.id.confirm_btn).setOnClickListener(this);
        num_tv = view.findViewById(R.id.num_tv);

        // Clearing these window flags lets the dialog take focus and use the input method. The
        // soft input mode then asks for the keyboard to be visible when the window opens.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager
                .LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, which is what assigns num_tv, so the field
        // can be cleared only after it returns.
        super.show();
        num_tv.setText("");
    }

    @Override
    public void onClick(View view) {
        // Text is read before dismiss and may be an empty string; the listener gets it as is, with
        // no number check.
        String inputNumber = num_tv.getText().toString().trim();
        dismiss();
        if (onClickListener != null) {
            onClickListener.getInputNumber(inputNumber);
        }
    }

    public interface InputNumberListener {
        void getInputNumber(String number);
    }
}
