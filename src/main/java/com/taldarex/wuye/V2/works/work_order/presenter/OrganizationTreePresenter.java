/*
 * Fetches organization trees, department lists and organization users, and delivers each to
 * whichever view interface matches the call. getOrgUsers and getOrgUsersByName share one model
 * endpoint. They differ only in the single filter key they put in the query map and in the view
 * that receives the list. Results are dropped when the attached view does not implement the
 * expected interface.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import android.text.TextUtils;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.OrganizationTreeModel;
import com.taldarex.wuye.V2.works.work_order.view.DepartmentListView;
import com.taldarex.wuye.V2.works.work_order.view.OrgUsersByNameView;
import com.taldarex.wuye.V2.works.work_order.view.OrganizationTreeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationTreePresenter extends BasePresenter<OrganizationTreeModel, BaseView> {

    /**
     * Schedulers are set explicitly: the request runs on io and the callback on the main thread.
     * The three arguments go to the model unchanged.
     */
    public void getOrganizationTree(boolean lazy, String orgId, boolean showUser) {
        model.getOrganizationTree(lazy, orgId, showUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<OrganizationTreeBean>>(this) {
                    @Override
                    public void _onNext(List<OrganizationTreeBean> list) {
                        BaseView view = getView();
                        if (view instanceof OrganizationTreeView) {
                            ((OrganizationTreeView) view).getOrganizationTree(list);
                        }
                    }
                });
    }

    public void getOrgUsers(String orgId) {
        Map<String, String> map = new HashMap<>();
        // A null or empty orgId leaves the map empty, so the request is sent with no filter at all
        // rather than with an empty orgId.
        if (!TextUtils.isEmpty(orgId)) {
            map .put("orgId", orgId);
        }
        model.getOrgUsers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<OrgUserBean>>(this) {
                    @Override
                    public void _onNext(List<OrgUserBean> list) {
                        BaseView view = getView();
                        if (view instanceof OrganizationTreeView) {
                            ((OrganizationTreeView) view).getOrgUsers(list);
                        }
                    }
                });
    }

    public void getOrgUsersByName(String name) {
        Map<String, String> map = new HashMap<>();
        // Same rule as getOrgUsers: the name key is added only when it is non-empty, so an empty
        // search sends an empty map.
        if (!TextUtils.isEmpty(name)) {
            map .put("name", name);
        }
        model.getOrgUsers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<OrgUserBean>>(this) {
                    @Override
                    public void _onNext(List<OrgUserBean> list) {
                        BaseView view = getView();
                        if (view instanceof OrgUsersByNameView) {
                            ((OrgUsersByNameView) view).getOrgUsersByName(list);
                        }
                    }
                });
    }

    public void getOrgDept(String orgId){
        // The false argument to ResultObserver is the only constructor difference from the other
        // calls here, and no schedulers are set on this chain. The department list is delivered
        // through DepartmentListView's getOrganizationTree method.
        model.getOrgDept(orgId).subscribe(new ResultObserver<List<OrganizationTreeBean>>(this,false) {
            @Override
            public void _onNext(List<OrganizationTreeBean> organizationTreeBeans) {
                BaseView view = getView();
                if(view instanceof DepartmentListView){
                    ((DepartmentListView)view).getOrganizationTree(organizationTreeBeans);
                }
            }
        });
    }
}
