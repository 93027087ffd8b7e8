/*
 * Extends BaseView with one callback that receives follow records as a list of FollowRecordBean
 * items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.FollowRecordBean;

import java.util.List;

public interface FollowRecordView extends BaseView{
    void getFollowRecordList(List<FollowRecordBean> followRecordBeans);
}
