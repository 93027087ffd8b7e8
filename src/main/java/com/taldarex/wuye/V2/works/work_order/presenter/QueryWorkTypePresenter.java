/*
 * Loads work type data: the parent of a type, full and project-scoped type trees, and a search by
 * parameters. Both tree queries end in the same QueryWorkTypeView.queryWorkTypeTree callback, so
 * the view shows either tree the same way. The project-scoped query also unwraps the HttpResult
 * itself, resets each top-level node's checked state and replaces missing data with an empty list.
 * Search results go to a WorkTypeSearchView. Every callback skips views that don't implement the
 * expected interface.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeSearchBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.QueryWorkTypeModel;
import com.taldarex.wuye.V2.works.work_order.view.QueryWorkTypeView;
import com.taldarex.wuye.V2.works.work_order.view.WorkTypeSearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QueryWorkTypePresenter extends BasePresenter<QueryWorkTypeModel, BaseView> {

    public void queryWorkTypeParentForWork(String id, String projectId) {
        model.queryWorkTypeParentForWork(id, projectId)
                .subscribe(new ResultObserver<WorkTypeBean>(this) {
                    @Override
                    public void _onNext(WorkTypeBean workTypeBean) {
                        BaseView view = getView();
                        if (view instanceof QueryWorkTypeView) {
                            ((QueryWorkTypeView) view).queryWorkTypeParentForWork(workTypeBean);
                        }
                    }
                });
    }

    /**
     * No schedulers are set on this chain here, unlike the project-scoped tree and search calls.
     */
    public void queryWorkTypeTree(String queryType) {
        model.queryWorkTypeTree(queryType)
                .subscribe(new ResultObserver<List<WorkTypeTreeBean>>(this) {
                    @Override
                    public void _onNext(List<WorkTypeTreeBean> list) {
                        BaseView view = getView();
                        if (view instanceof QueryWorkTypeView) {
                            ((QueryWorkTypeView) view).queryWorkTypeTree(list);
                        }
                    }
                });
    }

    public void queryProjectWorkTypeTree(String queryType, String projectId) {
        model.queryProjectWorkTypeTree(queryType, projectId)
                .map(new Function<HttpResult<List<WorkTypeTreeBean>>, List<WorkTypeTreeBean>>() {
                    @Override
                    public List<WorkTypeTreeBean> apply(HttpResult<List<WorkTypeTreeBean>> result) throws Exception {
                        // throwsError is called on the raw result before its data is read.
                        throwsError(result);
                        List<WorkTypeTreeBean> list = result.getData();
                        // Only top-level beans get resetChecked here. A null or empty data list
                        // becomes a new empty ArrayList, so the view never receives null from this
                        // path.
                        if (list != null && list.size() > 0) {
                            for (WorkTypeTreeBean b : list) {
                                b.resetChecked();
                            }
                            return list;
                        } else {
                            return new ArrayList<>();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkTypeTreeBean>>(this) {
                    @Override
                    public void _onNext(List<WorkTypeTreeBean> list) {
                        BaseView view = getView();
                        if (view instanceof QueryWorkTypeView) {
                            ((QueryWorkTypeView) view).queryWorkTypeTree(list);
                        }
                    }
                });
    }

    public void workTypeSearch(Map<String, String> params) {
        // The params map goes to the model unchanged. The request runs on io and the callback on
        // the main thread.
        model.workTypeSearch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkTypeSearchBean>>(this) {
                    @Override
                    public void _onNext(List<WorkTypeSearchBean> list) {
                        BaseView view = getView();
                        if (view instanceof WorkTypeSearchView) {
                            ((WorkTypeSearchView) view).searchWorkType(list);
                        }
                    }
                });
    }
}
