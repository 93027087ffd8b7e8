/*
 * Shows a list of Department objects passed in through the "DEPT_LIST" intent extra and returns
 * the one the user taps. onCreate binds the views, reads the list and hands it to the inner
 * adapter, which shows each department's project plan department name. The item click listener
 * puts the chosen Department back under the same "DEPT_LIST" key with RESULT_OK and closes the
 * screen. The back button closes without setting a result.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.plan.bean.Department;

import java.io.Serializable;
import java.util.List;

public class SelectTaskDeptActivity extends TaldarexBaseActivity {

    private ImageView taldarex_back;
    private TextView taldarex_title;
    private RecyclerView recyclerView;
    private SelectTaskDeptAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_principal);
        bindView(getWindow().getDecorView());
        taldarex_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        taldarex_title.setText(StringUtil.getStringId(R.string.select_dept_));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Unchecked cast: the caller must put a List of Department under "DEPT_LIST". This same
        // list object is used later to look up the tapped item.
        final List<Department> list = (List<Department>) getIntent().getSerializableExtra("DEPT_LIST");
        mAdapter = new SelectTaskDeptAdapter(R.layout.item_string_list, list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the same list the adapter shows, so the result is
                // that row's Department. It is cast to Serializable, so Department must implement
                // it or the cast fails.
                setResult(RESULT_OK,new Intent().putExtra("DEPT_LIST", (Serializable) list.get(position)));
                finish();
            }
        });
    }

    private void bindView(View decorView) {
        taldarex_back = decorView.findViewById(R.id.taldarex_back);
        taldarex_title = decorView.findViewById(R.id.taldarex_title);
        recyclerView = decorView.findViewById(R.id.recyclerView);
    }
    /**
     * Fills each row's item_string_name text with the department's project plan department name.
     */
    class SelectTaskDeptAdapter extends BaseQuickAdapter<Department, BaseViewHolder>{

        public SelectTaskDeptAdapter(int layoutResId, List<Department> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Department item) {
            helper.setText(R.id.item_string_name, item.getProjectPlanDeptName());
        }
    }
}
