/*
 * Sends dispatch and work-type change requests through DispatchOrderModel and reports each
 * returned string to DispatchOrderView. Each callback checks for a view before delivering.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.works.work_order.model.DispatchOrderModel;
import com.taldarex.wuye.V2.works.work_order.view.DispatchOrderView;

public class DispatchOrderPresenter extends BasePresenter<DispatchOrderModel, DispatchOrderView> {
    public void dispatchBill(String param) {
        model.dispatchBill(param)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        // The view is fetched into a local variable before the attachment check.
                        // The result is delivered only while a view is attached.
                        DispatchOrderView view = getView();
                        if (getView() != null) {
                            view.dispatchBill(s);
                        }
                    }
                });
    }
    public void updateWorkType(String workTypeId,String workTypeSetId,String workTypeParentId,String billId,String remarks){
        // The five identifiers and remarks are passed to the model in the same order they are
        // received. The returned string goes to updateWorkType on the view, if one is attached.
        model.updateWorkType(workTypeId, workTypeSetId, workTypeParentId, billId, remarks)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String result) {
                        DispatchOrderView view = getView();
                        if (view != null) {
                            view.updateWorkType(result);
                        }
                    }
                });
    }
}
