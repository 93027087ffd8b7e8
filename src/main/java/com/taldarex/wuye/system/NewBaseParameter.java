/*
 * Wraps the logged-in user's id and account code as the UserID and AccountCode request parameters;
 * both values are read from the application only once, at construction.
 */
package com.taldarex.wuye.system;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class NewBaseParameter extends ApiParameter {

  String userid;
  String accountcode;
  public ApiParamMap mMap;

  public NewBaseParameter() {
    userid = App.getMyApplication().getLoginUserId();
    accountcode = App.getMyApplication().getAccountCode();
    setParameter();
  }

  @Override
  public ApiParamMap buildExterParameter() {
    // Rebuilds mMap, replacing the earlier map instance.
    setParameter();
    return mMap;
  }

  private void setParameter() {
    mMap = new ApiParamMap();
    mMap.put("UserID", new ApiParamMap.ParamData(userid));
    mMap.put("AccountCode", new ApiParamMap.ParamData(accountcode));
  }

}
