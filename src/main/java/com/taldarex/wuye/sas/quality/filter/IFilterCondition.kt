package com.taldarex.wuye.sas.quality.filter

import android.view.View

/**
 *  筛选条件接口。<Br></Br>
 * <Br></Br>
 */
interface IFilterCondition<T, R> {
    /**
     * 初始化筛选条件布局
     */
    fun initFilterCondition(): View

    /**
     * 向条件中放入数据
     */
    fun putData(data: T)

    /**
     * 重置条件
     */
    fun resetFilterCondition()

    /**
     * 获取选中的内容
     */
    fun getFilterContent(): R
    /**
     * 获取选中的内容，使用map集合
     */
    fun mapFilterContent(): Map<String,String>
}
