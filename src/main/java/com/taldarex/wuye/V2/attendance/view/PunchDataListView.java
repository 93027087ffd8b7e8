/*
 * View contract extending BaseView that receives a list of PunchTimeBean punch times.
 */
package com.taldarex.wuye.V2.attendance.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean;

import java.util.List;

public interface PunchDataListView extends BaseView {
    void punchData(List<PunchTimeBean> list);
}
