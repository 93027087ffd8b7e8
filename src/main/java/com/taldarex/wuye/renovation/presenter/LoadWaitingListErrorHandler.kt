/*
 * Swallows any Throwable passed to it, so the failure is dropped silently.
 */
package com.taldarex.wuye.renovation.presenter

/**
 * 待处理列表加载失败时忽略错误
 */
internal object LoadWaitingListErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
