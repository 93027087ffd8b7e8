/*
 * Runs runtime permission requests for a Fragment and reports the outcome to a
 * RequestPermissionsListener. Every requestPermission overload sets tag, and optionally listener,
 * then funnels into the array-plus-requestCode version. That version either reports allowance at
 * once, or stores the code and permissions, asks the fragment to request them and shows an
 * explanatory dialog. The hosting fragment must forward its onRequestPermissionsResult here. The
 * listener is told only when the result matches the stored code and array, and the dialog is then
 * dismissed.
 */
package com.taldarex.base.permission

import android.content.pm.PackageManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.taldarex.base.R
import com.taldarex.base.dialog.PermissionsDialogFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.PermissionUtils

class PermissionRequestFragment(val fragment: Fragment):IPermissionRequest{
    override var listener: RequestPermissionsListener? = null
    /**
     * Used by each overload without an explicit code. initRequestCode replaces it.
     */
    override var requestCode = 1001

    override fun initRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    override var permissions: Array<String> = arrayOf()
    /**
     * Handed back to the listener so a caller can tell which request answered. Overloads without a
     * tag reset it to empty.
     */
    var tag=""

    init {
        // A fragment that implements the listener itself gets callbacks without passing one in.
        if(fragment is RequestPermissionsListener){
            listener = fragment
        }
    }

    override fun requestPermission(permission: String) {
        tag= ""
        requestPermission(arrayOf(permission),requestCode)
    }

    override fun requestPermission(permission: String, tag: String) {
        this.tag = tag
        requestPermission(arrayOf(permission),requestCode)
    }

    override fun requestPermission(permission: String, listener: RequestPermissionsListener) {
        this.tag= ""
        this.listener = listener
        requestPermission(arrayOf(permission),requestCode)
    }

    override fun requestPermission(permissions: Array<String>) {
        this.tag= ""
        requestPermission(permissions,requestCode)
    }

    override fun requestPermission(permissions: Array<String>, tag: String) {
        this.tag = tag
        requestPermission(permissions,requestCode)
    }

    override fun requestPermission(permissions: Array<String>, listener: RequestPermissionsListener) {
        this.tag= ""
        this.listener = listener
        requestPermission(permissions,requestCode)
    }

    override fun requestPermission(permissions: Array<String>, requestCode: Int) {
        // An empty array throws NullPointerException with a localized message instead of
        // requesting nothing.
        if(permissions.isEmpty()){
            throw NullPointerException(I18Utils.getString(this,R.string.library_common_aabo))
        }else if(checkPermissions(permissions)){
            // Everything is already granted, so the listener hears at once and no dialog is shown.
            listener?.onPermissionsAllow(tag)
        }else{
            this.requestCode = requestCode
            this.permissions = permissions
            fragment.requestPermissions(permissions,requestCode)
            val context = fragment.requireContext()
            // The dialog needs a FragmentManager, so it is shown only when the context is a
            // FragmentActivity.
            if(context is FragmentActivity){
                val description = PermissionDescriptionConfig.getDescription(permissions)
                permissionsDialogFragment.show(context.supportFragmentManager,description.title,description.conent)
            }
        }
    }

    override fun checkPermissions(permissions: Array<String>): Boolean {
        val context = fragment.requireContext()
        return PermissionUtils.hasSelfPermissions(context,*permissions)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for another code or a different permission array skip the listener, but the
        // dialog below is still dismissed.
        if(requestCode == this.requestCode && grantResults.isNotEmpty() && comparePermission(permissions)){
            if(getPermissionsResult(grantResults)){
                listener?.onPermissionsAllow(tag)
            }else{
                listener?.onPermissionsRefused(tag)
            }
        }
        if(permissionsDialogFragment?.isVisible == true){
            permissionsDialogFragment?.dismiss()
        }
    }

    private fun comparePermission(permissions: Array<String>): Boolean{
        return this.permissions.contentEquals(permissions)
    }

    /**
     * A single denial anywhere gives false. For example, [GRANTED, DENIED] returns at the second
     * entry.
     */
    private fun getPermissionsResult(grantResults: IntArray): Boolean {
        var isGranted = true
        grantResults.forEach {
            if(it==PackageManager.PERMISSION_DENIED){
                isGranted=false
                return isGranted
            }
        }
        return isGranted
    }

    /**
     * Dialog
     */
    private val permissionsDialogFragment: PermissionsDialogFragment by lazy {
        // Created on first use and then reused for every later request on this object.
        PermissionsDialogFragment()
    }
}
