/*
 * Scans QR codes with the camera and hands the first decoded text back to the calling activity.
 * The layout hook starts OpenCV and the QR detector, and the UI hook wires the back and torch
 * buttons. Each scan result is checked until one holds text. When camera access is missing, camera
 * start shows an explanation dialog. The permission result then closes that dialog and either
 * restarts the camera or shows a message and closes the screen.
 */
package com.taldarex.base.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.king.mlkit.vision.camera.AnalyzeResult
import com.king.mlkit.vision.camera.util.PermissionUtils
import com.king.wechat.qrcode.WeChatQRCodeDetector
import com.king.wechat.qrcode.scanning.WeChatCameraScanActivity
import com.taldarex.base.R
import com.taldarex.base.dialog.PermissionsDialogFragment
import com.taldarex.base.permission.PermissionDescriptionConfig
import com.taldarex.base.util.I18Utils

import org.opencv.OpenCV

class WeChatQRCodeActivity : WeChatCameraScanActivity() {
    companion object{
        const val TAG = "OpenCV"
    }
    private lateinit var btnBack: View
    private lateinit var ivFlashlight: View
    override fun getLayoutId(): Int {
        // Runs while the layout id is requested, so OpenCV and the QR detector are initialised as
        // part of setting up the screen.
        initOpenCV()
        return R.layout.activity_we_chat_q_r_code
    }

    private fun initOpenCV() {
        OpenCV.initAsync(this)
        WeChatQRCodeDetector.init(this)
    }

    override fun initCameraScan() {
        super.initCameraScan()
        getCameraScan().setVibrate(true)
    }

    override fun onScanResultCallback(result: AnalyzeResult<MutableList<String>>) {
        if (result.result.isNotEmpty()) {
            // Stops analysing later frames once a result arrives. Only the first decoded string is
            // returned, under the "sweepJson" key.
            getCameraScan().setAnalyzeImage(false)
            val intent = Intent()
            intent.putExtra("sweepJson",result.result[0])
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun initUI() {
        btnBack = findViewById(R.id.btn_back)
        ivFlashlight = findViewById(R.id.ivFlashlight)
        btnBack.setOnClickListener {
            finish()
        }
        ivFlashlight.setOnClickListener { toggleTorchState() }
        super.initUI()
    }

    /**
     * 切换手电筒状态
     */
    private fun toggleTorchState() {
        if (getCameraScan() != null) {
            // Reads the current torch state and flips it. The button's selected state then mirrors
            // the new torch state.
            val isTorch = getCameraScan().isTorchEnabled()
            getCameraScan().enableTorch(!isTorch)
                ivFlashlight.isSelected = !isTorch
        }
    }
    /**
     * Created on first use and then reused, so the permission result can dismiss the same dialog
     * that startCamera showed.
     */
    private val permissionsDialogFragment: PermissionsDialogFragment by lazy {
        PermissionsDialogFragment()
    }
    override fun startCamera() {
        super.startCamera()
        if (!PermissionUtils.checkPermission( this, Manifest.permission.CAMERA)) {
            val description: PermissionDescriptionConfig.PermissionDescription = PermissionDescriptionConfig.getDescription(arrayOf(
                Manifest.permission.CAMERA))
            permissionsDialogFragment.show(supportFragmentManager,description.title, description.conent )
        }
    }
    override fun requestCameraPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        if (permissionsDialogFragment.isVisible) {
            permissionsDialogFragment.dismiss()
        }
        // If access is granted, startCamera runs again; otherwise a message is shown and the
        // screen closes.
        if(PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera()
        }else{
            Toast.makeText(this, I18Utils.getString(this, R.string.library_common_aaaq), Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
