/*
 * Collects four star ratings and submits them, with the meter and delivery data handed over in the
 * intent, through the presenter as the final delivery step. initData must fill the extras before
 * the button is pressed, because deliverBill passes those fields straight to the presenter. The
 * presenter's success reply comes back through deliverResult, which returns a status to the caller
 * and closes the screen.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.bean.DeliverContentBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.DeliverResultView
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_degree_of_satisfaction.*

class DegreeOfSatisfactionActivity : BaseActivity<HouseInspectionPresenter>(), DeliverResultView {

    private var billId:String = ""
    private var ownerFilePath:String = ""
    private var creatorFilePath:String = ""
    // Filled by initData from the intent; the cast fails if the extra is missing, so callers must
    // always put it.
    private lateinit var meterData: ArrayList<DeliverContentBean>
    private lateinit var deliverData: ArrayList<DeliverContentBean>
    // Reused across submissions: each press overwrites the same four keys, so repeated sends never
    // accumulate stale entries.
    private val degreeData = HashMap<String, Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_degree_of_satisfaction
    }

    override fun initView() {
        btn_deliver.setOnClickListener {
            resetToFirstLoad()
            deliverBill()
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        billId = intent.getStringExtra("billId")?:""
        meterData = intent.getSerializableExtra("meterData") as ArrayList<DeliverContentBean>
        deliverData = intent.getSerializableExtra("deliverData") as ArrayList<DeliverContentBean>
        ownerFilePath = intent.getStringExtra("ownerFilePath")?:""
        creatorFilePath = intent.getStringExtra("creatorFilePath")?:""
    }

    private fun deliverBill() {
        resetToFirstLoad()
        // Ratings are truncated to whole numbers, so a half-star 3.5 is sent as 3.
        degreeData["工程质量满意度"] = rating_one.rating.toInt()
        degreeData["规划设计满意度"] = rating_two.rating.toInt()
        degreeData["支付流程满意度"] = rating_three.rating.toInt()
        degreeData["现场服务满意度"] = rating_four.rating.toInt()
        mPresenter.deliverBill(meterData, deliverData, degreeData, billId, ownerFilePath, creatorFilePath)
    }

    // The returned data is not read; any call here is treated as success and hands a fixed status
    // string back to the caller with RESULT_OK.
    override fun deliverResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_adfg))
        val intent = Intent()
        intent.putExtra("status", "已交付")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
