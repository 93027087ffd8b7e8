/*
 * Parses a response envelope holding a numeric StateCode, a Result and an ErrorMsg. The constants
 * name the state codes the server returns. Parse failures are printed and swallowed, so callers
 * check mStateCode for -1 before trusting the other fields.
 */
package com.taldarex.wuye.net;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDataCode {
    public static final int CODE_OK = 0;//请求正常
    public static final int CODE_NONE = 1;//没有该数据
    public static final int CODE_SERVER_ERROR = 2;//服务器异常
    public static final int CODE_PARAMETER_ERROR = 3;//参数错误
    public static final int CODE_BUSINESS_ERROR = 4;//业务逻辑异常
    /**
     * Stays -1 if the body is not JSON or has no StateCode.
     */
    public int mStateCode = -1;
    public String result;
    public String mErrorMsg = "";

    public ResponseDataCode(String response) {

        JSONObject responseObject = null;
        try {
            responseObject = new JSONObject(response);
            mStateCode = responseObject.getInt("StateCode");
            // If Result is missing, mStateCode already holds the parsed code but result stays
            // null.
            result = responseObject.getString("Result");

        } catch (JSONException e) {
            // ErrorMsg is read only on this failure path, and only when the body parsed as a JSON
            // object; on success mErrorMsg stays empty.
            if (responseObject != null) {
                try {
                    mErrorMsg = responseObject.getString("ErrorMsg");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            e.printStackTrace();
        }


    }
}
