/*
 * Requests one page of credit detail records by integer page number and size, and passes the
 * PagingBean of IntegralDetailBean to the attached CreaditDetailView. A result that arrives with
 * no view is dropped.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.IntegralDetailBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.CreaditDetailModel;
import com.taldarex.wuye.V2.learn.view.CreaditDetailView;

public class CreaditDetailPresenter extends BasePresenter<CreaditDetailModel, CreaditDetailView> {

    /**
     * Unlike most presenters here, this one takes its paging arguments as ints. They are passed to
     * the model unchanged.
     */
    public void creaditDetail(int pageNum, int pageSize) {
        model.creaditDetail(pageNum, pageSize)
                .subscribe(new ResultObserver<PagingBean<IntegralDetailBean>>(this) {
                    @Override
                    public void _onNext(final PagingBean<IntegralDetailBean> detailBean) {
                        if (getView() != null) {
                            getView().creaditDetail(detailBean);
                        }
                    }
                });
    }
}
