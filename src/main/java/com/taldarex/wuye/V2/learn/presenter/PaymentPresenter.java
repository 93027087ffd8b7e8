/*
 * Pays for or exchanges an item by id through PaymentModel, with the view typed as BaseView. Each
 * result String is delivered by interface: payment results to a PaymentView and exchange results
 * to an EXChangeView. A view implementing neither interface, or no attached view, gets nothing.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.model.PaymentModel;
import com.taldarex.wuye.V2.learn.view.EXChangeView;
import com.taldarex.wuye.V2.learn.view.PaymentView;

public class PaymentPresenter extends BasePresenter<PaymentModel, BaseView> {

    public void payment(String id){
        model.payment(id)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(final String result) {

                        // One view can implement both PaymentView and EXChangeView and receive
                        // both results. instanceof is false for null, so a detached view is
                        // skipped.
                        if (getView() instanceof PaymentView) {
                            ((PaymentView) getView()).payment(result);
                        }
                    }
                });
    }

    public void exchange(String id){
        model.exchange(id)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(final String result) {

                        if (getView() instanceof EXChangeView) {
                            ((EXChangeView) getView()).exchange(result);
                        }
                    }
                });
    }
}
