/*
 * Shows the approval page in the inherited web view and asks for camera and storage read and write
 * permissions as soon as the views are set up. Only a refusal is handled, by showing a toast; a
 * granted permission needs no action. System permission results are passed on to the same request
 * object created in initView, which depends on them to report the outcome.
 */
package com.taldarex.wuye.V2.webView.activity;

import android.Manifest;

import androidx.annotation.NonNull;

import com.taldarex.base.permission.IPermissionRequest;
import com.taldarex.base.permission.PermissionRequestImpl;
import com.taldarex.base.permission.RequestPermissionsListener;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.CommonToast;

public class ProcessApprovalActivity extends FileWebViewActivity {
    private IPermissionRequest permissionRequest;
    @Override
    public void initView() {
        super.initView();
        // 权限申请
        permissionRequest = new PermissionRequestImpl(this);
        // The request starts while the screen is being built, so the prompt appears on opening
        // rather than when the page first needs the camera.
        permissionRequest.requestPermission(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,},
                new RequestPermissionsListener() {
                    @Override
                    public void onPermissionsRefused(String permission) {
                        // The message comes from localized string resources; the refused
                        // permission name is not shown.
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(ProcessApprovalActivity.this,R.string.app_adwe)).show();
                    }
                    @Override
                    public void onPermissionsAllow(String permission) {}
                });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class handles the result first, then the request object receives it so it can
        // notify the listener.
        permissionRequest.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }
}
