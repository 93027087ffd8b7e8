/*
 * Loads the return visit records for an order within a project and hands the list to the attached
 * ReturnVisitRecordView. Delivery is skipped when getView() returns null. The model and view types
 * come from the generic parameters, so no cast is needed.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.works.work_order.bean.ReturnVisitRecordBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderRecordModel;
import com.taldarex.wuye.V2.works.work_order.view.ReturnVisitRecordView;

import java.util.List;

public class ReturnVisitRecordPresenter extends BasePresenter<WorkOrderRecordModel, ReturnVisitRecordView> {

    public void getVisitRecordList(String orderId, String projectId) {
        model.getVisitRecordList(orderId, projectId)
                .subscribe(new ResultObserver<List<ReturnVisitRecordBean>>(this) {
                    @Override
                    public void _onNext(List<ReturnVisitRecordBean> list) {
                        ReturnVisitRecordView view = getView();
                        if (view != null) {
                            view.getVisitRecordList(list);
                        }
                    }
                });
    }
}
