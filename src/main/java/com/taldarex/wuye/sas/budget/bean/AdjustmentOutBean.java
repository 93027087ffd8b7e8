package com.taldarex.wuye.sas.budget.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper for a list of adjustment sheets.
 */
public class AdjustmentOutBean implements Serializable {
    public List<AdjustmentBean> datas;
    /**
     * The list type asked for ("tz" or "sq"), set by BudgetAdjustManager, so each list's screen
     * can tell its reply from the other's.
     */
    public String type;
}
