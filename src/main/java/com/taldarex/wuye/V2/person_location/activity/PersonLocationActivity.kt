/*
 * Lets the user pick people from an organization tree and plots each one's last reported position
 * as a marker on a Baidu map. The search button opens the picker for a result, and
 * onActivityResult stores the picked people in persons. It then passes their ids to the presenter,
 * which answers through queryLocation. queryLocation draws the markers and attaches the matching
 * OrgUserBean to each one. Tapping such a marker opens ShowLineActivity for that person. The map
 * view's pause, resume and destroy calls are forwarded from the activity lifecycle.
 */
package com.taldarex.wuye.V2.person_location.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.person_location.bean.LocationPersonPoint
import com.taldarex.wuye.V2.person_location.model.PersonLocationModel
import com.taldarex.wuye.V2.person_location.presenter.QueryLocationPresenter
import com.taldarex.wuye.V2.person_location.util.BaiduMapUtil
import com.taldarex.wuye.V2.person_location.view.QueryLocationView
import com.taldarex.wuye.V2.works.work_order.activity.OrganizationTreeAndPersonActivity
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_person_position_v2.*

import java.io.Serializable

/**
 * 人员定位
 */
class PersonLocationActivity : BaseActivity<QueryLocationPresenter>(), BaiduMap.OnMarkerClickListener, QueryLocationView {
    override fun initData() {
    }

    private val TAG = "PersonPositionV2"

    private var lineType = "人员轨迹"
    private val showLatLngs = mutableListOf<LatLng>()
    private val persons = mutableListOf<OrgUserBean>()
    /**
     * Assigned in initMapView from initView; onActivityResult, queryLocation and onDestroy all use
     * it, so it must be set before any of them runs.
     */
    private lateinit var mBaiDuMap: BaiduMap

    override fun initView() {
        initMapView()
        back_btn.setOnClickListener { finish() }
        search_btn.setOnClickListener { searchPerson() }

    }

    override fun initPresenter() {
        mPresenter = QueryLocationPresenter()
        mPresenter.initPresenter(PersonLocationModel(), this)
    }

    /**
     * 百度地图初始化
     */
    private fun initMapView() {
        mBaiDuMap = mMapView.map
        mBaiDuMap.isMyLocationEnabled = true
        // Marker taps are routed to onMarkerClick; onDestroy removes this listener again.
        mBaiDuMap.setOnMarkerClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()

    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    private fun searchPerson() {
        val intent = Intent(this, OrganizationTreeAndPersonActivity::class.java)
        startActivityForResult(intent, Constants.REQUEST_SELECT_PERSON)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_SELECT_PERSON && resultCode == Activity.RESULT_OK) {
            data?.apply {
                // The old selection and every marker are cleared before the new list is checked,
                // so a rejected or empty selection leaves an empty map.
                persons.clear()
                mBaiDuMap.clear()
                val personList = IntentDataHelper.getData(getStringExtra("personKey")) as List<OrgUserBean>?
                personList?.apply {
                    if (this.isNotEmpty()) {
                        // The return leaves onActivityResult itself, because the apply lambdas are
                        // inline. For example, picking 11 people shows a toast, sends no query and
                        // keeps the map cleared.
                        if (this.size > 10) {
                            CommonToast.getInstance(I18Utils.getString(this@PersonLocationActivity, R.string.app_adrq)).show()
                            return
                        }
                        persons.addAll(personList)
                        // The ids go to the presenter, and its answer comes back in queryLocation.
                        val ids = persons.map { it.id }
                        resetToFirstLoad()
                        mPresenter.queryLocation(ids)
                    }
                }
            }

        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // A marker without extraInfo is not consumed: returning false leaves the tap to the map's
        // default handling.
        val extraInfo = marker.extraInfo ?: return false
        val any = extraInfo["info"]
        if (any != null && any is OrgUserBean) {
            val intent = Intent(this@PersonLocationActivity, ShowLineActivity::class.java)
            intent.putExtra("currentPerson", any as Serializable)
            startActivity(intent)
            return true
        }
        return false

    }

    private fun setMapCenter(latLng: LatLng) {
        val mapUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 18f)
        mBaiDuMap.setMapStatus(mapUpdate)

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_person_position_v2
    }

    //定位点位
    override fun queryLocation(data: List<LocationPersonPoint>?) {
        // Cleared on every response, so centering reflects only the current result. An empty or
        // null response returns here without a toast.
        showLatLngs.clear()
        if (data.isNullOrEmpty()) {
            return
        }
        data.forEach {
            val staffCoordinatesBeans = it.staffCoordinates
            if (!staffCoordinatesBeans.isNullOrEmpty()) {
                // The last element of staffCoordinates is used as the person's current position.
                val latest = staffCoordinatesBeans.last()
                val latLng = LatLng(latest.latitude.toDouble(), latest.longitude.toDouble())
                val markerIcon = BitmapDescriptorFactory.fromBitmap(BaiduMapUtil.getBitmapByName(latest.userName, this))
                val marker = BaiduMapUtil.addMarker(latLng, markerIcon, mBaiDuMap)
                val bundle = Bundle()
                // The bundle is attached only when a selected person's id equals the record's
                // userId. Without a match the marker gets no extraInfo, and taps on it fall
                // through in onMarkerClick.
                persons.forEach { bean ->
                    if (it.userId == bean.id) {
                        bundle.putSerializable("info", bean as Serializable)
                        marker.extraInfo = bundle
                    }
                }
                showLatLngs.add(latLng)
            }
        }
        if (showLatLngs.size > 0) {
            // Centers on the last plotted point. For example, with three records where the second
            // has no coordinates, the map centers on the third person's point.
            setMapCenter(showLatLngs.last())
        } else {
            // Reached when data had records but none of them carried coordinates.
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aamu)).show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is detached before the map view is destroyed.
        mBaiDuMap.setOnMarkerClickListener(null)
        mMapView.onDestroy()
    }


}
