/*
 * Shows one house inspection bill's rectification records in two tabs and reports a status back to
 * the screen that opened it. initView reads the bill from the "HouseInfo" extra, builds one
 * HouseInspectionRectifyFragment per tab title with the bill id, and lets TabUtils swap them into
 * fragment_layout. initData then copies the bill's fields into the header, so it depends on
 * initView having set houseInfo first. Both the toolbar back button and the system back key go
 * through callBack, which returns the first fragment's billStatus with RESULT_OK.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.taldarex.base.util.I18Utils
import com.taldarex.base.base.BasePresenter
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.fragment.HouseInspectionRectifyFragment

import kotlinx.android.synthetic.main.activity_house_inspection_rectify.*

class HouseInspectionRectifyActivity : BaseActivity<BasePresenter<*, *>>() {
    // Each title is both a tab label and the first argument to the fragment factory, and its index
    // matches the fragments list, so tab i shows fragments[i].
    private val titles: MutableList<String> = mutableListOf("待整改", "已完成")
    private val colors: Array<String> = arrayOf("#66000000", "#ff4a95ff")
    private val fragments: MutableList<Fragment> = ArrayList()
    // Set only in initView; any read before that throws UninitializedPropertyAccessException.
    private lateinit var houseInfo: HouseInspectionInfoBean

    override fun initView() {
        // The cast throws if the extra is missing or holds a different type, so callers must
        // always pass a HouseInspectionInfoBean under "HouseInfo".
        houseInfo = this.intent.getSerializableExtra("HouseInfo") as HouseInspectionInfoBean
        // Add order must follow titles, because onPageSelected and callBack look fragments up by
        // position.
        fragments.add(HouseInspectionRectifyFragment.newInstance(titles[0],houseInfo.id))
        fragments.add(HouseInspectionRectifyFragment.newInstance(titles[1],houseInfo.id))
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
        // initTab only switches fragments from its selection callback, so the first tab is shown
        // explicitly here.
        TabUtils.switchFragment(supportFragmentManager, fragments, R.id.fragment_layout, 0)
        // The label text itself is the toggle state: if it reads app_abcp the panel opens and the
        // label changes to app_abno, otherwise the panel closes; any other starting text hides the
        // panel on the first tap.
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

    override fun leftOnClick() {
        callBack()
    }

    override fun onBackPressed() {
        callBack()
    }
    // Returns the first tab's bill status to the caller and closes the screen
    fun callBack(){
        val intent = Intent()
        // Index 0 is the "待整改" tab created in initView; the cast relies on every entry being a
        // HouseInspectionRectifyFragment.
        intent.putExtra("status",(fragments[0] as HouseInspectionRectifyFragment).billStatus)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
    override fun initData() {
        project_name_tv.text = houseInfo.projectName
        house_name_tv.text = houseInfo.houseName
        house_type_tv.text = houseInfo.houseTypeName
        bill_code_tv.text = houseInfo.code
        create_time_tv.text = houseInfo.createTime
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_inspection_rectify
    }
}
