/*
 * Reuses the parent's screen, observer wiring and tree building, swapping in OneDepartmentAdapter
 * through the initAdapter hook the parent's onCreate calls.
 */
package com.taldarex.wuye.sas.plan;

import android.content.Intent;
import android.view.View;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.plan.adapter.OneDepartmentAdapter;
import com.taldarex.wuye.widget.CommonToast;

/**
 * The same tree with a single choice: the ticked department goes back as one LevelItem under
 * "SELECT_DEPARTMENT_PATH".
 */
public class SelectOneDepartmentActivity extends SelectDepartmentActivity {
    private OneDepartmentAdapter mOneAdapter;

    @Override
    protected void initAdapter() {
        mOneAdapter = new OneDepartmentAdapter(mItems);
        mRecyclerView.setAdapter(mOneAdapter);
    }

    @Override
    protected void save(View v) {
        if (mOneAdapter.getSelectList().isEmpty()) {
            CommonToast.getInstance(R.string.select_dept).show();
            return;
        }
        // Only the first entry of the selection is sent, as a single extra rather than a list.
        setResult(RESULT_OK, new Intent().putExtra("SELECT_DEPARTMENT_PATH", mOneAdapter.getSelectList().get(0)));
        finish();
    }
}
