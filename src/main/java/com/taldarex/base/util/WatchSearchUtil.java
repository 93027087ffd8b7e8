/*
 * Routes a search request from the keyboard's search action, or from an optional extra view's
 * click, to one listener, always passing the field's text with surrounding whitespace trimmed.
 * Only the keyboard path hides the soft keyboard and consumes the action.
 */
package com.taldarex.base.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class WatchSearchUtil {

    public interface OnSearchActionListener {
        void search(String trim);
    }

    public static void watchSearch(final EditText editText, View view, final OnSearchActionListener listener) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the framework's default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH: { //默认点击搜索
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        String content = editText.getText().toString().trim();
                        if (listener != null) {
                            listener.search(content);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // With a null view only the keyboard triggers searches; the click path also leaves the
        // keyboard open.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String content = editText.getText().toString().trim();
                    if (listener != null) {
                        listener.search(content);
                    }
                }
            });
        }
    }
}
