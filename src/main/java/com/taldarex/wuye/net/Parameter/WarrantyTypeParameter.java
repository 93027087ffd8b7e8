/*
 * Builds parameters for a query filtered by doctype. Each constructor fills a different subset of
 * the fields. Every field starts as an empty string, so any key the chosen constructor leaves
 * unset is still sent, with an empty value. The exception is pk_project, which is added only when
 * it is non-empty. The account code always comes from the application object at construction.
 */
package com.taldarex.wuye.net.Parameter;

import android.text.TextUtils;

import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.net.ApiParamMap;
import com.taldarex.wuye.net.ApiParameter;

public class WarrantyTypeParameter extends ApiParameter {
    String accountcode = "";
    String userid = "";
    String doctype = "";//单据类型
    String onlyfirst = "";
    String searchcontent="";
    String pk_project="";

    /**
     * Turns the numeric doctype into text, so 3 becomes "3". With this constructor onlyfirst stays
     * empty but is still sent.
     */
    public WarrantyTypeParameter(String userid, int doctype, String searchcontent, String pk_project) {
        this.accountcode = App.getMyApplication().getAccountCode();
        this.userid = userid;
        this.doctype = String.valueOf(doctype);
        this.searchcontent = searchcontent;
        this.pk_project=pk_project;
    }

    /**
     * With this constructor searchcontent and pk_project stay empty, so pk_project is left out of
     * the map.
     */
    public WarrantyTypeParameter(String userid, String doctype, String onlyfirst) {
        this.accountcode = App.getMyApplication().getAccountCode();
        this.userid = userid;
        this.doctype = doctype;
        this.onlyfirst = onlyfirst;
    }

    public WarrantyTypeParameter(String userid, String doctype, String onlyfirst, String searchcontent) {
        this.accountcode = App.getMyApplication().getAccountCode();
        this.userid = userid;
        this.doctype = doctype;
        this.onlyfirst = onlyfirst;
        this.searchcontent = searchcontent;
    }

    @Override
    public ApiParamMap buildExterParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("userid", new ApiParamMap.ParamData(userid));
        paramMap.put("accountcode", new ApiParamMap.ParamData(accountcode));
        paramMap.put("onlyfirst", new ApiParamMap.ParamData(onlyfirst));
        paramMap.put("doctype", new ApiParamMap.ParamData(doctype));
        paramMap.put("searchcontent", new ApiParamMap.ParamData(searchcontent));
        // TextUtils.isEmpty treats null and "" the same way, so a null pk_project is also skipped.
        if (!TextUtils.isEmpty(pk_project)){
            paramMap.put("pk_project",new ApiParamMap.ParamData(pk_project));
        }

        return paramMap;
    }
}
