// Stand-in for the ML Kit camera library's CameraScan (no camera): when started, it analyses one "frame" whose content is the
// string given in the activity's Intent extra "stub.scan.result", and reports it through the result callback on the main thread.
package com.king.mlkit.vision.camera;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CameraScan {
    public static final String STUB_SCAN_RESULT = "stub.scan.result";

    public interface OnScanResultCallback<T> { void onScanResultCallback(AnalyzeResult<T> result); }

    private final Activity activity;
    private OnScanResultCallback<List<String>> callback;
    private boolean analyzeImage = true, vibrate, torch, released;

    public CameraScan(Activity activity) { this.activity = activity; }

    public CameraScan setOnScanResultCallback(OnScanResultCallback<List<String>> callback) { this.callback = callback; return this; }

    public CameraScan setVibrate(boolean vibrate) { this.vibrate = vibrate; return this; }

    public CameraScan setAnalyzeImage(boolean analyze) { analyzeImage = analyze; return this; }

    public boolean isTorchEnabled() { return torch; }

    /**
     * Only stores the flag; no light is switched, unlike the real camera torch.
     */
    public void enableTorch(boolean enable) { torch = enable; }

    public void startCamera() {
        final String code = activity.getIntent().getStringExtra(STUB_SCAN_RESULT);
        if (code == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                if (released || !analyzeImage || callback == null) return;
                List<String> result = new ArrayList<>();
                result.add(code);
                callback.onScanResultCallback(new AnalyzeResult<>(result));
            }
        });
    }

    public void release() { released = true; }
}
