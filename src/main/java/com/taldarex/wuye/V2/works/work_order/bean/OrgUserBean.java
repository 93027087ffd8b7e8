package com.taldarex.wuye.V2.works.work_order.bean;

/**
 * A user of an organisation (userauth/user/info/orgUsersByApp), as picked in the person trees.
 * The same record as the select module's OrgUserBean, whose fields and checks it takes.
 */
public class OrgUserBean extends com.taldarex.select.bean.OrgUserBean {

}
