/*
 * Shows an inspection bill's review work split into three status tabs, each a
 * HouseInspectionReviewFragment given the whole bill. initView reads the bill from the "HouseInfo"
 * extra, builds the fragments and lets TabUtils swap them into fragment_layout when a tab is
 * selected. initData fills the header from the same bill, so it needs initView to have run first.
 * A label tap shows or hides the header panel.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.view.View

import androidx.fragment.app.Fragment

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.fragment.HouseInspectionReviewFragment
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter

import kotlinx.android.synthetic.main.activity_house_inspection_review.*

class HouseInspectionReviewActivity:BaseActivity<HouseInspectionPresenter>(){
    // Tab labels double as the first fragment argument; positions here must match the fragments
    // list used by onPageSelected.
    private val titles: MutableList<String> = mutableListOf("待复验", "待整改","已通过")
    private val colors: Array<String> = arrayOf("#66000000", "#ff4a95ff")
    private val fragments: MutableList<Fragment> = ArrayList()
    private lateinit var houseInfo: HouseInspectionInfoBean
    // The presenter is given a fresh model and this activity as its view.
    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(),this)
    }

    override fun initView() {
        // Throws if "HouseInfo" is absent or not a HouseInspectionInfoBean.
        houseInfo = this.intent.getSerializableExtra("HouseInfo") as HouseInspectionInfoBean
        // Unlike the rectify screen, each fragment gets the full bean rather than just its id.
        fragments.add(HouseInspectionReviewFragment.newInstance(titles[0],houseInfo))
        fragments.add(HouseInspectionReviewFragment.newInstance(titles[1],houseInfo))
        fragments.add(HouseInspectionReviewFragment.newInstance(titles[2],houseInfo))
        TabUtils.initTab(
            this,
            titles,
            mMagicIndicator, false, colors,
            object : TabUtils.TabInterface {

                override fun onPageSelected(index: Int) {
                    TabUtils.switchFragment(supportFragmentManager, fragments, R.id.fragment_layout, index)
                }
            }
        )
        // Selects the first tab up front, since initTab only switches on later selection events.
        TabUtils.switchFragment(supportFragmentManager, fragments, R.id.fragment_layout, 0)
        // Compares the label to the app_abcp string to decide direction, flipping both the text
        // and the panel's visibility on each tap.
        show_project_tv.setOnClickListener {
            if (show_project_tv.text.toString() == I18Utils.getString(this, R.string.app_abcp)) {
                show_project_tv.text = I18Utils.getString(this, R.string.app_abno)
                show_house_info_layout.visibility = View.VISIBLE
            } else {
                show_project_tv.text = I18Utils.getString(this, R.string.app_abcp)
                show_house_info_layout.visibility = View.GONE
            }
        }
    }
    // houseInfo is lateinit and assigned in initView, so this must run after it.
    override fun initData() {
        project_name_tv.text = houseInfo.projectName
        house_name_tv.text = houseInfo.houseName
        house_type_tv.text = houseInfo.houseTypeName
        bill_code_tv.text = houseInfo.code
        create_time_tv.text = houseInfo.createTime
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_inspection_review
    }
}
