/*
 * Maps a JSON string onto a QueryPersonBean with the shared Gson instance. It does not pass
 * through ResponseData.
 */
package com.taldarex.wuye.net.Response;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.net.Bean.QueryPersonBean;

public class QueryPersonResponse {
    public QueryPersonBean queryPersonBean;

    public QueryPersonResponse(String data){
        queryPersonBean = GsonUtils.getGsson().fromJson(data, QueryPersonBean.class);
    }

}
