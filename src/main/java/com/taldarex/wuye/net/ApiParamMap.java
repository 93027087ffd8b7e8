/*
 * Ordered map from parameter name to a small holder of one string value; ApiParameter uses it to
 * build query strings.
 */
package com.taldarex.wuye.net;

import java.util.LinkedHashMap;

public class ApiParamMap extends LinkedHashMap<String, ApiParamMap.ParamData> {

    public static class ParamData {
        public ParamData(String value) {
            this.value = value;
        }

        public String value;
    }
}
