/*
 * Requests the user's credit summary through MyCreaditRecordModel and passes the MyIntegralBean to
 * a MyCreaditRecordView when one is attached.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.MyIntegralBean;
import com.taldarex.wuye.V2.learn.model.MyCreaditRecordModel;
import com.taldarex.wuye.V2.learn.view.MyCreaditRecordView;

public class MyCreaditRecordPresenter extends BasePresenter<MyCreaditRecordModel, MyCreaditRecordView> {

    public void myCreaditRecord() {
        // The presenter method is spelled myCreaditRecord but calls the model's myCreditRecord.
        // The view callback keeps the Creadit spelling.
        model.myCreditRecord()
                .subscribe(new ResultObserver<MyIntegralBean>(this) {
                    @Override
                    public void _onNext(final MyIntegralBean myIntegralBean) {
                        if (getView() != null) {
                            getView().myCreaditRecord(myIntegralBean);
                        }
                    }
                });
    }
}
