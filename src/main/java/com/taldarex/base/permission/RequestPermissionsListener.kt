/*
 * Callbacks that receive the caller's tag when permissions are granted or refused.
 */
package com.taldarex.base.permission

/**
 * 权限请求回调
 */
interface RequestPermissionsListener {
    fun onPermissionsAllow(tag: String)
    fun onPermissionsRefused(tag: String)
}
