/*
 * Shows a list of acceptance records that another screen passed in through IntentDataHelper, using
 * the "key" extra. Tapping a record with details opens the edit screen. The launcher then takes
 * the edited record back and replaces every row that has the same beanId. A record without details
 * only shows a toast.
 */
package com.taldarex.wuye.renovation.activity

import com.taldarex.base.base.BasePresenter
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.renovation.adapter.RenovationAcceptanceScanListAdapter
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_renovation_acceptance_scan.*

class RenovationAcceptanceScanActivity : BaseActivity<BasePresenter<*, *>>() {
    private lateinit var items: List<RenovationAcceptanceBean>
    // This adapter is created with the field, so the launcher callback and initView both use the
    // same instance.
    private val renovationAdapter = RenovationAcceptanceScanListAdapter(R.layout.item_renovation_rectify_layout)
    override fun getLayoutId(): Int {
        return R.layout.activity_renovation_acceptance_scan
    }

    // The launcher is a field, so it is set up while the activity is constructed, before initView.
    // If the result's beanId matches no row, nothing changes.
    private val launcher = launchActivityForResultData<RenovationAcceptanceBean>("RenovationAcceptanceBean") {
        for (i in renovationAdapter.data.indices) {
            if (renovationAdapter.data[i].beanId == it.beanId){
                renovationAdapter.data[i] = it
                renovationAdapter.notifyItemChanged(i)
            }
        }
    }
    override fun initView() {
        // If no data was stored under the key, the list falls back to an empty one.
        items = IntentDataHelper.getData(intent.getStringExtra("key")) as List<RenovationAcceptanceBean>? ?: mutableListOf()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = renovationAdapter
        renovationAdapter.setNewData(items)
        renovationAdapter.setOnItemClickListener { _, _, position ->
            val item = items[position]
            // A null or empty details list blocks editing, because the edit screen would have
            // nothing to show.
            if (!item.details.isNullOrEmpty()){
                val intent = Intent(this,RenovationAcceptanceEditActivity::class.java)
                    .putExtra("item", item)
                launcher.launch(intent)
            }else{
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmg)).show()
            }
        }
    }
}
