package com.taldarex.wuye.sas.budget.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper for a list of adjustment sheets.
 */
public class AdjustmentOutBean implements Serializable {
    public List<AdjustmentBean> datas;
}
