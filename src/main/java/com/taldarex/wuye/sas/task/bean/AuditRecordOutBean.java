/*
 * Wraps the audit records of one response in a public list, which stays null until it is assigned.
 */
package com.taldarex.wuye.sas.task.bean;

import java.io.Serializable;
import java.util.List;

public class AuditRecordOutBean implements Serializable {

    public List<AuditRecordBean> datas;
}
