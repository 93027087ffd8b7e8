/*
 * Serializable wrapper around a datas list of JobsInfo entries.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;
import java.util.List;

public class WeeksBean implements Serializable {
    public List<JobsInfo> datas;
}
