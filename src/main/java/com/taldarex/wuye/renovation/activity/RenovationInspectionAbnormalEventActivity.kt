/*
 * Lets an inspector choose an abnormal event for a renovation inspection point and submit it.
 * initData reads the point from the intent and asks the presenter for the inspection bill and the
 * locally stored abnormal-event list. The presenter answers through getRenovationInspection and
 * getAbnormalEventList, which fill the header and the adapter. A single location fix taken at
 * startup is kept in mLatitude and mLongitude. submit copies the adapter's choice and that
 * location onto the point and saves it through the presenter. saveAbnormalEventResult then posts
 * the result, sets RESULT_OK and closes.
 */
package com.taldarex.wuye.renovation.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.renovation.adapter.RenovationInspectionAbnormalAdapter
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.getPointStatus
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.view.AbnormalEventListView
import com.taldarex.wuye.renovation.view.RenovationInspectionView
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.activity_renovation_inspection_abnormal.*

import org.greenrobot.eventbus.EventBus

/**
 *
 * @des ${装修巡检异常事件处理}
 */
class RenovationInspectionAbnormalEventActivity : BaseActivity<RenovationInspectionPresenter>(), RenovationInspectionView, AbnormalEventListView{

    private var pointBean: RenovationInspectionPointBean? = null
    /**
     * Stays null until the presenter calls getRenovationInspection, and submit needs it to be set.
     */
    private var inspectionBean: RenovationInspectionBean? = null
    private val mAbnormalAdapter = RenovationInspectionAbnormalAdapter(R.layout.item_renovation_inspection_abnormal)

    private var mLatitude = ""
    private var mLongitude = ""
    /**
     * Ensures only the first non-null fix is stored. If no fix arrives, the coordinates stay empty
     * strings.
     */
    private var mFirstShow = true

    override fun initView() {
        startLocation()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAbnormalAdapter
    }

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter()
        mPresenter.initPresenter(RenovationInspectionModel(), this)
    }

    override fun initData() {
        // The cast throws if the "pointBean" extra is missing.
        pointBean = intent.getSerializableExtra("pointBean") as RenovationInspectionPointBean
        point_position_tv.text = pointBean!!.houseName
        mPresenter.getRenovationInspectionLazy(pointBean!!.inspectionBillId)
        mPresenter.getAbnormalEventListByLocal()

        // If the point is already marked "异常", its stored abnormal id is preselected in the list.
        if (pointBean!!.getPointStatus() == "异常"){
            mAbnormalAdapter.setHasChoiceId(pointBean!!.abnormalId)
        }

        new_inspection_abnormal_dissmiss.setOnClickListener { finish() }

        new_inspection_abnormal_submit.setOnClickListener {
            submit()
        }
    }

    private fun startLocation() {
        val instance = LocationClientManager.getInstance()
        // Without location permission no request is made, and the point is later saved with empty
        // coordinates.
        if (LocationClientManager.checkLocationPermission()){
            instance.startLocation { location ->
                if (location != null) {
                    if(mFirstShow) {
                        mLatitude = location.latitude
                        mLongitude = location.longitude
                        mFirstShow = false
                    }
                }
                // Location stops after the first callback, even a null one. A null first result
                // therefore leaves the coordinates empty.
                instance.stopLocation()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_renovation_inspection_abnormal

    override fun getRenovationInspection(data: RenovationInspectionBean) {
        this.inspectionBean = data
        project_name_tv.text = data.projectName
        planstarttime_tv.text = data.planStartDate
        planendtime_tv.text = data.planEndDate
        region_name_tv.text = data.regionName
    }

    override fun getAbnormalEventList(data: List<RenovationAbnormalEvent>) {
        mAbnormalAdapter.setNewData(data)
    }

    override fun saveAbnormalEventResult(data: String) {
        // The event is built from the presenter's returned string and posted on the default
        // EventBus so other screens can react.
        val bean = InspectionOperationInfo(data)
        EventBus.getDefault().post(bean)
        setResult(RESULT_OK)
        finish()
    }

    fun submit(){
        val data = mAbnormalAdapter.data
        val collection = data.filter {
            // Only events flagged as chosen count. With none chosen, a toast is shown and nothing
            // is saved.
            it.choice
        }
        if (collection.isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acgn)).show()
            return
        }

        // Nothing is saved until getRenovationInspection has stored the bill.
        inspectionBean?.let {
            pointBean?.apply {
                // The id and name come from the adapter's choiceId and choiceName, not from the
                // filtered collection.
                abnormalId = mAbnormalAdapter.choiceId
                abnormalReason = mAbnormalAdapter.choiceName
                latitude = mLatitude
                longitude = mLongitude
                resetToFirstLoad()
                // Here "it" is the inspection bill and "this" is the updated point, because the
                // code is inside apply.
                mPresenter.savePointInspectionAbnormal(it, this)
            }
        }
    }
}
