/*
 * Drives the course catalogue's courseware handling: checking download URLs, downloading video and
 * PDF files, and opening or playing them. A clicked item is turned into a FileInfo by the model
 * and stored in the fileInfo field, which the confirm dialog later reads. A private downloadFile
 * registers a listener on the model's DownloadTask. That listener shows a system notification
 * whose percentage text comes from numberFormat. When the download was started to view a PDF, it
 * opens the PDF once the download finishes. Two further methods report begin-learn and
 * learn-complete results to the view.
 */
package com.taldarex.wuye.V2.learn.presenter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.NetWorkUtils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.learn.activity.CourseDetailImageTextActivity;
import com.taldarex.wuye.V2.learn.activity.MineDownloadActivity;
import com.taldarex.wuye.V2.learn.activity.PDFActivity;
import com.taldarex.wuye.V2.learn.bean.CourseBeginLearnBean;
import com.taldarex.wuye.V2.learn.bean.CourseDirectoryVOListBean;
import com.taldarex.wuye.V2.learn.bean.CourseLearnCompleteBean;
import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.taldarex.wuye.V2.learn.listener.LogDownloadListener;
import com.taldarex.wuye.V2.learn.manager.NotificationMg;
import com.taldarex.wuye.V2.learn.model.CourseCatalogueModel;
import com.taldarex.wuye.V2.learn.view.CourseCatalogueView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.text.NumberFormat;

public class CourseCataloguePresenter extends BasePresenter<CourseCatalogueModel, CourseCatalogueView> {

    private TwoButtonDialog twoButtonDialog;
    /**
     * Set each time an item is clicked. showNetInfoDialog's confirm button downloads whatever this
     * holds at the moment it is pressed.
     */
    private FileInfo fileInfo;
    private NotificationManager manager = (NotificationManager) App.getMyApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Replaced in each download's onStart, so it holds the builder of the most recently started
     * download.
     */
    private NotificationCompat.Builder builder;
    private NumberFormat numberFormat;

    public CourseCataloguePresenter() {
        super();
        // Percent format with at least two decimals, so a progress fraction of 0.4567 is shown as
        // 45.67% in the default locale.
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
    }

    /**
     * These five methods only forward to the model, so the click handlers below can use short
     * names.
     */
    public FileInfo getFileInfo(CourseDirectoryVOListBean directoryVOListBean) {
        return model.getFileInfo(directoryVOListBean);
    }

    public boolean checkFileExists(FileInfo fileInfo) {
        return model.checkFileExists(fileInfo);
    }

    public boolean checkFileIsDownloadFinish(FileInfo fileInfo) {
        return model.checkFileIsDownloadFinish(fileInfo);
    }

    public DownloadTask checkFileIsAll(FileInfo fileInfo) {
        return model.checkFileIsAll(fileInfo);
    }

    public boolean isURL(String url) {
        return model.isURL(url);
    }

    /**
     * A new dialog is built on each call, so the listener uses this call's isCheckCourseware and
     * context. On confirm it downloads the current fileInfo field, which is the last item chosen.
     */
    public void showNetInfoDialog(boolean isCheckCourseware, Context context) {
        twoButtonDialog = null;
        if (null == twoButtonDialog) {
            twoButtonDialog = new TwoButtonDialog(context, I18Utils.INSTANCE.getString(this, R.string.app_adla), "", new TwoButtonDialog.DialogClickListener() {
                @Override
                public void sureBtnClick() {
                    downloadFile(fileInfo, isCheckCourseware, context);
                }

                @Override
                public void negativeClick() {
                }
            });
        }
        twoButtonDialog.showDialog();
    }

    /**
     * Handles only the types 视频 and PDF; any other type does nothing. The download is started with
     * isCheckCourseware false, so finishing it only updates the notification and opens nothing.
     */
    public void downloadFile(CourseDirectoryVOListBean clickItemData, Context context) {
        String type = clickItemData.getType();

        if (type.equals("视频")) {
            String videoUrl = clickItemData.getVideoUrl();
            // An invalid URL stops here with a toast, before fileInfo is replaced, so a dialog
            // still open from an earlier click keeps its earlier file.
            if (!isURL(videoUrl)) {
                CommonToast.getInstance(R.string.download_url_error).show();
                return;
            }
            fileInfo = getFileInfo(clickItemData);
            if (checkFileExists(fileInfo)) {
                CommonToast.getInstance(R.string.has_download).show();
                return;
            }

            // On Wi-Fi the download starts at once. On any other network the user must confirm in
            // the dialog first.
            if (NetWorkUtils.isWifi(context)) {
                downloadFile(fileInfo, false, context);
            } else {
                showNetInfoDialog(false, context);
            }
        } else if (type.equals("PDF")) {
            String pdfUrl = clickItemData.getPdfUrl();
            if (!isURL(pdfUrl)) {
                CommonToast.getInstance(R.string.download_url_error).show();
                return;
            }
            fileInfo = getFileInfo(clickItemData);

            if (checkFileExists(fileInfo)) {
                CommonToast.getInstance(R.string.has_download).show();
                return;
            }

            if (NetWorkUtils.isWifi(context)) {
                downloadFile(fileInfo, false, context);
            } else {
                showNetInfoDialog(false, context);
            }
        }
    }

