/*
 * Shows one house's inspection details and an expandable list of inspection items, loaded by the
 * presenter from the project, house and house-type ids in the launching intent. Tapping an item
 * opens ReportProblemActivity for a result, and the returned rectify flag is written back into the
 * adapter's data at the returned positions. The next button either closes with RESULT_OK in review
 * mode or sends the house info and only the flagged items to HouseInspectionSignActivity. A
 * signing result that carries data is passed straight back to this screen's caller. houseInfo is
 * read in initData and then changed by each item tap.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.adapter.HouseInspectionStartAdapter
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionProjectBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionStartView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast

/**
 * Serves as the presenter's view for loading the item list and as the adapter's listener for item
 * taps.
 */
class HouseInspectionStartActivity: BaseActivity<HouseInspectionPresenter>(), HouseInspectionStartView,HouseInspectionStartAdapter.SelectHouseInspectionProjectListener {

    /**
     * Set in initData from the "HouseInfo" extra. Item taps overwrite its content and room-type
     * fields, so the bean later sent to signing holds the fields of the last tapped item.
     */
    private lateinit var houseInfo: HouseInspectionInfoBean
    private val adapter = HouseInspectionStartAdapter()
    /**
     * Read from the "isReview" extra. It makes the next button just close, is passed on to the
     * presenter, and gates the reform extras for item taps.
     */
    private var isReview = false
    override fun initView() {
        adapter.selectHouseInspectionProjectListener = this
        findViewById<ExpandableListView>(R.id.mExpandableListView).setAdapter(adapter)
        findViewById<ExpandableListView>(R.id.mExpandableListView).setGroupIndicator(null)

        // Inflated without a parent and added as a list header, so the house details scroll
        // together with the items.
        val header = LayoutInflater.from(this).inflate(R.layout.house_inspection_start_header_layout, null)
        findViewById<ExpandableListView>(R.id.mExpandableListView).addHeaderView(header)

        findViewById<LinearLayout>(R.id.btn_project_tv).setOnClickListener {
            // The label's current text is the only toggle state. If it equals app_abno, the info
            // block is hidden and the label becomes app_abcp; any other text shows the block and
            // sets the label back to app_abno.
            if (findViewById<TextView>(R.id.show_project_tv).text.toString() == I18Utils.getString(this, R.string.app_abno)) {
                findViewById<LinearLayout>(R.id.show_house_info_layout).visibility = View.GONE
                findViewById<TextView>(R.id.show_project_tv).text = I18Utils.getString(this, R.string.app_abcp)
            } else {
                findViewById<LinearLayout>(R.id.show_house_info_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.show_project_tv).text =  I18Utils.getString(this, R.string.app_abno)
            }
        }

        findViewById<TextView>(R.id.btn_next).setOnClickListener {
            // In review mode nothing is sent for signing. The screen returns RESULT_OK with no
            // data.
            if (isReview) {
                setResult(Activity.RESULT_OK)
                finish()
                return@setOnClickListener
            }
            val data = adapter.data
            // At least one group must be loaded; otherwise a toast is shown and nothing opens.
            if (!data.isNullOrEmpty()) {
                val intent = Intent(this, HouseInspectionSignActivity::class.java)
                intent.putExtra("HouseInfo", houseInfo)
                // Only the items flagged for rectification are sent, built by isRectify.
                intent.putExtra("data", isRectify())
                startActivityForResult(intent, Constants.REPORT_PROBLEM_SIGN)
            } else {
                CommonToast.getInstance( I18Utils.getString(this, R.string.app_adfz)).show()
            }
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)

    }

