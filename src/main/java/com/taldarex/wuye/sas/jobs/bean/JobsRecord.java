/*
 * Serializable record of one position change, with every field, dates included, held as a raw
 * string behind a getter and setter pair.
 */
package com.taldarex.wuye.sas.jobs.bean;

import java.io.Serializable;

public class JobsRecord implements Serializable {
	/**
	 * "oldpositionName":"项目经理",岗位名称
	 * "fromDate":"2001-1-1",调整日期
	 * "toDate":"2001-12-30",终止日期
	 * "newpositionName":"部门经理",岗位名称
	 * "memo":"该员工不合格",备注理由
	 * "changedate":"2001-1-15"日期
	 */
	private String oldpositionName;
	/**
	 * Dates are not parsed or validated here, so any comparison or date arithmetic must parse
	 * these strings first. Plain string order is not date order when months and days aren't
	 * zero-padded.
	 */
	private String fromDate;
	private String toDate;
	private String newpositionName;
	private String memo;
	private String changedate;
	
	public String getOldpositionName() {
		return oldpositionName;
	}
	public void setOldpositionName(String oldpositionName) {
		this.oldpositionName = oldpositionName;
	}
	
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	
	public String getNewpositionName() {
		return newpositionName;
	}
	public void setNewpositionName(String newpositionName) {
		this.newpositionName = newpositionName;
	}
	
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public String getChangedate() {
		return changedate;
	}
	public void setChangedate(String changedate) {
		this.changedate = changedate;
	}
	
	
	
}
