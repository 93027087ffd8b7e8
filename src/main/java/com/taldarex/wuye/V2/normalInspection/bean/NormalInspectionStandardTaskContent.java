/*
 * Holds one check item of an inspection standard together with the answer recorded for it: chosen
 * option id and name, typed input, result, repair flag and extra photos. It is stored through
 * LitePal except for fileBeans, which is marked ignored. clone copies the option and unusunal
 * lists element by element, while every other field, fileBeans included, is copied by reference.
 * isChoiceAbnormal is a nullable Boolean, so an item where no choice was made is stored as null
 * rather than false, though its getter reports both as false.
 */
package com.taldarex.wuye.V2.normalInspection.bean;

import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 普通巡检 的点标准 内容
 */

public class NormalInspectionStandardTaskContent extends LitePalSupport implements Serializable, Cloneable {
    private long id;
    private String beanId;  //任务id
    private String standardId;  //巡检标准id(一对多)
    private String sort;  //排序 升序
    private String checkContent;  //检查内容
    private String checkMeans;  //检测方式
    private String checkNeed;  //检测要求
    private String checkResult;  //检测结果(0-异常 1-正常)
    private boolean repairs;  //是否产生维修工单 (0-不产生 1-产生工单)
    /**
     * Taken from UserInfoUtil each time an instance is constructed; it has no accessor, and
     * toString prints only '***' or null.
     */
    private String principalId = UserInfoUtil.getInstance().getAuthorization();  //登陆人
    private List<CheckOption> option;  //检查项结果内容
    private List<AbnormalOption> unusunal;  //异常项内容
    /**
     * The field name starts with "is", while its accessors are isCheckView and setCheckView; it is
     * false on a new instance.
     */
    private boolean isCheckView;  //巡检内容中是否显示 返回已完成 1不显示 0显示, 默认显示 0
    private boolean photoAlbum;  //是否需要拍照 0不需要 1需要,默认不需要 0
    /**
     * Because LitePal ignores this field, a record read back from the database has null fileBeans,
     * and clone leaves the copy sharing this same list.
     */
    @Column(ignore = true)
    private List<FileBean> fileBeans;  //补拍的图片集合,不做数据存储
    /**
     * Stays null until setChoiceAbnormal runs; after that it holds true or false, and no setter
     * can reset it to null.
     */
    private Boolean isChoiceAbnormal = null; //记录是否选择了异常,只针对单位如道路路灯等设备两种情况的使用

    public boolean isCheckView() {
        return isCheckView;
    }

    public void setCheckView(boolean checkView) {
        isCheckView = checkView;
    }

    public String getBeanId() {
        return beanId;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }
    /**
     * These three hold the user's answer and are changed only through their setters; toString does
     * not print them.
     */
    private String choiceCheckOptionId;   //用户选择的检测项选项Id
    private String choiceCheckName;     //用户选择的检测项选项
    private String inputValue;     //用户输入的检测项


    public String getChoiceCheckOptionId() {
        return choiceCheckOptionId;
    }

    public void setChoiceCheckOptionId(String choiceCheckOptionId) {
        this.choiceCheckOptionId = choiceCheckOptionId;
    }

    public String getChoiceCheckName() {
        return choiceCheckName;
    }

    public void setChoiceCheckName(String choiceCheckName) {
        this.choiceCheckName = choiceCheckName;
    }

    /**
     * Maps null to false, so through this getter an item with no choice made looks the same as one
     * where false was set.
     */
    public boolean isChoiceAbnormal() {
        return isChoiceAbnormal == null ? false : isChoiceAbnormal;
    }

    public void setChoiceAbnormal(boolean choiceAbnormal) {
        isChoiceAbnormal = choiceAbnormal;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckMeans() {
        return checkMeans;
    }

    public void setCheckMeans(String checkMeans) {
        this.checkMeans = checkMeans;
    }

    public String getCheckNeed() {
        return checkNeed;
    }

    public void setCheckNeed(String checkNeed) {
        this.checkNeed = checkNeed;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public boolean isRepairs() {
        return repairs;
    }

    public void setRepairs(boolean repairs) {
        this.repairs = repairs;
    }

    public List<CheckOption> getOption() {
        return option;
    }

    public void setOption(List<CheckOption> option) {
        this.option = option;
    }

    public List<AbnormalOption> getUnusunal() {
        return unusunal;
    }

    public void setUnusunal(List<AbnormalOption> unusunal) {
        this.unusunal = unusunal;
    }

    public List<FileBean> getFileBeans() {
        return fileBeans;
    }

    public void setFileBeans(List<FileBean> fileBeans) {
        this.fileBeans = fileBeans;
    }

    public boolean isPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(boolean photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    @Override
    public String toString() {
        // Prints the standard fields and the option and unusunal lists and masks principalId as
        // '***'; it leaves out id, isCheckView, photoAlbum, fileBeans, isChoiceAbnormal and the
        // three answer fields.
        return "NormalInspectionStandardTaskContent{" +
                "beanId='" + beanId + '\'' +
                ", standardId='" + standardId + '\'' +
                ", sort='" + sort + '\'' +
                ", checkContent='" + checkContent + '\'' +
                ", checkMeans='" + checkMeans + '\'' +
                ", checkNeed='" + checkNeed + '\'' +
                ", checkResult='" + checkResult + '\'' +
                ", repairs=" + repairs +
                ", principalId=" + (principalId == null ? "null" : "'***'") +
                ", option=" + option +
                ", unusunal=" + unusunal +
                '}';
    }

    @Override
    public NormalInspectionStandardTaskContent clone() {
        NormalInspectionStandardTaskContent copy = null;
        try {
            // The shallow copy shares strings, flags, isChoiceAbnormal and fileBeans with the
            // original; only option and unusunal are replaced below.
            copy = (NormalInspectionStandardTaskContent) super.clone();
            // A null option or unusunal list stays null in the copy.
            if (option != null) {
                List<CheckOption> options = new ArrayList<>();
                for (CheckOption checkOption : option) {
                    options.add(checkOption.clone());
                }
                // Assigned only when the source list exists, so a null source keeps the null
                // already copied by super.clone; a source of 2 options gives a new list of 2
                // clones.
                copy.option = options;
            }
            if (unusunal != null) {
                List<AbnormalOption> abnormals = new ArrayList<>();
                for (AbnormalOption abnormalOption : unusunal) {
                    abnormals.add(abnormalOption.clone());
                }
                copy.unusunal = abnormals;
            }
        } catch (CloneNotSupportedException e) {
            // If CloneNotSupportedException is thrown, the trace is printed and null is returned.
            e.printStackTrace();
        }
        return copy;
    }
}
