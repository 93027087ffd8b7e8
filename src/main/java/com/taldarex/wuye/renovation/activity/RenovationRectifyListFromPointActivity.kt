/*
 * Reuses the rectification list screen for a single bill and point. Its pages become
 * RenovationRectifyFromPointFragment instances built with billId and pointId, they get their own
 * titles, and the sync button is hidden.
 */
package com.taldarex.wuye.renovation.activity

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.fragment.RenovationRectifyFromPointFragment

class RenovationRectifyListFromPointActivity : RenovationRectifyListActivity() {
    private val titles = arrayListOf("已有整改", "本地新增")
    override fun getTitles(): List<String> = titles

    private var billId: String = ""
    private var pointId: String = ""
    override fun initView() {
        super.initView()
        // INVISIBLE keeps the button's layout space while it cannot be seen.
        findViewById<ImageView>(R.id.sync_btn).visibility = View.INVISIBLE
    }

    override fun initData() {
        // Extras are read before super.initData because that call runs getFragments; a missing
        // extra becomes an empty string.
        billId = intent.getStringExtra("billId") ?: ""
        pointId = intent.getStringExtra("pointId") ?: ""
        super.initData()
    }

    override fun getFragments(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        fragments.add(
            RenovationRectifyFromPointFragment.newInstance(
                getTitles()[0],
                billId, pointId
            )
        )
        fragments.add(
            RenovationRectifyFromPointFragment.newInstance(
                getTitles()[1],
                billId, pointId
            )
        )
        return fragments
    }

    override fun getLayoutId() = R.layout.activity_renovation_rectify_new_layout
}
