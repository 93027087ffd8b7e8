/*
 * Asks the model for one page of integral goods and passes the PagingBean to the
 * CommodityListView, as long as the view is still attached when the result arrives.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.CommodityListModel;
import com.taldarex.wuye.V2.learn.view.CommodityListView;

public class CommodityListPresenter extends BasePresenter<CommodityListModel, CommodityListView> {

    /**
     * page and size are passed to the model unchanged. This method sets no schedulers, so
     * threading is whatever the model's Observable already uses.
     */
    public void commodityList(int page, int size) {
        model.commodityList(page, size)
                .subscribe(new ResultObserver<PagingBean<IntegralGoodsBean>>(this) {

                    @Override
                    public void _onNext(PagingBean<IntegralGoodsBean> result) {
                        // The view may have detached before the page arrives; in that case the
                        // result is dropped.
                        if (getView() != null) {
                            getView().commodityList(result);
                        }
                    }
                });
    }

}
