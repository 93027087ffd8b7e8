/*
 * Fetches one page of the user's replies as MineAnswerBean items through QuestionsAnswersModel and
 * hands the PagingBean to a MineAnswerView if one is attached.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.MineAnswerBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.QuestionsAnswersModel;
import com.taldarex.wuye.V2.learn.view.MineAnswerView;

public class MineAnswerPresenter extends BasePresenter<QuestionsAnswersModel, MineAnswerView> {
    /**
     * Page number and size are strings passed to the model unchanged. The request is started by
     * the subscribe call.
     */
    public void pageQueryReplyList(String pageNum,String pageSize){
        model.pageQueryReplyList(pageNum,pageSize)
                .subscribe(new ResultObserver<PagingBean< MineAnswerBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<MineAnswerBean> mineAnswerBeanPagingBean) {
                        if(getView()!=null){
                            getView().pageQueryReplyList(mineAnswerBeanPagingBean);
                        }
                    }
                });

    }
}
