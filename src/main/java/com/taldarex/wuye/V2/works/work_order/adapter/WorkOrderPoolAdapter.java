/*
 * Renders one work-order card per row. Fields shared by every mode are bound first: type,
 * informant, place, apply time, standard hours, status, content, informant type, paid, urgent and
 * timeout. The adapter-wide adapterStatus then picks one of three modes, which add a copy section,
 * action buttons or a handle-type line; any other value hides all of these. Taps on the phone icon
 * and on the mode buttons are only registered here as child clicks, so the screen's child-click
 * listener decides what they do.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;

import java.util.List;

public class WorkOrderPoolAdapter extends BaseQuickAdapter<WorkOrderPoolBean, BaseViewHolder> {

    /**
     * Applies to every row. The empty default falls to the switch's default branch, so no mode
     * section shows until a mode string is set.
     */
    private String adapterStatus = "";

    public WorkOrderPoolAdapter(int layoutResId) {
        super(layoutResId);

    }

    public void setAdapterStatus(String adapterStatus) {
        this.adapterStatus = adapterStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderPoolBean item) {

        // Read only in the "工单池" branch, where it must not be null.
        List<String> operationOption = item.getOperationOption();

        helper.setText(R.id.work_type_name_tv, item.getWorkTypeName());

        helper.setText(com.czt.saas.R.id.person_name_tv, item.getInformantName());

        helper.setText(R.id.position_tv, item.getHouseName());

        helper.setText(R.id.apply_time_tv, item.getInformantTime());

        String standardTime = item.getNormalHours();

        LinearLayout standardTimeLayout = helper.getView(R.id.standard_time_layout);

        // Null or empty hours hide the whole row; otherwise the unit string is appended, so "4"
        // shows as "4" followed by that unit.
        if(TextUtils.isEmpty(standardTime)){
            standardTimeLayout.setVisibility(View.GONE);
        }else{
            helper.setText(R.id.standard_time_tv, standardTime+I18Utils.INSTANCE.getString(mContext,R.string.app_abgj));
            standardTimeLayout.setVisibility(View.VISIBLE);
        }

        // 待处理
        // 进行中
        // 已关闭
        String status = item.getStatus();
        TextView statusTv = helper.getView(com.czt.saas.R.id.status_tv);
        // Status must not be null. Any status containing "待" gets the first colour, and only the
        // exact strings "进行中" and "已关闭" get the other two. The Chinese text is then converted for
        // the display language.
        if(status.contains("待") ){
            statusTv.setTextColor(ActivityCompat.getColor( mContext , R.color.color_fc8d1b ));
        }else if(status.equals("进行中")){
            statusTv.setTextColor(ActivityCompat.getColor(mContext , R.color.color_01da6e));
        }else if(status.equals("已关闭")){
            statusTv.setTextColor(ActivityCompat.getColor(mContext , R.color.color_a5a5a5));
        }
        statusTv.setText(I18Utils.INSTANCE.chineseToOther( status));

        helper.setText(R.id.work_content_tv, item.getContent());


        String informType = item.getInformantType();

        TextView informTypeTv = helper.getView(R.id.informant_type_tv);

        TextView timeOutTv = helper.getView(R.id.timeout_tv);

        // Informant type and timeout text both hide when empty and otherwise show the value as
        // given.
        if(TextUtils.isEmpty(informType)){
            informTypeTv.setVisibility(View.GONE);
        }else{
            informTypeTv.setVisibility(View.VISIBLE);
            informTypeTv.setText(informType);
        }


        TextView paidTv = helper.getView(R.id.paid_tv);
        // 是否紧急
        ImageView urgentTag = helper.getView(R.id.urgent_tag);


        boolean isPaid = item.isPaid();
        boolean isUrgent = item.isUrgent(); //紧急

        if(isPaid){
            paidTv.setText(I18Utils.INSTANCE.getString(mContext , R.string.app_aefc));
        }else{
            paidTv.setText(I18Utils.INSTANCE.getString(mContext , R.string.app_abll));
        }
        if(isUrgent){
            urgentTag.setVisibility(View.VISIBLE);
        }else{
            urgentTag.setVisibility(View.GONE);
        }

        //超时信息
        String timeOutMsg = item.getOverTimeStatusMsg();

        if(TextUtils.isEmpty(timeOutMsg)){
            timeOutTv.setVisibility(View.GONE);
        }else{
            timeOutTv.setVisibility(View.VISIBLE);
            timeOutTv.setText(timeOutMsg);
        }

        helper.addOnClickListener(R.id.btn_phone);

        // 处理类型
        // 拷贝内容
        LinearLayout handleTypeLayout = helper.getView(R.id.handle_type_layout);

        LinearLayout copyContentLayout = helper.getView(R.id.copy_content_layout);

        TextView readTv = helper.getView(R.id.read_tv);

        TextView buttonOne = helper.getView(R.id.button_one);
        View buttonLineView = helper.getView(R.id.button_line_view);
        TextView buttonTwo = helper.getView(R.id.button_two);


        switch (adapterStatus){
            // Shows the read label and the copied content; the label is one of two strings chosen
            // by isRead.
            case "抄送我":
                readTv.setVisibility(View.VISIBLE);
                copyContentLayout.setVisibility(View.VISIBLE);
                TextView copyContentTv = helper.getView(R.id.copy_content_tv);

                if(item.isRead()){
                    readTv.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_adlv));
                }else{
                    readTv.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_abyy));
                }
                copyContentTv.setText(item.getCopyContent());
                break;
            case "工单池":

                // With both "派单" and "接单", both buttons and the divider show. With only "派单",
                // button one and the divider hide, and button two takes the label that button one
                // has in the first case. With only "接单", both show, with button one relabelled. A
                // child click on button_two can therefore mean different actions on different
                // rows, and the listener has to check that row's options.
                if(operationOption.contains("派单") && operationOption.contains("接单")){
                    buttonOne.setVisibility(View.VISIBLE);
                    buttonTwo.setVisibility(View.VISIBLE);
                    buttonLineView.setVisibility(View.VISIBLE);
                    buttonOne.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_aajk));
                    buttonTwo.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_aann));
                }else if(operationOption.contains("派单")){
                    buttonOne.setVisibility(View.GONE);
                    buttonTwo.setVisibility(View.VISIBLE);
                    buttonLineView.setVisibility(View.GONE);
                    buttonTwo.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_aajk));
                }else if(operationOption.contains("接单")){
                    buttonOne.setVisibility(View.VISIBLE);
                    buttonTwo.setVisibility(View.VISIBLE);
                    buttonLineView.setVisibility(View.VISIBLE);
                    buttonOne.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_abzh));
                    buttonTwo.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_aann));
                }

                // Both buttons are registered whatever the options hold, even when button one is
                // hidden.
                helper.addOnClickListener(R.id.button_one);

                helper.addOnClickListener(R.id.button_two);

                break;
            case "我的经办":

                // Replaces the apply time bound above: the title becomes the app_abna string plus
                // a colon, and the value becomes the prepared time.
                helper.setText(R.id.time_title_tv , I18Utils.INSTANCE.getString(mContext,R.string.app_abna)+":");
                helper.setText(R.id.apply_time_tv ,item.getPreparedTime()  );

                handleTypeLayout.setVisibility(View.VISIBLE);

                String handleType = item.getHandleType();

                // A known handle type shows in dark text. An empty one shows a prompt string in
                // the main colour and only then is the field made clickable.
                if(!TextUtils.isEmpty(handleType)){
                    helper.setText(R.id.handle_type_tv , handleType);
                    helper.setTextColor(R.id.handle_type_tv , ActivityCompat.getColor(mContext, R.color.color_ff333333));
                }else{
                    helper.setText(R.id.handle_type_tv , I18Utils.INSTANCE.getString(mContext,R.string.app_aaog));
                    helper.setTextColor(R.id.handle_type_tv, ActivityCompat.getColor(mContext, R.color.main_color));
                    helper.addOnClickListener(R.id.handle_type_tv);
                }
                break;
            // The only branch that hides all six mode-specific views.
            default:
                handleTypeLayout.setVisibility(View.GONE);
                copyContentLayout.setVisibility(View.GONE);
                readTv.setVisibility(View.GONE);
                buttonOne.setVisibility(View.GONE);
                buttonTwo.setVisibility(View.GONE);
                buttonLineView.setVisibility(View.GONE);
                break;
        }

    }

}
