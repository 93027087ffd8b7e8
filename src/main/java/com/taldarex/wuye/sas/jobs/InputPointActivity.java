/*
 * Collects a point score between 1 and 100 and returns it as a "point" string extra on the
 * launching intent with RESULT_OK. A text watcher clears the field and shows a warning when the
 * value goes over 100 or equals 0. The commit title refuses an empty field.
 */
package com.taldarex.wuye.sas.jobs;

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

/**
 * ClassDescription  评分
 */
public class InputPointActivity extends TaldarexBaseActivity {

    private ImageView mBack;
    private TextView mTitle;
    private TextView mRightTitle;

    private EditText mInputPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_point);

        bindView(getWindow().getDecorView());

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
                String inputPoint = mInputPoint.getText().toString();
                if (TextUtils.isEmpty(inputPoint)) {
                    CommonToast.getInstance(R.string.input_point).show();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("point", inputPoint);
                // Returns the caller's own intent with the point added, so any extras it was
                // started with come back too.
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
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
                // Checked after every edit, so typing 85 is kept, while 150 or 0 is cleared.
                // Integer.valueOf throws if the text is not a whole number.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (Integer.valueOf(s.toString()) > 100) {
                        // Clearing the field fires afterTextChanged again with empty text, which
                        // the isEmpty check then skips.
                        mInputPoint.setText("");
                        CommonToast.getInstance(R.string.more_than_one_hundred).show();
                    } else if (Integer.valueOf(s.toString()) == 0) {
                        mInputPoint.setText("");
                        CommonToast.getInstance(R.string.less_than_one).show();
                    }
                }
            }
        });
    }

    private void bindView(View view) {
        mBack = view.findViewById(com.czt.saas.R.id.taldarex_back);
        mTitle = view.findViewById(com.czt.saas.R.id.taldarex_title);
        mRightTitle = view.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mInputPoint = view.findViewById(R.id.et_evaluation_point);
    }
}
