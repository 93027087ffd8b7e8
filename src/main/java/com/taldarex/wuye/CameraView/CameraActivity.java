package com.taldarex.wuye.CameraView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.databinding.ActivityCameraLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Takes a photo: camera preview, shutter, then an edit step that stamps time and address and lets
 * the user draw on it; saving writes the jpeg to the extra "phone_filepath" at the extra
 * "quality" and returns that path (as "phone_filepath", and as "url" for the quality file picker).
 */
public class CameraActivity extends FragmentActivity implements SurfaceHolder.Callback {
    private ActivityCameraLayoutBinding binding;
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean flashOn;
    private String filePath;
    private int quality;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        filePath = getIntent().getStringExtra("phone_filepath");
        quality = getIntent().getIntExtra("quality", 100);
        binding.cameraSurface.getHolder().addCallback(this);
        binding.canvasView.setLocationInfo(LocationClientManager.getInstance().getCurrentLocation());
        binding.viewFocu.setVisibility(View.GONE);
        binding.phoneEditLayout.setVisibility(View.GONE);
        binding.cameraStart.setOnClickListener(v -> takePicture());
        binding.closeCamera.setOnClickListener(v -> finish());
        binding.changeCamera.setOnClickListener(v -> switchCamera());
        binding.flashSwitch.setOnClickListener(v -> switchFlash());
        binding.clearEdit.setOnClickListener(v -> binding.canvasView.resetNoLinesBitmap());
        binding.deleteEdit.setOnClickListener(v -> backToPreview());
        binding.savePhone.setOnClickListener(v -> save());
        binding.cameraSurface.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) focus(e.getX(), e.getY());
            return true;
        });
    }

    private void openCamera(SurfaceHolder holder) {
        try {
            camera = Camera.open(cameraId);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void takePicture() {
        if (camera == null) return;
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) return;
            binding.camarePreviewLayout.setVisibility(View.GONE);
            binding.phoneEditLayout.setVisibility(View.VISIBLE);
            binding.canvasView.setBitmap(bitmap);
        });
    }

    private void backToPreview() {
        binding.canvasView.cleanBitmap();
        binding.phoneEditLayout.setVisibility(View.GONE);
        binding.camarePreviewLayout.setVisibility(View.VISIBLE);
        if (camera != null) camera.startPreview();
    }

    private void switchCamera() {
        if (Camera.getNumberOfCameras() < 2) return;
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        releaseCamera();
        openCamera(binding.cameraSurface.getHolder());
    }

    private void switchFlash() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) return;
        flashOn = !flashOn;
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    private void focus(float x, float y) {
        if (camera == null) return;
        View focusView = binding.viewFocu;
        focusView.setX(x - focusView.getWidth() / 2f);
        focusView.setY(y - focusView.getHeight() / 2f);
        focusView.setVisibility(View.VISIBLE);
        try {
            camera.autoFocus((ok, cam) -> focusView.setVisibility(View.GONE));
        } catch (Exception e) {
            focusView.setVisibility(View.GONE);
        }
    }

    private void save() {
        Bitmap bitmap = binding.canvasView.getCurrentBitmap();
        File file = new File(filePath);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent data = new Intent();
        data.putExtra("phone_filepath", filePath);
        data.putExtra("url", filePath);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }
}
