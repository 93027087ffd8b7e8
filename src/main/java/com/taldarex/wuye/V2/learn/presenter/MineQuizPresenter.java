/*
 * Lists the user's suggested questions and deletes one, both through QuestionsAnswersModel. The
 * presenter is typed on BaseView, so each callback checks the attached view's interface with
 * instanceof. Page results reach only a MineQuizView, and delete results only a DeleteQuizView. A
 * view implementing neither interface still triggers the request but receives nothing.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.V2.learn.bean.MineQuizBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.model.QuestionsAnswersModel;
import com.taldarex.wuye.V2.learn.view.DeleteQuizView;
import com.taldarex.wuye.V2.learn.view.MineQuizView;

public class MineQuizPresenter extends BasePresenter<QuestionsAnswersModel, BaseView> {

    public void pageQuerySuggestedList(String pageNum, String pageSize) {
        model.pageQuerySuggestedList(pageNum, pageSize)
                .subscribe(new ResultObserver<PagingBean<MineQuizBean>>(this) {
                    @Override
                    public void _onNext(final PagingBean<MineQuizBean> mineQuizBeanPagingBean) {
                        // instanceof is false for null, so this check also skips a detached view.
                        if (getView() instanceof MineQuizView) {
                            ((MineQuizView) getView()).pageQuerySuggestedList(mineQuizBeanPagingBean);
                        }
                    }
                });
    }

    public void deleteQuiz(String id){
        model.deleteQuiz(id)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(final String result) {
                        // The delete result String is delivered only to a DeleteQuizView. One view
                        // may implement both interfaces and get both kinds of result.
                        if (getView() instanceof DeleteQuizView) {
                            ((DeleteQuizView) getView()).deleteQuiz(result);
                        }
                    }
                });
    }
}
