/*
 * Serializable record for one goods item priced in credit, with string identity and description
 * fields and int fields for quantity and prices. Every value is stored as given, and no price or
 * credit arithmetic happens in this class.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class IntegralGoodsBean implements Serializable{


    /**
     * commodityId : 商品id
     * commodityName : 商品名称
     * coverLink : 商品图片
     * description : 商品说明
     * commodityNum : 商品数量
     * currentCredit : 所需积分
     * original : 折扣
     * present : 现价
     */

    private String commodityId;
    private String commodityName;
    /**
     * Accepts any int, including 0 or a negative value, because the setter performs no check.
     */
    private int commodityNum;
    private String coverLink;
    private int currentCredit;
    private String description;
    /**
     * original and present are ints, so they cannot hold a fractional amount, and an unset value
     * reads 0.
     */
    private int original;
    private int present;

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public void setCoverLink(String coverLink) {
        this.coverLink = coverLink;
    }

    /**
     * Returns the stored int as is, so a caller comparing it with a balance must do that
     * comparison itself.
     */
    public int getCurrentCredit() {
        return currentCredit;
    }

    public void setCurrentCredit(int currentCredit) {
        this.currentCredit = currentCredit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public int getPresent() {
        return present;
    }

    public void setPresent(int present) {
        this.present = present;
    }
}
