/*
 * Serializable record of one scored entry: a full name, a short name, a float grade and a memo.
 */
package com.taldarex.wuye.sas.mine.bean;

import java.io.Serializable;

public class DocumentDetailBean implements Serializable {
    public String allname;
    public String name;
    public float grade;
    public String memo;
}
