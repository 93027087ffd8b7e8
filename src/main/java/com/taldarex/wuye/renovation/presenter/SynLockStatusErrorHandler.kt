/*
 * Swallows any Throwable from lock-status sync, so that failure stays silent.
 */
package com.taldarex.wuye.renovation.presenter

/**
 * 同步锁状态失败时忽略错误
 */
internal object SynLockStatusErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }

}
