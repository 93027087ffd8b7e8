/*
 * Shows one points-mall order passed in through the launching intent and lets the user cancel it
 * or go on to pay. initPresenter wires an OrderRecordPresenter to this activity as its
 * CancelOrderView. initView binds the views, fills the header and detail rows from the record and
 * its first commodity, then shows or hides the buttons, payment rows, address block and logistics
 * rows by the order's state string. The cancel button sends the order id to the presenter, whose
 * callback cancelPayment redraws the page as cancelled and posts a string on the default EventBus
 * so the order list can reload. The pay button forwards the order to IntegralPaymentActivity and
 * closes this page.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;
import com.taldarex.wuye.V2.learn.bean.IntegralTransactionRecordBean;
import com.taldarex.wuye.V2.learn.model.OrderRecordModel;
import com.taldarex.wuye.V2.learn.presenter.OrderRecordPresenter;
import com.taldarex.wuye.V2.learn.view.CancelOrderView;

import org.greenrobot.eventbus.EventBus;

/**
 @说明：积分商城之购物详情
 */
public class IntegralOrderDetailActivity extends BaseActivity<OrderRecordPresenter> implements CancelOrderView {

    private View btn_line;
    //订单信息
    private ImageView coverLink_img;
    private TextView commodityName_tv;
    private TextView present_tv;
    private TextView buyNum_tv;
    private TextView state_tv;
    private TextView payment_number_tv;
    private TextView cancel_order_btn;
    private TextView payment_btn;
    //订单详情
    private TextView orderNumber_tv;
    private TextView createDt_tv;
    private TextView paymentDt_tv;
    private TextView actualPay_tv;
    //物流信息
    private TextView logistics_tv;
    private TextView logistics_order_tv;
    //地址信息
    private LinearLayout address_info_layout;
    private TextView name_tv;
    private TextView address_tv;
    private View address_layout_line;
    /**
     * Order on screen, read from the intent extra "IntegralTransactionRecordBean"; onClick reads
     * its order id and first commodity, so initView must run before any click.
     */
    private IntegralTransactionRecordBean recordBean;
    private View mCancelOrderBtn;
    private View mPaymentBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        // Built with an OrderRecordModel and this activity as the view, so cancel results come
        // back through cancelPayment below.
        mPresenter = new OrderRecordPresenter();
        mPresenter.initPresenter(new OrderRecordModel(), this);
    }

    @Override
    public void initView() {
        // Views must be bound before anything below calls setText or setVisibility on them.
        bindView(getWindow().getDecorView());
        recordBean = (IntegralTransactionRecordBean) getIntent().getSerializableExtra("IntegralTransactionRecordBean");
        // Only the first commodity of the order is shown; get(0) is called without a size check,
        // so the list must hold at least one entry.
        IntegralTransactionRecordBean.OrderCommodityDetailVOSBean commodityDetailVOSBean = recordBean.getOrderCommodityDetailVOS().get(0);
        //设置头部信息
        Glide.with(this).load(commodityDetailVOSBean.getCoverLink()).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(coverLink_img);
        commodityName_tv.setText(commodityDetailVOSBean.getCommodityName());
        // String.valueOf turns the value into text; TextView.setText given a bare int would look
        // it up as a string resource id instead.
        present_tv.setText(String.valueOf(commodityDetailVOSBean.getPresent()));
        // Quantity gets an "x" prefix, e.g. a buy count of 2 reads "x2".
        buyNum_tv.setText("x" + commodityDetailVOSBean.getBuyNum());
        payment_number_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_aabo) + ":" + recordBean.getActualPay());
        //设置订单详情
        orderNumber_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adix) + "\t" + recordBean.getOrderNumber());
        createDt_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adiy) + "\t" + recordBean.getCreateDt());
        paymentDt_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adiz) + "\t" + recordBean.getPaymentDt());
        actualPay_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adja) + "\t" + recordBean.getActualPay());
        // The state string picks which sections are visible; a value outside the four cases falls
        // to default and keeps the visibility the layout sets.
        String state = recordBean.getState();
        state_tv.setText(state);
        switch (state) {
            // Unpaid order: both buttons show, while payment time, amount paid, address and
            // logistics are hidden.
            case "待付款":
                cancel_order_btn.setVisibility(View.VISIBLE);
                payment_btn.setVisibility(View.VISIBLE);
                btn_line.setVisibility(View.VISIBLE);
                paymentDt_tv.setVisibility(View.GONE);
                actualPay_tv.setVisibility(View.GONE);
                address_info_layout.setVisibility(View.GONE);
                address_layout_line.setVisibility(View.GONE);
                logistics_tv.setVisibility(View.GONE);
                logistics_order_tv.setVisibility(View.GONE);
                break;
            // Awaiting shipment: only cancel remains, the payment rows appear, logistics stay
            // hidden and the address block depends on the data.
            case "待发货":
                btn_line.setVisibility(View.VISIBLE);
                cancel_order_btn.setVisibility(View.VISIBLE);
                payment_btn.setVisibility(View.GONE);
                paymentDt_tv.setVisibility(View.VISIBLE);
                actualPay_tv.setVisibility(View.VISIBLE);
                logistics_tv.setVisibility(View.GONE);
                logistics_order_tv.setVisibility(View.GONE);
                String consignee = recordBean.getConsignee();
                String address = recordBean.getAddress();
                // The address block is hidden only when consignee and address are both empty; if
                // either has text, both lines show, so an empty address still shows its label
                // line.
                if (TextUtils.isEmpty(consignee) && TextUtils.isEmpty(address)) {
                    address_info_layout.setVisibility(View.GONE);
                    address_layout_line.setVisibility(View.GONE);
                } else {
                    address_info_layout.setVisibility(View.VISIBLE);
                    address_layout_line.setVisibility(View.VISIBLE);
                    name_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjc) + "\t" + consignee);
                    address_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjd) + "\t" + address);
                }
                break;
            // Shipped: no buttons. The braces only scope this case; consignee and address reuse
            // the variables declared in the previous case.
            case "已发货": {
                btn_line.setVisibility(View.GONE);
                cancel_order_btn.setVisibility(View.GONE);
                payment_btn.setVisibility(View.GONE);
                paymentDt_tv.setVisibility(View.VISIBLE);
                actualPay_tv.setVisibility(View.VISIBLE);
                consignee = recordBean.getConsignee();
                address = recordBean.getAddress();
                if (TextUtils.isEmpty(consignee) && TextUtils.isEmpty(address)) {
                    address_info_layout.setVisibility(View.GONE);
                    address_layout_line.setVisibility(View.GONE);
                } else {
                    address_info_layout.setVisibility(View.VISIBLE);
                    address_layout_line.setVisibility(View.VISIBLE);
                    name_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjc) + "\t" + consignee);
                    address_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjd) + "\t" + address);
                }
                String courier = recordBean.getCourier();
                String courierNumber = recordBean.getCourierNumber();
                // Logistics rows follow the address rule: hidden only when courier and courier
                // number are both empty.
                if (TextUtils.isEmpty(courier) && TextUtils.isEmpty(courierNumber)) {
                    logistics_tv.setVisibility(View.GONE);
                    logistics_order_tv.setVisibility(View.GONE);
                } else {
                    logistics_tv.setVisibility(View.VISIBLE);
                    logistics_order_tv.setVisibility(View.VISIBLE);
                    logistics_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjf) + "\t" + courier);
                    logistics_order_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjg) + "\t" + courierNumber);
                }
                break;
            }
            // Cancelled: buttons, payment rows and logistics are hidden, and the address block
            // still follows the consignee and address check.
            case "已取消":
                btn_line.setVisibility(View.GONE);
                cancel_order_btn.setVisibility(View.GONE);
                payment_btn.setVisibility(View.GONE);
                paymentDt_tv.setVisibility(View.GONE);
                actualPay_tv.setVisibility(View.GONE);
                logistics_tv.setVisibility(View.GONE);
                logistics_order_tv.setVisibility(View.GONE);
                consignee = recordBean.getConsignee();
                address = recordBean.getAddress();
                if (TextUtils.isEmpty(consignee) && TextUtils.isEmpty(address)) {
                    address_info_layout.setVisibility(View.GONE);
                    address_layout_line.setVisibility(View.GONE);
                } else {
                    address_info_layout.setVisibility(View.VISIBLE);
                    address_layout_line.setVisibility(View.VISIBLE);
                    name_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjc) + "\t" + consignee);
                    address_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjd) + "\t" + address);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handler for both action buttons, attached in bindView; it tells them apart by view id.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_order_btn) {
            // resetToFirstLoad comes from BaseActivity and runs before the cancel request; the
            // page is redrawn only when the presenter calls cancelPayment.
            resetToFirstLoad();
            mPresenter.cancelPayment(recordBean.getOrderId());
        } else if (id == R.id.payment_btn) {
            //点击立即支付，跳转支付页面
            IntegralTransactionRecordBean.OrderCommodityDetailVOSBean commodityDetailVOSBean = recordBean.getOrderCommodityDetailVOS().get(0);
            // The goods bean carries only cover link, name and present, all copied from the first
            // commodity.
            IntegralGoodsBean goodsBean = new IntegralGoodsBean();
            Intent intent = new Intent(this, IntegralPaymentActivity.class);
            goodsBean.setCoverLink(commodityDetailVOSBean.getCoverLink());
            goodsBean.setCommodityName(commodityDetailVOSBean.getCommodityName());
            goodsBean.setPresent(commodityDetailVOSBean.getPresent());
            intent.putExtra("IntegralGoodsBean", goodsBean);
            // Quantity and amount go as strings; OrderId ties the payment page to this existing
            // order.
            intent.putExtra("BuyNum", String.valueOf(commodityDetailVOSBean.getBuyNum()));
            intent.putExtra("PaymentNum", String.valueOf(recordBean.getActualPay()));
            intent.putExtra("OrderId", recordBean.getOrderId());
            startActivity(intent);
            // The detail page closes after the hand-off, so backing out of payment does not return
            // here.
            finish();
        }
    }

    /**
     * Presenter callback after a cancel. It repeats the hiding done by the "已取消" branch of
     * initView, but also always hides the address block, and it sets the state label from string
     * resource app_adjh instead of the raw state. It then posts the exact text that
     * IntegralOrderRecordActivity.refreshOrder compares against; changing that text on one side
     * alone stops the list from reloading.
     */
    @Override
    public void cancelPayment(String orderId) {
        //刷新详情的订单状态
        btn_line.setVisibility(View.GONE);
        cancel_order_btn.setVisibility(View.GONE);
        payment_btn.setVisibility(View.GONE);
        state_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adjh));
        paymentDt_tv.setVisibility(View.GONE);
        actualPay_tv.setVisibility(View.GONE);
        address_info_layout.setVisibility(View.GONE);
        address_layout_line.setVisibility(View.GONE);
        logistics_tv.setVisibility(View.GONE);
        logistics_order_tv.setVisibility(View.GONE);
        //通过事件总线通知上个页面刷新
        EventBus.getDefault().post("刷新订单状态");
    }

    /**
     * 绑定控件
     */
    private void bindView(View view) {
        //订单信息
        coverLink_img = view.findViewById(R.id.coverLink_img);
        commodityName_tv = view.findViewById(R.id.commodityName_tv);
        present_tv = view.findViewById(R.id.present_tv);
        buyNum_tv = view.findViewById(R.id.buyNum_tv);
        state_tv = view.findViewById(R.id.state_tv);
        payment_number_tv = view.findViewById(R.id.payment_number_tv);
        cancel_order_btn = view.findViewById(R.id.cancel_order_btn);
        payment_btn = view.findViewById(R.id.payment_btn);
        //订单详情
        orderNumber_tv = view.findViewById(R.id.orderNumber_tv);
        createDt_tv = view.findViewById(R.id.createDt_tv);
        paymentDt_tv = view.findViewById(R.id.paymentDt_tv);
        actualPay_tv = view.findViewById(R.id.actualPay_tv);
        btn_line = view.findViewById(R.id.btn_line);
        //物流信息
        logistics_tv = view.findViewById(R.id.logistics_tv);
        logistics_order_tv = view.findViewById(R.id.logistics_order_tv);
        //地址信息
        address_info_layout = view.findViewById(R.id.address_info_layout);
        name_tv = view.findViewById(R.id.name_tv);
        // The address line is bound to R.id.position_tv.
        address_tv = view.findViewById(R.id.position_tv);
        address_layout_line = view.findViewById(R.id.address_layout_line);
        // Both buttons are looked up a second time into these View fields, and the click listeners
        // go on these; each pair refers to the same view.
        mCancelOrderBtn = view.findViewById(R.id.cancel_order_btn);
        mPaymentBtn = view.findViewById(R.id.payment_btn);
        mCancelOrderBtn.setOnClickListener(this::onClick);
        mPaymentBtn.setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_order_details;
    }

}
