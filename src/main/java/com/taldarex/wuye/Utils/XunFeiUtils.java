package com.taldarex.wuye.Utils;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Voice input. The speech recognition service is not part of this build: the text is taken from an
 * input dialog instead and delivered as one final result.
 */
public class XunFeiUtils {
    public interface IXunFeiResult {
        void printResult(String result, boolean isLast);
    }

    public interface XunFeiCallBack extends IXunFeiResult {
    }

    /**
     * One shared instance; it holds no state between calls.
     */
    private static final XunFeiUtils INSTANCE = new XunFeiUtils();

    public static XunFeiUtils getInstance() {
        return INSTANCE;
    }

    public void getXunFeiResult(Activity activity, IXunFeiResult result) {
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> result.printResult(input.getText().toString(), true))
                .show();
    }
}
