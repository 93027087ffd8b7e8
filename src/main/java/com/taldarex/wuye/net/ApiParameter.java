/*
 * Builds the query string for an API request. A subclass can override needSessionKey and
 * buildExterParameter; getRequestString starts from buildExterParameter's map and adds os and
 * version. It then writes every entry in sorted key order as key=value&, appends the device info
 * and prefixes a question mark.
 */
package com.taldarex.wuye.net;

import com.taldarex.wuye.Manager.MobileInformation;
import com.taldarex.wuye.Utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApiParameter {


    public ApiParameter() {
        super();
    }

    public boolean needSessionKey() {
        return false;
    }

    public ApiParamMap buildExterParameter() {
        return new ApiParamMap();
    }

    public String getRequestString() {
        final ApiParamMap parameter = buildExterParameter();

        // Put after the subclass map is built, so these two keys replace any os or version entry
        // the subclass supplied.
        parameter.put("os", new ApiParamMap.ParamData("android"));
        parameter.put("version", new ApiParamMap.ParamData(Utils.getVersion()));

        String param = "";
        List<String> keys = new ArrayList<>(parameter.keySet());
        // Sorting fixes the order whatever the insertion order; for example keys version, os and
        // id come out as id=..&os=android&version=..&.
        Collections.sort(keys);
        for (String key : keys) {
            ApiParamMap.ParamData paramData = parameter.get(key);
            // Values are concatenated as is, and a null value is written as the text null.
            param += key + "=" + paramData.value + "&";
        }
        //添加设备参数

        param = param + "mobileinfo=" + MobileInformation.getInstance().toString();
        return "?" + param;
    }

}
