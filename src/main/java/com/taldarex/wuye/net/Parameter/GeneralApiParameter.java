/*
 * Wraps a map the caller has already built so it can be used as an ApiParameter.
 * buildExterParameter returns that same map instance on every call.
 */
package com.taldarex.wuye.net.Parameter;

import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class GeneralApiParameter extends ApiParameter{
    private ApiParamMap mParamMap;

    public GeneralApiParameter(ApiParamMap aMap) {
        mParamMap = aMap;
    }

    @Override
    public ApiParamMap buildExterParameter() {
        return mParamMap;
    }
}
