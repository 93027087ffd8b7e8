/*
 * Contract for objects that request runtime permissions and report the outcome to a
 * RequestPermissionsListener. The overloads differ in taking one permission or an array, plus a
 * tag, a listener or a request code. The platform's result callback must be forwarded to
 * onRequestPermissionsResult.
 */
package com.taldarex.base.permission

interface IPermissionRequest {
    var requestCode: Int
    fun initRequestCode(requestCode: Int)
    var permissions: Array<String>
    var listener: RequestPermissionsListener?
    fun requestPermission(permission: String)
    fun requestPermission(permission: String, tag: String)
    fun requestPermission(permission: String, listener: RequestPermissionsListener)
    fun requestPermission(permissions: Array<String>)
    fun requestPermission(permissions: Array<String>, tag: String)
    fun requestPermission(permissions: Array<String>, listener: RequestPermissionsListener)
    fun requestPermission(permissions: Array<String>, requestCode: Int)
    fun checkPermissions(permissions: Array<String>): Boolean
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
