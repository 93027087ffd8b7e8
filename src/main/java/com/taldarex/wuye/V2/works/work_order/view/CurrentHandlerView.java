/*
 * Extends BaseView with one callback that receives the current handlers as a list of
 * CurrentHandlerBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.CurrentHandlerBean;

import java.util.List;

public interface CurrentHandlerView extends BaseView {
    void getCurrentHandler(List<CurrentHandlerBean> currentHandlerBeans);
}
