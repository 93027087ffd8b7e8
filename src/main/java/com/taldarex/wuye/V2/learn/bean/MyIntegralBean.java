/*
 * Mutable holder for credit information: two int credit figures, a sign-in count and flag, and a
 * list of AcquireCreditVOSBean entries. The accessors only read or replace fields, so creditValue
 * and currentCredit are never reconciled here. Unset ints read 0, the boolean reads false and the
 * list reads null.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;
import java.util.List;

public class MyIntegralBean implements Serializable {

    private int creditValue;
    private int currentCredit;
    private int signinNum;
    /**
     * Read through isSigninState; it reads false both when set to false and when never set, so the
     * two cases can't be told apart.
     */
    private boolean signinState;
    private List<AcquireCreditVOSBean> acquireCreditVOS;

    public int getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(int creditValue) {
        this.creditValue = creditValue;
    }

    public int getCurrentCredit() {
        return currentCredit;
    }

    public void setCurrentCredit(int currentCredit) {
        this.currentCredit = currentCredit;
    }

    public int getSigninNum() {
        return signinNum;
    }

    public void setSigninNum(int signinNum) {
        this.signinNum = signinNum;
    }

    public boolean isSigninState() {
        return signinState;
    }

    public void setSigninState(boolean signinState) {
        this.signinState = signinState;
    }

    /**
     * Returns the stored list reference, not a copy, so a caller editing it changes this bean's
     * contents.
     */
    public List<AcquireCreditVOSBean> getAcquireCreditVOS() {
        return acquireCreditVOS;
    }

    public void setAcquireCreditVOS(List<AcquireCreditVOSBean> acquireCreditVOS) {
        this.acquireCreditVOS = acquireCreditVOS;
    }

    /**
     * One acquire entry; it is Serializable so that a MyIntegralBean holding a list of them can be
     * serialized. Its creditValue is a per-entry field, separate from the outer field of the same
     * name.
     */
    public static class AcquireCreditVOSBean implements Serializable {

        private String behaviorName;
        private String creditId;
        private int creditValue;
        private int dailyLimit;
        private String description;
        private boolean state;

        public String getBehaviorName() {
            return behaviorName;
        }

        public void setBehaviorName(String behaviorName) {
            this.behaviorName = behaviorName;
        }

        public String getCreditId() {
            return creditId;
        }

        public void setCreditId(String creditId) {
            this.creditId = creditId;
        }

        public int getCreditValue() {
            return creditValue;
        }

        public void setCreditValue(int creditValue) {
            this.creditValue = creditValue;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public void setDailyLimit(int dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }
    }
}
