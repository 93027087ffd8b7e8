/*
 * Callback that delivers the integral goods for the commodity list, wrapped in a PagingBean, to
 * the screen.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface CommodityListView extends BaseView {

    void commodityList(PagingBean<IntegralGoodsBean> result);
}
