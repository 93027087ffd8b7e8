/*
 * Stateless singleton that accepts a load error and discards it without rethrowing or reporting
 * it.
 */
package com.taldarex.wuye.renovation.presenter

import kotlin.Unit

internal object LoadAllFinishErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // 忽略加载错误
    }
}