    /**
     * Opens courseware by type. A video plays from the local file if one exists, otherwise it
     * streams from its URL. A PDF opens only when fully downloaded, and is downloaded first if
     * absent. Any other type opens the image-text screen with the item's content.
     */
    public void checkCourseware(CourseDirectoryVOListBean clickItemData, Context context) {
        String type = clickItemData.getType();
        if (type.equals("视频")) {
            String videoUrl = clickItemData.getVideoUrl();
            if (!isURL(videoUrl)) {
                CommonToast.getInstance(R.string.download_url_error).show();
                return;
            }
            fileInfo = getFileInfo(clickItemData);

            // checkFileExists only means the file is present. Video is played from that path
            // without the completeness check the PDF branch does.
            if (checkFileExists(fileInfo)) {
                getView().startPlay(clickItemData, fileInfo.filePath);
            } else {
                getView().startPlay(clickItemData, videoUrl);
            }
        } else if (type.equals("PDF")) {
            String pdfUrl = clickItemData.getPdfUrl();
            if (!isURL(pdfUrl)) {
                CommonToast.getInstance(R.string.download_url_error).show();
                return;
            }
            fileInfo = getFileInfo(clickItemData);

            if (checkFileExists(fileInfo)) {
                // A file that exists but is not finished is treated as a download still in
                // progress, so only a toast is shown.
                if (checkFileIsDownloadFinish(fileInfo)) {
                    Intent i = new Intent(context, PDFActivity.class);
                    i.putExtra("pdf_name", fileInfo.filePath);
                    context.startActivity(i);
                } else {
                    CommonToast.getInstance(R.string.has_downloading).show();
                }
            } else {
                // drop a stale task for this file before downloading again
                DownloadTask downloadTask = checkFileIsAll(fileInfo);
                if (downloadTask != null) {
                    downloadTask.remove(false);
                }
                if (NetWorkUtils.isWifi(context)) {
                    // isCheckCourseware true makes onFinish stop the loading view and open the PDF
                    // once the download completes.
                    downloadFile(fileInfo, true, context);
                } else {
                    showNetInfoDialog(true, context);
                }
            }
        } else {
            Intent intent = new Intent(context, CourseDetailImageTextActivity.class);
            intent.putExtra("content", clickItemData.getContent());
            context.startActivity(intent);
        }
    }

    private void downloadFile(FileInfo fileInfo, boolean isCheckCourseware, Context context) {
        // The current time, cast to int, becomes this download's id. One value serves both as the
        // notification id and as the PendingIntent request code. The one-element array lets the
        // anonymous listener read it.
        final int[] requestCode = {(int) System.currentTimeMillis()};
        model.downloadFile(fileInfo).register(new LogDownloadListener() {

            @Override
            public void onStart(Progress progress) {
                // A download started to view a PDF shows the view's loading state; a plain
                // download shows a toast instead.
                if (isCheckCourseware) {
                    getView().startLoading();
                } else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acfv)).show();
                }
                String channelId = "download";
                // Notification channels exist only from Android O. Creating the same channel id
                // again does not add a second channel, so running this on every start is allowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
                }
                builder = new NotificationCompat.Builder(App.getMyApplication(), channelId);
                builder.setContentTitle(fileInfo.name);
                builder.setContentText(App.getMyApplication().getString(R.string.download_progress));
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setContentIntent(setIntent(requestCode[0], context));
                // Hands NotificationMg the file path together with this download's notification
                // id.
                NotificationMg.getInstance().setManager(fileInfo.filePath, requestCode[0]);
            }

            @Override
            public void onProgress(Progress progress) {
                // Updates are posted only while the fraction is below 1 and a builder exists. For
                // example, 0.25 shows the progress text followed by 25.00%.
                if (builder != null && progress.fraction < 1) {
                    builder.setContentText(App.getMyApplication().getString(R.string.download_progress) + "    " + numberFormat.format(progress.fraction));
                    manager.notify(requestCode[0], builder.build());
                } else if (progress.fraction == 1) {
                    CommonToast.getInstance(R.string.has_download).show();
                }
            }

            @Override
            public void onFinish(File file, Progress progress) {
                if (builder != null) {
                    builder.setContentText(StringUtil.getStringId(R.string.download_completes));
                    Notification notification = builder.build();
                    // FLAG_AUTO_CANCEL makes the finished notification disappear when the user
                    // taps it.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    manager.notify(requestCode[0], notification);
                }

                CourseCatalogueView view = getView();
                // The PDF is opened only when this download was started to view it and the view is
                // still attached. Otherwise the finished notification is the only result.
                if (isCheckCourseware && view != null) {
                    view.stopLoading();
                    Log.d("onFinish", "onFinish:PDF ");
                    Intent i = new Intent(context, PDFActivity.class);
                    i.putExtra("pdf_name", fileInfo.filePath);
                    context.startActivity(i);
                }
            }
        }).start();
    }

    private PendingIntent setIntent(int requestCode, Context context) {
        Intent intent = new Intent(context, MineDownloadActivity.class);
        // Tapping the notification opens MineDownloadActivity. FLAG_CANCEL_CURRENT replaces any
        // earlier PendingIntent that has the same request code.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }


    /**
     * Passes the begin-learn result for the course to the view, provided the view is still
     * attached.
     */
    public void beginLearnFromCourse(String courseId) {
        model.beginLearnFromCourse(courseId).subscribe(new ResultObserver<CourseBeginLearnBean>(this, false) {
            @Override
            public void _onNext(CourseBeginLearnBean courseBeginLearnBean) {
                CourseCatalogueView view = getView();
                if (view != null) {
                    view.beginLearnFromCourse(courseBeginLearnBean);
                }
            }
        });
    }

    public void learnComplete(String courseId, String itemId) {
        // Reports completion of one item in a course; the view receives the result only if it is
        // still attached.
        model.learnComplete(courseId, itemId).subscribe(new ResultObserver<CourseLearnCompleteBean>(this, false) {
            @Override
            public void _onNext(CourseLearnCompleteBean courseLearnCompleteBean) {
                CourseCatalogueView view = getView();
                if (view != null) {
                    view.learnComplete(courseLearnCompleteBean);
                }
            }
        });
    }


}
