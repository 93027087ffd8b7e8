/*
 * Requests the user's experience record for a page and forwards the MyExpRecordBean to an ExpView
 * if one is attached.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.MyExpRecordBean;
import com.taldarex.wuye.V2.learn.model.ExpModel;
import com.taldarex.wuye.V2.learn.view.ExpView;

public class ExpPresenter extends BasePresenter<ExpModel, ExpView> {

    /**
     * pageNum and pageSize are ints passed straight to the model. The result is a single bean, not
     * a PagingBean.
     */
    public void myExpRecord(int pageNum, int pageSize) {
        model.myExpRecord(pageNum, pageSize)
                .subscribe(new ResultObserver<MyExpRecordBean>(this) {
                    @Override
                    public void _onNext(final MyExpRecordBean myExpRecordBean) {
                        if (getView() != null) {
                            getView().myExpRecord(myExpRecordBean);
                        }
                    }
                });
    }
}
