package com.taldarex.wuye.sas.mine.bean;

import java.io.Serializable;

/**
 * One row of a salary detail list (no row fields are shown yet).
 */
public class SalaryDetail implements Serializable {
}
