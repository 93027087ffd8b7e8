/*
 * Shows one finished download. The FileInfo carried in the task's progress supplies the name, the
 * size and a type icon. In normal mode a tap opens the file in a matching viewer, and in edit mode
 * the row shows a checkbox instead. The caller calls setDownloadTask on every bind, passing the
 * current edit flag. The checkbox writes the selection back into that FileInfo's isSelect, which
 * is where the chosen files are recorded. The views are looked up once in the constructor and
 * reused on every bind.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileFormatUtils;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.learn.activity.PDFActivity;
import com.taldarex.wuye.V2.learn.activity.VideoViewZoomActivity;
import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;

public class FileFinishHolder extends RecyclerView.ViewHolder {

    private CheckBox checkbox;
    private TextView tvName;
    private TextView tvValue;
    private ImageView ivVideo;

    public FileFinishHolder(View itemView) {
        super(itemView);
        bindView(itemView);
    }

    public void setDownloadTask(DownloadTask downloadTask, boolean isEdit) {
        Progress progress = downloadTask.progress;
        // Relies on extra1 holding a FileInfo. Any other object throws ClassCastException, and a
        // null one fails at the first field access.
        FileInfo fileInfo = (FileInfo) progress.extra1;
        String name = fileInfo.replaceFileType(fileInfo.name, fileInfo.type);
        tvName.setText(name);
        long totalSize = progress.totalSize;
        // Formats the byte count into a localized, human-readable size string.
        String format = Formatter.formatFileSize(App.getMyApplication(), totalSize);
        tvValue.setText(format);

        // The extension checks here are case-sensitive, so "clip.MP4" gets the text icon, and so
        // does ".pptx", which is not listed.
        if (videoFormat(fileInfo.name)) {
            Bitmap bitmap = fileInfo.bitmap;
            if (bitmap != null) {
                ivVideo.setImageBitmap(bitmap);
            } else {
                ivVideo.setImageResource(R.mipmap.learn_error_img);
            }
        } else if (fileInfo.name.endsWith(".pdf")) {
            ivVideo.setImageResource(R.mipmap.pdf_icon);
        } else if (fileInfo.name.endsWith(".xlsx") || fileInfo.name.endsWith(".ppt") || fileInfo.name.endsWith(".xls")
                || fileInfo.name.endsWith(".doc") || fileInfo.name.endsWith(".docs") || fileInfo.name.endsWith(".docx")) {
            ivVideo.setImageResource(R.mipmap.exsl_icon);
        } else {
            ivVideo.setImageResource(R.mipmap.txt_icon);
        }

        Context context = itemView.getContext();
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isEdit is captured when the row is bound, so switching edit mode only changes
                // tap behavior after the row is bound again.
                if (isEdit) return;
                // Unlike the icon check, this test lowercases the name and omits the dot, so
                // "a.PDF" shows the text icon but still opens in the PDF viewer.
                if (fileInfo.name.toLowerCase().endsWith("pdf")) {
                    // The extra named "pdf_name" carries the local file path, not the display
                    // name.
                    context.startActivity(new Intent(context, PDFActivity.class).putExtra("pdf_name", fileInfo.filePath));
                } else if (videoFormat(fileInfo.name)) {
                    Intent intent = new Intent(context, VideoViewZoomActivity.class);
                    intent.putExtra("path", fileInfo.filePath);
                    context.startActivity(intent);
                } else {
                    Intent intent;
                    String filePath = fileInfo.filePath;
                    // These branches follow the same case-sensitive suffixes as the icon choice.
                    // For example, "plan.docx" gets the word intent, and unmatched names get the
                    // text intent.
                    if (fileInfo.name.endsWith(".xlsx") || fileInfo.name.endsWith(".xls")) {
                        intent = FileFormatUtils.getExcelFileIntent(filePath);
                    } else if (fileInfo.name.endsWith(".ppt")) {
                        intent = FileFormatUtils.getPptFileIntent(filePath);
                    } else if (fileInfo.name.endsWith(".doc") || fileInfo.name.endsWith(".docs") || fileInfo.name.endsWith(".docx")) {
                        intent = FileFormatUtils.getWordFileIntent(filePath);
                    } else {
                        intent = FileFormatUtils.getTextFileIntent(filePath);
                    }
                    context.startActivity(intent);
                }
            }
        });

        // The listener left over from the previously bound file is removed before the checked state
        // is set, so it cannot write to that file's flag.
        checkbox.setOnCheckedChangeListener(null);
        // Runs while no listener is attached, so setting the stored state does not write back into
        // any FileInfo.
        checkbox.setChecked(fileInfo.isSelect);
        if (isEdit) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // The new listener captures this bind's FileInfo, so toggling the checkbox updates only
        // the file currently shown.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fileInfo.isSelect = isChecked;
            }
        });
    }

    /**
     * Case-sensitive suffix match against eight video extensions; a null name throws
     * NullPointerException.
     */
    private boolean videoFormat(String name) {
        if (name.endsWith(".mp4")
                || name.endsWith(".ogg")
                || name.endsWith(".webm")
                || name.endsWith(".rmvb")
                || name.endsWith(".avi")
                || name.endsWith(".wmv")
                || name.endsWith(".flv")
                || name.endsWith(".mov")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called once from the constructor. The cached views are then reused for every file bound to
     * this holder.
     */
    private void bindView(View item) {
        checkbox = item.findViewById(R.id.checkbox);
        tvName = item.findViewById(R.id.tvName);
        tvValue = item.findViewById(R.id.tvValue);
        ivVideo = item.findViewById(R.id.iv_video);
    }
}
