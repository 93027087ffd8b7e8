/*
 * Fetches one page of course packages filtered by a status string and hands the PagingBean to a
 * CoursePacksView, skipping delivery if no view is attached.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.CoursePackBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.CoursePacksModel;
import com.taldarex.wuye.V2.learn.view.CoursePacksView;

public class CoursePacksPresenter extends BasePresenter<CoursePacksModel, CoursePacksView> {

    /**
     * The public name courePackagelist maps to the model's and the view's courePacklist. pageNum
     * and pageSize are passed as strings unchanged.
     */
    public void courePackagelist(String pageNum,String pageSize, String status) {
        model.courePacklist(pageNum,pageSize, status)
                .subscribe(new ResultObserver<PagingBean<CoursePackBean>>(this) {
                    @Override
                    public void _onNext(final PagingBean<CoursePackBean> coursePackBeanPagingBean) {
                        if (getView() != null) {
                            getView().courePacklist(coursePackBeanPagingBean);
                        }
                    }
                });
    }

}
