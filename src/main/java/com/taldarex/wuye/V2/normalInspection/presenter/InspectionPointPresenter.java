/*
 * Loads inspection points and NFC-bindable equipment into paged list screens. It also binds NFC
 * codes or map coordinates to points and equipment, and hands each result to whichever view
 * interface the attached view implements. The two "First" loaders chain a project lookup through
 * houseModel into the list request, writing the first project's tree node id into the caller's map
 * as "projectId"; the plain loaders send the map as given. Requests run on the io scheduler, and
 * results reach the view on the Android main thread through ResultObserver. The NFC query methods
 * look up an existing binding first and send the bind request only when the lookup returns no
 * data.
 */
package com.taldarex.wuye.V2.normalInspection.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.normalInspection.bean.EquipmentNFCBean;
import com.taldarex.wuye.V2.normalInspection.bean.EquipmentPointInfo;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionPointInfo;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.view.EquipmentBindingListView;
import com.taldarex.wuye.V2.normalInspection.view.PointBindingListView;
import com.taldarex.wuye.V2.normalInspection.view.PointBindingLocationView;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class InspectionPointPresenter extends BasePresenter<NormalInspectionModel, BaseView> {
    /**
     * Used only by getPointListFirst and appEquiListFirst to fetch the user's project tree before
     * the first list load.
     */
    private HouseTreeModel houseModel = new HouseTreeModel();

    /**
     * Meant for a load where the map has no project yet; afterwards getPointList can reuse the
     * same map, which now holds "projectId".
     */
    public void getPointListFirst(final Map<String, Object> map) {
        houseModel.userProject("", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HttpResult<List<HouseTreeBean>>, String>() {
                    @Override
                    public String apply(HttpResult<List<HouseTreeBean>> httpResult) throws Exception {
                        // The map step runs after observeOn, so the project list below is handed
                        // to the view on the main thread.
                        throwsError(httpResult);
                        List<HouseTreeBean> data = httpResult.getData();
                        // The whole list reaches the view, but only the first entry's tree node id
                        // feeds the point query; with projects A and B, the points of A are
                        // loaded.
                        if (data != null && data.size() != 0) {
                            BaseView view = getView();
                            if (view instanceof PointBindingListView) {
                                ((PointBindingListView) view).getProjectList(data);
                            }
                        } else {
                            // An empty or null list never yields a project id: either throwsError
                            // ends the chain here, or requireNonNull or get(0) below throws, so
                            // the view receives no point page.
                            throwsError(I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_adow));
                        }
                        return Objects.requireNonNull(data).get(0).getTreeNodeId();
                    }
                })
                .flatMap(new Function<String, ObservableSource<HttpResult<PagingBean<InspectionPointInfo>>>>() {
                    @Override
                    public ObservableSource<HttpResult<PagingBean<InspectionPointInfo>>> apply(String projectId) throws Exception {
                        // Writes into the caller's map, so the key stays set after this method
                        // returns and travels with any later request built from the same map.
                        map.put("projectId", projectId);
                        // The inner request subscribes on io itself, and its result is observed on
                        // the main thread before it reaches the outer ResultObserver.
                        return model.getPointList(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribe(new ResultObserver<PagingBean<InspectionPointInfo>>(this) {
                    @Override
                    public void _onNext(PagingBean<InspectionPointInfo> bean) {
                        // ResultObserver is typed on the PagingBean while the stream carries an
                        // HttpResult, so it hands _onNext the unwrapped page; a view that is not a
                        // PointBindingListView drops it.
                        BaseView view = getView();
                        if (view instanceof PointBindingListView) {
                            ((PointBindingListView) view).getPointList(bean);
                        }
                    }
                });
    }

    /**
     * No project lookup is done, so whatever projectId the map holds, for example one written by
     * getPointListFirst, is sent unchanged.
     */
    public void getPointList(Map<String, Object> map) {
        model.getPointList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PagingBean<InspectionPointInfo>>(this) {
                    @Override
                    public void _onNext(PagingBean<InspectionPointInfo> bean) {
                        BaseView view = getView();
                        if (view instanceof PointBindingListView) {
                            ((PointBindingListView) view).getPointList(bean);
                        }
                    }
                });
    }

    /**
     * Same project-then-list chain as getPointListFirst, but the second request is
     * model.appEquiList and both the projects and the page go to EquipmentBindingListView.
     */
    public void appEquiListFirst(final Map<String, Object> map) {
        houseModel.userProject("", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HttpResult<List<HouseTreeBean>>, String>() {
                    @Override
                    public String apply(HttpResult<List<HouseTreeBean>> httpResult) throws Exception {
                        throwsError(httpResult);
                        List<HouseTreeBean> data = httpResult.getData();
                        if (data != null && data.size() != 0) {
                            BaseView view = getView();
                            if (view instanceof EquipmentBindingListView) {
                                ((EquipmentBindingListView) view).getProjectList(data);
                            }
                        } else {
                            throwsError(I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_adow));
                        }
                        return Objects.requireNonNull(data).get(0).getTreeNodeId();
                    }
                })
                .flatMap(new Function<String, ObservableSource<HttpResult<PagingBean<EquipmentNFCBean>>>>() {
                    @Override
                    public ObservableSource<HttpResult<PagingBean<EquipmentNFCBean>>> apply(String projectId) throws Exception {
                        map.put("projectId", projectId);
                        return model.appEquiList(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribe(new ResultObserver<PagingBean<EquipmentNFCBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<EquipmentNFCBean> bean) {
                        BaseView view = getView();
                        if (view instanceof EquipmentBindingListView) {
                            ((EquipmentBindingListView) view).getPointList(bean);
                        }
                    }
                });
    }

    /**
     * Equipment counterpart of getPointList, sending the map unchanged with no project lookup.
     */
    public void appEquiList(Map<String, Object> map) {
        model.appEquiList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PagingBean<EquipmentNFCBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<EquipmentNFCBean> bean) {
                        BaseView view = getView();
                        if (view instanceof EquipmentBindingListView) {
                            ((EquipmentBindingListView) view).getPointList(bean);
                        }
                    }
                });
    }

    /**
     * Sends the coordinate map and passes the returned string to PointBindingLocationView; any
     * other view ignores it.
     */
    public void updateCoordinates(Map<String, String> map) {
        model.updateCoordinates(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        BaseView view = getView();
                        if (view instanceof PointBindingLocationView) {
                            ((PointBindingLocationView) view).pointBindingResult(s);
                        }
                    }
                });
    }

    /**
     * Routes on isEquipment to the equipment or point bind request; both report through
     * pointBindingResult, so the location view handles the two alike.
     */
    public void bindNfcCode(Map<String, String> map, boolean isEquipment) {
        if (isEquipment) {
            equiBindNFCCode(map);
        } else {
            bindNfcCode(map);
        }
    }

    /**
     * Binds directly with no prior lookup, so an existing binding of the code is not checked on
     * this path.
     */
    public void bindNfcCode(Map<String, String> map) {
        model.bindNfcCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        BaseView view = getView();
                        if (view instanceof PointBindingLocationView) {
                            ((PointBindingLocationView) view).pointBindingResult(s);
                        }
                    }
                });
    }

    public void equiBindNFCCode(Map<String, String> map) {
        model.equiBindNFCCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        BaseView view = getView();
                        if (view instanceof PointBindingLocationView) {
                            ((PointBindingLocationView) view).pointBindingResult(s);
                        }
                    }
                });
    }

    /**
     * Same isEquipment routing as bindNfcCode, but each branch looks up the code's current binding
     * before binding.
     */
    public void queryPointByNFCCode(Map<String, String> map, boolean isEquipment) {
        if (isEquipment) {
            queryEquipmentByNFCCode(map);
        } else {
            queryPointByNFCCode(map);
        }
    }

    /**
     * For a code bound to a point named "Gate 1", the lookup returns that point and the error text
     * contains "(Gate 1)", so no bind is sent; for an unbound code, data is null and
     * model.bindNfcCode(map) runs with the same map.
     */
    public void queryPointByNFCCode(final Map<String, String> map) {
        model.queryPointByNFCCode(map)
                .doOnNext(new Consumer<HttpResult<InspectionPointInfo>>() {
                    @Override
                    public void accept(HttpResult<InspectionPointInfo> httpResult) throws Exception {
                        throwsError(httpResult);
                        InspectionPointInfo data = httpResult.getData();
                        if (data != null) {
                            // The message asks whether to release the old binding and bind to the
                            // new point; a follow-up call to bindNfcCode(map) performs the bind
                            // without this check.
                            throwsError("当前NFC设备已绑定(" + data.getName() + ")点位，是否解除历史绑定并立即绑定到新点位");
                        }
                    }
                })
                .flatMap(new Function<HttpResult<InspectionPointInfo>, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(HttpResult<InspectionPointInfo> newResult) throws Exception {
                        // The lookup result is not used here; the same map supplies the bind
                        // parameters.
                        return model.bindNfcCode(map);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    // The lookup, the check in doOnNext and the bind all run on io, because
                    // subscribeOn reaches the whole upstream; only this final result is observed
                    // on the main thread.
                    @Override
                    public void _onNext(String position) {
                        BaseView view = getView();
                        if (view instanceof PointBindingLocationView) {
                            ((PointBindingLocationView) view).pointBindingResult(position);
                        }
                    }
                });
    }

    /**
     * Equipment counterpart of queryPointByNFCCode: equipment already bound to the code yields the
     * same question with its name; otherwise model.equiBindNFCCode(map) binds it.
     */
    public void queryEquipmentByNFCCode(final Map<String, String> map) {
        model.queryEquipmentByNFCCode(map)
                .doOnNext(new Consumer<HttpResult<EquipmentPointInfo>>() {
                    @Override
                    public void accept(HttpResult<EquipmentPointInfo> httpResult) throws Exception {
                        throwsError(httpResult);
                        EquipmentPointInfo data = httpResult.getData();
                        if (data != null) {
                            throwsError("当前NFC设备已绑定(" + data.getName() + ")点位，是否解除历史绑定并立即绑定到新点位");
                        }
                    }
                })
                .flatMap(new Function<HttpResult<EquipmentPointInfo>, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(HttpResult<EquipmentPointInfo> newResult) throws Exception {
                        return model.equiBindNFCCode(map);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String position) {
                        BaseView view = getView();
                        if (view instanceof PointBindingLocationView) {
                            ((PointBindingLocationView) view).pointBindingResult(position);
                        }
                    }
                });
    }
}
