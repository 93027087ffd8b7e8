/*
 * Shows the outcome of a points exchange, read from the launching Intent's "ExchangeResult" flag
 * and "Tips" text, and switches the icon, title and main button label between a success and a
 * failure state. On success it also posts an IntegralChangeEvent and a plain string event on the
 * default EventBus, so subscribers such as the points screen reload their balance. Both buttons go
 * to one click handler. That handler picks its action from the main button's current label, so
 * initView and the handler must use the same string resources.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class ExchangeResultsActivity extends BaseActivity {
    private ImageView exchange_results_img;
    private TextView exchange_results_tv;
    private TextView exchange_tips;
    private TextView order_and_exchange_btn;
    private TextView exchange_btn;
    private View mOrderAndExchangeBtn;
    private View mExchangeBtn;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        Intent intent = getIntent();

        // A missing extra defaults to false, so an Intent without it renders the failure state.
        boolean exchangeResult = intent.getBooleanExtra("ExchangeResult",false);
        String tips = intent.getStringExtra("Tips");

        exchange_tips.setText(tips);
        if(exchangeResult){
            exchange_results_img.setImageResource(R.mipmap.payment_success);
            exchange_results_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_aapa));
            order_and_exchange_btn.setText(I18Utils.INSTANCE.getString(this,R.string.app_aapc));
            exchange_btn.setVisibility(View.VISIBLE);

            // Posted only on success; IntegralActivity subscribes to this event type on the main
            // thread and requests the credit record again.
            EventBus.getDefault().post(new IntegralChangeEvent());
            EventBus.getDefault().post("刷新订单状态");
        }else{
            exchange_results_img.setImageResource(R.mipmap.payment_fail);
            exchange_results_tv.setText(I18Utils.INSTANCE.getString(this,R.string.app_adir));
            order_and_exchange_btn.setText(I18Utils.INSTANCE.getString(this,R.string.app_aapd));
            exchange_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_success;
    }

    /**
     * Dispatches on view id. For the main button the action comes from its text rather than a
     * stored flag: the failure label just closes the screen, while the success label opens
     * IntegralOrderRecordActivity and then finishes. A label matching neither string does nothing.
     */
    private void order_and_exchange_btn(View v){
        switch (v.getId()){
            case R.id.order_and_exchange_btn:
                String btn_tv = order_and_exchange_btn.getText().toString();
                if(btn_tv.equals(I18Utils.INSTANCE.getString(this,R.string.app_aapd))){
                    finish();
                }else if(btn_tv.equals(I18Utils.INSTANCE.getString(this,R.string.app_aapc))){
                    Intent intent = new Intent(this,IntegralOrderRecordActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.exchange_btn:
                finish();
                break;
        }
    }

    private void bindView(View view) {
        exchange_results_img = view.findViewById(R.id.exchange_results_img);
        exchange_results_tv = view.findViewById(R.id.exchange_results_tv);
        exchange_tips = view.findViewById(R.id.exchange_tips);
        order_and_exchange_btn = view.findViewById(R.id.order_and_exchange_btn);
        exchange_btn = view.findViewById(R.id.exchange_btn);

        // These look up the same views as the fields above, and only these two references get
        // click listeners.
        mOrderAndExchangeBtn = view.findViewById(R.id.order_and_exchange_btn);
        mExchangeBtn = view.findViewById(R.id.exchange_btn);

        mOrderAndExchangeBtn.setOnClickListener(v -> order_and_exchange_btn(v));
        mExchangeBtn.setOnClickListener(v -> order_and_exchange_btn(v));
    }
}
