/*
 * Fetches the current handlers of a bill through CurrentHandlerModel and passes the list to
 * CurrentHandlerView. It skips delivery when no view is attached.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.works.work_order.bean.CurrentHandlerBean;
import com.taldarex.wuye.V2.works.work_order.model.CurrentHandlerModel;
import com.taldarex.wuye.V2.works.work_order.view.CurrentHandlerView;

import java.util.List;

public class CurrentHandlerPresenter extends BasePresenter<CurrentHandlerModel, CurrentHandlerView> {
    public void getCurrentHandler(String billId) {
        model.getCurrentHandler(billId)
                .subscribe(new ResultObserver<List<CurrentHandlerBean>>(this) {
                    @Override
                    public void _onNext(List<CurrentHandlerBean> currentHandlerBeans) {
                        // The view is read once. If it is null when the response arrives, the list
                        // is discarded.
                        CurrentHandlerView view = getView();
                        if (view != null) {
                            view.getCurrentHandler(currentHandlerBeans);
                        }
                    }
                });
    }
}
