/*
 * Binds an integral order record to a row. It shows the order number and state text, the first
 * commodity's name, present value, quantity and cover image, and the actual pay after a localized
 * label. The cancel and payment buttons are registered as child click targets, so taps reach the
 * adapter's child click listener. The state text decides which of the two buttons is visible.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralTransactionRecordBean;

public class TransactionRecordAdapter extends BaseQuickAdapter<IntegralTransactionRecordBean, BaseViewHolder> {
    public TransactionRecordAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, IntegralTransactionRecordBean item) {


        // Only the first commodity detail is shown; an empty detail list makes get(0) throw an
        // IndexOutOfBoundsException.
        IntegralTransactionRecordBean.OrderCommodityDetailVOSBean detailVOSBean =  item.getOrderCommodityDetailVOS().get(0);

        String status = item.getState();
        helper.setText(R.id.orderNumber_tv,item.getOrderNumber());
        helper.setText(R.id.state_tv,status);
        helper.setText(R.id.commodityName_tv,detailVOSBean.getCommodityName());
        helper.setText(R.id.present_tv,String.valueOf(detailVOSBean.getPresent()));
        // A buy number of 2 is shown as "x2".
        helper.setText(R.id.buyNum_tv,"x"+detailVOSBean.getBuyNum());
        helper.setText(R.id.actualPay_tv,I18Utils.INSTANCE.getString(mContext,R.string.app_aabo)+":"+item.getActualPay());
        ImageView imageView = helper.getView(R.id.coverLink_img);
        // The same image serves as the placeholder while loading and as the fallback when loading
        // fails.
        Glide.with(mContext).load(detailVOSBean.getCoverLink()).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(imageView);

        TextView cancelOrderBtn = helper.getView(R.id.cancel_order_btn);
        TextView paymentBtn = helper.getView(R.id.payment_btn);
        helper.addOnClickListener(R.id.cancel_order_btn);
        helper.addOnClickListener(R.id.payment_btn);
        // The state strings must match exactly. Awaiting shipment shows only cancel, awaiting
        // payment shows both buttons, and shipped or cancelled hides both. A null state would make
        // the switch throw a NullPointerException.
        switch (status){
            case "待发货": //待发货
                cancelOrderBtn.setVisibility(View.VISIBLE);
                paymentBtn.setVisibility(View.GONE);

                break;

            case "待付款": //待付款
                cancelOrderBtn.setVisibility(View.VISIBLE);
                paymentBtn.setVisibility(View.VISIBLE);
                break;
            // Shipped falls through to the cancelled branch, so both states hide both buttons.
            case "已发货": //已发货
            case "已取消": //已取消
                cancelOrderBtn.setVisibility(View.GONE);
                paymentBtn.setVisibility(View.GONE);
                break;
        }
    }
}
