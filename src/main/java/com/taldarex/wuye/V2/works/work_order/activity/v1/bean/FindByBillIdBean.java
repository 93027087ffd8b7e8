/*
 * Plain serializable record for a material bill, with storehouse, organization, receiving
 * department and receiver ids and names, a code and an audited flag, all as public fields.
 */
package com.taldarex.wuye.V2.works.work_order.activity.v1.bean;

import java.io.Serializable;

//物料清单
public class FindByBillIdBean implements Serializable {

    public String storeHouseId;
    public String orgId;
    public String orgName;
    public String code;
    public boolean audited;
    public String receiptorId;
    public String receiveDept;
    public String receiveDeptName;
    public String storeHouseName;
    public String receiptorName;
}
