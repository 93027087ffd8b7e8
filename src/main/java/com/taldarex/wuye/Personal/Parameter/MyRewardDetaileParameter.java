/*
 * Builds a request parameter map of three entries: the current account code under both accountcode
 * and userid, and the entity type id passed to the constructor.
 */
package com.taldarex.wuye.Personal.Parameter;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class MyRewardDetaileParameter extends ApiParameter {
    /**
     * Both values are read from App when the object is created, not when buildExterParameter runs.
     */
    private String accountCode = App.getMyApplication().getAccountCode();
    private String userid = App.getMyApplication().getAccountCode();
    private String entitytypeid;
    public MyRewardDetaileParameter(String entitytypeid){
        this.entitytypeid=entitytypeid;
    }
    @Override
    public ApiParamMap buildExterParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("accountcode",new ApiParamMap.ParamData(accountCode));
        map.put("userid",new ApiParamMap.ParamData(userid));
        map.put("entitytypeid",new ApiParamMap.ParamData(entitytypeid));
        return map;
    }
}
