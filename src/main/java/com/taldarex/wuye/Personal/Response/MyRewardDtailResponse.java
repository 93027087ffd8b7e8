/*
 * Passes the reply json to ResponseData, then parses the same text with Gson into
 * MyRewardDetaileInfo, giving the total money string and the list of reward bills.
 */
package com.taldarex.wuye.Personal.Response;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.Personal.bean.MyRewardDetaileInfo;
import com.taldarex.wuye.net.ResponseData;

public class MyRewardDtailResponse extends ResponseData {
    public MyRewardDetaileInfo mMyRewardDetaileInfo;
    public MyRewardDtailResponse( String json) {
        super(json);
        mMyRewardDetaileInfo = GsonUtils.getGsson().fromJson(json,MyRewardDetaileInfo.class);
    }
}
