/*
 * Parses a JSON response that carries a result string and a failure message. The message comes
 * from failmessage, or from msg when failmessage is missing. If the body cannot be parsed, the
 * fields are left unset and no error is thrown.
 */
package com.taldarex.wuye.net;

import org.json.JSONObject;

public class ResponseData {
    public String mResult;
    public String mMsg;

    public JSONObject mObject;
    /**
     * Compared by callers against result; CODE_OK and CODE_FAIL are the string values for success
     * and failure.
     */
    public static String FAIL = "1";

    public static String CODE_OK = "success";
    public static String CODE_FAIL = "fail";

    public ResponseData(String response)
    {
        try {
            mObject = new JSONObject(response);
            // A missing result key throws into the outer catch, which leaves both mResult and mMsg
            // null.
            mResult = mObject.getString("result");
            // If failmessage is absent, optString falls back to msg and yields an empty string
            // when msg is also missing.
            try {
                mMsg = mObject.getString("failmessage");
            } catch(Exception e){
                mMsg = mObject.optString("msg");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
