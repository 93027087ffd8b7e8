/*
 * Sends a reinforce request for the given id and passes the returned string to the attached
 * ReinforceBillView. The result is dropped when getView() returns null.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.view.ReinforceBillView;

public class ReinforceBillPresenter extends BasePresenter<WorkOrderOperationModel, ReinforceBillView> {

    public void reinforceBill(String id) {
        model.reinforceBill(id)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ReinforceBillView view = getView();
                        if (view != null) {
                            view.reinforceBill(s);
                        }
                    }
                });
    }
}
