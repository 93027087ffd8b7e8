/*
 * Same envelope parsing as ResponseV2Data plus a datas field. Note that here the login-expired
 * code is 401.
 */
package com.taldarex.wuye.net;

import org.json.JSONObject;

public class ResponseV2Datas {
    public int mCode;
    public String mDatas;
    public String mData;
    public String mMsg;
    public JSONObject mObject;
    public static int CODE_SUCCESS = 200;
    public static int CODE_LOGIN_OVERDUE = 401;//登录过期
    public static int CODE_ERROR = 406;

    public ResponseV2Datas(String response)
    {
        try {
            mObject = new JSONObject(response);
            mCode = mObject.getInt("code");
            mMsg= mObject.getString("message");
            mData = mObject.getString("data");
            // Read last, so a response without datas still fills mCode, mMsg and mData and leaves
            // only mDatas null.
            mDatas = mObject.getString("datas");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
