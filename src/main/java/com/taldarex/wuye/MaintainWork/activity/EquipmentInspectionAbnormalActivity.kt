/*
 * Lets the user pick an abnormal event for one equipment inspection point and saves that point as
 * abnormal. initData reads the point from the intent, fills the header views, preselects the
 * stored abnormal id when the bill is already "异常", and asks the presenter for the local abnormal
 * list, which comes back through getAbnormalEventList. initView starts a one-shot location request
 * whose fix fills mLatitude and mLongitude. submit checks the current inspection time against the
 * latest locally stored start or end time, then either rejects the save or updates the bean and
 * hands it to the presenter; saveAbnormalEventResult then broadcasts refresh events and returns
 * the chosen id and name.
 */
package com.taldarex.wuye.MaintainWork.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.MaintainWork.adapter.EquipmentInspectionAbnormalAdapter
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainAbnormal
import com.taldarex.wuye.MaintainWork.bean.RefreshData
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.view.MaintainAbnormalView
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.InspectionTimeUtils
import com.taldarex.wuye.widget.CommonToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import kotlin.coroutines.EmptyCoroutineContext

class EquipmentInspectionAbnormalActivity : BaseActivity<MaintainEquipmentPresenter>(),
    MaintainAbnormalView {
    /**
     * The adapter holds the abnormal list and tracks choiceId and choiceName, which submit copies
     * into the bean and saveAbnormalEventResult returns to the caller.
     */
    var mAbnormalAdapter = EquipmentInspectionAbnormalAdapter(R.layout.item_equipment_inspection_abnormal)
    var pointBean: EquipmentListBean? = null
    /**
     * Empty until the first location fix arrives; submit copies whatever is here, so a save made
     * before a fix stores empty strings.
     */
    var mLatitude = ""
    var mLongitude = ""
    /**
     * Ensures only the first non-null fix is kept, even if the callback fires more than once.
     */
    private var mFirstShow = true

    override fun initView() {
        startLocation()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAbnormalAdapter
        findViewById<TextView>(R.id.new_inspection_abnormal_dissmiss).setOnClickListener { finish() }
        findViewById<TextView>(R.id.new_inspection_abnormal_submit).setOnClickListener {
            submit()
        }
    }

    override fun initPresenter() {
        mPresenter = MaintainEquipmentPresenter()
        mPresenter.initPresenter(MaintainEquipmentModel(),this)
    }

    override fun initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pointBean = intent.getSerializableExtra("pointBean",
                EquipmentListBean::class.java)
        } else {
            // The extra must be present: the cast here, and the !! uses below on every version,
            // throw when it is missing.
            pointBean = intent.getSerializableExtra("pointBean") as EquipmentListBean
        }
        findViewById<TextView>(R.id.project_name_tv).text = pointBean!!.projectName?:""
        findViewById<TextView>(R.id.task_name_tv).text = pointBean!!.taskName
        findViewById<TextView>(R.id.planstarttime_tv).text = pointBean!!.planStartDate
        findViewById<TextView>(R.id.planendtime_tv).text = pointBean!!.planEndDate
        findViewById<TextView>(R.id.equi_name_tv).text = pointBean!!.equiName
        findViewById<TextView>(R.id.equi_code_tv).text = pointBean!!.equiCode
        findViewById<TextView>(R.id.point_position_tv).text = pointBean!!.equiLocation
        // Compares against the same "异常" value that submit writes, so reopening an already saved
        // point shows its earlier choice.
        if (pointBean!!.billState=="异常"){
            mAbnormalAdapter.setHasChoiceId(pointBean!!.abnormalId)
        }
        // The list arrives later in getAbnormalEventList, which replaces the adapter data.
        mPresenter.getAbnormalEventListByLocal()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_equipment_inspection_abnormal
    }

    private fun startLocation(){
        val instance = LocationClientManager.getInstance()
        if (LocationClientManager.checkLocationPermission()){
            instance.startLocation {
                if (it != null && mFirstShow){
                    mLatitude = it.latitude
                    mLongitude = it.longitude
                    mFirstShow = false
                }
                // Location stops after the first callback, whether or not it carried a location.
                instance.stopLocation()
            }
        }
    }

    override fun getAbnormalEventList(data: List<MaintainAbnormal>) {
        mAbnormalAdapter.setNewData(data)
    }

    override fun saveAbnormalEventResult(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acgm)).show()
        // Three RefreshData events and the "查询本地" string are posted so that subscribers elsewhere
        // reload their lists after the save.
        EventBus.getDefault().post(RefreshData("进行中",true))
        EventBus.getDefault().post(RefreshData("进行中",false))
        EventBus.getDefault().post(RefreshData("已完成",true))
        EventBus.getDefault().post("查询本地")
        val intent = Intent()
        intent.putExtra("abnormalId",mAbnormalAdapter.choiceId)
        intent.putExtra("abnormalName",mAbnormalAdapter.choiceName)
        // The caller receives the chosen abnormal id and name as the RESULT_OK extras.
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    fun submit(){
        // Only rows flagged as chosen count; an empty result means nothing was picked, so the save
        // is refused with a toast.
        val data = mAbnormalAdapter.data.filter { it.choice }
        if (data.isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acgn)).show()
            return
        }
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
            // This string must match "yyyy-MM-dd HH:mm:ss", because it is parsed with that
            // formatter below.
            val timeRxjava = InspectionTimeUtils.getTimeRxjava(this@EquipmentInspectionAbnormalActivity)
            val dateList = mutableListOf<String>()
            // Collects every non-empty start and end date from the equipment of every stored
            // maintain order; each order's beanId must be non-null.
            EpMaDbHelper.getInstance().allMaintainOrders().forEach {
                EpMaDbHelper.getInstance().equipListByMaintainOrderId(it.beanId!!).forEach {bean ->
                    bean.startDate.takeIf { date ->
                        !date.isNullOrEmpty()
                    }?.let {  dateList.add(it) }
                    bean.endDate.takeIf { date ->
                        !date.isNullOrEmpty()
                    }?.let { dateList.add(it) }
                }
            }

            // Latest start/end time among all locally stored equipment records
            val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            // Keeps the latest parsed time. For example, "… 08:00:00" followed by "… 10:00:00" on
            // the same day yields 10:00:00. A string not in the formatter's pattern makes
            // DateTime.parse throw.
            val maxDate: String = dateList.fold(null as DateTime?) {maxVal, dateStr ->
                val currentDate: DateTime = DateTime.parse(dateStr, formatter)
                if (maxVal == null || currentDate.isAfter(maxVal)) currentDate else maxVal
            }?.toString(formatter) ?: ""

            // With no stored dates maxDate is "" here and there is no earlier time to compare, so
            // curDate stays null and the check below lets the save go ahead.
            val curDate: DateTime? = if (maxDate.isEmpty()) null else DateTime.parse(maxDate, formatter)
            val doDate: DateTime = DateTime.parse(timeRxjava, formatter)
            withContext(Dispatchers.Main) {
                // If the latest stored time is 10:00:00 and the current time is 09:30:00 on the
                // same day, the save is refused. Equal times pass.
                if (curDate != null && doDate.isBefore(curDate)) {
                    CommonToast.getInstance("当前手机时间未同步网络，请开启网络再试").show()
                    stopLoading()
                } else {
                    // A null pointBean skips the save silently.
                    pointBean?.apply {
                        this.endDate = timeRxjava
                        this.billState = "异常"
                        this.abnormalId = mAbnormalAdapter.choiceId
                        this.abnormalName = mAbnormalAdapter.choiceName
                        this.latitude = mLatitude
                        this.longitude = mLongitude
                        resetToFirstLoad()
                        // On success the presenter calls saveAbnormalEventResult.
                        mPresenter.saveAbnormalEquipment(this)
                    }
                }
            }

        }

    }

}
