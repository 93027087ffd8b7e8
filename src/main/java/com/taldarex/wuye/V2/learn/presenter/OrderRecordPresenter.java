/*
 * Handles the integral order list and two order actions through OrderRecordModel, with the view
 * typed as BaseView. Results are routed by interface: paged records and delete results go to an
 * OrderRecordView, and the cancel result goes to a CancelOrderView. Because delivery uses
 * instanceof, a detached view or one implementing the wrong interface receives nothing, while the
 * request itself is still sent.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.IntegralTransactionRecordBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.OrderRecordModel;
import com.taldarex.wuye.V2.learn.view.CancelOrderView;
import com.taldarex.wuye.V2.learn.view.OrderRecordView;

public class OrderRecordPresenter extends BasePresenter<OrderRecordModel, BaseView> {

    /**
     * exchangeName is passed to the model together with the int paging values. It is not checked
     * for null or empty here.
     */
    public void orderRecord(int pageNum, int pageSize, String exchangeName) {
        model.orderRecord(pageNum, pageSize, exchangeName)
                .subscribe(new ResultObserver<PagingBean<IntegralTransactionRecordBean>>(this) {
                    @Override
                    public void _onNext(final PagingBean<IntegralTransactionRecordBean> recordBean) {
                        if (getView() instanceof OrderRecordView) {
                            ((OrderRecordView) getView()).orderRecord(recordBean);
                        }
                    }
                });
    }

    /**
     * Sends the order id to cancel the payment. The String result goes only to a CancelOrderView,
     * not to an OrderRecordView.
     */
    public void cancelPayment(String id) {
        model.cancelPayment(id)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(final String result) {

                        if (getView() instanceof CancelOrderView) {
                            ((CancelOrderView) getView()).cancelPayment(result);
                        }
                    }
                });
    }

    /**
     * Deletes by id and reports the String result to an OrderRecordView, the same interface that
     * receives the list.
     */
    public void deleteOrder(String id) {
        model.deleteOrder(id)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(final String result) {

                        if (getView() instanceof OrderRecordView) {
                            ((OrderRecordView) getView()).deleteOrder(result);
                        }
                    }
                });

    }
}
