/*
 * Callback that delivers the user's adopted answers, wrapped in a PagingBean, to the "my adopted"
 * screen.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.learn.bean.MineAdoptBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

public interface MineAdoptView extends BaseView {

    /**
     * 我采纳的
     *
     * @param result
     */
    void pageQueryAdoptList(PagingBean<MineAdoptBean> result);
}
