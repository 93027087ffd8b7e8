/*
 * Callback that delivers the evaluation list for the exam screen, wrapped in a PagingBean.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface ExamView extends BaseView {

    /**
     * 测验列表
     *
     * @param examListBean
     */
    void getExamList(PagingBean<LearnEvaluationBean> examListBean);
}
