/*
 * Extends BaseView. CompleteBillView inherits this callback, so its implementers also receive a
 * ProjectOtherSetBean.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.ProjectOtherSetBean;

/**
 * description：获取项目下的企业配置
 */
public interface ProjectOtherSetView extends BaseView {
    void getProjectOtherSet(ProjectOtherSetBean projectOtherSetBean);
}
