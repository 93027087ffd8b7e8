/*
 * Offers two buttons and returns the choice to the caller at once, as the user_sex extra on the
 * launching intent with RESULT_OK.
 */
package com.taldarex.wuye.Personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;

public class ChangeSexActivity extends TaldarexBaseActivity implements View.OnClickListener {

    private String TAG = "ChangeSexActivity";
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_sex);
        mIntent = getIntent();
        initView();
    }

    private void initView() {

        findViewById(R.id.change_sex_man).setOnClickListener(this);
        findViewById(R.id.change_sex_female).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.change_sex_man) {
            // The extra holds the localized text of string resource app_aafo, not a code, so the
            // value the caller receives depends on the current language.
            mIntent.putExtra("user_sex", I18Utils.INSTANCE.getString(ChangeSexActivity.this, R.string.app_aafo));
            setResult(RESULT_OK, mIntent);
            finish();

        } else if (id == R.id.change_sex_female) {
            // Same as the other branch, using string resource app_aafp.
            mIntent.putExtra("user_sex", I18Utils.INSTANCE.getString(ChangeSexActivity.this, R.string.app_aafp));
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }
}
