/*
 * Callback that delivers the user's replies, wrapped in a PagingBean, to the "my answers" screen.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.MineAnswerBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface MineAnswerView extends BaseView {

    /**
     * 我的问答
     *
     * @param mineAnswerBean
     */
    void pageQueryReplyList(PagingBean<MineAnswerBean> mineAnswerBean);

}
