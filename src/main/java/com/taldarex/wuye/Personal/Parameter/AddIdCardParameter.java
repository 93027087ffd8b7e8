/*
 * Builds a request parameter map that carries the application's current account code twice, under
 * accountcode and under Userid, which is spelled with a capital U here.
 */
package com.taldarex.wuye.Personal.Parameter;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

import java.io.File;

public class AddIdCardParameter extends ApiParameter {
    /**
     * Both fields are read from App once, when the object is constructed, so a later account
     * change does not reach this instance.
     */
    private String accountCode = App.getMyApplication().getAccountCode();
    private String userid = App.getMyApplication().getAccountCode();
    private File file;
    public AddIdCardParameter(File file){
        this.file=file;
    }
    @Override
    public ApiParamMap buildExterParameter() {
        ApiParamMap map = new ApiParamMap();
        map.put("accountcode",new ApiParamMap.ParamData(accountCode));
        map.put("Userid",new ApiParamMap.ParamData(userid));
        return map;
    }
}
