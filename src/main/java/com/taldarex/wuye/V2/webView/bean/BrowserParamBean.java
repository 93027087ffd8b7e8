package com.taldarex.wuye.V2.webView.bean;

/**
 * A call from the web page to the app: the function, a phone number to call, a page to return to.
 */
public class BrowserParamBean {
    private String functionType = "";
    private String tel = "";
    private String redirect = "";

    /**
     * Function type and redirect come back as "" when unset or null. The tel getter returns the
     * field as it is.
     */
    public String getFunctionType() { return functionType == null ? "" : functionType; }
    public String getTel() { return tel; }
    public String getRedirect() { return redirect == null ? "" : redirect; }
}
