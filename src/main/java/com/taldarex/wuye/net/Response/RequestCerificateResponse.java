/*
 * Hands the response text to the ResponseData constructor first. Gson then maps the same string
 * onto the certificate list bean held in the public field.
 */
package com.taldarex.wuye.net.Response;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.net.Bean.CerificateListInfo;
import com.taldarex.wuye.net.ResponseData;

public class RequestCerificateResponse extends ResponseData{

    public CerificateListInfo cerificateListInfo;

    public RequestCerificateResponse(String data) {
        super(data);
        cerificateListInfo= GsonUtils.getGsson().fromJson(data,CerificateListInfo.class);

    }
}
