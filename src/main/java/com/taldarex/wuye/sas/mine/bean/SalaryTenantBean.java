/*
 * A dictionary entry pairing an id with its display value, the element type SalaryTenantManager
 * parses.
 */
package com.taldarex.wuye.sas.mine.bean;

import java.io.Serializable;

public class SalaryTenantBean implements Serializable {
    public String id;
    public String dictValue;
}
