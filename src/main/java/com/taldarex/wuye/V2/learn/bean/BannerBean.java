package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

/**
 * One banner picture of the course home.
 */
public class BannerBean implements Serializable {
    private String bannerUrl;
    /**
     * Both URLs stay as received, since there are no setters.
     */
    private String linkUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
