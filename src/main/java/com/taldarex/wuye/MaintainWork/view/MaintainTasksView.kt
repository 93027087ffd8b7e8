package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.V2.learn.bean.PagingBean

/**
 * @description: 维保任务列表接口需要返回的view
 */
interface MaintainTasksView : BaseView {
    /**
     * @Description: 扫描二维码，领取工单, 领取后返回的就是我们需要的数据
     */
    fun queryMaintainTasks(list: List<MaintainTaskBean>)


    /**
     * @Description: 网络请求返回的数据，带分页
     */
    fun getMaintainTasksNetWork(mData: PagingBean<MaintainTaskBean>)

}
