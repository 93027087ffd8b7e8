/*
 * Holds one points-shop order as read for display: identifiers, state, amount paid, creation and
 * payment times, consignee and address, courier details and a list of goods lines. The nested
 * goods-line type carries each item's name, cover, present value and bought count.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One points-shop order: number, state, payment, delivery and its goods.
 */
public class IntegralTransactionRecordBean implements Serializable {
    private String orderId;
    private String orderNumber;
    private String state;
    /**
     * Int, so an absent amount reads as 0.
     */
    private int actualPay;
    private String createDt;
    private String paymentDt;
    private String consignee;
    private String address;
    private String courier;
    private String courierNumber;
    /**
     * The goods lines are returned as stored, not copied, so changes to the returned list show in
     * this order; the list is null when nothing filled it.
     */
    private List<OrderCommodityDetailVOSBean> orderCommodityDetailVOS;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getState() {
        return state;
    }

    /**
     * State is the only order field with a setter, so an existing order's state can be changed in
     * place while every other field stays as received.
     */
    public void setState(String state) {
        this.state = state;
    }

    public int getActualPay() {
        return actualPay;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getPaymentDt() {
        return paymentDt;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getAddress() {
        return address;
    }

    public String getCourier() {
        return courier;
    }

    public String getCourierNumber() {
        return courierNumber;
    }

    public List<OrderCommodityDetailVOSBean> getOrderCommodityDetailVOS() {
        return orderCommodityDetailVOS;
    }

    /**
     * One goods line of an order.
     */
    public static class OrderCommodityDetailVOSBean implements Serializable {
        private String id;
        private String commodityName;
        private String coverLink;
        /**
         * Int, so an absent value reads as 0; name, cover and present can be reset through
         * setters, but id and buyNum cannot.
         */
        private int present;
        private int buyNum;

        public String getId() {
            return id;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCoverLink() {
            return coverLink;
        }

        public void setCoverLink(String coverLink) {
            this.coverLink = coverLink;
        }

        public int getPresent() {
            return present;
        }

        public void setPresent(int present) {
            this.present = present;
        }

        public int getBuyNum() {
            return buyNum;
        }
    }
}
