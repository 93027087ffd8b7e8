/*
 * Lists attachment files by name and, when one is tapped, downloads it with FileDownloader and
 * opens it. On Wi-Fi the download starts at once; on any other connection a confirmation dialog is
 * shown first and its confirm button starts the same download. After a success code, checkFile
 * opens PDFs in PDFActivity and other files through an Intent from FileFormatUtils chosen by
 * extension. The tapped file is kept in the fileInfo field, which the download callback, the
 * dialog and checkFile all read, and the loading dialog exists only after setActivity received a
 * non-null Activity.
 */
package com.taldarex.wuye.V2.ehs.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.NetWorkUtils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileDownloader;
import com.taldarex.wuye.Utils.FileFormatUtils;
import com.taldarex.wuye.V2.ehs.bean.AccessoryFileShowBean;
import com.taldarex.wuye.V2.learn.activity.PDFActivity;
import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.LoadingDialog;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.List;

/**
 * 查看附件文件Adapter类
 */
public class AccessoryFileAdapter extends BaseQuickAdapter<AccessoryFileShowBean, BaseViewHolder> {

    /**
     * Created by setActivity; stays null if setActivity is not called or gets null.
     */
    private LoadingDialog mDialog;
    /**
     * The file from the most recent tap; the dialog's confirm button and checkFile act on whatever
     * is stored here when they run, so a later tap replaces it.
     */
    private FileInfo fileInfo;
    /**
     * Built once on the first non-Wi-Fi tap and reused, so its callback always reads the current
     * fileInfo instead of the file tapped when it was created.
     */
    private TwoButtonDialog twoButtonDialog;

    public AccessoryFileAdapter(int layoutResId, List<AccessoryFileShowBean> data) {
        super(layoutResId, data);
    }

    public void setActivity(Activity activity) {
        if (activity != null) {
            mDialog = new LoadingDialog(activity).createLoadingDialog(I18Utils.INSTANCE.getString(mContext, R.string.app_adec));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessoryFileShowBean item) {
        ImageView file_img = helper.getView(R.id.file_img);
        file_img.setImageResource(R.mipmap.file_icon);
        helper.setText(R.id.file_name, item.getFilename());
        // The listener is set on each bind so it captures the item now shown in this recycled row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFiles(item);
            }
        });
    }

    /**
     * 获取文件参数
     */
    public FileInfo getFileInfo(AccessoryFileShowBean item) {
        FileInfo newFile = new FileInfo();
        newFile.url = item.getSrcfile();
        newFile.name = item.getFilename();
        // The local save path is derived from the file name alone, so two attachments with the
        // same name map to the same path.
        newFile.filePath = newFile.getSaveFilePath(newFile.name);
        newFile.type = newFile.getFileType(1);
        return newFile;
    }

    //下载文件
    public void downloadFiles(AccessoryFileShowBean item) {
        if (item != null) {
            fileInfo = getFileInfo(item);
            // Only a Wi-Fi connection downloads without asking; any other state goes through the
            // confirmation dialog.
            if (NetWorkUtils.isWifi(mContext)) {
                if (mDialog != null && !mDialog.isShow()) mDialog.setVisible();
                FileDownloader.getInstance().downloadFile(fileInfo.name, fileInfo.url, new FileDownloader.CallBack() {
                    @Override
                    public void setCode(int code) {
                        mDialog.setGone();
                        // Codes 0 and 1 both count as success and open the file; any other code,
                        // for example 2, shows the failure toast instead.
                        if (code != 0 && code != 1) {
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(mContext, R.string.app_aded)).show();
                        } else {
                            checkFile();
                        }
                    }
                });
            } else {
                showNetInfoDialog();
            }
        }
    }

    //弹出显示网络提示信息
    public void showNetInfoDialog() {
        // Lazily created; the empty second argument gives the dialog no message text.
        if (twoButtonDialog == null) {
            String title = I18Utils.INSTANCE.getString(mContext, R.string.app_adee);
            twoButtonDialog = new TwoButtonDialog(mContext, title, "", new TwoButtonDialog.DialogClickListener() {
                @Override
                public void sureBtnClick() {
                    if (mDialog != null && !mDialog.isShow()) mDialog.setVisible();
                    FileDownloader.getInstance().downloadFile(fileInfo.name, fileInfo.url, new FileDownloader.CallBack() {
                        @Override
                        public void setCode(int code) {
                            mDialog.setGone();
                            if (code != 0 && code != 1) {
                                CommonToast.getInstance(I18Utils.INSTANCE.getString(mContext, R.string.app_aded)).show();
                            } else {
                                checkFile();
                            }
                        }
                    });
                }

                @Override
                public void negativeClick() {

                }
            });
        }
        twoButtonDialog.showDialog();
    }

    public void checkFile() {
        // This test ignores case and has no dot, so "Report.PDF" opens in PDFActivity, while the
        // extension checks below are case-sensitive, so "Sheet.XLSX" matches none of them and gets
        // the text Intent.
        if (fileInfo.name.toLowerCase().endsWith("pdf")) {
            mContext.startActivity(new Intent(mContext, PDFActivity.class).putExtra("pdf_name", fileInfo.filePath));
        } else {
            String fullName = fileInfo.filePath;
            Intent fileIntent ;
            if (fileInfo.name.endsWith(".xlsx") || fileInfo.name.endsWith(".xls")) {
                //excel
                fileIntent = FileFormatUtils.getExcelFileIntent(fullName);
            } else if (fileInfo.name.endsWith(".ppt") || fileInfo.name.endsWith(".pptx") || fileInfo.name.endsWith(".pps")) {
                fileIntent = FileFormatUtils.getPptFileIntent(fullName);
            } else if (fileInfo.name.endsWith(".doc") || fileInfo.name.endsWith(".docs") || fileInfo.name.endsWith(".docx")) {
                //word
                fileIntent = FileFormatUtils.getWordFileIntent(fullName);
            } else {
                // Any extension not matched above, including images or archives, is opened with
                // the text Intent.
                fileIntent = FileFormatUtils.getTextFileIntent(fullName);
            }
            mContext.startActivity(fileIntent);
        }
    }
}
