/*
 * Flags requests whose URL contains any of three upload path fragments, using plain substring
 * matching.
 */
package com.taldarex.base.config;

public class TimeOutConfig {
    public static final String FILE_UPLOAD = "filedoc/file/doc/uploadUnused";
    public static final String INSPECTION_UPLOAD = "inspection/inspection/taskbill/uploadTaskBill";
    public static final String MAINTAIN_UPLOAD = "inspection/maintain/task/bill/upload";

    /**
     * url must be non-null; a URL that holds a fragment anywhere, query string included, matches.
     */
    public static boolean isResetTimeOut(String url) {
        if(url.contains(FILE_UPLOAD)) {
            return true;
        }
        if(url.contains(INSPECTION_UPLOAD)) {
            return true;
        }
        if(url.contains(MAINTAIN_UPLOAD)) {
            return true;
        }
        return false;
    }
}
