package com.taldarex.wuye.Utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

/**
 * Dialogs of the learning part.
 */
public class LearnDialog {
    public interface CallBack {
        void callBack();
    }

    /** Tells a user without a company that the learning functions are for company users. */
    public static void showIdentificationDialog(Context context) {
        // The OK button only dismisses.
        new AlertDialog.Builder(context)
                .setMessage(I18Utils.INSTANCE.getString(context, R.string.learn_company_user_only))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** A message with a cancel and a confirm button; confirm runs the callback. */
    public static void showDialog(Context context, String message, String cancel, String confirm, CallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(confirm, (d, w) -> {
                    // With a null callback, confirm just closes the dialog.
                    if (callBack != null) callBack.callBack();
                })
                .show();
    }
}
