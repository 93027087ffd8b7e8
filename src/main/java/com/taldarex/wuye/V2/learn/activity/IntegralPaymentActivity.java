/*
 * Shows one points-exchange order and submits its payment, either with a delivery address or
 * without one. Order data comes from intent extras read in initView. A second presenter loads the
 * address tree, and its parseAddress callback fills the province, city and county lists that both
 * the picker and its selection handler index into. The radio group sets deliveryWay, which decides
 * whether onClick validates and sends the address fields and which success text payment shows.
 * Both server outcomes, payment and showMessage, open ExchangeResultsActivity and close this
 * screen.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.Address;
import com.taldarex.wuye.V2.learn.bean.IntegralGoodsBean;
import com.taldarex.wuye.V2.learn.model.ParseAddressJsonModel;
import com.taldarex.wuye.V2.learn.model.PaymentModel;
import com.taldarex.wuye.V2.learn.presenter.ParseAddressJsonPresenter;
import com.taldarex.wuye.V2.learn.presenter.PaymentPresenter;
import com.taldarex.wuye.V2.learn.view.AddressView;
import com.taldarex.wuye.V2.learn.view.PaymentView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.List;
import java.util.Map;

public class IntegralPaymentActivity extends BaseActivity<PaymentPresenter> implements PaymentView, AddressView, RadioGroup.OnCheckedChangeListener {

    private ImageView coverLink_img;
    private TextView commodityName_tv;
    private TextView present_tv;
    private TextView buyNum_tv;
    private TextView state_tv;
    private TextView payment_number_tv;
    private TextView address_tv;
    private EditText name_tv;
    private EditText phone_tv;
    private EditText detail_address_tv;
    private RadioGroup radioGroup;
    private LinearLayout receiving_goods_info;
    private View mShowAddressDialog;
    private View mPaymentBtn;
    /**
     * Built once in initView by initOptionsPicker; its data is set later by parseAddress, so
     * showing it is gated on the lists being loaded.
     */
    private OptionsPickerView addressPickerView = null;
    /**
     * These three hold the names chosen in the picker and are sent as province, city and district;
     * they stay empty strings until the picker's selection handler sets them.
     */
    private String provinceStr = "";//省
    private String cityStr = "";//市
    private String countyStr = "";//区/县
    /**
     * Read from the intent in initView and sent in every payment request and in the extras passed
     * to the result screen.
     */
    private String orderId;
    /**
     * Parallel nested lists: citys.get(p) holds the cities of province p, and
     * countys.get(p).get(c) holds the counties of that city; all three stay null until
     * parseAddress runs.
     */
    private List<Address> provinces;
    private List<List<Address>> citys;
    private List<List<List<Address>>> countys;
    /**
     * True for the address-required option R.id.online, false for R.id.underline; set by
     * onCheckedChanged.
     */
    private boolean deliveryWay = true;
    private ParseAddressJsonPresenter parseAddressJsonPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_payment;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        Intent intent = getIntent();
        // Assumes the caller put a non-null IntegralGoodsBean extra; with none, bean is null and
        // the calls below throw.
        IntegralGoodsBean bean = (IntegralGoodsBean) intent.getSerializableExtra("IntegralGoodsBean");
        // BuyNum and PaymentNum are only displayed; the payment request identifies the order by
        // orderId alone.
        String buyNum = intent.getStringExtra("BuyNum");
        String paymentNum = intent.getStringExtra("PaymentNum");
        orderId = intent.getStringExtra("OrderId");

        Glide.with(this)
                .load(bean.getCoverLink())
                .placeholder(R.mipmap.learn_error_img)
                .error(R.mipmap.learn_error_img)
                .into(coverLink_img);
        commodityName_tv.setText(bean.getCommodityName());
        present_tv.setText(String.valueOf(bean.getPresent()));
        buyNum_tv.setText("x" + buyNum);
        payment_number_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_aabo) + ":" + paymentNum);
        // The picker must exist before parseAddress calls setPicker on it.
        initOptionsPicker(this);
        radioGroup.setOnCheckedChangeListener(this);
        // Checking online with the listener attached runs onCheckedChanged, so the delivery
        // section is visible and deliveryWay is true from the start.
        radioGroup.check(R.id.online);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new PaymentPresenter();
        mPresenter.initPresenter(new PaymentModel(), this);

        parseAddressJsonPresenter = new ParseAddressJsonPresenter();
        parseAddressJsonPresenter.initPresenter(new ParseAddressJsonModel(),this);
    }

    @Override
    public void initData() {
            // Starts loading the address tree, and the result arrives in parseAddress; it needs
            // parseAddressJsonPresenter from initPresenter to exist already.
            parseAddressJsonPresenter.parseAddressRequest();
    }

    /**
     * Handles both clicks wired in bindView: the payment button builds a JSON request for
     * mPresenter.payment, and the address row opens the picker.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.payment_btn) {
                Gson gson = GsonUtils.getGsson();
                resetToFirstLoad();
                // With delivery, each field is checked in turn; the first failure shows its own
                // toast and returns without sending anything.
                if (deliveryWay) {
                    String name = name_tv.getText().toString().trim();
                    String phone = phone_tv.getText().toString().trim();
                    String address = address_tv.getText().toString();
                    String detailAddress = detail_address_tv.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_adjm)).show();
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_aaty)).show();
                        return;
                    }
                    // Exactly 11 characters after trimming: "12345678901" passes, while "123 4567
                    // 8901" is 13 characters and is rejected.
                    if (phone.length() != 11) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_adjn)).show();
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_aaua)).show();
                        return;
                    }
                    if (TextUtils.isEmpty(detailAddress)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_aauc)).show();
                        return;
                    }
                    resetToFirstLoad();
                    // provinceStr, cityStr and countyStr come from the last picker selection, not
                    // from the text shown in address_tv.
                    JsonObject object = new JsonObject();
                    object.addProperty("orderId", orderId);
                    object.addProperty("deliveryWay", deliveryWay);
                    object.addProperty("dealWay", "积分");
                    object.addProperty("name", name);
                    object.addProperty("phone", phone);
                    object.addProperty("province", provinceStr);
                    object.addProperty("city", cityStr);
                    object.addProperty("district", countyStr);
                    object.addProperty("detailAddress", detailAddress);
                    String json = gson.toJson(object);
                    mPresenter.payment(json);
                } else {
                    // Without delivery, only orderId, dealWay and deliveryWay=false are sent.
                    JsonObject object = new JsonObject();
                    object.addProperty("orderId", orderId);
                    object.addProperty("dealWay", "积分");
                    object.addProperty("deliveryWay", deliveryWay);
                    String json = gson.toJson(object);
                    mPresenter.payment(json);
                }
        } else if (id == R.id.show_address_dialog) {
                // The address lists are null until parseAddress runs, so a tap before then shows a
                // toast instead of opening an empty picker.
                if (provinces == null || citys == null || citys == null) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adjl)).show();
                } else {
                    addressPickerView.show();
                }
        }
    }

    @Override
    public void showMessage(String tips) {
        Intent intent = new Intent(this, ExchangeResultsActivity.class);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("Tips", tips);
        intent.putExtra("ExchangeResult", false);
        startActivity(intent);
        finish();
    }

    @Override
    public void payment(String json) {
        Intent intent = new Intent(this, ExchangeResultsActivity.class);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("Tips", deliveryWay ? I18Utils.INSTANCE.getString(this, R.string.app_adjo) : I18Utils.INSTANCE.getString(this, R.string.app_aapb));
        intent.putExtra("ExchangeResult", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void parseAddress(Map<String,Object> map) {
        provinces = (List<Address>) map.get("provinces");
        citys = (List<List<Address>>)map.get("citys");
        countys = (List<List<List<Address>>>)map.get("countys");

        addressPickerView.setPicker(provinces, citys, countys);
    }

    /**
     * Builds the three-column address picker; its selection handler reads the lists as they are
     * when the user confirms a choice.
     */
    public void initOptionsPicker(Context context) {
        addressPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Address provinceBean = provinces.get(options1);
                Address cityBean = citys.get(options1).get(option2);
                Address countyBean = countys.get(options1).get(option2).get(options3);
                provinceStr = provinceBean.getArea_name();
                cityStr = cityBean.getArea_name();
                countyStr = countyBean.getArea_name();
                address_tv.setText(provinceStr + cityStr + countyStr);
            }
        })
                .isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(context, R.color.color_ff333333))//标题文字颜色
                .setDividerColor(ActivityCompat.getColor(context, R.color.color_ff333333))//设置分割线的颜色
                .setTextColorCenter(ActivityCompat.getColor(context, R.color.color_ff333333))//设置选中项文字颜色
                .setDecorView(null)
                .build();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.online) {
                deliveryWay = true;
                receiving_goods_info.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.underline) {
                deliveryWay = false;
                receiving_goods_info.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up every widget from the decor view and routes both click listeners to onClick; it
     * must run before initView touches any of these fields.
     */
    private void bindView(View convertView) {
        coverLink_img = convertView.findViewById(R.id.coverLink_img);
        commodityName_tv = convertView.findViewById(R.id.commodityName_tv);
        present_tv = convertView.findViewById(R.id.present_tv);
        buyNum_tv = convertView.findViewById(R.id.buyNum_tv);
        state_tv = convertView.findViewById(R.id.state_tv);
        payment_number_tv = convertView.findViewById(R.id.payment_number_tv);
        address_tv = convertView.findViewById(R.id.position_tv);
        name_tv = convertView.findViewById(R.id.name_tv);
        phone_tv = convertView.findViewById(R.id.phone_tv);
        detail_address_tv = convertView.findViewById(R.id.detail_address_tv);
        radioGroup = convertView.findViewById(R.id.radio_group);
        receiving_goods_info = convertView.findViewById(R.id.receiving_goods_info);
        mShowAddressDialog = convertView.findViewById(R.id.show_address_dialog);
        mPaymentBtn = convertView.findViewById(R.id.payment_btn);
        mShowAddressDialog.setOnClickListener(view->onClick(view));
        mPaymentBtn.setOnClickListener(view->onClick(view));
    }
}
