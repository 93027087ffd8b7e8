/*
 * Holds a project's other settings as a plain data object: fee-creation switches, a default fee
 * item id and name, a list of per-work-type fee item details, a list of public type entries, and
 * assorted flags and ids. The two nested static classes describe the list elements. Every field
 * has a plain getter and setter with no checks, so values are kept as given and unassigned fields
 * keep false, 0.0 or null. Unlike the flow-node and to-do beans, this class does not implement
 * Serializable.
 */
package com.taldarex.wuye.V2.works.work_order.bean;

import java.util.List;

/**
 * Field names follow the keys listed in the comment inside, except billPositionDescription, which
 * that list leaves out.
 */
public class ProjectOtherSetBean {

    /**
     * associateWarehouse : true
     * autoCreateFee : true
     * createFeeType : string
     * defaultFeeItemId : string
     * defaultFeeItemName : string
     * detail : [{"defaultFeeItemId":"string","defaultFeeItemName":"string","id":"string","laborFeeItemId":"string","laborFeeItemName":"string","materialFeeItemId":"string","materialFeeItemName":"string","otherFeeItemId":"string","otherFeeItemName":"string","workTypeParentId":"string","workTypeParentName":"string"}]
     * enable400 : true
     * enableOwner : true
     * id : string
     * materialCostCanBeChange : true
     * paidBillNeedCreateFee : true
     * paidRatio : 0
     * projectId : string
     * publicType : [{"alias":"string","enable":true,"engineering":true,"id":"string","name":"string","projectId":"string","publicArea":true,"tenantId":"string","workTypeParentId":"string"}]
     * tenantId : string
     */

    private boolean associateWarehouse;
    private boolean autoCreateFee;
    /**
     * Free text; this class compares it to nothing and defines no allowed values.
     */
    private String createFeeType;
    private String defaultFeeItemId;
    private String defaultFeeItemName;
    /**
     * Null until set. Each element holds default, labor, material and other fee item ids and
     * names, along with a work type parent id and name.
     */
    private List<OtherSetDetailBean> detail;
    private boolean enable400;
    private boolean enableOwner;
    private String id;
    private boolean materialCostCanBeChange;
    private boolean paidBillNeedCreateFee;
    /**
     * The only floating-point field. No range is enforced, so any value, including a negative one,
     * is stored.
     */
    private double paidRatio;
    private String projectId;
    /**
     * Null until set; each element is one public type entry with its own id, project id and tenant
     * id.
     */
    private List<PublicTypeBean> publicType;
    private String tenantId;
    /**
     * Not among the listed keys; like the other fields, it stays null until set.
     */
    private String billPositionDescription;

    public boolean isAssociateWarehouse() {
        return associateWarehouse;
    }

    public void setAssociateWarehouse(boolean associateWarehouse) {
        this.associateWarehouse = associateWarehouse;
    }

    public boolean isAutoCreateFee() {
        return autoCreateFee;
    }

    public void setAutoCreateFee(boolean autoCreateFee) {
        this.autoCreateFee = autoCreateFee;
    }

    public String getCreateFeeType() {
        return createFeeType;
    }

    public void setCreateFeeType(String createFeeType) {
        this.createFeeType = createFeeType;
    }

    public String getDefaultFeeItemId() {
        return defaultFeeItemId;
    }

    public void setDefaultFeeItemId(String defaultFeeItemId) {
        this.defaultFeeItemId = defaultFeeItemId;
    }

    public String getDefaultFeeItemName() {
        return defaultFeeItemName;
    }

