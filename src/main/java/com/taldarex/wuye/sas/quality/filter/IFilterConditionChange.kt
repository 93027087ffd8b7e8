/*
 * Callback that receives a condition's new value when it changes.
 */
package com.taldarex.wuye.sas.quality.filter

/**
 * 筛选条件改变接口<Br></Br>
 * <Br></Br>
 */
interface IFilterConditionChange<T> {
    fun change(data: T)
}
