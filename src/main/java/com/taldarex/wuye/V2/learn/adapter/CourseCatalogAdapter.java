/*
 * Binds course directory entries to a numbered catalog. Each row shows its 1-based position, the
 * courseware name, the file size, an optional download button and a colored learning-state badge.
 * The allowDownload flag is set from outside and read on every bind, so it takes effect only for
 * rows bound after it is set. Taps on the download button are reported through the adapter's item
 * child click listener.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CourseDirectoryVOListBean;

import java.util.List;

public class CourseCatalogAdapter extends BaseQuickAdapter<CourseDirectoryVOListBean, BaseViewHolder> {

    /**
     * False by default, so download buttons stay hidden until setAllowDownload(true) is called.
     */
    private boolean allowDownload;

    public void setAllowDownload(boolean allowDownload) {
        // Only stores the flag. Rows already on screen keep their button state until they are
        // bound again.
        this.allowDownload = allowDownload;
    }

    public CourseCatalogAdapter(int layoutResId, @Nullable List<CourseDirectoryVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDirectoryVOListBean item) {
        FrameLayout downloadBtn = helper.getView(R.id.download_btn);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvSize = helper.getView(R.id.tvSize);
        TextView itemNum = helper.getView(R.id.item_num);

        TextView tvlearnRecordState = helper.getView(R.id.tvlearnRecordState);

        int layoutPosition = helper.getLayoutPosition();
        // Layout position is zero-based, so the first row shows 1 and the tenth shows 10. The
        // number follows the row's place, not any field of the item.
        itemNum.setText(String.valueOf(layoutPosition + 1));

        tvTitle.setText(item.getCourseWareName());
        tvSize.setText(item.getFileSize());
        String learnRecordState = item.getLearnRecordState();
        //控制下载按钮的显示隐藏
        if (allowDownload) {
            String courseType = item.getType();
            // With the constant on the left, a null type simply falls through to hidden. Only the
            // exact values "视频" and "PDF" show the button.
            if ("视频".equals(courseType) || "PDF".equals(courseType)) {
                downloadBtn.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's space, so titles line up whether or not a row
                // offers download.
                downloadBtn.setVisibility(View.INVISIBLE);
            }
        } else {
            downloadBtn.setVisibility(View.INVISIBLE);
        }
        // The listener is registered for every row, but a view that is invisible does not receive
        // touches.
        helper.addOnClickListener(R.id.download_btn);
        // An empty state clears the text and background, so a recycled row shows no old state.
        if (!TextUtils.isEmpty(learnRecordState)) {
            tvlearnRecordState.setText(learnRecordState);

            // A state that matches none of the five cases is shown as text, with no background or
            // color change made in this call.
            switch (learnRecordState) {
                //学习中
                case "学习中":
                    tvlearnRecordState.setBackgroundResource(R.drawable.learn_status_in);
                    tvlearnRecordState.setTextColor(ActivityCompat.getColor(mContext, R.color.color_4a95ff));
                    break;
                //待考试
                case "待考试":
                    tvlearnRecordState.setBackgroundResource(R.drawable.learn_status_to_test);
                    tvlearnRecordState.setTextColor(ActivityCompat.getColor(mContext, R.color.color_ffb200));
                    break;
                //未学习
                case "未学习":
                    // "未学习" and "学习未通过" share the red text color but use different backgrounds.
                    tvlearnRecordState.setBackgroundResource(R.drawable.learn_status_no);
                    tvlearnRecordState.setTextColor(ActivityCompat.getColor(mContext, R.color.color_f53939));
                    break;
                //学习通过
                case "学习通过":
                    tvlearnRecordState.setBackgroundResource(R.drawable.learn_status_pass_exam);
                    tvlearnRecordState.setTextColor(ActivityCompat.getColor(mContext, R.color.color_12d95d));
                    break;
                //学习未通过
                case "学习未通过":
                    tvlearnRecordState.setBackgroundResource(R.drawable.learn_status_fail_exam);
                    tvlearnRecordState.setTextColor(ActivityCompat.getColor(mContext, R.color.color_f53939));
                    break;
            }
        } else {
            tvlearnRecordState.setText("");
            tvlearnRecordState.setBackgroundResource(0);
        }
    }
}
