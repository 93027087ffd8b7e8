/*
 * Extends BaseView with one callback that receives track records as a list of TrackRecordBean
 * items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.TrackRecordBean;

import java.util.List;

public interface TrackRecordView extends BaseView {
    void getTrackRecord(List<TrackRecordBean> trackRecordBeans);
}
