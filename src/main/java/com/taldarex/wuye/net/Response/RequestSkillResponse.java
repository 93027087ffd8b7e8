/*
 * Hands the response text to the ResponseData constructor first. Gson then maps the same string
 * onto a SkillsListInfo, which is exposed publicly.
 */
package com.taldarex.wuye.net.Response;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.net.Bean.SkillsListInfo;
import com.taldarex.wuye.net.ResponseData;

public class RequestSkillResponse extends ResponseData{

    public SkillsListInfo skillsListInfo;

    public RequestSkillResponse(String data) {
        super(data);
        skillsListInfo= GsonUtils.getGsson().fromJson(data, SkillsListInfo.class);
    }
}
