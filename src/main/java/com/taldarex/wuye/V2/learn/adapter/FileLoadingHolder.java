/*
 * Binds one download task to a list row: a selection checkbox shown only in edit mode, the file
 * name, the total size, and a circular progress ring that also acts as the start and pause button.
 * setDownloadTask reads the FileInfo carried in the task's Progress, wires the ring's click
 * actions, and registers a row listener and a logging listener on the task. The row listener turns
 * progress callbacks into a percentage notification keyed by file path, redraws the whole adapter,
 * and on finish shows a toast, calls the finish listener and cancels the notification. bindView
 * runs in the constructor, so the views exist before any bind.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.MainThreadPostUtils;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.learn.activity.DownloadFileAdapter;
import com.taldarex.wuye.V2.learn.bean.CircleProgressbar;
import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.taldarex.wuye.V2.learn.listener.LogDownloadListener;
import com.taldarex.wuye.V2.learn.manager.NotificationMg;
import com.taldarex.wuye.widget.CommonToast;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.text.NumberFormat;

public class FileLoadingHolder extends RecyclerView.ViewHolder {
    private TextView tvName, tvSize;
    private CheckBox checkbox;
    private CircleProgressbar progressbar;
    /**
     * Replaced on every bind and read later by the listener callbacks, so a recycled holder
     * reports to whichever finish listener was bound last.
     */
    private DownloadFileAdapter.FinishListener mFinishListener;
    /**
     * Redrawn in full from each progress callback rather than by item position.
     */
    private DownloadFileAdapter mFileAdapter;

    public FileLoadingHolder(View view) {
        super(view);
        bindView(view);
    }

    public void setDownloadTask(DownloadTask task, boolean isEdit, DownloadFileAdapter.FinishListener finishListener, DownloadFileAdapter fileAdapter) {
        mFinishListener = finishListener;
        mFileAdapter = fileAdapter;
        // extra1 must hold a FileInfo, or this cast throws; a null extra1 fails on the first field
        // read below.
        FileInfo fileInfo = (FileInfo) task.progress.extra1;
        // The old listener is removed before restoring the checked state, so a recycled row does
        // not write its previous row's selection into this task's FileInfo.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(fileInfo.isSelect);
        if (isEdit) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the selection in the task's own FileInfo, so it survives view recycling
                // and can be read outside the row.
                fileInfo.isSelect = isChecked;
            }
        });
        final String tag = task.progress.tag;
        progressbar.setTag(tag);

        // The click handler holds this object and reads status and fraction when the click
        // happens, not when the row was bound.
        final Progress progress = task.progress;
        String afterName = fileInfo.replaceFileType(fileInfo.name, fileInfo.type);
        tvName.setText(afterName);

        // Both listeners are registered on each bind; the row listener carries the task tag and
        // the file path that keys its notification.
        task.register(new ListDownloadListener(tag,fileInfo.filePath))
                .register(new LogDownloadListener());
        progressbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NONE and PAUSE start, LOADING pauses and clears the notification, and ERROR restarts only
                // when the file is fully done (fraction exactly 1.0), otherwise it resumes. Other
                // statuses only refresh.
                switch (progress.status) {
                    case Progress.NONE:
                        task.start();
                        break;
                    case Progress.LOADING:
                        task.pause();
                        cancelNotification(fileInfo.filePath);
                        break;
                    case Progress.PAUSE:
                        task.start();
                        break;
                    case Progress.ERROR:
                        if (progress.fraction == 1.0f) {
                            task.restart();
                        } else {
                            task.start();
                        }
                        break;
                }
                // Repaints at once after the action, without waiting for the next progress
                // callback.
                refresh(progress, progressbar);
            }
        });

        // Initial paint of size, ring fill and label for the bound state.
        refresh(progress, progressbar);
    }

    /**
     * Updates size text, ring fill and button label from the progress; LOADING has no case here,
     * so the label keeps its previous text.
     */
    public void refresh(Progress progress, CircleProgressbar progressbar) {
        // Shows the total size of the file, not the bytes downloaded so far.
        String currentSize = Formatter.formatFileSize(App.getMyApplication(), progress.totalSize);
        tvSize.setText(StringUtil.getStringId(R.string.video_size,currentSize));
        // The fraction goes to the ring unchanged; for example, 0.25 is a quarter-filled ring.
        progressbar.setCurrentProgress(progress.fraction);
        switch (progress.status) {
            case Progress.NONE:
                progressbar.setText(I18Utils.INSTANCE.getString(null, R.string.app_acse));
                break;
            case Progress.WAITING:
                progressbar.setText(I18Utils.INSTANCE.getString(null, R.string.app_adkm));
                break;
            case Progress.PAUSE:
                progressbar.setText(I18Utils.INSTANCE.getString(null,R.string.app_adkk));
                break;
            case Progress.ERROR:
                progressbar.setText(I18Utils.INSTANCE.getString(null, R.string.app_adkl));
                break;
            case Progress.FINISH:
                progressbar.setText(I18Utils.INSTANCE.getString(null, R.string.app_aafy));
                break;
        }

    }

    /**
     * Cancels only when the notification manager holds an entry for this path, and uses the id it
     * stored for that path.
     */
    private void cancelNotification(String filePath) {
        if (NotificationMg.getInstance().hasNotification(filePath)) {
            NotificationMg.getInstance().getManager().cancel(NotificationMg.getInstance().getNotificationFlag(filePath));
        }
    }

    // 监听
    private class ListDownloadListener extends DownloadListener {
        /**
         * The FileInfo file path, used as the key for this task's notification.
         */
        private String fileUrlPath;
        private NumberFormat numberFormat;

        ListDownloadListener(Object tag,String filePath) {
            super(tag);
            fileUrlPath = filePath;
            // Formats fractions as percentages with at least two decimals; in an English locale,
            // 0.4567 becomes "45.67%".
            numberFormat = NumberFormat.getPercentInstance();
            numberFormat.setMinimumFractionDigits(2);
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(final Progress progress) {
            // The work runs after a delay of 50 and reads the fraction at that moment. Below 1 it
            // updates the notification text, and at 1 it removes the notification.
            MainThreadPostUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progress.fraction < 1)
                        NotificationMg.getInstance().show(fileUrlPath, numberFormat.format(progress.fraction));
                    else//取消通知
                        cancelNotification(fileUrlPath);

                    mFileAdapter.notifyDataSetChanged();
                }
            }, 50);
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only logged; String.valueOf turns a null message into the text "null".
            Throwable throwable = progress.exception;
            if (throwable != null) Log.e("下载", String.valueOf(throwable.getMessage()));
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // The toast joins the completion text and the saved file path with a colon.
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null,R.string.download_completes) + ":" + progress.filePath).show();
            if (mFinishListener != null) {
                mFinishListener.callFinish();
            }
            // Cancels again here in case no progress callback reached a fraction of 1.
            cancelNotification(fileUrlPath);
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * Fills the view fields that setDownloadTask and refresh use; the size text goes into the
     * tvValue view.
     */
    private void bindView(View view) {
        checkbox = view.findViewById(R.id.checkbox);
        tvName = view.findViewById(R.id.tvName);
        tvSize = view.findViewById(R.id.tvValue);
        progressbar = view.findViewById(R.id.circle_progress);
    }
}
