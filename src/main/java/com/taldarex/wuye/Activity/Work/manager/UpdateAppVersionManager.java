/*
 * Checks a server for the newest app version, then downloads and opens the update package, and
 * reports both results to observers through java.util.Observable. postUpdateVersion posts the
 * current app code, version and device type; when the response result equals ResponseData.CODE_OK
 * it parses the whole body into UpdateVersionInfo and hands it to observers. updateVersion
 * downloads the file at a given URL into a folder on external storage and shows a loading dialog
 * meanwhile. It then notifies observers with an ApkBean holding the file's uri and launches an
 * install intent. The dialog field is set in onStart and read by onSuccess and onFailure, so those
 * callbacks rely on onStart having run first.
 */
package com.taldarex.wuye.Activity.Work.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Activity.Work.parameter.UpdateAppVersionParameter;
import com.taldarex.wuye.Activity.bean.ApkBean;
import com.taldarex.wuye.Activity.bean.UpdateVersionInfo;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.LogUtils;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.net.LiteHttpManager;
import com.taldarex.wuye.net.ResponseData;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.LoadingDialog;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import java.io.File;
import java.util.Observable;

/**
 * Observers should be added to the instance returned by getInstance, because each listener calls
 * setChanged and notifyObservers on the manager that started the request.
 */
public class UpdateAppVersionManager extends Observable {
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static UpdateAppVersionManager updateAppVersionManager;
    private static String TAG = "UpdateAppVersionManager";
    /**
     * Replaced with a new dialog each time a download starts, so with overlapping downloads only
     * the latest dialog is hidden.
     */
    private LoadingDialog mLoadingDialog;

    public static UpdateAppVersionManager getInstance() {
        if (updateAppVersionManager == null) {
            updateAppVersionManager = new UpdateAppVersionManager();
        }
        return updateAppVersionManager;
    }

    /**
     * 检测版本更新
     *
     * @param app_code
     * @param app_version
     */
    public void postUpdateVersion(String app_code, String app_version, String deviceType) {
        // The request URL is the base address, then the endpoint path, then the query string built
        // from the three arguments.
        String requestUrl = ApiContant.getPmAddress() + ApiContant.REQUEST_QUERY_LAST_APK_VERSION + new UpdateAppVersionParameter(app_code, app_version, deviceType).getRequestString();
        StringRequest stringRequest = new StringRequest(requestUrl);
        stringRequest.setMethod(HttpMethods.Post);
        stringRequest.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String data, Response<String> response) {
                super.onSuccess(data, response);
                LogUtils.d(TAG, "onSuccess: " + data);
                ResponseData responseData = new ResponseData(data);
                // When the result code is not OK, observers are not notified at all, unlike the
                // failure path below.
                if (TextUtils.equals(responseData.mResult, ResponseData.CODE_OK)) {
                    UpdateVersionInfo updateVersionInfo = GsonUtils.getGsson().fromJson(data, UpdateVersionInfo.class);
                    // Observable.notifyObservers does nothing unless the changed flag is set, and
                    // it clears the flag after notifying, so setChanged must come first every
                    // time.
                    setChanged();
                    notifyObservers(updateVersionInfo);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                Log.d(TAG, "onFailure: " + e.toString());
                setChanged();
                // The no-argument form delivers a null argument, which is how observers can tell a
                // failed check from a parsed UpdateVersionInfo.
                notifyObservers();
            }
        });
        LiteHttpManager.getInstance().executeAsync(stringRequest);
    }

    /**
     * 根据最新url 去下载apk
     *
     * @param context
     */
    public void updateVersion(String url, final Context context, String apk_name) {
        // FileRequest receives a directory rather than a file name, and the download is saved
        // inside it.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/taldarex";
        FileRequest fileRequest = new FileRequest(url, filePath);// 传递一个存放文件本地存储路径的目录
        fileRequest.setMethod(HttpMethods.Post);
        fileRequest.setHttpListener(new HttpListener<File>() {
            /**
             * 下载开始
             * @param request
             */
            @Override
            public void onStart(AbstractRequest<File> request) {
                super.onStart(request);
                // The dialog is built with the context passed to updateVersion, so that context
                // must be able to show a dialog.
                mLoadingDialog = new LoadingDialog(context);
                mLoadingDialog.createLoadingDialog(I18Utils.INSTANCE.getString(null, R.string.app_aach) + "..");
                mLoadingDialog.setVisible();
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acfv)).show();
            }

            /**
             * 下载完成
             * @param response
             */
            @Override
            public void onEnd(Response<File> response) {
                super.onEnd(response);
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.download_completes)).show();
                Log.d(TAG, "onEnd: ");
            }

            @Override
            public void onUploading(AbstractRequest<File> request, long total, long len) {
                super.onUploading(request, total, len);
                CommonToast.getInstance("onUploading").show();
                Log.d(TAG, "onUploading: ");
            }

            @Override
            public void onRetry(AbstractRequest<File> request, int time, int remainRetryTimes) {
                super.onRetry(request, time, remainRetryTimes);
                CommonToast.getInstance("onRetry").show();
                Log.d(TAG, "onRetry: ");
            }

            @Override
            public void onRedirect(AbstractRequest<File> request, int code, int time) {
                super.onRedirect(request, code, time);
                CommonToast.getInstance("onRedirect").show();
                Log.d(TAG, "onRedirect: ");
            }

            @Override
            public void onSuccess(File file, Response<File> response) {
                super.onSuccess(file, response);
                CommonToast.getInstance("onSuccess").show();
                mLoadingDialog.setGone();
                Log.i(TAG, "onSuccess: " + response);
                Uri uri = Uri.fromFile(response.getResult());
                Log.i(TAG, "onSuccess: " + response.getResult());
                Intent intent = null;
                // For one device brand the intent uses a fixed action string instead of
                // ACTION_VIEW; both branches get the same data and type later.
                if ("Meizu".equals(Build.BRAND)) {
                    CommonToast.getInstance("Meizu").show();
                    Log.i(TAG, "onSuccess: 123123");
                    intent = new Intent("com.android.packageinstaller.PackageInstallerActivity");
                } else {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                }
                ApkBean apkBean = new ApkBean();
                apkBean.setPath(uri);

                // Observers hear about the finished download before the installer activity is
                // started.
                setChanged();
                notifyObservers(apkBean);
                // From Android 7 a file:// uri may not leave the app; the installer is given the
                // file through the app's FileProvider and a read grant instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".download.fileprovider", response.getResult());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // The package-archive MIME type tells the system to route the uri to a package
                // installer.
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Started from the context passed in, so a context that is not an Activity may
                // need FLAG_ACTIVITY_NEW_TASK, which is not added here.
                context.startActivity(intent);
            }

            @Override
            public void onFailure(HttpException e, Response<File> response) {
                super.onFailure(e, response);
                Log.d(TAG, "onFailure: " + e.toString());
                // Hides the dialog created in onStart before the failure toast is shown.
                mLoadingDialog.setGone();
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acfx)).show();
            }

            @Override
            public void onCancel(File file, Response<File> response) {
                super.onCancel(file, response);
                CommonToast.getInstance("onCancel").show();
                Log.d(TAG, "onCancel: ");
            }

            @Override
            public void onLoading(AbstractRequest<File> request, long total, long len) {
                super.onLoading(request, total, len);
                // Shows bytes received and total size joined by two dashes, for example 512--2048,
                // on every progress callback.
                CommonToast.getInstance(len + "--" + total).show();
                Log.d(TAG, "onLoading: ");
            }
        });
        LiteHttpManager.getInstance().executeAsync(fileRequest);
    }

}
