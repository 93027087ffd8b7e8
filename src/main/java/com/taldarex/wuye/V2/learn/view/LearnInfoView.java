/*
 * Callbacks for the learner info screen: one carries growth value and points as one bean, the
 * other the TenantUserBean that results from changing tenant.
 */
package com.taldarex.wuye.V2.learn.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.login.bean.TenantUserBean;
import com.taldarex.wuye.V2.learn.bean.IntegralAndExpBean;

public interface LearnInfoView extends BaseView {

    /**
     * 成长值和积分
     *
     * @param integralAndExpBean
     */
    void learnInfo(IntegralAndExpBean integralAndExpBean);

    void changeTenantResult(TenantUserBean result);
}
