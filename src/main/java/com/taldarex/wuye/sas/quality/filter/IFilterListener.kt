/*
 * Receives the merged parameter map when a filter is confirmed.
 */
package com.taldarex.wuye.sas.quality.filter

/**
 * 筛选监听回调<Br></Br>
 * <Br></Br>
 */
interface IFilterListener {
    fun confirmFilter(conditions: MutableMap<String, String>)
}
