/*
 * Loads house tree data for several screens and routes each result by the interface the attached
 * view implements. houseTree and multipleHouseTree both feed BaseHouseTreeView.houseTree. The
 * userPro overloads feed HouseTreeView. searchHouse tags its results and then feeds
 * SearchHouseView. Each callback uses an instanceof check, which is false for a null view, so a
 * result is silently dropped when the view doesn't match or none is attached.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel;
import com.taldarex.wuye.V2.works.work_order.view.BaseHouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.SearchHouseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HouseTreePresenter extends BasePresenter<HouseTreeModel, BaseView> {

    public void houseTree(String id, String name) {
        model.houseTree(id, name).subscribe(new ResultObserver<List<HouseTreeBean>>(this) {
            @Override
            public void _onNext(List<HouseTreeBean> houseTreeBeans) {
                if (getView() instanceof BaseHouseTreeView) {
                    ((BaseHouseTreeView) getView()).houseTree(houseTreeBeans);
                }
            }
        });
    }

    /**
     * Differs from houseTree only by the extra projectId passed to the model. The view callback is
     * the same.
     */
    public void multipleHouseTree(String id, String name, String projectId) {
        model.multipleHouseTree(id, name, projectId)
                .subscribe(new ResultObserver<List<HouseTreeBean>>(this) {
                    @Override
                    public void _onNext(List<HouseTreeBean> houseTreeBeans) {
                        if (getView() instanceof BaseHouseTreeView) {
                            ((BaseHouseTreeView) getView()).houseTree(houseTreeBeans);
                        }
                    }
                });
    }

    public void userPro(String userId, String projectId) {
        model.userPro(userId, projectId)
                .subscribe(new ResultObserver<List<HouseTreeBean>>(this) {
                    @Override
                    public void _onNext(List<HouseTreeBean> houseTreeBeans) {
                        if (getView() instanceof HouseTreeView) {
                            ((HouseTreeView) getView()).userPro(houseTreeBeans);
                        }
                    }
                });
    }

    /**
     * Same as the two-argument overload, except that isShow is passed to the ResultObserver
     * constructor.
     */
    public void userPro(String userId, String projectId, boolean isShow) {
        model.userPro(userId, projectId)
                .subscribe(new ResultObserver<List<HouseTreeBean>>(this, isShow) {
                    @Override
                    public void _onNext(List<HouseTreeBean> houseTreeBeans) {
                        if (getView() instanceof HouseTreeView) {
                            ((HouseTreeView) getView()).userPro(houseTreeBeans);
                        }
                    }
                });
    }

    public void searchHouse(String orgId, String roomNumber, String blockNumber) {

        // This chain sets its own schedulers. The request and the doOnNext tagging run on io, and
        // the view callback runs on the main thread.
        model.searchHouse(orgId, roomNumber, blockNumber)
                .doOnNext(new Consumer<HttpResult<List<HouseTreeBean>>>() {
                    @Override
                    public void accept(HttpResult<List<HouseTreeBean>> result) throws Exception {
                        // throwsError runs on the raw HttpResult before the data is read, so the
                        // list is only touched after that check.
                        throwsError(result);
                        List<HouseTreeBean> houseTreeBeans = result.getData();
                        // Every returned bean is marked in place with node type "house" before the
                        // observer passes the list on. A null or empty list is left as it is.
                        if (houseTreeBeans != null && houseTreeBeans.size() > 0) {
                            for (HouseTreeBean houseTreeBean : houseTreeBeans) {
                                houseTreeBean.setNodeType("house");
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<HouseTreeBean>>(this) {
                    @Override
                    public void _onNext(List<HouseTreeBean> houseTreeBeans) {
                        if (getView() instanceof SearchHouseView) {
                            ((SearchHouseView) getView()).searchHouse(houseTreeBeans);
                        }
                    }
                });
    }

}
