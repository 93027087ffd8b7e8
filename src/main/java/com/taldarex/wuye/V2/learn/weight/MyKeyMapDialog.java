/*
 * Dialog fragment that builds a one-line input bar in code: a text field with the given hint and
 * an OK button, placed full-width at the bottom with the keyboard shown. Pressing OK trims the
 * text and ignores it if empty. Otherwise it hands the text to the listener, clears the field and
 * closes.
 */
package com.taldarex.wuye.V2.learn.weight;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A bottom input bar with the keyboard up: the text with a hint and a send button. Send hands the
 * typed text to the listener and closes; an empty text is not sent.
 */
public class MyKeyMapDialog extends DialogFragment {
    private final String mHint;
    private final SendBackListener mSendBackListener;

    public interface SendBackListener {
        void sendBack(String content);
    }

    /**
     * Fragments are recreated through the no-argument constructor, which leaves the hint and
     * listener null. Because both fields are final they cannot be restored, so after a recreate
     * the typed text is not delivered.
     */
    public MyKeyMapDialog() {
        this(null, null);
    }

    public MyKeyMapDialog(String hint, SendBackListener sendBackListener) {
        mHint = hint;
        mSendBackListener = sendBackListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout bar = new LinearLayout(requireContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(requireContext());
        input.setHint(mHint);
        Button send = new Button(requireContext());
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            // Trimming first means text made only of spaces counts as empty: OK then does nothing
            // and the dialog stays open.
            if (TextUtils.isEmpty(content)) return;
            if (mSendBackListener != null) mSendBackListener.sendBack(content);
            input.setText("");
            dismiss();
        });
        // Width 0 with weight 1 makes the field take all the width the button leaves.
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        dialog.setContentView(bar);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }
}
