/*
 * Builds request parameters holding the login user id and the account code. Both are captured from
 * the application object when the instance is constructed.
 */
package com.taldarex.wuye.net.Parameter;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class PersonalSkillApiParameter extends ApiParameter {
    String userid = App.getMyApplication().getLoginUserId();
    String accountcode = App.getMyApplication().getAccountCode();
    @Override
    public ApiParamMap buildExterParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("userid",new ApiParamMap.ParamData(userid));
        paramMap.put("accountcode",new ApiParamMap.ParamData(accountcode));
        return paramMap;
    }
}
