/*
 * Hands the raw response text to the ResponseData constructor first. Gson then maps the same
 * string onto a MyPerformanceItem, which is kept in a public field.
 */
package com.taldarex.wuye.net.Response;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.net.Bean.MyPerformanceItem;
import com.taldarex.wuye.net.ResponseData;

public class PerformanceResponse extends ResponseData {
    public MyPerformanceItem performanceItem;

    public PerformanceResponse(String data) {
        super(data);
        performanceItem= GsonUtils.getGsson().fromJson(data,MyPerformanceItem.class);
    }
}
