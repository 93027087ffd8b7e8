/*
 * Search screen that embeds one AuditFragment and drives it from a text field: every non-empty
 * edit sends the text as the keyword argument of the fragment's request, with all other filters
 * null. When the activity is recreated, the fragment already in the content container is reused
 * instead of adding a second one. The delete icon appears once text is typed and clears the field
 * and the fragment's empty view; cancel closes the screen.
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

/**
 * 审核任务的搜索界面
 */
public class TaskSearchActivity extends TaldarexBaseActivity {

    private EditText mEditText;
    private ImageView mDelete;
    private TextView mCancel;
    private AuditFragment auditFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_serach);
        initView();
        if (savedInstanceState != null) {
            // After recreation the FragmentManager restores the earlier fragment, so looking it up
            // first avoids stacking a duplicate in the container.
            auditFragment = (AuditFragment) getSupportFragmentManager().findFragmentById(com.czt.saas.R.id.content);
        }
        if (auditFragment == null) {
            auditFragment = new AuditFragment();
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("IS_VISIBLE_VIEW", true);
            auditFragment.setArguments(mBundle);
            getSupportFragmentManager().beginTransaction().add(com.czt.saas.R.id.content, auditFragment).commit();
        }

    }

    private void initView() {
        bindView(getWindow().getDecorView());
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDelete.setVisibility(View.GONE);
                // Setting empty text also fires afterTextChanged, which sends no request for an
                // empty string.
                mEditText.setText("");
                auditFragment.hideEmptyView();
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    mDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    //请求数据
                    auditFragment.resetRequestTasksByUser(null, null, null, null, null, editable.toString(), null);
                }
            }
        });

    }

    private void bindView(View view) {
        mEditText = view.findViewById(R.id.edit_input);
        mDelete = view.findViewById(R.id.iv_search_delete);
        mCancel = view.findViewById(R.id.tv_search_cancel);
    }

}
