/*
 * Callback contract with two separate results: one PagingBean page of ExamineBillBean entries
 * through appExamineList, and a list of OrganizationTreeBean nodes through getOrganizationTree.
 */
package com.taldarex.wuye.V2.examine.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.examine.bean.ExamineBillBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;

import java.util.List;

public interface ExamineHomeView extends BaseView {

    void appExamineList(PagingBean<ExamineBillBean> examineBillBeanList);

    void getOrganizationTree(List<OrganizationTreeBean> treeList);
}
