/*
 * Builds request parameters from the current account code and login user id. Both are read from
 * the application object once, when the instance is created.
 */
package com.taldarex.wuye.net.Parameter;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class InspectionAddressParameter extends ApiParameter {

    /**
     * These field initializers run at construction, so an existing instance keeps the values that
     * were current when it was created.
     */
    private String accountcode=App.getMyApplication().getAccountCode();
    private String userid=App.getMyApplication().getLoginUserId();

    @Override
    public ApiParamMap buildExterParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("accountcode",new ApiParamMap.ParamData(accountcode));
        paramMap.put("userid", new ApiParamMap.ParamData(userid));
        return paramMap;
    }
}
