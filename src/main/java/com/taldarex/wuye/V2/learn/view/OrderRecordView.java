/*
 * Callbacks for the order record screen: transaction records wrapped in a PagingBean, and the
 * string result of deleting an order.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.IntegralTransactionRecordBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface OrderRecordView extends BaseView {
    void orderRecord(PagingBean<IntegralTransactionRecordBean> result);

    void deleteOrder(String result);
}
