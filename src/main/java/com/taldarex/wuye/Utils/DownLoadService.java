/*
 * Downloads an APK through the system DownloadManager when started with a "downloadurl" extra,
 * then opens the package installer once the download completes. onStartCommand deletes any earlier
 * copy at the fixed target path, then initDownManager builds and enqueues the request and
 * registers DownloadCompleteReceiver for the completion broadcast. When the "isForceUpdate" extra
 * equals "Y", it also shows a non-cancelable progress dialog over the current activity. It then
 * starts a timer that reads the byte count every 500 ms and posts it to the handler. The manager,
 * enqueued id, timer task and dialog are shared fields the receiver uses to stop polling, dismiss
 * the dialog and start installation before stopping the service.
 */
package com.taldarex.wuye.Utils;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

import java.io.File;
import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

public class DownLoadService extends Service {
    private String url;
    private DownloadManager manager;
    private DownloadCompleteReceiver receiver;
    /**
     * Id returned by enqueue; the polling task filters its query on it.
     */
    private long id;
    private ProgressDialog dialog;
    private TimerTask task;
    private Timer timer;
    /**
     * Relative directory given to DownloadManager as the public destination and also used to build
     * the absolute path in onStartCommand and installAPK, so all three places point at the same
     * file.
     */
    private String DOWNLOADPATH = "/apk/";
    private static final int UPDATE_UI = 1;
    /**
     * Runs on the thread that created the service, so the timer thread hands byte counts here
     * instead of touching the dialog itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_UI:
                    // msg.obj holds the boxed long set by the polling task; the cast unboxes it.
                    long downSize = (long) msg.obj;
                    // Bytes become megabytes by dividing twice by 1024 in long arithmetic, e.g.
                    // 5,242,880 bytes gives 5, shown with one decimal place as 5.0.
                    BigDecimal size = new BigDecimal(downSize / 1024 / 1024);
                    dialog.setMessage(I18Utils.INSTANCE.getString(null, R.string.download_progress) + "：" + size.setScale(1, BigDecimal.ROUND_HALF_UP) + "MB");
                    break;
            }
        }
    };

    /**
     * 初始化下载所需的所有参数
     */
    private void initDownManager() {
        // The receiver and the poller later reuse this same manager to resolve and query the
        // enqueued download.
        manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        receiver = new DownloadCompleteReceiver();
        //创建下载请求
        DownloadManager.Request down = new DownloadManager.Request(Uri.parse(url));
        //允许使用的网络类型
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // Downloads are held back while the device is roaming.
        down.setAllowedOverRoaming(false);
        //设置mime格式
        MimeTypeMap myMimeType = MimeTypeMap.getSingleton();
        // The MIME type is looked up from the URL's extension and is null when the extension is
        // unknown.
        String mimeString = myMimeType.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        down.setMimeType(mimeString);
        //在通知栏中显示（前提是显示下载界面）
        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        down.setVisibleInDownloadsUi(true);
        //设置文件存放的路径
        down.setDestinationInExternalPublicDir(DOWNLOADPATH, getString(R.string.app_name) + ".apk");
        //开始执行下载任务
        id = manager.enqueue(down);
        //注册广播接收者，监听下载状态
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A URL that the Request constructor rejects throws inside the try below, which ends the
        // service.
        url = intent.getStringExtra("downloadurl");
        // Same absolute path the download is written to; deleting an earlier copy keeps the new
        // file at exactly this name, which installAPK rebuilds.
        String apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + DOWNLOADPATH + getString(R.string.app_name) + ".apk";
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        try {
            // registerReceiver is the last step, so on any failure the receiver was never
            // registered and is cleared so onDestroy skips unregistering it.
            initDownManager();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), I18Utils.INSTANCE.getString(null, R.string.app_acfx), Toast.LENGTH_SHORT).show();
            receiver = null;
            stopSelf();
            return START_NOT_STICKY;
        }
        // Only forced updates get the blocking dialog and progress polling; otherwise just the
        // system notification shows progress.
        if (TextUtils.equals(intent.getStringExtra("isForceUpdate"), "Y")) {
            showDownLoadUi();
            setDownLoadProgress();
        }
        return START_NOT_STICKY;
    }

    /**
     * 服务销毁的时候执行的动作
     */
    @Override
    public void onDestroy() {
        // Cancelling the timer ends the polling thread; it is null when no forced-update UI was
        // started.
        if (timer != null) {
            timer.cancel();
        }
        if (receiver != null) {//接收者为空时不注销
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * 广播接受者，监听下载状态
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Defaults to -1 when the extra is absent; the id is not compared with the
                // enqueued one, the manager simply resolves whichever download the broadcast
                // names.
                long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // A null URI means the download did not succeed, so a failure toast is shown
                // instead of installing.
                Uri uri = manager.getUriForDownloadedFile(completeDownLoadId);
                if (uri != null) {
                    if (task != null) {
                        task.cancel();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    installAPK(manager.getUriForDownloadedFile(completeDownLoadId), context);
                } else {
                    Toast.makeText(context, I18Utils.INSTANCE.getString(null, R.string.app_acfx), Toast.LENGTH_SHORT).show();
                }
                // Stopping in either branch leads to onDestroy, which cancels the timer and
                // unregisters this receiver.
                stopSelf();
            }
        }

        /**
         * 安装apk文件
         */
        private void installAPK(Uri uri, Context context) {
            //设置intent的action为安装
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            //因为这里不是activity的context 所以要设置
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Before API 23 the DownloadManager URI is handed to the installer directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                // From API 23 on, the URI is replaced by a FileProvider content URI for the same
                // fixed path under the "download.fileprovider" authority, which must match a
                // provider configured for that path; the grant flags let the installer read it.
                uri = FileProvider.getUriForFile(context, "download" + ".fileprovider", new File(Environment.getExternalStorageDirectory().getAbsolutePath() + DOWNLOADPATH + getString(R.string.app_name) + ".apk"));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            try {
                //开启程序安装apk
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Failures to start the installer are caught and only logged.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 设置下载的进度
     */
    private void setDownLoadProgress() {
        // One query object is reused on every tick; setFilterById reapplies the same id each time.
        final DownloadManager.Query query = new DownloadManager.Query();
        timer = new Timer();
        // The task is kept in a field so the completion receiver can cancel it; it runs
        // immediately, then every 500 ms on the timer's background thread.
        timer.schedule(task = new TimerTask() {
            @Override
            public void run() {
                //根据query到刚刚添加的作为区分的id进行过滤
                Cursor cursor = manager.query(query.setFilterById(id));
                // Only the first row is read, since the filter matches a single id.
                if (cursor != null && cursor.moveToFirst()) {
                    //获取已经下载的字节数
                    long currentBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    Message message = Message.obtain();
                    message.what = UPDATE_UI;
                    message.obj = currentBytes;
                    handler.sendMessage(message);
                }
                cursor.close();
            }
        }, 0, 500);
    }

    /**
     * 显示下载的进度条
     */
    private void showDownLoadUi() {
        // The dialog is attached to the activity AppManager reports as current, because the
        // service itself has no window to host it.
        dialog = new ProgressDialog(AppManager.getAppManager().getCurrentActivity());
        // Neither back nor outside taps close it; only the completion receiver dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(I18Utils.INSTANCE.getString(this, R.string.app_acvb));
        dialog.show();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns no interface.
        return null;
    }
}
