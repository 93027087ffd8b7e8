/*
 * Fetches house owner lists either by id or by a parameter map. Both paths report through the same
 * queryHouseOwner callback, so the view cannot tell which query produced a list. The generic
 * parameter fixes the view type, so no cast is needed, and results are dropped when no view is
 * attached.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean;
import com.taldarex.wuye.V2.works.work_order.model.HouseOwnerModel;
import com.taldarex.wuye.V2.works.work_order.view.HouseOwnerView;

import java.util.List;
import java.util.Map;

public class HouseOwnerPresenter extends BasePresenter<HouseOwnerModel, HouseOwnerView> {

    public void queryHouseOwner(String id) {
        model.queryHouseOwner(id)
                .subscribe(new ResultObserver<List<HouseOwnerBean>>(this) {
                    @Override
                    public void _onNext(List<HouseOwnerBean> houseOwnerBeans) {
                        HouseOwnerView view = getView();
                        if (view != null) {
                            view.queryHouseOwner(houseOwnerBeans);
                        }
                    }
                });
    }

    /**
     * The params map is passed to the model unchanged.
     */
    public void customerListNoProject(Map<String, String> params) {
        model.customerListNoProject(params)
                .subscribe(new ResultObserver<List<HouseOwnerBean>>(this) {
                    @Override
                    public void _onNext(List<HouseOwnerBean> houseOwnerBeans) {
                        HouseOwnerView view = getView();
                        if (view != null) {
                            view.queryHouseOwner(houseOwnerBeans);
                        }
                    }
                });
    }

}
