/*
 * Describes one inspection point of a task and is stored locally through LitePal, since it extends
 * LitePalSupport. It carries the device or public area being checked, the fixed coordinates of the
 * point next to the position recorded on site, the scan or NFC data, the audit result, photos and
 * abnormal results, and a link to the NormalInspectionStandard that lists what to check. The
 * current authorization is captured when an instance is built. All members are plain accessors
 * except toString, which leaves out most of the location, scan and status fields and hides
 * principalId.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import com.taldarex.login.util.UserInfoUtil;

import java.io.Serializable;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 普通巡检的点标准
 */

public class NormalInspectionPoint extends LitePalSupport implements Serializable {
    /**
     * Numeric row key named id, which LitePal uses as the primary key; beanId is a separate string
     * id carried alongside it.
     */
    private long id;
    private String beanId;
    private String taskbillId;  //任务id
    private String objId;  //设备id
    private String objName;  //设备名称
    private String objCode;  //设备编号
    private String objLocaltion;  //设备位置
    private String executorId;  //执行人id
    private String executorName;  //执行人名称
    /**
     * Evaluated every time an instance is constructed, so it takes whatever UserInfoUtil returns
     * at that moment; setPrincipalId is the only way to change it, and no getter reads it back.
     */
    private String principalId = UserInfoUtil.getInstance().getAuthorization();  //负责人
    private String standardId;  //巡检标准id
    private String billstate;  //任务点状态
    private boolean resultAbnormal;  //结果是否异常, 0正常, 1异常
    private String auditresult;  //巡检结果描述(0-未检查, 1-正常, 2-异常)
    private String longitude;  //当前经度
    private String latitude;  //当前纬度
    private boolean ifRepairs;  //是否已报修:0(不报修)，1(已报修)
    private String auditReason;  //异常原因
    private String memo;  //备注
    private String finishDate;  //完成日期
    /**
     * setPhotos and setResult store the caller's list itself, not a copy, so later changes to that
     * list show up here.
     */
    private List<UploadFileDocs> photos;  //巡检图片
    private List<AbnormalResult> result;  //异常结果
    /**
     * setLongitude and setLatitude hold the fixed point, while longitude and latitude hold the
     * position taken on site; their accessors are therefore named getSetLongitude, setSetLongitude
     * and so on.
     */
    private String setLongitude;  //标准巡检点的经度
    private String setLatitude;  //标准巡检点的纬度
    private String publicArea;  //公共区域
    private String publicAreaId;  //公共区域ID
    /**
     * Stored exactly as given by setRealLocation; nothing in this class compares the two
     * coordinate pairs to derive it.
     */
    private boolean realLocation;  //当前是否在巡检点位置,true在巡检点位置,false不在巡检点位置
    private boolean needPhotograph;  //是否需要拍照上报
    private String abnormalId;   //异常士气Id
    private String abnormalName;   //异常士气名称
    private String inspectionWay;  //巡检方式: 0 定位 1 二维码扫描 2 NFC扫描
    /**
     * False on a new instance until setUploadFinish(true) is called.
     */
    private boolean uploadFinish; //该点及其子项是否上传成功 true已成功
    private String scanCode;   //扫描二维码
    private String scanId;   //扫描二维码数据Id
    private String scanName;   //扫描二维码数据名称
    private String scanLocation;   //扫描二维码数据位置
    private String scanningDate;   //扫描二维码时间
    private String nfcCode;  //NFC标签无源地址
    //是否逾期完成的巡检  逾期完成的巡检点不能在异常列表拉取中出现
    @Column(ignore = true)
    private boolean overdueCompletionInspect = false;

    /**
     * Held by reference: getStandard returns this same object, so edits through it change what
     * this point holds; NormalInspectionStandard.clone gives a copy with new lists.
     */
    private NormalInspectionStandard standard;  //巡检内容

    /**
     * Overwrites the authorization captured at construction; passing null makes toString print
     * principalId=null instead of the mask.
     */
    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public boolean isUploadFinish() {
        return uploadFinish;
    }

    public void setUploadFinish(boolean uploadFinish) {
        this.uploadFinish = uploadFinish;
    }

    public NormalInspectionStandard getStandard() {
        return standard;
    }

