/*
 * Parses a response envelope with code, message and data fields. The constants are the code values
 * the server returns, including two separate login-expired codes. Errors are printed and
 * swallowed.
 */
package com.taldarex.wuye.net;

import org.json.JSONObject;

public class ResponseV2Data {
    public int mCode;
    public String mData;
    public String mMsg;
    public JSONObject mObject;
    public static int CODE_SUCCESS = 200;
    public static int CODE_LOGIN_OVERDUE = 4011;//登录过期
    public static int CODE_LOGIN_OVERDUE_TWO = 4012;//登录过期
    public static int CODE_NO_LOATION = 404;
    public static int CODE_ERROR = 406;
    public static int CODE_NO_PERMISSION = 401;
    public static int SERVER_ERROR = 500;

    public ResponseV2Data(String response)
    {
        try {
            mObject = new JSONObject(response);
            // Fields are read in order, so a missing key leaves it and every later field unset;
            // for example, no message key gives mCode set but mMsg and mData null. If code itself
            // fails, mCode stays 0.
            mCode = mObject.getInt("code");
            mMsg= mObject.getString("message");
            mData = mObject.getString("data");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
