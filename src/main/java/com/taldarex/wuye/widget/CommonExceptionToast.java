/*
 * Shows toast text cut down to what lies between the first "(" and the first ")", reusing one
 * static short Toast across calls. Example: "Failed (timeout)" becomes "timeout"; text lacking
 * either bracket is used unchanged.
 */
package com.taldarex.wuye.widget;

import android.widget.Toast;

import com.taldarex.wuye.V2.app.App;

/**
 * 异常toast，显示括号中的内容
 */
public class CommonExceptionToast {

    private static Toast mToast;

    public static Toast getInstance(String text){
        if (text.contains("(") && text.contains(")")) {
            text = text.substring(text.indexOf("(") + 1, text.indexOf(")"));
        }
        // The first call creates the toast on the application context; later calls change the text
        // and duration of that same instance.
        if(mToast == null){
            mToast = Toast.makeText(App.getMyApplication(), text, Toast.LENGTH_SHORT);
        }else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        return mToast;
    }

    public static String getString(String content){
        String str = content;
        if (str.contains("(") && str.contains(")")) {
            str = str.substring(str.indexOf("(") + 1, str.indexOf(")"));
        }
        return str;
    }
}
