// Stand-in for WeChatQRCode's camera scan activity (no camera): shows the subclass's layout, asks for the camera permission,
// and once "the camera" starts delivers the code given in the Intent extra "stub.scan.result" to onScanResultCallback.
package com.king.wechat.qrcode.scanning;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.util.PermissionUtils;

import java.util.List;

/**
 * onCreate builds the scan in initUI, then startCamera either starts it or asks for the camera
 * permission; a grant reruns startCamera, a refusal finishes the activity, and onDestroy releases
 * the scan so a pending result is dropped.
 */
public abstract class WeChatCameraScanActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback<List<String>> {
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;
    private CameraScan cameraScan;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
        initCameraScan();
        startCamera();
    }

    public void initCameraScan() {
        cameraScan = new CameraScan(this);
        cameraScan.setOnScanResultCallback(this);
    }

    public CameraScan getCameraScan() { return cameraScan; }

    public void startCamera() {
        if (cameraScan == null) return;
        if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            cameraScan.startCamera();
        } else {
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) requestCameraPermissionResult(permissions, grantResults);
    }

    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else {
            finish();
        }
    }

    @Override public abstract void onScanResultCallback(AnalyzeResult<List<String>> result);

    @Override protected void onDestroy() {
        if (cameraScan != null) cameraScan.release();
        super.onDestroy();
    }
}
