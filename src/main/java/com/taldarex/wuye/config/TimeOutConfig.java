/*
 * Keeps upload endpoint path fragments and reports whether a URL hits one of them, so the caller
 * can give that request a longer timeout.
 */
package com.taldarex.wuye.config;

/**
 * 超时配置类
 */
public class TimeOutConfig {

    //文件上传url
    public final static String FILE_UPLOAD = "filedoc/file/doc/uploadUnused";
    //巡检上传
    public final static String INSPECTION_UPLOAD = "inspection/inspection/taskbill/uploadTaskBill";
    //维保上传
    public final static String MAINTAIN_UPLOAD = "inspection/maintain/task/bill/upload";


    /**
     * 根据URL 判断是否需要设置为超长时间
     */
    public static boolean isResetTimeOut(String url){
        // A substring match, so full URLs with host or query parts still match; the first match
        // returns true.
        if (url.contains(FILE_UPLOAD)) {
            return true;
        }
        if (url.contains(INSPECTION_UPLOAD)) {
            return true;
        }
        if (url.contains(MAINTAIN_UPLOAD)) {
            return true;
        }
        return false;
    }
}
