/*
 * Requests Android runtime permissions for one activity and reports the outcome to a
 * RequestPermissionsListener along with a caller-chosen tag. Every requestPermission overload sets
 * or clears the tag and may replace the listener. Each then passes the work to the array-and-code
 * version, which either reports success at once or stores the code and array, asks the system and
 * shows an explanation dialog. The host activity must forward its onRequestPermissionsResult here.
 * Only a result whose code and permission array match the stored ones reaches the listener, and
 * the dialog is dismissed afterwards.
 */
package com.taldarex.base.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.taldarex.base.R
import com.taldarex.base.dialog.PermissionsDialogFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.PermissionUtils

/**
 * 权限请求详细实现
 */
class PermissionRequestImpl(val activity: Activity) : IPermissionRequest {

    //回调定义
    override var listener: RequestPermissionsListener? = null

    //默认请求码
    override var requestCode = 1001

    //存储请求的权限
    override var permissions: Array<String> = arrayOf()

    private val permissionsDialogFragment: PermissionsDialogFragment by lazy { PermissionsDialogFragment() }

    /**
     * Handed back to the listener; overloads without a tag reset it to empty so a previous
     * request's tag is not reported.
     */
    var tag = ""

    /**
     * An activity that implements the listener becomes the default receiver; the listener
     * overloads overwrite it for all later requests too.
     */
    init {
        if (activity is RequestPermissionsListener) {
            listener = activity
        }
    }

    override fun initRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    override fun requestPermission(permission: String) {
        tag = ""
        requestPermission(arrayOf(permission), requestCode)
    }

    override fun requestPermission(permission: String, tag: String) {
        this.tag = tag
        requestPermission(arrayOf(permission), requestCode)
    }

    override fun requestPermission(permission: String, listener: RequestPermissionsListener) {
        tag = ""
        this.listener = listener
        requestPermission(arrayOf(permission), requestCode)
    }

    override fun requestPermission(permissions: Array<String>) {
        tag = ""
        requestPermission(permissions, requestCode)
    }

    override fun requestPermission(permissions: Array<String>, tag: String) {
        this.tag = tag
        requestPermission(permissions, requestCode)
    }

    override fun requestPermission(permissions: Array<String>, listener: RequestPermissionsListener) {
        tag = ""
        this.listener = listener
        requestPermission(permissions, requestCode)
    }

    /**
     * An empty array throws NullPointerException with a localized message.
     */
    override fun requestPermission(permissions: Array<String>, requestCode: Int) {
        if (permissions.isEmpty()) {
            throw NullPointerException(I18Utils.getString(this, R.string.library_common_aabo))
        }
        // When everything is already granted, the listener is called synchronously and neither the
        // system prompt nor the dialog appears.
        if (checkPermissions(permissions)) {
            listener?.onPermissionsAllow(tag)
        } else {
            //存储一份用于校验
            this.requestCode = requestCode
            // Kept for comparePermission, which is order-sensitive: requesting [A, B] matches only
            // a result listing A then B.
            this.permissions = permissions
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            //弹出权限通知 对应的详情
            if (activity is FragmentActivity) {
                val permissionsDescription = PermissionDescriptionConfig.getDescription(permissions)
                val supportFragmentManager = activity.supportFragmentManager
                permissionsDialogFragment.show(supportFragmentManager, permissionsDescription.title, permissionsDescription.conent)
            }
        }
    }

    /**
     * 检测权限是否允许
     */
    override fun checkPermissions(permissions: Array<String>): Boolean =
            PermissionUtils.hasSelfPermissions(activity, *permissions)


    /**
     * 权限回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for other codes or arrays are ignored, e.g. code 1002 against the stored 1001
        // calls no listener method.
        if (requestCode == this.requestCode && grantResults.isNotEmpty() && comparePermission(permissions)) {
            if (getPermissionsResult(grantResults)) // 开启了所有相关权限
            {
                listener?.onPermissionsAllow(tag)
            } else// 权限有一个未开启
            {
                listener?.onPermissionsRefused(tag)
            }

        }
        // Runs even for ignored results.
        if (permissionsDialogFragment.isVisible) {
            permissionsDialogFragment.dismiss()
        }
    }

    /**
     * 比较权限
     */
    private fun comparePermission(permissions: Array<String>): Boolean =
            this.permissions.contentEquals(permissions)

    /**
     * 获取权限请求结果
     * 授予返回值为TRUE；拒绝返回值为FALSE
     * return boolean
     */
    private fun getPermissionsResult(grantResults: IntArray): Boolean {
        // One denied entry is enough: [GRANTED, DENIED] returns false and leads to
        // onPermissionsRefused.
        grantResults.forEach {
            if (it == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }



}
