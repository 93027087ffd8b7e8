/*
 * Handles a WebView file-input request. onShowFileChooser stores the page's callback and launches
 * either a file chooser or the camera, and the hosting activity must pass its onActivityResult
 * calls here so the chosen Uri reaches the page. The callback is set to null after each delivery
 * so every request is answered once.
 */
package com.taldarex.wuye.V2.webView.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.taldarex.base.base.BaseApplication;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.config.Constants;

import java.io.File;

public class WebChromeClientUtil {

    private Activity activity;
    /**
     * Pending page callback, set by onShowFileChooser and cleared once it receives a value.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String photoPath;

    public WebChromeClientUtil(Activity activity) {
        this.activity = activity;
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        selectPicture();
        // Returning true tells WebView that this code will invoke filePathCallback itself.
        return true;
    }

    public void selectPicture() {
        // When the app's package name equals a fixed value, a file picker opens; otherwise the
        // camera opens, with 90 passed to takePhotoAndCompress.
        if (needOpenFile()) {
            Utils.openFileChooserActivity(activity);
        } else {
            Utils.takePhotoAndCompress(activity, 90);
        }
    }

    private boolean needOpenFile() {
        return "com.czt.saas".equals(BaseApplication.application.getPackageName());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择图片成功
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
                // The path from the result extra is preferred, with the stored photoPath field as
                // the fallback.
                String photoPath = data != null ? data.getStringExtra("phone_filepath") : this.photoPath;
                if (!TextUtils.isEmpty(photoPath)) {
                    File temp = new File(photoPath);
                    // FileProvider turns the file into a content Uri, and getUriForFile throws if
                    // this authority is not declared as a provider.
                    Uri uri = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".download.fileprovider", temp);
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(new Uri[]{uri});
                        filePathCallback = null;
                    }
                }
            } else if (requestCode == Constants.Choose_FILE && data != null) {
                Uri uri = data.getData();
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                    filePathCallback = null;
                }
            }
        }
        //用户取消选择图片
        if (resultCode == Activity.RESULT_CANCELED) {
            // Sending null on cancel answers the request, since WebView expects every file chooser
            // callback to receive a value.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }
}
