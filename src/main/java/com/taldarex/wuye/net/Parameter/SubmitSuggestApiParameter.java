/*
 * Builds parameters for submitting a suggestion. The login user id is sent under the key
 * user_code, along with the account code and a service IP that Utils.getServiceIP derives from the
 * configured PM address. It also sends the user name from N9ConfigUtil and the caller's
 * description text.
 */
package com.taldarex.wuye.net.Parameter;

import com.taldarex.wuye.Utils.N9ConfigUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class SubmitSuggestApiParameter extends ApiParameter {
    String user_code=App.getMyApplication().getLoginUserId();

    String accountcode=App.getMyApplication().getAccountCode();

    /**
     * These initializers run once per instance, before the constructor body. Changing the
     * configuration later does not update an instance that already exists.
     */
    String service_ip= Utils.getServiceIP(ApiContant.getPmAddress());

    String user_name= N9ConfigUtil.getInstance().getName();

    String describe;

    public SubmitSuggestApiParameter(String describe) {
        this.describe = describe;
    }

    @Override
    public ApiParamMap buildExterParameter() {
        // The map keys are the field names as they stand, so the user id travels as user_code, not
        // userid.
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("user_code",new ApiParamMap.ParamData(user_code));
        paramMap.put("accountcode",new ApiParamMap.ParamData(accountcode));
        paramMap.put("service_ip",new ApiParamMap.ParamData(service_ip));
        paramMap.put("user_name",new ApiParamMap.ParamData(user_name));
        paramMap.put("describe",new ApiParamMap.ParamData(describe));
        return paramMap;
    }
}
