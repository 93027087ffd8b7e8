/*
 * Lets the user choose how many of one priced item to exchange, in a full-width dialog anchored to
 * the bottom of the screen. setIntegralGoodsBean must run before the first show, since initView
 * reads the unit price and current credit it stores and the confirm path reads the commodity id.
 * The plus and minus buttons change the count shown in goods_number_tv and recompute total = count
 * × price. Confirm is enabled only while that total does not exceed the credit. On confirm, the
 * dialog builds a one-element JSON array of commodity id and count, then passes it, the count and
 * the total to ExchangeListener.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;

public class IntegralPaymentDialog extends AlertDialog implements View.OnClickListener {
    private static final String TAG = "IntegralPaymentDialog";
    private ExchangeListener exchangeListener;
    private IntegralGoodsBean integralGoodsBean;
    private TextView integral_num_tv;
    private TextView goods_number_tv;
    /**
     * Unit price of one item, copied from getPresent(); it stays 0 until setIntegralGoodsBean is
     * called.
     */
    private int price = 0;
    private Button confirm_btn;
    private int currentCredit;

    public IntegralPaymentDialog(Context context) {
        super(context, R.style.my_dialog_style);
    }

    public void setExchangeListener(ExchangeListener exchangeListener) {
        this.exchangeListener = exchangeListener;
    }

    public void setIntegralGoodsBean(IntegralGoodsBean integralGoodsBean) {
        this.integralGoodsBean = integralGoodsBean;
        price = integralGoodsBean.getPresent();
        currentCredit = integralGoodsBean.getCurrentCredit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.integral_payment_dialog_layout, null);
        setCancelable(true);
        setContentView(view);

        initView(view);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    public void initView(View view) {
        ImageView cancel_btn = view.findViewById(R.id.cancel_btn);
        integral_num_tv = view.findViewById(R.id.integral_num_tv);

        // Starts by showing the price for a count of one; the count text itself comes from the
        // layout.
        integral_num_tv.setText(price + I18Utils.INSTANCE.getString(getContext(),R.string.app_aatk));

        ImageView subtract_goods_btn = view.findViewById(R.id.subtract_goods_btn);
        ImageView add_goods_btn = view.findViewById(R.id.add_goods_btn);
        goods_number_tv = view.findViewById(R.id.goods_number_tv);
        confirm_btn = view.findViewById(R.id.confirm_btn);
        cancel_btn.setOnClickListener(this);
        subtract_goods_btn.setOnClickListener(this);
        add_goods_btn.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
        // This runs after setOnClickListener, which makes the button clickable, so a disabled
        // state set here is not undone by that call. With price 50 and credit 40, the button
        // starts unclickable.
        if (price <= currentCredit) {
            confirm_btn.setText(I18Utils.INSTANCE.getString(getContext(),R.string.app_aath));
            confirm_btn.setClickable(true);
        } else {
            confirm_btn.setText(I18Utils.INSTANCE.getString(getContext(),R.string.app_aenm));
            confirm_btn.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.subtract_goods_btn:
                // The count is read back from the view text, so that text has to parse as an
                // integer. At 1 the count stays 1, and the total is recomputed for one item.
                Integer number = Integer.valueOf(goods_number_tv.getText().toString());
                if (number > 1) {
                    number -= 1;
                    goods_number_tv.setText(String.valueOf(number));
                }
                int subNum = number * price;
                integral_num_tv.setText(subNum + I18Utils.INSTANCE.getString(getContext(),R.string.app_aatk));
                if (subNum <= currentCredit) {
                    confirm_btn.setText(I18Utils.INSTANCE.getString(getContext(),R.string.app_aath));
                    confirm_btn.setClickable(true);
                } else {
                    confirm_btn.setText(I18Utils.INSTANCE.getString(getContext(),R.string.app_aenm));
                    confirm_btn.setClickable(false);
                }
                break;
            case R.id.add_goods_btn:
                Integer numberAdd = Integer.valueOf(goods_number_tv.getText().toString());
                // No upper bound is applied here. With price 50 and credit 120, going from 2 to 3
                // gives 150, which is above 120 and disables confirm.
                numberAdd += 1;
                goods_number_tv.setText(String.valueOf(numberAdd));
                int number_integral = numberAdd * price;
                integral_num_tv.setText(number_integral + I18Utils.INSTANCE.getString(getContext(),R.string.app_aatk));
                if (number_integral <= currentCredit) {
                    confirm_btn.setText(I18Utils.INSTANCE.getString(getContext(),R.string.app_aath));
                    confirm_btn.setClickable(true);
                } else {
                    confirm_btn.setText(I18Utils.INSTANCE.getString(getContext(),R.string.app_aenm));
                    confirm_btn.setClickable(false);
                }
                break;
            case R.id.confirm_btn:
                // Views keep their text after dismiss, so the count and total can still be read
                // below.
                dismiss();
                String num = goods_number_tv.getText().toString();
                JsonObject js_goods = new JsonObject();
                js_goods.addProperty("commodityId", integralGoodsBean.getCommodityId());
                js_goods.addProperty("commodityNum", num);
                JsonArray commodity = new JsonArray();
                commodity.add(js_goods);
                // For a count of 2 this yields an array like
                // [{"commodityId":…,"commodityNum":"2"}]. commodityNum is added as a string
                // because the view text goes in unchanged.
                String commodity_json = GsonUtils.getGsson().toJson(commodity);
                Log.d(TAG, "onClick: " + commodity_json);
                // The total is recovered from the displayed text by removing the literal unit text
                // and the app_aatk suffix, leaving only the number, e.g. 100 for a count of 2 at
                // price 50.
                String price_integral = integral_num_tv.getText().toString().replace("积分", "")
                .replace(I18Utils.INSTANCE.getString(getContext(),R.string.app_aatk),"");

                if (exchangeListener != null)
                    exchangeListener.exchange(commodity_json, num, price_integral);
                break;
        }
    }

    public interface ExchangeListener {
        void exchange(String commodity, String num, String price);
    }
}
