package com.taldarex.wuye.V2.works.work_order.activity;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.fragment.MyToDoBillFragment;

/**
 * 待督办: my work orders of one status ("orderStatus", e.g. "待督办"), opened from the to-do list.
 */
public class SuperviseListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_supervise;
    }

    @Override
    public void initView() {
        // The status is both the title and the filter the list loads. It is null when the extra is
        // absent.
        String status = getIntent().getStringExtra(MyToDoBillFragment.statusKey);
        // The title is set only when the base layout provides a title bar.
        if (titleLayout != null) titleLayout.setContentTitle(status);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mFrame_layout, MyToDoBillFragment.newInstance(status)).commit();
    }
}