    public void setDefaultFeeItemName(String defaultFeeItemName) {
        this.defaultFeeItemName = defaultFeeItemName;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * detail.
     */
    public List<OtherSetDetailBean> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list reference with no copy or null check, so later changes the caller
     * makes to that list show up here.
     */
    public void setDetail(List<OtherSetDetailBean> detail) {
        this.detail = detail;
    }

    public boolean isEnable400() {
        return enable400;
    }

    public void setEnable400(boolean enable400) {
        this.enable400 = enable400;
    }

    public boolean isEnableOwner() {
        return enableOwner;
    }

    public void setEnableOwner(boolean enableOwner) {
        this.enableOwner = enableOwner;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMaterialCostCanBeChange() {
        return materialCostCanBeChange;
    }

    public void setMaterialCostCanBeChange(boolean materialCostCanBeChange) {
        this.materialCostCanBeChange = materialCostCanBeChange;
    }

    public boolean isPaidBillNeedCreateFee() {
        return paidBillNeedCreateFee;
    }

    public void setPaidBillNeedCreateFee(boolean paidBillNeedCreateFee) {
        this.paidBillNeedCreateFee = paidBillNeedCreateFee;
    }

    public double getPaidRatio() {
        return paidRatio;
    }

    public void setPaidRatio(double paidRatio) {
        this.paidRatio = paidRatio;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Shares its list in the same way as getDetail: the returned list is the bean's own.
     */
    public List<PublicTypeBean> getPublicType() {
        return publicType;
    }

    /**
     * Stores the given list as-is; passing null clears the public types.
     */
    public void setPublicType(List<PublicTypeBean> publicType) {
        this.publicType = publicType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getBillPositionDescription() {
        return billPositionDescription;
    }

    public void setBillPositionDescription(String billPositionDescription) {
        this.billPositionDescription = billPositionDescription;
    }
    /**
     * One detail element made up only of strings. Each fee item is held as a separate id and name
     * pair, so changing an id does not update its name, nor the other way round.
     */
    public static class OtherSetDetailBean {
        /**
         * defaultFeeItemId : string
         * defaultFeeItemName : string
         * id : string
         * laborFeeItemId : string
         * laborFeeItemName : string
         * materialFeeItemId : string
         * materialFeeItemName : string
         * otherFeeItemId : string
         * otherFeeItemName : string
         * workTypeParentId : string
         * workTypeParentName : string
         */

        private String defaultFeeItemId;
        private String defaultFeeItemName;
        private String id;
        private String laborFeeItemId;
        private String laborFeeItemName;
        private String materialFeeItemId;
        private String materialFeeItemName;
        private String otherFeeItemId;
        private String otherFeeItemName;
        /**
         * Nothing in this class keeps workTypeParentId unique across the detail list, so two
         * entries may carry the same value.
         */
        private String workTypeParentId;
        private String workTypeParentName;

        public String getDefaultFeeItemId() {
            return defaultFeeItemId;
        }

        public void setDefaultFeeItemId(String defaultFeeItemId) {
            this.defaultFeeItemId = defaultFeeItemId;
        }

        public String getDefaultFeeItemName() {
            return defaultFeeItemName;
        }

        public void setDefaultFeeItemName(String defaultFeeItemName) {
            this.defaultFeeItemName = defaultFeeItemName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLaborFeeItemId() {
            return laborFeeItemId;
        }

        public void setLaborFeeItemId(String laborFeeItemId) {
            this.laborFeeItemId = laborFeeItemId;
        }

        public String getLaborFeeItemName() {
            return laborFeeItemName;
        }

        public void setLaborFeeItemName(String laborFeeItemName) {
            this.laborFeeItemName = laborFeeItemName;
        }

        public String getMaterialFeeItemId() {
            return materialFeeItemId;
        }

        public void setMaterialFeeItemId(String materialFeeItemId) {
            this.materialFeeItemId = materialFeeItemId;
        }

        public String getMaterialFeeItemName() {
            return materialFeeItemName;
        }

        public void setMaterialFeeItemName(String materialFeeItemName) {
            this.materialFeeItemName = materialFeeItemName;
        }

        public String getOtherFeeItemId() {
            return otherFeeItemId;
        }

        public void setOtherFeeItemId(String otherFeeItemId) {
            this.otherFeeItemId = otherFeeItemId;
        }

        public String getOtherFeeItemName() {
            return otherFeeItemName;
        }

        public void setOtherFeeItemName(String otherFeeItemName) {
            this.otherFeeItemName = otherFeeItemName;
        }

        public String getWorkTypeParentId() {
            return workTypeParentId;
        }

        public void setWorkTypeParentId(String workTypeParentId) {
            this.workTypeParentId = workTypeParentId;
        }

        public String getWorkTypeParentName() {
            return workTypeParentName;
        }

        public void setWorkTypeParentName(String workTypeParentName) {
            this.workTypeParentName = workTypeParentName;
        }
    }

    /**
     * One public type element with string ids and names and three boolean flags, enable,
     * engineering and publicArea, each false until set.
     */
    public static class PublicTypeBean {
        /**
         * alias : string
         * enable : true
         * engineering : true
         * id : string
         * name : string
         * projectId : string
         * publicArea : true
         * tenantId : string
         * workTypeParentId : string
         */

        private String alias;
        private boolean enable;
        private boolean engineering;
        private String id;
        private String name;
        private String projectId;
        private boolean publicArea;
        private String tenantId;
        private String workTypeParentId;

        /**
         * Returns alias as stored, with no fallback to name, so it is null when alias was never
         * set.
         */
        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isEngineering() {
            return engineering;
        }

        public void setEngineering(boolean engineering) {
            this.engineering = engineering;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public boolean isPublicArea() {
            return publicArea;
        }

        public void setPublicArea(boolean publicArea) {
            this.publicArea = publicArea;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        /**
         * Returned as stored; this class never checks it against the detail list's
         * workTypeParentId values.
         */
        public String getWorkTypeParentId() {
            return workTypeParentId;
        }

        public void setWorkTypeParentId(String workTypeParentId) {
            this.workTypeParentId = workTypeParentId;
        }
    }
}
