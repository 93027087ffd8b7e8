/*
 * Shows the selected people as a list and returns them to the caller. initView builds an adapter
 * over copyUserList, initData fills that same list from the IntentDataHelper key in the Intent,
 * and rightOnClick stores the list under a new key and returns it with RESULT_OK.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.util.IntentDataHelper;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;
import com.taldarex.wuye.V2.works.work_order.adapter.OrgUserBeanAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;

import java.util.ArrayList;

/**
 * 确认人员
 */
public class OrgUserBeanActivity extends BaseActivity {

    private RecyclerView mRecyclerView;

    private ArrayList<OrgUserBean> copyUserList;
    private OrgUserBeanAdapter servicePersonAdapter;

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        copyUserList = new ArrayList<>();
        AddDeleteItemBuilder itemBuilder = new AddDeleteItemBuilder(this);

        // The adapter is built over copyUserList itself. rightOnClick returns that list, so
        // whatever it holds at that moment is what the caller receives.
        servicePersonAdapter = itemBuilder
                .setItemlayoutResId(R.layout.item_copy_user_list_layout)
                .setDeleteId(R.id.delete_view)
                .setData(copyUserList)
                .create(OrgUserBeanAdapter.class);
        mRecyclerView.setAdapter(servicePersonAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // The Intent carries a key under "personKey" that is resolved through IntentDataHelper.
        // When nothing comes back the list stays empty.
        ArrayList<OrgUserBean> copyUsers = (ArrayList<OrgUserBean>) IntentDataHelper.getData(getIntent(), "personKey");
        if(copyUsers != null){
            copyUserList.addAll(copyUsers);
            // The adapter is already attached in initView, so it must be told the backing list
            // changed.
            servicePersonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void rightOnClick() {
        // The new key goes back under the same "personKey" extra name, which
        // OrganizationTreeAndPersonActivity forwards unchanged to its own caller.
        String personKey = IntentDataHelper.putData(copyUserList, "人员");
        Intent intent = new Intent();
        intent.putExtra("personKey", personKey);
        setResult(RESULT_OK,intent);
        this.finish();
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_org_user_bean;
    }
}
