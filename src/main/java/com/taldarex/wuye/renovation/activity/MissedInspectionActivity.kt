/*
 * Ends a renovation inspection as missed. initData reads a RenovationInspectionDetailBean from the
 * "detailBean" extra and shows its project, region, plan time span, total points and the number of
 * points still marked "UN_COMPLETE". Save sends the entered text with the bean to the presenter.
 * When the presenter answers through missedInspectionResult, an InspectionOperationInfo event is
 * posted on the default EventBus and the screen closes with RESULT_OK.
 */
package com.taldarex.wuye.renovation.activity

import android.widget.EditText
import android.widget.TextView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.StringUtil
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.renovation.bean.RenovationInspectionDetailBean
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.view.RenovationMissedInspectionView
import com.taldarex.wuye.widget.CommonToast
import org.greenrobot.eventbus.EventBus

class MissedInspectionActivity : BaseActivity<RenovationInspectionPresenter>(),
    RenovationMissedInspectionView {

    /**
     * Set in initData from the intent extra; the save handler passes it to the presenter.
     */
    private lateinit var detailBean: RenovationInspectionDetailBean

    override fun getLayoutId(): Int {
        return R.layout.activity_missed_inspection
    }

    override fun initView() {
        findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.save_btn).setOnClickListener {
            val content =
                findViewById<EditText>(R.id.input_tv)
                    .text.toString().trim()
            // Blank or whitespace-only input stops here with a toast, and nothing is sent.
            if (content.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acld)).show()
                return@setOnClickListener
            }
            resetToFirstLoad(true)
            mPresenter.endOfMissedInspection(content, detailBean)
        }
    }

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter()
        mPresenter.initPresenter(RenovationInspectionModel(), this)
    }

    override fun initData() {
        detailBean =
            intent.getSerializableExtra("detailBean") as RenovationInspectionDetailBean
        putDetailData(detailBean)
    }

    private fun putDetailData(it: RenovationInspectionDetailBean) {
        findViewById<TextView>(R.id.project_name_tv).text = it.projectName
        findViewById<TextView>(R.id.region_name_tv).text = it.regionName
        // Builds the shown time text from the plan start and end dates.
        val time = StringUtil.compare(it.planStartDate, it.planEndDate)
        findViewById<TextView>(R.id.time_tv).text = time
        findViewById<TextView>(R.id.all_point_number_tv).text = it.allPoint.toString()
        // Counts the points still marked "UN_COMPLETE"; for example, 10 points with 3 such give 3.
        val notInspectionNumber =
            detailBean.decorateBillInspectionPoints?.filter {
                it.inspectionResult == "UN_COMPLETE"
            }?.size
        findViewById<TextView>(R.id.not_inspection_point_number_tv).text =
            notInspectionNumber.toString()
    }

    /**
     * result is not read; each call posts the event and closes the screen with RESULT_OK.
     */
    override fun missedInspectionResult(result: String?) {
        val inspectionOperationInfo = InspectionOperationInfo("漏检结束")
        EventBus.getDefault().post(inspectionOperationInfo)
        setResult(RESULT_OK)
        finish()
    }

}
