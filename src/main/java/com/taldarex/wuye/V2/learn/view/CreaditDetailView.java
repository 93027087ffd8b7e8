/*
 * Callback that delivers integral detail entries, wrapped in a PagingBean, to the screen.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.IntegralDetailBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface CreaditDetailView extends BaseView {
    void creaditDetail(PagingBean<IntegralDetailBean> result);
}
