/*
 * Maps a JSON string onto an AgencyTaskBean using the shared Gson instance and exposes the result
 * in a public field.
 */
package com.taldarex.wuye.net.Response;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.net.Bean.AgencyTaskBean;

public class AgencyTaskResponse {
    
    public AgencyTaskBean agencyTaskBean;

    public AgencyTaskResponse(String data) {

        agencyTaskBean = GsonUtils.getGsson().fromJson(data, AgencyTaskBean.class);
        
    }
}
