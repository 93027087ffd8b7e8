/*
 * A public boolean pay status together with a message string.
 */
package com.taldarex.wuye.V2.learn.bean;

import java.io.Serializable;

public class TenantPaidStatusBean implements Serializable {
    public boolean payStatus;
    public String msg;
}
