/*
 * Contract that lets a statistics fragment hand off setup and data loading.
 */
package com.taldarex.wuye.V3.orderstatistics.decorator.fragmentype

interface FragmentTypeDecorator {
    fun initData()

    fun requestData()
}
