/*
 * Base class for conditions, holding a display name and an optional change listener.
 */
package com.taldarex.wuye.sas.quality.filter

/**
 *  筛选条件。<Br></Br>
 * <Br></Br>
 */
abstract class FilterCondition<T, R> : IFilterCondition<T, R> {
    open var name: String = ""
    var filterConditionChange: IFilterConditionChange<R>? = null
}
