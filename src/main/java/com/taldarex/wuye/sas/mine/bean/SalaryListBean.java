/*
 * One salary row holding the amount and its year-month, both kept as strings.
 */
package com.taldarex.wuye.sas.mine.bean;

import java.io.Serializable;

public class SalaryListBean implements Serializable {
    public String money;
    public String yearmonth;
}
