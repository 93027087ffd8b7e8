/*
 * Screen for entering labor, material and other costs and choosing who is charged (owner or tenant
 * from a picker). It keeps a running total while the user types, validates the fields on save, and
 * returns them to the caller with setResult. initView binds views, sets input filters and builds
 * the picker. initData fills the fields from Intent extras and uses the views bound in initView,
 * so it must run after initView. A TextWatcher recomputes the total, but it is attached only to
 * the cost field that currently has focus.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.taldarex.base.config.ApiConfig;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ArithUtils;
import com.taldarex.wuye.Utils.CashierInputFilter;
import com.taldarex.wuye.Utils.MoneyUtil;
import com.taldarex.wuye.V2.webView.activity.FileWebViewActivity;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TextDeleteView;

import java.util.ArrayList;
import java.util.List;

public class AddCostActivity extends BaseActivity implements TextDeleteView.TextClickListener, View.OnFocusChangeListener {
    private EditText labor_cost_tv;
    private EditText material_cost_tv;
    private EditText other_cost_tv;
    private TextView total_cost_tv;
    private View mBtnCancel;
    private View mBtnSave;

    private TextDeleteView  charging_object_tv;


    private OptionsPickerView optionsPickerView;
    private List<String> chargingObjects;

    /**
     * Comes from an Intent extra. It controls whether the material field can be edited, and
     * whether compareMaterialCost enforces the lower bound currentMaterialCost.
     */
    private boolean materialCostCanBeChange = false;
    private double currentMaterialCost;
    private String projectId = "";

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        chargingObjects = new ArrayList<>();
        chargingObjects.add("业主");
        chargingObjects.add("租户");

        // One filter array is shared by all three cost fields: the cashier filter with a maximum
        // of 99999999, plus a limit of 11 characters.
        CashierInputFilter cashierInputFilter = new CashierInputFilter();
        cashierInputFilter.setMaxValue(99999999);
        InputFilter[] filters = new InputFilter[2];
        filters[0] = cashierInputFilter;
        filters[1] = new InputFilter.LengthFilter(11);
        labor_cost_tv.setFilters(filters);
        material_cost_tv.setFilters(filters);
        other_cost_tv.setFilters(filters);

        // The picker must be built before setPicker is called on it in the next line.
        initChargingObjectDialog();
        optionsPickerView.setPicker(chargingObjects);

        charging_object_tv.setTextClickListener(this);
        // Created here but attached only in onFocusChange. Text set in code on a field without
        // focus therefore does not update the total.
        myTextWatcher = new MyTextWatcher();

        labor_cost_tv.setOnFocusChangeListener(this);
        material_cost_tv.setOnFocusChangeListener(this);
        other_cost_tv.setOnFocusChangeListener(this);

    }

    @Override
    public void initData() {
        Intent data = getIntent();
        String laborCost = data.getStringExtra("laborCost");
        String materialCost = data.getStringExtra("materialCost");
        String otherCost = data.getStringExtra("otherCost");
        String totalCost = data.getStringExtra("totalCost");
        String chargeObject = data.getStringExtra("chargeObject");
        currentMaterialCost = data.getDoubleExtra("currentMaterialCost",0);
        materialCostCanBeChange = data.getBooleanExtra("materialCostCanBeChange", false);
        projectId = data.getStringExtra("projectId");

        // doubleToLongBits is non-negative only when the sign bit is clear. So a negative value or
        // -0.0 is not shown, while 0 and positive values are.
        if (!TextUtils.isEmpty(laborCost) && (doubleToLongBits(laborCost)>=0)) {
            labor_cost_tv.setText(laborCost);
        }

        // An empty material cost shows as "0.00". The field is always filled, unlike the labor and
        // other cost fields.
        materialCost = TextUtils.isEmpty(materialCost) ? "0.00" : materialCost;
        material_cost_tv.setText(materialCost);
        material_cost_tv.setEnabled(materialCostCanBeChange);

        if (!TextUtils.isEmpty(otherCost) && (doubleToLongBits(otherCost)>=0)) {
            other_cost_tv.setText(otherCost);
        }

        if (!TextUtils.isEmpty(totalCost) && (doubleToLongBits(totalCost)>=0)) {
            // The total is taken from the extra rather than computed, because the watcher is not
            // attached while these fields are filled.
            total_cost_tv.setText(totalCost);
        }

        if (!TextUtils.isEmpty(chargeObject)) {
            charging_object_tv.setTextStr(chargeObject);
        }
    }

    @Override
    public void rightOnClick() {
        super.rightOnClick();
        String webviewBaseUrl = ApiConfig.getWebViewBaseUrl();
        Intent intent = new Intent(this, FileWebViewActivity.class);
        // The query string from getUserTagString is appended after "?" with no encoding.
        intent.putExtra("url", webviewBaseUrl + "uniprice/price/?" + getUserTagString());
        startActivity(intent);
    }

    private String getUserTagString(){
        String Authorization = UserInfoUtil.getInstance().getAuthorization();
        String Token = UserInfoUtil.getInstance().getToken();
        String tag = "";
        // projectIds is added only when the extra supplied a non-empty project id.
        if (!TextUtils.isEmpty(projectId)){
            tag = "principal="+Authorization+"&token="+Token+"&projectIds="+projectId;
        } else {
            tag = "principal="+Authorization+"&token="+Token;
        }
        return tag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_cost;
    }

    @Override
    public void onClick(TextDeleteView view) {
        optionsPickerView.show();
    }


    private MyTextWatcher myTextWatcher;

    public class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Recomputes the total from all three fields, not only the field being edited.
            total_cost_tv.setText(getTotalCostResult());
        }
    }

    private void onClick(View view) {
        int id = view.getId();
        // The save id comes from a different R class than the cancel id. bindView registers the
        // click handler on that same id, so the two must stay in step.
        if (id == R.id.btn_cancel) {
            finish();
        } else if (id == com.czt.saas.R.id.btn_save) {
            String laborCost = labor_cost_tv.getText().toString().trim();
            String materialCost = material_cost_tv.getText().toString().trim();
            String otherCost = other_cost_tv.getText().toString().trim();
            String totalCost = total_cost_tv.getText().toString().trim();
            String chargeObject = charging_object_tv.getTextStr();

            // Checks run in a fixed order and the first failure shows a toast and stops. Labor and
            // material costs are required, other cost is optional, then the charge object and the
            // total are checked.
            if (TextUtils.isEmpty(laborCost)) {
                CommonToast.getInstance("请输入人工费").show();
                return;
            }
            if (isNotLegalInput(laborCost)) {
                CommonToast.getInstance("输入的人工费不合法!请重新输入").show();
                return;
            }
            if (compareMaxValue(laborCost)) {
                CommonToast.getInstance("输入的人工费应小于100000000").show();
                return;
            }

            if (TextUtils.isEmpty(materialCost)) {
                CommonToast.getInstance("请输入材料费").show();
                return;
            }
            if (isNotLegalInput(materialCost)) {
                CommonToast.getInstance("输入的材料费不合法!请重新输入").show();
                return;
            }
            // Runs only when the material cost is editable. For example, with currentMaterialCost
            // 50.0, an input of "49.99" is rejected while "50" passes.
            if (compareMaterialCost(materialCost)) {
                CommonToast.getInstance("输入的材料费不能小于之前的材料费").show();
                return;
            }
            if (compareMaxValue(materialCost)) {
                CommonToast.getInstance("输入的材料费应小于100000000").show();
                return;
            }

            if (TextUtils.isEmpty(otherCost)) {
                // An empty other cost is taken as zero, so only a non-empty value is validated.
                otherCost = "0.00";
            } else {
                if (isNotLegalInput(otherCost)) {
                    CommonToast.getInstance("输入的其他费用不合法!请重新输入").show();
                    return;
                }
                if (compareMaxValue(otherCost)) {
                    CommonToast.getInstance("输入的其他费用应小于100000000").show();
                    return;
                }
            }

            if (TextUtils.isEmpty(chargeObject)) {
                CommonToast.getInstance("请选择收费对象").show();
                return;
            }

            if (TextUtils.isEmpty(totalCost)) {
                CommonToast.getInstance("请填写费用").show();
                return;
            }

            if (compareMaxValue(totalCost)) {
                CommonToast.getInstance("合计费用应小于100000000").show();
                return;
            }

            // Values are rounded with MoneyUtil before they are returned. The total is returned as
            // shown, under the key total_cost rather than the totalCost key used for input.
            laborCost = getCost(laborCost);
            materialCost = getCost(materialCost);
            otherCost = getCost(otherCost);

            Intent data = new Intent();
            data.putExtra("laborCost", laborCost);
            data.putExtra("materialCost", materialCost);
            data.putExtra("otherCost", otherCost);
            data.putExtra("total_cost", totalCost);
            data.putExtra("chargeObject", chargeObject);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private long doubleToLongBits(String value) {
        return Double.doubleToLongBits(Double.parseDouble(value));
    }

    /**
     * Only checks that the text parses as a double. A lone "." fails here, although getCost treats
     * it as zero for the live total.
     */
    private boolean isNotLegalInput(String value) {
        try {
            Double.parseDouble(value);
            return false;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return true;
        }
    }

    private boolean compareMaterialCost(String materialCost){
        if (!materialCostCanBeChange){
            return false;
        } else {
            // Double.compare orders the entered value against the earlier material cost, and a
            // negative result means the new value is lower.
            int compare = Double.compare(Double.parseDouble(materialCost),currentMaterialCost);
            if (compare < 0){
                return true;
            } else {
                return false;
            }
        }
    }

    private boolean compareMaxValue(String value) {
        // Reaching 1E8 fails: 99999999.99 passes, while 100000000 is rejected.
        return Double.compare(Double.parseDouble(value),1E8) >= 0 ;
    }

    public void initChargingObjectDialog() {
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked row index into chargingObjects, which holds the owner and
                // tenant labels.
                charging_object_tv.setTextStr(chargingObjects.get(options1));
            }
        })
                .isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(this,R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this,R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this,R.color.color_ff333333))
                .setDecorView(null)
                .build();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast holds only because this listener is registered solely on the three cost
        // EditTexts in initView.
        EditText editText = (EditText) v;
        if (hasFocus){
            // Adding on focus and removing on blur keeps at most one field carrying the watcher at
            // a time.
            editText.addTextChangedListener(myTextWatcher);
        } else {
            editText.removeTextChangedListener(myTextWatcher);
        }
    }

    private void bindView(View view){
        labor_cost_tv = view.findViewById(R.id.labor_cost);
        material_cost_tv = view.findViewById(R.id.material_cost);
        other_cost_tv = view.findViewById(R.id.other_cost);
        total_cost_tv = view.findViewById(R.id.total_cost);
        charging_object_tv = view.findViewById(R.id.charging_object_tv);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnSave = view.findViewById(com.czt.saas.R.id.btn_save);
        mBtnCancel.setOnClickListener(v -> onClick(v));
        mBtnSave.setOnClickListener(v -> onClick(v));
    }

    private String getTotalCostResult(){
        String laborCost = labor_cost_tv.getText().toString().trim();
        String materialCost = material_cost_tv.getText().toString().trim();
        String otherCost = other_cost_tv.getText().toString().trim();
        // getCost turns empty or "." input into "0.00", so partial input still gives a total. For
        // example, "12.5", "" and "3" sum to 15.5 before rounding by MoneyUtil.round.
        laborCost = getCost(laborCost);
        materialCost = getCost(materialCost);
        otherCost = getCost(otherCost);
        // Starts from 0 and adds each cost in turn with ArithUtils.add instead of the plain +
        // operator.
        double totalCost = ArithUtils.add(0,Double.parseDouble(laborCost));
        totalCost = ArithUtils.add(totalCost,Double.parseDouble(materialCost));
        totalCost = ArithUtils.add(totalCost,Double.parseDouble(otherCost));
        return MoneyUtil.round(totalCost);
    }

    private String getCost(String cost) {
        if (!TextUtils.isEmpty(cost)) {
            // A lone "." is what a user has typed just before the decimals, and it is treated as
            // zero rather than parsed.
            if (cost.equals(".")) {
                return "0.00";
            } else {
                try {
                    return MoneyUtil.round(Double.parseDouble(cost));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return "0.00";
                }
            }
        } else {
            return "0.00";
        }
    }
}
