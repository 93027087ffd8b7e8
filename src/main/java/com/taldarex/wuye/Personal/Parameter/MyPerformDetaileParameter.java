/*
 * Builds a request parameter map with the current account code under both accountcode and userid,
 * plus the begin and end times given to the constructor.
 */
package com.taldarex.wuye.Personal.Parameter;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class MyPerformDetaileParameter extends ApiParameter {
    private String accountCode = App.getMyApplication().getAccountCode();
    private String userid = App.getMyApplication().getAccountCode();
    private String begintime;
    private String endtime;
    /**
     * The time strings are sent exactly as given; nothing checks their format, that they are
     * non-null or that begin comes before end.
     */
    public MyPerformDetaileParameter(String begintime, String endtime){
        this.begintime=begintime;
        this.endtime=endtime;
    }
    @Override
    public ApiParamMap buildExterParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("accountcode",new ApiParamMap.ParamData(accountCode));
        map.put("userid",new ApiParamMap.ParamData(userid));
        map.put("begintime",new ApiParamMap.ParamData(begintime));
        map.put("endtime",new ApiParamMap.ParamData(endtime));
        return map;
    }
}
