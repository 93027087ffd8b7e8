/*
 * Android permission names, single or grouped into arrays, for use with the permission requests.
 * Each is a var exposed to Java through @JvmStatic, so it can be reassigned at runtime.
 */
package com.taldarex.base.permission

import android.Manifest

object PermissionConstant {
    @JvmStatic
    var CAMERA = Manifest.permission.CAMERA
    @JvmStatic
    var RECORD_AUDIO = Manifest.permission.RECORD_AUDIO

    /**
     * 存储权限
     */
    @JvmStatic
    var EXTERNAL_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * 定位
     */
    @JvmStatic
    var LOCATION = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
