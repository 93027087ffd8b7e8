/*
 * Shows a fixed list of energy meters, stored in IntentDataHelper under the intent's "key" extra,
 * with no paging, filtering or sorting. Tapping a row opens the detail screen through launcher.
 * The returned meter replaces the row with the same meterId. System back and the title's left
 * button both go through back(), which reports with RESULT_OK whether any row was edited.
 */
package com.taldarex.wuye.V3.energymeterreading.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.V3.energymeterreading.adapter.EnergyMeterListAdapter
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.energymeterreading.mdoel.EnergyMeterModel
import com.taldarex.wuye.V3.energymeterreading.presenter.EnergyMeterPresenter
import com.taldarex.wuye.databinding.ActivityEnergyMeterListByCodeBinding

/**
 *   通过二维码扫描出来的能耗抄表列表
 */
class EnergyMeterListByCodeActivity :
        BaseViewBindActivity<ActivityEnergyMeterListByCodeBinding, EnergyMeterPresenter>() {
    private var isChangeMeterData = false  // 是否修改了抄表数据

    private val adapter = EnergyMeterListAdapter(R.layout.item_energy_meter_list_layout)

    /**
     * Takes the edited meter from the detail screen, marks the list as changed and replaces the
     * row with the same meterId. Unlike the project list screen, this screen never removes rows.
     */
    private val launcher = launchActivityForResultData<EnergyMeterBean>(this, "item") { item ->
        isChangeMeterData = true
        //更新item
        val data = adapter.data
        val position = data.indexOfFirst {
            it.meterId == item.meterId
        }

        // A meter that is not in the list is ignored, but isChangeMeterData stays true.
        if (position < 0) return@launchActivityForResultData

        data[position] = item
        adapter.notifyItemChanged(position)
    }

    override fun getmViewBinding(): ActivityEnergyMeterListByCodeBinding =
            ActivityEnergyMeterListByCodeBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerView.adapter = adapter

        adapter.addEmptyView(mViewBinding.mRecyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            val intent = Intent(this, EnergyMeterDetailActivity::class.java)
                    .putExtra("item", bean)
            launcher.launch(intent)
        }


        // Routes system back through back(), so the change flag is returned instead of a plain
        // finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        })
    }


    override fun initPresenter() {
        mPresenter = EnergyMeterPresenter()
        mPresenter.initPresenter(EnergyMeterModel(), this)
    }

    override fun initData() {
        // The list is fetched by key instead of being read from the intent itself. If nothing is
        // stored under the key, null goes straight to setNewData.
        val key = intent.getStringExtra("key")
        val data = IntentDataHelper.getData(key) as List<EnergyMeterBean>?
        adapter.setNewData(data)
    }

    override fun leftOnClick() {
        back()
    }


    private fun back() {
        val intent = Intent().putExtra("isChangeMeterData", isChangeMeterData) //是否修改了抄表数据
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


}
