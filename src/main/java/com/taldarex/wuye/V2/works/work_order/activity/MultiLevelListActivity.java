/*
 * Hosts a MultiLevelListFragment in the activity_multi_level_list layout; the list behaviour
 * itself lives in the fragment.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.fragment.MultiLevelListFragment;

public class MultiLevelListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_multi_level_list;
	}

	@Override
	public void initView() {
		// A new fragment is created on each initView call and replaces whatever occupies
		// mFrame_layout, so only one instance is attached there.
		MultiLevelListFragment mFragment = new MultiLevelListFragment();
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.mFrame_layout, mFragment);
		transaction.commit();
	}

}
