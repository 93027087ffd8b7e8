/*
 * Acts as the JavaScript bridge for a WebView page, which calls it to read and update the login
 * tokens held by the UserInfoUtil singleton, look up permitted button codes, reload the page,
 * force a re-login, dial a number, close the page, or save a PNG to the gallery. WebView calls
 * methods marked @JavascriptInterface on its own background thread, so reload posts its WebView
 * work to the UI thread. Saving is a chain: saveWebImageToLocal strips the data-URL prefix,
 * saveBase64ToGallery decodes and writes on the io scheduler, and the outcome is observed on the
 * main thread to show a toast.
 */
package com.taldarex.wuye.V2.webView.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.taldarex.base.util.CommonToast;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.ButtonBean;
import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.bean.ModulesBean;
import com.taldarex.login.bean.TokenBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.LogoutUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.webView.view.IWebView;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AndroidTokenCallBack {
    /**
     * Used for the UI thread, the launching intent and the activity result; reload only does
     * something when this activity also implements IWebView.
     */
    private Activity activity;

    public AndroidTokenCallBack(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getAuthorization() {
        return UserInfoUtil.getInstance().getAuthorization();
    }

    @JavascriptInterface
    public String getToken() {
        return UserInfoUtil.getInstance().getToken();
    }

    @JavascriptInterface
    public String getRefreshToken() {
        return UserInfoUtil.getInstance().getRefreshToken();
    }

    @JavascriptInterface
    public void refreshToken(String token, String refreshToken) {
        UserInfoUtil userInfoUtil = UserInfoUtil.getInstance();
        // The existing TokenBean from the stored login info is changed in place and then passed to
        // resetToken, so getLoginInfoBean must not return null here.
        TokenBean tokenBean = userInfoUtil.getLoginInfoBean().getToken();
        tokenBean.setToken(token);
        tokenBean.setRefreshToken(refreshToken);
        userInfoUtil.resetToken(tokenBean);
    }

    @JavascriptInterface
    public void reload() {
        if (activity instanceof IWebView) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebView webView = ((IWebView) activity).getWebView();
                    // Passing true also clears the disk cache, so the reload fetches resources
                    // again instead of reusing cached copies.
                    webView.clearCache(true);
                    webView.reload();
                }
            });
        }
    }

    @JavascriptInterface
    public void refreshTokenFailed(String json) {
        // The JSON argument is ignored; any failure reported by the page leads straight to a
        // re-login.
        LogoutUtil.newInstance().againLogin();
    }

    @JavascriptInterface
    public String getButtonsByCode(String path) {
        List<ModulesBean> modules = UserInfoUtil.getInstance().getModules();
        List<String> list = new ArrayList<>();
        if (modules == null) {
            return GsonUtils.getGsson().toJson(list);
        }
        for (ModulesBean bean : modules) {
            List<MenusBean> menus = bean.getMenus();
            if (menus != null) {
                for (MenusBean menu : menus) {
                    if (path.equals(menu.getPath())) {
                        List<ButtonBean> buttons = menu.getButtons();
                        if (buttons != null) {
                            for (ButtonBean button : buttons) {
                                list.add(button.getCode());
                            }
                        }
                        // Returns at the first matching menu, even if it has no buttons, so a
                        // later menu with the same path is never read.
                        return GsonUtils.getGsson().toJson(list);
                    }
                }
            }

        }
        return GsonUtils.getGsson().toJson(list);
    }

    @JavascriptInterface
    public void telephone(String tel) {
        Utils.telephone(activity, tel);
    }

    @JavascriptInterface
    public void finishPage() {
        Intent intent = activity.getIntent();
        // A result is set only when the launching intent carried "path", and the same value is
        // sent back to the caller.
        if (intent.hasExtra("path")) {
            String path = intent.getStringExtra("path");
            Intent data = new Intent();
            data.putExtra("path", path);
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }

    @JavascriptInterface
    public void saveWebImageToLocal(String base64Data) {
        Log.i("zoomself", "原始base64: " + base64Data);
        // Only PNG data URLs are handled; any other input does nothing and shows no message.
        if (base64Data.startsWith("data:image/png;base64,")) {
            // Takes the text between the first and second comma, which for a data URL is the
            // base64 payload.
            String base64Image = base64Data.split(",")[1];
            Log.i("zoomself", "base64: " + base64Image);
            String filename = "webview_screenshot_" + System.currentTimeMillis() + ".png";
            saveBase64ToGallery(activity, base64Image, filename).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onComplete() {
                            CommonToast.getInstance("图片保存成功").show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            CommonToast.getInstance("保存失败:" + e.getMessage()).show();
                        }
                    });

        }
    }

    /**
     * Nothing runs until the Completable is subscribed; subscribeOn moves the decode and write to
     * the io scheduler. It completes once all bytes are flushed, or reports the first exception as
     * an error.
     */
    public static Completable saveBase64ToGallery(Context context, String base64Data, String filename) {
        return Completable.create(emitter -> {
            OutputStream outputStream = null;
            Base64InputStream base64InputStream = null;
            try {
                // On API 29 and later the image is inserted through MediaStore under Pictures/web
                // with no direct file path. Older versions write a file into the public
                // Pictures/web directory and create that folder first if needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = context.getContentResolver();

                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/web");

                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (imageUri == null) {
                        emitter.onError(new IOException("无法创建图片Uri"));
                        // Returning here still runs the finally block, where both streams are
                        // still null and are skipped.
                        return;
                    }
                    outputStream = resolver.openOutputStream(imageUri);
                } else {
                    // 旧版本方式保存
                    File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    File imageFile = new File(storageDir, "web/" + filename);

                    if (!Objects.requireNonNull(imageFile.getParentFile()).exists()) {
                        imageFile.getParentFile().mkdirs();
                    }

                    outputStream = new FileOutputStream(imageFile);
                }
                // Decodes the base64 text as a stream, so the full image never has to be held as
                // one decoded array.
                base64InputStream = new Base64InputStream(new ByteArrayInputStream(base64Data.getBytes()), Base64.DEFAULT);
                byte[] buffer = new byte[4096];
                int bytesRead;
                // Copies decoded bytes in 4096-byte chunks until read returns -1.
                while ((bytesRead = base64InputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                // Errors on close are only printed and do not change the completion or error
                // already sent.
                try {
                    if (outputStream != null) outputStream.close();
                    if (base64InputStream != null) base64InputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}