    override fun initData() {
        // The cast throws if the extra is missing or of another type, so the launcher must supply
        // a HouseInspectionInfoBean.
        houseInfo = intent.getSerializableExtra("HouseInfo") as HouseInspectionInfoBean
        isReview  = intent.getBooleanExtra("isReview", false)
        findViewById<TextView>(R.id.project_name_tv).text = houseInfo.projectName
        findViewById<TextView>(R.id.house_type_tv).text = houseInfo.houseTypeName
        findViewById<TextView>(R.id.house_name_tv).text = houseInfo.houseName
        findViewById<TextView>(R.id.bill_code_tv).text = houseInfo.code
        findViewById<TextView>(R.id.create_time_tv).text = houseInfo.createTime
        val params = mutableMapOf<String,String>()
        params["projectId"] = houseInfo.projectId
        params["houseId"] = houseInfo.houseId
        // A null house type id is sent as an empty string.
        params["houseTypeId"] = houseInfo.houseTypeId?:""
        mPresenter.getHouseInspectionProjectList(params, houseInfo.houseId, isReview )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_inspection_start
    }

    /**
     * Builds a new list holding, for each group, a fresh bean with only its children whose
     * isRectify is true, plus the group's basic and room-type settings. Groups with no flagged
     * child are dropped. Example: group A has three children with one flagged and group B has two
     * with none flagged, so the result is one bean holding A's single flagged child.
     */
    private fun isRectify(): ArrayList<HouseInspectionProjectBean> {
        val data = arrayListOf<HouseInspectionProjectBean>()
        for (item in adapter.data) {
            val bean = HouseInspectionProjectBean()
            var isAdd = false
            for (data in item.contentSettingVOS) {
                if (data.isRectify) {
                    isAdd = true
                    bean.contentSettingVOS.add(data)
                }
            }
            if (isAdd) {
                bean.basicSettingVO = item.basicSettingVO
                bean.roomTypeSettingVO = item.roomTypeSettingVO
                data.add(bean)
            }
        }
        return data
    }

    /**
     * Appends to the adapter's current data. A null or empty reply leaves the list unchanged.
     */
    override fun getHouseInspectionProjectList(data: List<HouseInspectionProjectBean>?) {
        if (!data.isNullOrEmpty()) {
            adapter.data.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Cancelled children change nothing.
        when(resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == Constants.SAVE_REPORT_PROBLEM) { //跳转增加问题的回调
                    if (data != null) {
                        // Missing positions default to 0. The flag is only written when the list
                        // has loaded groups, and the positions must still index into it.
                        val groupPosition = data.getIntExtra("groupPosition", 0)
                        val childPosition = data.getIntExtra("childPosition", 0)
                        val rectify = data.getBooleanExtra("isRectify", false)
                        if (adapter.data.size > 0) {
                            adapter.data[groupPosition].contentSettingVOS[childPosition].isRectify = rectify
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                // The signing result and its intent are passed on unchanged to this screen's
                // caller, which closes this screen too.
                if (requestCode == Constants.REPORT_PROBLEM_SIGN) {
                    if (data != null) {
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Copies the tapped item's content and room-type ids and names into houseInfo, using empty
     * strings for nulls. It then sends the positions, so the result can be mapped back to the same
     * child.
     */
    override fun selectHouseInspectionProject(groupPosition: Int, childPosition: Int) {
        val group = adapter.data[groupPosition]
        val child = group.contentSettingVOS[childPosition]
        val intent = Intent(this,ReportProblemActivity::class.java)
        houseInfo.contentId = child.contentId
        houseInfo.contentName = child.contentName ?: ""
        val roomType = group.roomTypeSettingVO
        houseInfo.roomTypeId = roomType?.roomTypeId ?: ""
        houseInfo.roomTypeName = roomType?.roomTypeName ?: ""
        intent.putExtra("HouseInfo", houseInfo)
        intent.putExtra("groupPosition", groupPosition)
        intent.putExtra("childPosition", childPosition)
        // Reform extras are added only in review mode and only when the child has a non-blank
        // reformId.
        if (!child.reformId.isNullOrBlank() && isReview) {
            intent.putExtra("reformId", child.reformId)
            intent.putExtra("isExitRectify", true)
        }
        startActivityForResult(intent, Constants.SAVE_REPORT_PROBLEM)
    }
}
