/*
 * Shows attachment rows with a name and a size, and gives each row either a delete button or a
 * preview button depending on one flag. convert reads the flag at bind time. setFileListener must
 * be called once before either button reacts. Deleting edits the adapter's own list, and preview
 * hands the file path to another app.
 */
package com.taldarex.wuye.V2.attendance.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;

import java.util.List;

public class ApplyOvertimeFileAdapter extends BaseQuickAdapter<FileDocBean, BaseViewHolder> {

    /**
     * Only convert reads this flag, so a change affects rows bound afterwards; rows already on
     * screen keep their buttons until they are rebound.
     */
    private boolean isDeleteEnable = false;

    public ApplyOvertimeFileAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ApplyOvertimeFileAdapter(int layoutResId, List<FileDocBean> data) {
        super(layoutResId, data);
    }

    public void setDeleteEnable(boolean deleteEnable) {
        isDeleteEnable = deleteEnable;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FileDocBean fileDocBean) {
        baseViewHolder.setText(R.id.file_name_tv, fileDocBean.getName());
        baseViewHolder.setText(R.id.file_size_tv, getFileSize(fileDocBean));
        baseViewHolder.setVisible(R.id.btn_delete, isDeleteEnable);
        baseViewHolder.setVisible(R.id.btn_preview, !isDeleteEnable);
        baseViewHolder.addOnClickListener(R.id.btn_delete);
        baseViewHolder.addOnClickListener(R.id.btn_preview);
        // The divider line shows under every row except the last, and the last row shows the
        // spacer instead.
        boolean last = baseViewHolder.getAdapterPosition() == mData.size() - 1;
        baseViewHolder.setGone(R.id.line_view, !last);
        baseViewHolder.setGone(R.id.space_view, last);
    }

    public void setFileListener() {
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int id = view.getId();
                if (id == R.id.btn_delete) {
                    mData.remove(position);
                    // Calling notifyItemRemoved after removing the item from mData keeps the
                    // RecyclerView in step with the list and animates only that row.
                    notifyItemRemoved(position);
                } else if (id == R.id.btn_preview) {
                    Uri uri = Uri.parse(mData.get(position).getFilePath());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // With no app to handle the intent, startActivity would throw
                    // ActivityNotFoundException, so in that case the preview is skipped.
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    public String getFileSize(FileDocBean fileDocBean) {
        String fileSize = fileDocBean.getFileSize();
        // A null or empty size shows "0.0M", and a non-numeric size makes parseDouble throw
        // NumberFormatException.
        if (TextUtils.isEmpty(fileSize)) {
            return "0.0M";
        }
        Double sizeInKb = ArithUtils.div(Double.parseDouble(fileSize), 1024, 2);
        // The result of the first division by 1024 is shown with a "KB" suffix while it stays
        // under 1024; otherwise it is divided by 1024 again and given an "M" suffix.
        if (sizeInKb.compareTo(1024D) < 0) {
            return sizeInKb + "KB";
        } else {
            return ArithUtils.div(sizeInKb, 1024, 2) + "M";
        }
    }
}
