/*
 * Holds one work order as entered on the device, with repair-request fields and maintenance fields
 * side by side. It can be saved to the local database through LitePal and passed between screens
 * as a Serializable. Screens fill it through the setters and read it back through the getters, and
 * toString dumps most fields for logging. Every value except id, the two *_id longs and the image
 * path list is a String, flags and dates included, so callers format and parse them; nothing here
 * checks or links the fields.
 */
package com.taldarex.wuye.Activity.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets an instance save, update and delete itself, with the non-static
 * fields mapped to columns of a table named after the class, so renaming or retyping a field
 * changes the table layout LitePal manages.
 */
public class NewWorkOrderBean extends LitePalSupport implements Serializable {
    /**
     * LitePal maps a field named id to the table's primary key and assigns it when the bean is
     * saved, so it reads 0 on a bean that was never saved.
     */
    private long id;
    //工单相关
    /**
     * 账号
     */
    private String accountcode;
    /**
     * 用户id
     */
    private String userid;
    /**
     * 工单内容
     */
    private String content;
    /**
     * 服务类型
     */
    private String servicetype;
    /**
     * 维修类型
     */
    private String maintenancetype;
    /**
     * 评价标准
     */
    private String pk_stdjob;
    /**
     * 是否回访
     */
    private String isvisit;
    /**
     * 是否必须报修
     */
    private String isrepair;
    /**
     * Primitive longs default to 0 rather than null, so 0 is what an unset value reads as, both in
     * memory and in a saved row.
     */
    private long maintainworkequipmentinfo_id;
    /**
     * Unlike several keys below, this one has no empty-string default and starts as null.
     */
    private String pk_inspectionbill;
    private long qualityagencyinfo_id;
    /**
     * 报修位置名称
     */
    private String orderLocation;
    /**
     * 报修类型名称
     */
    private String orderType;
    /**
     * 报修面积
     */
    private String orderArea;

    //维修保养相关
    /**
     * 上报来源
     */
    private String ReportSourceType = "0";
    /**
     * 上报来源id
     */
    private String ReportSourceID = "";
    /**
     * 业务日期
     */
    private String Busidate = "";
    /**
     * 期望完成时间
     */
    private String dueservtime = "";
    /**
     * 生产的文件名称
     */
    private String ImageNames;
    /**
     * 项目主键
     */
    private String Pk_project;
    /**
     * 楼栋主键
     */
    private String Pk_build = "";
    /**
     * 单元Pk_unit
     */
    private String Pk_unit = "";
    /**
     * 楼层主键
     */
    private String Pk_floor = "";
    /**
     * 房屋id
     */
    private String Pk_house;
    /**
     * 要修的图片的路径
     */
    private List<String> imgpath = new ArrayList<>();
    /**
     * 紧急程度
     */
    private String urgency;
    /**
     * 报修人电话
     */
    private String telephone;

    public String getPk_inspectionbill() {
        return pk_inspectionbill;
    }

    public void setPk_inspectionbill(String pk_inspectionbill) {
        this.pk_inspectionbill = pk_inspectionbill;
    }

    public long getMaintainworkequipmentinfo_id() {
        return maintainworkequipmentinfo_id;
    }

    public void setMaintainworkequipmentinfo_id(long maintainworkequipmentinfo_id) {
        this.maintainworkequipmentinfo_id = maintainworkequipmentinfo_id;
    }

    public long getQualityagencyinfo_id() {
        return qualityagencyinfo_id;
    }

    public void setQualityagencyinfo_id(long qualityagencyinfo_id) {
        this.qualityagencyinfo_id = qualityagencyinfo_id;
    }

    /**
     * Starts as "0" rather than null, so a bean saved or sent without calling the setter carries
     * "0".
     */
    public String getReportSourceType() {
        return ReportSourceType;
    }

    public void setReportSourceType(String reportSourceType) {
        ReportSourceType = reportSourceType;
    }

    /**
     * ReportSourceID, Busidate and dueservtime all start as "", and stay non-null unless a caller
     * passes null to the setter.
     */
    public String getReportSourceID() {
        return ReportSourceID;
    }

    public void setReportSourceID(String reportSourceID) {
        ReportSourceID = reportSourceID;
    }

    public String getBusidate() {
        return Busidate;
    }

    public void setBusidate(String busidate) {
        Busidate = busidate;
    }

    public String getImageNames() {
        return ImageNames;
    }

