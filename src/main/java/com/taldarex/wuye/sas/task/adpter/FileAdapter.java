/*
 * Lists a task's files, each row showing an optional type label and the file name. With upload
 * mode on, each row offers a delete icon that takes the item out of the backing list. Otherwise it
 * offers a download button. That button builds a FileInfo and checks FileDownloader for a file of
 * the same composed name. When none is found it queues an OkDownload task for the file's path,
 * whose listener reports start, completion, finish and error through toasts.
 */
package com.taldarex.wuye.sas.task.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileDownloader;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.taldarex.wuye.V2.learn.listener.LogDownloadListener;
import com.taldarex.wuye.sas.task.bean.TaskFile;
import com.taldarex.wuye.widget.CommonToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.util.List;

public class FileAdapter extends BaseQuickAdapter<TaskFile, BaseViewHolder> {

    /**
     * The same list given to super, so removing from it changes what the adapter displays.
     */
    private List<TaskFile> mTaskFiles;
    private boolean hasUpload;

    public FileAdapter(int layoutResId, List<TaskFile> data) {
        super(layoutResId, data);
        mTaskFiles = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskFile item) {
        TextView tv_node_name = helper.getView(R.id.tv_file_node_name);
        // An empty file type hides the type label rather than leaving a blank line.
        if (TextUtils.isEmpty(item.getFileType())) {
            tv_node_name.setVisibility(View.GONE);
        } else {
            tv_node_name.setText(item.getFileType());
            tv_node_name.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_file_name, item.getName());
        TextView tv_install = helper.getView(R.id.tv_install);
        ImageView tv_delete = helper.getView(R.id.tv_delete);
        if (hasUpload) {
            tv_install.setVisibility(View.GONE);
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first element equal to this item, then rebinds every row instead
                    // of animating one removal.
                    mTaskFiles.remove(item);
                    notifyDataSetChanged();
                }
            });
        } else {
            tv_install.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.GONE);
            tv_install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The saved name is the getFileType(1) prefix plus the item name. The
                    // duplicate check uses that same name, so two files with equal names count as
                    // already downloaded.
                    final FileInfo fileInfo = new FileInfo();
                    fileInfo.url = item.getPath();
                    fileInfo.type = fileInfo.getFileType(1);
                    fileInfo.name = fileInfo.getFileType(1) + item.getName();
                    fileInfo.filePath = fileInfo.getSaveFilePath(fileInfo.name);
                    boolean hasSame = FileDownloader.getInstance().hasSameFile(fileInfo.name);
                    if (!hasSame) {
                        GetRequest<File> request = OkGo.get(item.getPath());
                        // The download is tagged with the file URL and carries the FileInfo as its
                        // first extra. save() stores the task record before the listener is
                        // registered and the download started.
                        OkDownload.request(fileInfo.url, request)
                                .extra1(fileInfo)
                                .fileName(fileInfo.name)
                                .save()
                                .register(new LogDownloadListener() {
                                    @Override
                                    public void onStart(Progress progress) {
                                        super.onStart(progress);
                                        CommonToast.getInstance(I18Utils.INSTANCE.getString(mContext, R.string.app_acfv)).show();
                                    }

                                    @Override
                                    public void onFinish(File file, Progress progress) {
                                        super.onFinish(file, progress);
                                        CommonToast.getInstance(StringUtil.getStringId(R.string.load_suc_hint, item.getName())).show();
                                    }

                                    @Override
                                    public void onProgress(Progress progress) {
                                        super.onProgress(progress);
                                        // A fraction of 1 means every byte has arrived, which
                                        // triggers the has_download toast.
                                        if (progress.fraction == 1) {
                                            CommonToast.getInstance(StringUtil.getStringId(R.string.has_download)).show();

                                        }
                                    }

                                    @Override
                                    public void onError(Progress progress) {
                                        super.onError(progress);
                                        CommonToast.getInstance(StringUtil.getStringId(R.string.load_fail_hint, item.getName())).show();
                                    }
                                }).start();
                    } else {
                        CommonToast.getInstance(R.string.has_download).show();
                    }
                }
            });
        }
    }

    /**
     * Takes effect for rows bound afterwards; no notify is issued here.
     */
    public void setUpload(boolean hasUpload) {
        this.hasUpload = hasUpload;
    }

}