    public void setStandard(NormalInspectionStandard standard) {
        this.standard = standard;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    /**
     * Returns 0 on a new instance until setId is called or a LitePal save assigns the row key.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInspectionWay() {
        return inspectionWay;
    }

    public void setInspectionWay(String inspectionWay) {
        this.inspectionWay = inspectionWay;
    }

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public String getTaskbillId() {
        return taskbillId;
    }

    public void setTaskbillId(String taskbillId) {
        this.taskbillId = taskbillId;
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getObjCode() {
        return objCode;
    }

    public void setObjCode(String objCode) {
        this.objCode = objCode;
    }

    public String getObjLocaltion() {
        return objLocaltion;
    }

    public void setObjLocaltion(String objLocaltion) {
        this.objLocaltion = objLocaltion;
    }

    public String getExecutorName() {
        return executorName;
    }

    public void setExecutorName(String executorName) {
        this.executorName = executorName;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getBillstate() {
        return billstate;
    }

    public void setBillstate(String billstate) {
        this.billstate = billstate;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * ifRepairs and resultAbnormal are booleans, so the 0/1 values named in their field comments
     * correspond to false/true.
     */
    public boolean isIfRepairs() {
        return ifRepairs;
    }

    public void setIfRepairs(boolean ifRepairs) {
        this.ifRepairs = ifRepairs;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getExecutorId() {
        return executorId;
    }

    public void setExecutorId(String executorId) {
        this.executorId = executorId;
    }

    public boolean isResultAbnormal() {
        return resultAbnormal;
    }

    public void setResultAbnormal(boolean resultAbnormal) {
        this.resultAbnormal = resultAbnormal;
    }

    /**
     * Returns the result code as a string, separate from the boolean resultAbnormal; this class
     * does not keep the two in step.
     */
    public String getAuditresult() {
        return auditresult;
    }

    public void setAuditresult(String auditresult) {
        this.auditresult = auditresult;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public List<UploadFileDocs> getPhotos() {
        return photos;
    }

    public void setPhotos(List<UploadFileDocs> photos) {
        this.photos = photos;
    }

    /**
     * Returns the stored list itself, or null if setResult was never called.
     */
    public List<AbnormalResult> getResult() {
        return result;
    }

    public boolean isRealLocation() {
        return realLocation;
    }

    public void setRealLocation(boolean realLocation) {
        this.realLocation = realLocation;
    }

    public void setResult(List<AbnormalResult> result) {
        this.result = result;
    }

    public String getPublicAreaId() {
        return publicAreaId;
    }

    public void setPublicAreaId(String publicAreaId) {
        this.publicAreaId = publicAreaId;
    }

    public String getPublicArea() {
        return publicArea;
    }

    public void setPublicArea(String publicArea) {
        this.publicArea = publicArea;
    }

    public String getSetLongitude() {
        return setLongitude;
    }

    public void setSetLongitude(String setLongitude) {
        this.setLongitude = setLongitude;
    }

    public String getSetLatitude() {
        return setLatitude;
    }

    public void setSetLatitude(String setLatitude) {
        this.setLatitude = setLatitude;
    }

    public boolean isNeedPhotograph() {
        return needPhotograph;
    }

    public void setNeedPhotograph(boolean needPhotograph) {
        this.needPhotograph = needPhotograph;
    }

    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public String getScanId() {
        return scanId;
    }

    public void setScanId(String scanId) {
        this.scanId = scanId;
    }

    public String getScanName() {
        return scanName;
    }

    public void setScanName(String scanName) {
        this.scanName = scanName;
    }

    public String getScanLocation() {
        return scanLocation;
    }

    public void setScanLocation(String scanLocation) {
        this.scanLocation = scanLocation;
    }

    public boolean isOverdueCompletionInspect() {
        return overdueCompletionInspect;
    }

    public void setOverdueCompletionInspect(boolean overdueCompletionInspect) {
        this.overdueCompletionInspect = overdueCompletionInspect;
    }

    public String getNfcCode() {
        return nfcCode;
    }

    public void setNfcCode(String nfcCode) {
        this.nfcCode = nfcCode;
    }

    /**
     * scanningDate is kept as text; this class neither parses nor checks its format, and the same
     * holds for finishDate.
     */
    public String getScanningDate() {
        return scanningDate;
    }

    public void setScanningDate(String scanningDate) {
        this.scanningDate = scanningDate;
    }

    @Override
    public String toString() {
        // Prints 21 of the fields; id, inspectionWay, the fixed coordinates, public area,
        // realLocation, needPhotograph, the abnormal, scan, NFC, upload and overdue fields and the
        // standard are left out. principalId shows as '***' when set and null otherwise, so the
        // authorization value is not printed. photos and result are printed through each list's
        // own toString.
        return "NormalInspectionPoint{" +
                "beanId='" + beanId + '\'' +
                ", taskbillId='" + taskbillId + '\'' +
                ", objId='" + objId + '\'' +
                ", objName='" + objName + '\'' +
                ", objCode='" + objCode + '\'' +
                ", objLocaltion='" + objLocaltion + '\'' +
                ", executorId='" + executorId + '\'' +
                ", executorName='" + executorName + '\'' +
                ", principalId=" + (principalId == null ? "null" : "'***'") +
                ", standardId='" + standardId + '\'' +
                ", billstate='" + billstate + '\'' +
                ", resultAbnormal=" + resultAbnormal +
                ", auditresult='" + auditresult + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", ifRepairs=" + ifRepairs +
                ", auditReason='" + auditReason + '\'' +
                ", memo='" + memo + '\'' +
                ", finishDate='" + finishDate + '\'' +
                ", photos=" + photos +
                ", result=" + result +
                '}';
    }
}
