/*
 * Records the result entered for one parameter of a point and stores it in the local database
 * through LitePal until it is submitted. Each row names its plan, point, parameter, matter and
 * contract. Its photos live in separate FileInfoBean rows linked by this row's id, so the row is
 * saved first and the photos are attached after that.
 */
package com.taldarex.wuye.V2.examine.bean;

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean;
import java.io.Serializable;
import java.util.List;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/** The result entered on the device for one parameter of a point, stored locally until submitted; its photos are stored apart (FileInfoBean rows whose parentId is this id). */
public class ExamineParamResultBean extends LitePalSupport implements Serializable {
    /**
     * LitePal treats a field named id as the primary key and fills it on save; before that it
     * reads 0, so a photo row can point here only after this row has been saved.
     */
    private long id;
    /**
     * userId and the plan detail id have setters but no getters; they are written into the
     * database row and cannot be read back through this class.
     */
    private String userId;
    private String examinePlanDId;
    private String pointId;
    private String paramId;
    private String matterId;
    private String contractId;
    private String contractCode;
    private String contractName;
    private String checkDate;
    /**
     * A primitive boolean, so a new result reads as not up to standard until it is set.
     */
    private boolean upToStandard;
    /**
     * Kept as text; nothing here checks that it is a number.
     */
    private String deductionAmount;
    private String description;
    /**
     * Not a database column, so a result loaded from the database has null files until the caller
     * loads the matching FileInfoBean rows and calls setFiles.
     */
    @Column(ignore = true)
    private List<FileInfoBean> files;

    public long getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExaminePlanDId(String examinePlanDId) {
        this.examinePlanDId = examinePlanDId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public boolean isUpToStandard() {
        return upToStandard;
    }

    public void setUpToStandard(boolean upToStandard) {
        this.upToStandard = upToStandard;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<FileInfoBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileInfoBean> files) {
        this.files = files;
    }
}
