package com.taldarex.wuye.sas.quality.filter

/**
 *  筛选View。<Br></Br>
 * <Br></Br>
 */
interface IFilterView {
    /**
     * 初始化筛选视图
     */
    fun initFilterCondition()

    /**
     * 添加筛选条件
     */
    fun addFilterCondition(condition: IFilterCondition<*, *>)

    /**
     * 重置所有筛选条件
     */
    fun resetFilterCondition()

    /**
     * 打开筛选
     */
    fun openFilter()

    /**
     * 关闭筛选
     */
    fun closeFilter()

}
