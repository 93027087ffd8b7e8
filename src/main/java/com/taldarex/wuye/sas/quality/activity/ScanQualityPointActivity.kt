/*
 * Lists the quality checkpoints handed over from a scan, with one row for each project the local
 * database holds for a checkpoint, and lets the user mark a checkpoint finished. The checkpoints
 * arrive through IntentDataHelper under the "points_key" extra, and the current location arrives
 * as the "latLng" extra. Tapping an unfinished row asks for confirmation, finishes the point in
 * QualityDbHelper with that location, and stamps one finish time on every row of the checkpoint.
 * Tapping a finished row only shows a toast.
 */
package com.taldarex.wuye.sas.quality.activity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.util.ScanUtils
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.sas.quality.adapter.ScanQualityPointAdapter
import com.taldarex.wuye.sas.quality.bean.QualityCheckpoint
import com.taldarex.wuye.sas.quality.bean.ScanQualityPoint
import com.taldarex.wuye.sas.quality.util.QualityDbHelper
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import kotlinx.android.synthetic.main.activity_scan_inspection_point.*

class ScanQualityPointActivity:BaseActivity<BasePresenter<*,*>>() {

    val adapter = ScanQualityPointAdapter(R.layout.item_scan_more_quality_point)

    override fun initView() {
        setRecyclerView()
    }

    private fun setRecyclerView(){
        recycler_more_point.layoutManager = LinearLayoutManager(this)
        recycler_more_point.adapter = adapter
        // If the helper has no data for the key, the screen shows an empty list instead of
        // failing.
        val qualityList = (IntentDataHelper.getData(intent.getStringExtra("points_key")) as List<QualityCheckpoint>?)?: emptyList()
        // The !! makes the screen fail if it is opened without a location.
        val currentLatLng = intent.getParcelableExtra<LatLng>("latLng")!!
        val dataList = mutableListOf<ScanQualityPoint>()
        qualityList.forEach {
            // Looks up projects by standard id, cycle unit and belong date; each of the three must
            // be non-null or the !! throws.
            val projectData = QualityDbHelper.getInstance().queryProjectDataByPoint(it.proCheckstdId!!,it.cycleUnit!!,it.belongdate!!)
            if(projectData!=null&&projectData.isNotEmpty()){
                // One checkpoint can expand into several rows, one for each matching project.
                projectData.forEach { project->
                    dataList.add(ScanQualityPoint(project, it))
                }
            }
        }
        adapter.setNewData(dataList)
        adapter.setOnItemClickListener { _, _, position ->
            val qualityPoint = (adapter.data[position] as ScanQualityPoint).qualityPoint
            // An empty or null finishTime means the point is not finished yet.
            if(TextUtils.isEmpty(qualityPoint.finishTime)){
                DistanceUtil.getDistance(ScanUtils.getLatLng(qualityPoint.latitude, qualityPoint.longitude),currentLatLng)
                TwoButtonDialog(this, I18Utils.getString(this,R.string.app_acsl), object : TwoButtonDialog.DialogClickListener {
                    override fun sureBtnClick() {
                        QualityDbHelper.getInstance().finishPointByPoint(qualityPoint, currentLatLng)
                        val finishTime = TimeUtils.currentTime()
                        // Mark every listed entry of the same checkpoint as finished
                        dataList.forEach {
                            val data = it.qualityPoint
                            // Rows match on standard id, cycle unit and belong date, the same key
                            // as the database lookup above, so all rows of one checkpoint turn
                            // finished together.
                            if(TextUtils.equals(qualityPoint.proCheckstdId,data.proCheckstdId)
                                    &&TextUtils.equals(qualityPoint.cycleUnit,data.cycleUnit)
                                    &&TextUtils.equals(qualityPoint.belongdate,data.belongdate)){
                                data.finishTime = finishTime
                            }
                        }
                        // Refreshes the whole list, because several positions may have changed.
                        adapter.notifyDataSetChanged()
                    }
                    override fun negativeClick() {
                    }
                }).showDialog()
            }else{
                CommonToast.getInstance(I18Utils.getString(this,R.string.app_acsj)).show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_inspection_point
    }
}
