package com.taldarex.wuye.V2.works.work_order.listener;

import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;

import java.util.List;

/**
 * Describe:工单列表监听器
 */
public interface WorkOrderListListener {
    /**
     * 归属项目id
     * @param bean
     */
    void houseTree(List<HouseTreeBean> bean);

    /**
     * 工单池
     * @param counts
     */
    void setWorkOrderPoolCount(int counts);

    /**
     * 待我处理
     * @param counts
     */
    void setMyToDoCount(int counts);

    /**
     * 我已处理
     * @param counts
     */
    void setMyHandleCount(int counts);

    /**
     * 我被抄送的
     * @param counts
     */
    void setMyCopyToBillCount(int counts);

    /**
     * 结合Tab显示 设置Image的样式
     * @param isSelect
     */
    void setImageResBySort(boolean isSelect);

    /**
     * 工单类型
     * @param bean
     */
    void queryWorkTypeParentForQuery(List<WorkTypeParentBean> bean);
}
