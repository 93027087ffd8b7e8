/*
 * Lists the users of one department and returns the one tapped. onCreate sets up the list,
 * registers with the SelectPrincipalManager singleton and requests users for the department id
 * taken from the launching intent. update receives either the user list, which replaces the
 * contents of mUsers, or a message shown as a toast; a tap closes the screen with the user at that
 * position.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.plan.adapter.SelectPrincipalAdapter;
import com.taldarex.wuye.sas.plan.bean.UserInfoBean;
import com.taldarex.wuye.sas.plan.manager.SelectPrincipalManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The users of one department ("DEPT_ID"); the tapped one goes back as "PRINCIPAL_DATA".
 */
public class SelectPrincipalActivity extends TaldarexBaseActivity implements Observer {
    /**
     * The adapter is built on this list and it is only refilled in place, so click positions index
     * the same rows the adapter shows.
     */
    private final List<UserInfoBean> mUsers = new ArrayList<>();
    private SelectPrincipalAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_principal);
        ((TextView) findViewById(com.czt.saas.R.id.taldarex_title)).setText(StringUtil.getStringId(R.string.select_principal));
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectPrincipalAdapter(R.layout.item_string_list, mUsers);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // UserInfoBean is Serializable, so the whole object goes back as the extra; the
                // screen closes on the first tap.
                setResult(RESULT_OK, new Intent().putExtra("PRINCIPAL_DATA", mUsers.get(position)));
                finish();
            }
        });
        // Registered before the request so an answer arriving during the call still reaches
        // update.
        SelectPrincipalManager.getInstance().addObserver(this);
        SelectPrincipalManager.getInstance().requestPrincipalList(getIntent().getStringExtra("DEPT_ID"));
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof List) {
            mUsers.clear();
            mUsers.addAll((List<UserInfoBean>) arg);
            mAdapter.notifyDataSetChanged();
        } else if (arg instanceof String) {
            CommonToast.getInstance((String) arg).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SelectPrincipalManager.getInstance().deleteObserver(this);
    }
}
