/*
 * Binds each track record of a work order into one timeline row of a RecyclerView. convert splits
 * the record's operate time into a date part and a time part, colors the operation-type badge and
 * the timeline line by operation type, and fills the operator and content text. It also builds a
 * two-column photo grid from the record's files. The only interaction handed back to the host is a
 * child click on the call-phone button, which goes through BaseQuickAdapter's child-click
 * listener.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.TrackRecordBean;

import java.util.List;

public class WorkOrderTrackAdapter extends BaseQuickAdapter<TrackRecordBean,BaseViewHolder> {


    /**
     * The id is passed to BaseQuickAdapter as the item layout used for every row.
     */
    public WorkOrderTrackAdapter(int id){
        super(id);
    }

    /**
     * Rows are recycled, so every view touched here is set on every call; this is why visibility
     * and color are set on each branch.
     */
    @Override
    protected void convert(BaseViewHolder helper, TrackRecordBean item) {
        TextView operateTypeView = helper.getView(R.id.operateType_tv);
        TextView operatorView = helper.getView(R.id.operator_tv);
        View lineView = helper.getView(R.id.line_view);
        String titleSpan = item.getOperatorTitle();
        String dateSpan = item.getOperateTime();
        String textSpan = item.getContentTitle();
        String spanActor = item.getOperator();
        String spanContent = item.getContent();
        try {
            // A value shaped like "yyyy-MM-dd HH:mm" puts the date in result[0] and the time in
            // result[1], and any further parts are ignored. A null time, or one with no space,
            // throws here; the catch logs it and leaves both views unchanged.
            String result[] =  dateSpan.split(" ");
            String operateDateStr = result[0];
            String operateTimeStr = result[1];
            helper.setText(R.id.operate_date_tv,operateDateStr);
            helper.setText(R.id.operate_time_tv,operateTimeStr);
        }catch (Exception e){
            e.printStackTrace();
        }
        String operateTypeStr = item.getOperateType();
        operateTypeView.setText(operateTypeStr);
        // "派单" and "修改" each get their own color and fill, and any other type, including null,
        // takes the third style. Text and timeline line share one color.
        if ("派单".equals(operateTypeStr)){
            int color = ActivityCompat.getColor(mContext,R.color.color_FA6400);
            operateTypeView.setBackgroundResource(R.drawable.shape_fill_fa6400);
            operateTypeView.setTextColor(color);
            lineView.setBackgroundColor(color);
        }else if ("修改".equals(operateTypeStr)){
            int color = ActivityCompat.getColor(mContext,R.color.color_E02020);
            operateTypeView.setBackgroundResource(R.drawable.shape_fill_e02020);
            operateTypeView.setTextColor(color);
            lineView.setBackgroundColor(color);
        }else {
            int color = ActivityCompat.getColor(mContext,R.color.color_0091FF);
            operateTypeView.setBackgroundResource(R.drawable.shape_fill_0091ff);
            operateTypeView.setTextColor(color);
            lineView.setBackgroundColor(color);
        }
        String left = titleSpan + spanActor;
        String restText = textSpan + spanContent;
        // The operator line is hidden only when the joined title and operator have length zero.
        if (TextUtils.isEmpty(left)){
            operatorView.setVisibility(View.GONE);
        }else {
            operatorView.setVisibility(View.VISIBLE);
        }
        operatorView.setText(left);
        helper.setText(R.id.content_tv,restText);
        RecyclerView picsList = helper.getView(R.id.pics_list);
        List<FileBean> fileBeans = item.getFiles();
        // A new photo adapter is built on each bind, so the grid shows this item's files rather
        // than those of a recycled row.
        PhotographAdapter photographAdapter = new AddDeleteItemBuilder(mContext)
                .setItemlayoutResId(R.layout.item_pic_layout)
                .setData(fileBeans)
                .create(PhotographAdapter.class);
        picsList.setLayoutManager(new GridLayoutManager(mContext,2));
        picsList.setAdapter(photographAdapter);

        helper.addOnClickListener(R.id.btn_call_phone);
    }
}
