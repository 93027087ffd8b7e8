/*
 * View callbacks for inspection work: a generic result object, the inspection category list bean,
 * and a mobile number to call.
 */
package com.taldarex.wuye.V2.normalInspection.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean;

/*
*巡检作业
* */

public interface NormalInspectionView extends BaseView {
    void getNormalObject(Object result);

    /**
     * 巡检类别列表
     */
    void normalInspectionBean(NormalInspectionBean bean);

    void onCallResult(String mobile);
}
