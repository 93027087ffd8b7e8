/*
 * Callback that delivers the questions the user has asked, wrapped in a PagingBean, to the "my
 * questions" screen.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.MineQuizBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface MineQuizView extends BaseView {

    /**
     * 我的提问
     *
     * @param mineQuizBean
     */
    void pageQuerySuggestedList(PagingBean<MineQuizBean> mineQuizBean);


}
