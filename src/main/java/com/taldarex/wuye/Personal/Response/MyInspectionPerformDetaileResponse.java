/*
 * Hands the reply json to ResponseData first, then Gson maps the same whole json text onto a
 * MyInspectionPerformDetaileInfo, whose infos value is kept as a string.
 */
package com.taldarex.wuye.Personal.Response;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.Personal.bean.MyInspectionPerformDetaileInfo;
import com.taldarex.wuye.net.ResponseData;

public class MyInspectionPerformDetaileResponse extends ResponseData {
    public MyInspectionPerformDetaileInfo mMyInspectionPerformDetaileInfo;
    public MyInspectionPerformDetaileResponse( String json) {
        super(json);
        mMyInspectionPerformDetaileInfo = GsonUtils.getGsson().fromJson(json,MyInspectionPerformDetaileInfo.class);
    }
}
