/*
 * Builds parameters for a request over a time range. It sends the login user id and account code,
 * captured from the application object at construction, together with the begin and end times the
 * caller supplies.
 */
package com.taldarex.wuye.net.Parameter;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class RequestPerformanceApiParameter extends ApiParameter {
    String userid = App.getMyApplication().getLoginUserId();

    String accountcode = App.getMyApplication().getAccountCode();

    String begintime;

    String endtime;

    /**
     * Both times are stored and sent exactly as the caller passes them, so the caller decides
     * their format.
     */
    public RequestPerformanceApiParameter(String begintime, String endtime) {
        this.begintime = begintime;
        this.endtime = endtime;
    }

    @Override
    public ApiParamMap buildExterParameter() {
        // Every call returns a fresh map holding all four keys.
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("userid",new ApiParamMap.ParamData(userid));
        paramMap.put("accountcode",new ApiParamMap.ParamData(accountcode));
        paramMap.put("begintime",new ApiParamMap.ParamData(begintime));
        paramMap.put("endtime",new ApiParamMap.ParamData(endtime));
        return paramMap;
    }
}
