/*
 * Serializable holder for a credit value, an experience value, a sign-in flag and an expRank
 * string, each behind a getter and setter. Values are stored as given, with no bounds or ranking
 * logic here.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class IntegralAndExpBean implements Serializable {
    private int creditValue;
    private int expValuer;
    private boolean signInState;
    private String expRank;

    public int getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(int creditValue) {
        this.creditValue = creditValue;
    }

    public int getExpValuer() {
        return expValuer;
    }

    public void setExpValuer(int expValuer) {
        this.expValuer = expValuer;
    }

    /**
     * Named isSignInState per the JavaBeans boolean convention; it returns false until set.
     */
    public boolean isSignInState() {
        return signInState;
    }

    public void setSignInState(boolean signInState) {
        this.signInState = signInState;
    }

    public String getExpRank() {
        return expRank;
    }

    public void setExpRank(String expRank) {
        this.expRank = expRank;
    }
}
