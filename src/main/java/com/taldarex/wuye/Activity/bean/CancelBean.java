/*
 * A plain holder for the state, available and used values, all kept as Strings.
 */
package com.taldarex.wuye.Activity.bean;

public class CancelBean {

    public String state;
    public String available;
    public String used;

}
