/*
 * Reuses ReportProblemActivity's screen for problems added during re-inspection. It hides the
 * company and degree pickers, relabels the problem field and picks the title from the "isRectify"
 * extra. saveData checks the description and photos, then builds HouseInspectionSubmitData with
 * that flag, a fixed source literal and reform fields copied from houseInfo, and hands it to the
 * presenter. The presenter's saveProblemInfoBeanCache callback shows a toast and returns RESULT_OK
 * with childPosition.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData
import com.taldarex.wuye.widget.CommonToast

class ReviewReportProblemActivity: ReportProblemActivity() {

    /**
     * Read in initData. It chooses the title and is copied into the submitted data.
     */
    private var isRectify = false
    override fun initView() {
        super.initView()
        findViewById<LinearLayout>(R.id.btn_select_company).visibility = View.GONE
        findViewById<LinearLayout>(R.id.btn_select_degree).visibility = View.GONE
        findViewById<TextView>(R.id.problem_title_tv).text = I18Utils.getString(this, R.string.app_abxy)
    }

    override fun initData() {
        // The parent's getIntentData runs first. This class reads only isRectify itself.
        getIntentData()
        isRectify = intent.getBooleanExtra("isRectify", false)
        if (isRectify) {
            titleLayout.setContentTitle(I18Utils.getString(this, R.string.app_adgn))
        } else {
            titleLayout.setContentTitle( I18Utils.getString(this, R.string.app_adgo))
        }
    }

    override fun saveData() {
        val problemStr = findViewById<EditText>(R.id.problem_tv).text.toString().trim() //问题描述
        // A description that is blank after trimming is rejected with a toast, and nothing is
        // saved.
        if (problemStr.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adgp)).show()
            return
        }

        val photoList = picList
        // At least one photo is required; a null or empty picList stops the save.
        if (photoList.isNullOrEmpty()) {
            CommonToast.getInstance( I18Utils.getString(this, R.string.app_adgi)).show()
            return
        }
        val data = HouseInspectionSubmitData()
        data.isRectify = isRectify
        data.problemDesc = problemStr
        // The source is always this literal for problems added here.
        data.problemResource = "复验新增"
        // Reform count, date, id and degree come from houseInfo and are not edited on this screen.
        data.reformCount = houseInfo.reformCount
        data.reformDate = houseInfo.reformDate
        data.reformId = houseInfo.reformId
        data.degree = houseInfo.degree
        // Both reset steps run before the presenter call, in this order.
        resetHouseInfo(data)
        resetToFirstLoad()
        mPresenter.saveSubmitRectifyInfo(picList, cacheList, data, true)
    }

    /**
     * The returned intent carries only childPosition, and the result is always RESULT_OK.
     */
    override fun saveProblemInfoBeanCache(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acgm)).show()
        val intent = Intent()
        intent.putExtra("childPosition", childPosition)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The isDelete value is ignored. Finishing without setResult gives the caller RESULT_CANCELED.
     */
    override fun cancelAndBack(isDelete: Boolean) {
        finish()
    }

}
