/*
 * Collects one whole number from the user: a cost or point value, or a month when the
 * "BUDGET_MONTH" extra is true. The commit button in the title bar checks the input and returns it
 * under "point" in the result. The text watcher only shows a reminder toast when the field becomes
 * empty. Each handler re-reads the month flag from the intent instead of storing it.
 */
package com.taldarex.wuye.sas.task.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.widget.CommonToast;

public class InputCostOrMonthActivity extends TaldarexBaseActivity {

    private ImageView mBack;
    private TextView mTitle;
    private TextView mRightTitle;
    private EditText mInputPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_cost);
        bindView(getWindow().getDecorView());
        // Month mode changes only the hint here; the click handler and the text watcher read the
        // flag again for their own checks.
        boolean isMonth = getIntent().getBooleanExtra("BUDGET_MONTH",false);
        if (isMonth){
            mInputPoint.setHint(R.string.input_month);
        }
        // The right-hand title text serves as the commit button.
        mRightTitle.setText(StringUtil.getStringId(R.string.commit_hint));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mPoint = mInputPoint.getText().toString();
                // Empty input shows a toast and returns nothing, and the screen stays open.
                if(TextUtils.isEmpty(mPoint)) {
                    if (getIntent().getBooleanExtra("BUDGET_MONTH", false))
                        CommonToast.getInstance(R.string.input_month).show();
                    else CommonToast.getInstance(R.string.input_point).show();
                }
                else if(getIntent().getBooleanExtra("BUDGET_MONTH",false) && (Integer.parseInt(mPoint) < 1 || Integer.parseInt(mPoint) > 12)){
                    // In month mode, values outside 1 to 12 are rejected. For example, 13 or 0
                    // shows the month toast and the screen stays open, while 12 passes through.
                    CommonToast.getInstance(R.string.input_month).show();
                }else{
                    Bundle bundle = new Bundle();
                    // Parsing and converting back normalises the text, so an entry of "007" is
                    // returned as "7".
                    bundle.putString("point",String.valueOf(Integer.parseInt(mPoint)));
                    // The result carries the incoming intent's extras, including "BUDGET_MONTH",
                    // along with "point".
                    setResult(RESULT_OK, getIntent().putExtras(bundle));
                    finish();
                }
            }
        });
        mInputPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so deleting the last character shows a toast. In cost
                // mode this uses input_cost, while the empty-commit path uses input_point.
                String number = s.toString();
                if(TextUtils.isEmpty(number)){
                    if (getIntent().getBooleanExtra("BUDGET_MONTH", false))
                        CommonToast.getInstance(R.string.input_month).show();
                    else CommonToast.getInstance(R.string.input_cost).show();
                }
            }
        });
    }

    private void bindView(View root) {
        mBack = root.findViewById(R.id.taldarex_back);
        mTitle = root.findViewById(R.id.taldarex_title);
        mRightTitle = root.findViewById(R.id.taldarex_right_title);
        mInputPoint = root.findViewById(R.id.et_budget_cost);
    }
}