    public void setImageNames(String imageNames) {
        ImageNames = imageNames;
    }

    public String getPk_project() {
        return Pk_project;
    }

    public void setPk_project(String pk_project) {
        Pk_project = pk_project;
    }

    /**
     * Pk_build, Pk_unit and Pk_floor start as "" while Pk_project and Pk_house start as null, so
     * an unset building, unit or floor reads as an empty string but an unset project or house
     * reads as null; checks on these keys need to handle both forms.
     */
    public String getPk_build() {
        return Pk_build;
    }

    public void setPk_build(String pk_build) {
        Pk_build = pk_build;
    }

    public String getPk_unit() {
        return Pk_unit;
    }

    public void setPk_unit(String pk_unit) {
        Pk_unit = pk_unit;
    }

    public String getPk_floor() {
        return Pk_floor;
    }

    public void setPk_floor(String pk_floor) {
        Pk_floor = pk_floor;
    }

    public String getOrderLocation() {
        return orderLocation;
    }

    public void setOrderLocation(String orderLocation) {
        this.orderLocation = orderLocation;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderArea() {
        return orderArea;
    }

    public void setOrderArea(String orderArea) {
        this.orderArea = orderArea;
    }

    public String getDueservtime() {
        return dueservtime;
    }

    public void setDueservtime(String dueservtime) {
        this.dueservtime = dueservtime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccountcode() {
        return accountcode;
    }

    public String getPk_house() {
        return Pk_house;
    }

    public void setPk_house(String pk_house) {
        Pk_house = pk_house;
    }

    public void setAccountcode(String accountcode) {
        this.accountcode = accountcode;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public String getServicetype() {
        return servicetype;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public String getMaintenancetype() {
        return maintenancetype;
    }

    public void setMaintenancetype(String maintenancetype) {
        this.maintenancetype = maintenancetype;
    }

    public String getPk_stdjob() {
        return pk_stdjob;
    }

    public void setPk_stdjob(String pk_stdjob) {
        this.pk_stdjob = pk_stdjob;
    }

    public String getIsvisit() {
        return isvisit;
    }

    public void setIsvisit(String isvisit) {
        this.isvisit = isvisit;
    }

    public String getIsrepair() {
        return isrepair;
    }

    public void setIsrepair(String isrepair) {
        this.isrepair = isrepair;
    }

    /**
     * Returns the live list, not a copy, so paths added through it change this bean directly; the
     * list starts empty.
     */
    public List<String> getImgpath() {
        return imgpath;
    }

    /**
     * Keeps the caller's list object itself; passing null replaces the empty default, and toString
     * then prints imgpath=null.
     */
    public void setImgpath(List<String> imgpath) {
        this.imgpath = imgpath;
    }


    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    /**
     * Each String is wrapped in single quotes, and a null one prints as 'null'; the image list
     * prints through List.toString, e.g. [a.jpg, b.jpg]. telephone, pk_inspectionbill and the two
     * *_id longs are not part of the output, so logs built from it never show them.
     */
    @Override
    public String toString() {
        return "NewWorkOrderBean{" +
                "id=" + id +
                ", accountcode='" + accountcode + '\'' +
                ", userid='" + userid + '\'' +
                ", content='" + content + '\'' +
                ", servicetype='" + servicetype + '\'' +
                ", maintenancetype='" + maintenancetype + '\'' +
                ", pk_stdjob='" + pk_stdjob + '\'' +
                ", isvisit='" + isvisit + '\'' +
                ", ReportSourceType='" + ReportSourceType + '\'' +
                ", ReportSourceID='" + ReportSourceID + '\'' +
                ", Busidate='" + Busidate + '\'' +
                ", dueservtime='" + dueservtime + '\'' +
                ", ImageNames='" + ImageNames + '\'' +
                ", Pk_project='" + Pk_project + '\'' +
                ", Pk_build='" + Pk_build + '\'' +
                ", Pk_unit='" + Pk_unit + '\'' +
                ", Pk_floor='" + Pk_floor + '\'' +
                ", Pk_house='" + Pk_house + '\'' +
                ", urgency='" + urgency + '\'' +
                ", isrepair='" + isrepair + '\'' +
                ", orderLocation='" + orderLocation + '\'' +
                ", orderType='" + orderType + '\'' +
                ", orderArea='" + orderArea + '\'' +
                ", imgpath=" + imgpath +
                '}';
    }

}
