/*
 * Fetches one page of the user's adopted entries as MineAdoptBean items through
 * QuestionsAnswersModel and forwards the PagingBean to a MineAdoptView when one is attached.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.MineAdoptBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.QuestionsAnswersModel;
import com.taldarex.wuye.V2.learn.view.MineAdoptView;

public class MineAdoptPresenter extends BasePresenter<QuestionsAnswersModel, MineAdoptView> {

    public void pageQueryAdoptList(String pageNum,String pageSize){
        model.pageQueryAdoptList(pageNum,pageSize)
                .subscribe(new ResultObserver<PagingBean< MineAdoptBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<MineAdoptBean> mineAdoptBeanPagingBean) {
                        // The if has no braces, so the null check guards only the single view call
                        // that follows it.
                        if(getView()!=null)
                            getView().pageQueryAdoptList(mineAdoptBeanPagingBean);
                    }
                });
    }
}
