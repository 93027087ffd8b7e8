/*
 * Packs the inputs of an app version check into an ApiParamMap: the account code read from the
 * application object, plus the OS type, OS flag and software name given to the constructor, each
 * under a lowercase key.
 */
package com.taldarex.wuye.Activity.Work.parameter;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class UpdateAppVersionParameter extends ApiParameter {

    /**
     * The field initializer runs once, when the object is built, so a later account change needs a
     * new instance to be sent.
     */
    private String accountCode = App.getMyApplication().getAccountCode();

    private String ostype;
    private String osflag;
    private String lesoftname;

    public UpdateAppVersionParameter(String ostype,String osflag, String lesoftname) {
        this.ostype = ostype;
        this.osflag = osflag;
        this.lesoftname = lesoftname;
    }

    @Override
    public ApiParamMap buildExterParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("accountcode", new ApiParamMap.ParamData(accountCode));
        paramMap.put("ostype", new ApiParamMap.ParamData(ostype));
        paramMap.put("osflag", new ApiParamMap.ParamData(osflag));
        paramMap.put("lesoftname", new ApiParamMap.ParamData(lesoftname));
        return paramMap;
    }
}
