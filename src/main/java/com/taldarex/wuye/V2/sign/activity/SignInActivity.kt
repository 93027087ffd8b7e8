/*
 * Shows a map with the device location and lets the user sign in or sign out. onStart starts
 * location updates, or asks for location permission first, and onReceiveLocation keeps the latest
 * usable fix in currLocation and shows its address. A click sends a SIGN_IN or SIGN_OUT request
 * through SignInPresenter, and SignInPresenter later calls back signIn to flip the button, save
 * the status and start or stop the location service. The button label itself holds the current
 * state: initView sets it from the stored status, and signRequest and signIn both read it back.
 * The MapView lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.taldarex.wuye.V2.sign.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ZoomControls
import androidx.constraintlayout.widget.Group
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.MyLocationStyle
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.LocationService.bean.LocationInfo
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.person_location.util.LocationLaunchUtil
import com.taldarex.wuye.V2.sign.model.SignInModel
import com.taldarex.wuye.V2.sign.presenter.SignInPresenter
import com.taldarex.wuye.V2.sign.view.SignInView
import com.taldarex.wuye.widget.CommonToast

class SignInActivity : BaseActivity<SignInPresenter>(), SignInView, AbstractLocationListener {
    private val TAG = "SignInActivity"
    private var isFirstLoc = true

    /**
     * 电子地图
     */
    private lateinit var aMap: AMap

    /**
     * 当前定位
     */
    private var currLocation: LocationInfo? = null

    override fun initView() {
        initMapView()
        //签到
        findViewById<TextView>(R.id.btn_signIn).setOnClickListener { signRequest() }
        //返回按钮
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        //通过保存在本地的数据确认当前签到状态
        val isSigned = UserInfoUtil.getInstance().signInStatus
        // A signed user sees app_advw and anyone else sees app_aawr; this label, not a field, is
        // what signRequest later compares to pick the action.
        findViewById<TextView>(R.id.btn_signIn).text =
            I18Utils.getString(this, if (isSigned) R.string.app_advw else R.string.app_aawr)
    }

    override fun onStart() {
        super.onStart()
        //定位
        if (LocationClientManager.checkLocationPermission()) {
            // When permission is missing, the grant comes back through onPermissionsAllow, which
            // starts location instead.
            startLocation()
        } else {
            mPermissionRequest.requestPermission(PermissionConstant.LOCATION, "定位")
        }
    }

    private fun startLocation() {
        // This activity is the listener, so every result arrives in onReceiveLocation; updates are
        // stopped only in onDestroy, not in onPause.
        LocationClientManager.getInstance().startLocation(1000, this)
    }

    override fun initOnCreate(savedInstanceState: Bundle?) {
        super.initOnCreate(savedInstanceState)
        // The MapView needs onCreate with the saved state; onResume, onPause and onDestroy are
        // forwarded below.
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)

    }

    /**
     * 初始化地图控件
     */
    private fun initMapView() {
        // aMap is lateinit and onReceiveLocation uses it, so this must run before the first
        // location result.
        aMap = findViewById<MapView>(R.id.mapView).map
        //设置地图的缩放等级
        aMap.moveCamera(CameraUpdateFactory.zoomTo(20f))
        //开启定位图层
        aMap.isMyLocationEnabled = true
        //隐藏地图logo和缩放控件
        val childAt: View? = findViewById<MapView>(R.id.mapView).getChildAt(1)
        if (childAt != null &&
            (childAt is ImageView || childAt is ZoomControls)
        ) {
            childAt.visibility = View.INVISIBLE
        }
    }

    override fun initPresenter() {
        mPresenter = SignInPresenter()
        // The presenter gets its model and this view before any click can call mPresenter.signIn.
        mPresenter.initPresenter(SignInModel(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_in
    }

    override fun onPermissionsAllow(tag: String) {
        // The tag is ignored, so location starts for any granted permission.
        startLocation()
    }

    override fun onReceiveLocation(locationInfo: LocationInfo) {
        try {
            // Blank coordinates keep the previous info in currLocation and leave the map and address
            // label unchanged.
            if (locationInfo.latitude.isNullOrEmpty() || locationInfo.longitude.isNullOrEmpty()) {
                CommonToast.getInstance("未获取到经纬度信息").show()
                return
            }
            // Only fixes with both coordinates replace currLocation, so a later request uses the
            // last good fix.
            currLocation = locationInfo
            //设置我的位置样式
            val myLocationStyle = MyLocationStyle()
            // A new style object is built and set on every accepted fix.
            myLocationStyle.interval(2000)
            aMap.myLocationStyle = myLocationStyle
            //设置定位信息
            findViewById<Group>(R.id.location_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.location_tv).text = locationInfo.address
        } catch (e: Exception) {
            // Any exception here shows the same toast as blank coordinates.
            CommonToast.getInstance("未获取到经纬度信息").show()
        }
    }

    private fun setUserMapCenter(lat: Double, lon: Double) {
        val center = LatLng(lat, lon)
        val builder = MapStatus.Builder()
        builder.target(center).zoom(18.0f)
        MapStatusUpdateFactory.newMapStatus(builder.build())
    }

    /**
     * 签到请求
     */
    private fun signRequest() {
        resetToFirstLoad()
        val signInStr = findViewById<TextView>(R.id.btn_signIn).text.toString()
        // The server action is chosen by comparing the button label with the localized sign-in
        // label resource.
        val type = if (signInStr == I18Utils.getString(this, R.string.app_aawr)) "SIGN_IN" else "SIGN_OUT"
        val params = mutableMapOf<String, String>()
        params["type"] = type
        // Without a fix, the request carries only "type".
        currLocation?.let {
            params["address"] = it.address
            params["latitude"] = it.latitude
            params["longitude"] = it.longitude
        }
        // The label is passed through so the callback can tell which action succeeded.
        mPresenter.signIn(params, signInStr)
    }

    override fun signIn(data: String?, signInStr: String) {
        // The toast joins the action label with the app_abhe text.
        CommonToast.getInstance(signInStr + I18Utils.getString(this, R.string.app_abhe)).show()
        val mLoginInfoBean = UserInfoUtil.getInstance().loginInfoBean
        // This is the same comparison as in signRequest. A successful SIGN_IN flips the label to
        // app_advw, saves true and starts the service, and SIGN_OUT does the reverse.
        if (signInStr == I18Utils.getString(this, R.string.app_aawr)) {
            //开启后台定位服务
            findViewById<TextView>(R.id.btn_signIn).text = I18Utils.getString(this, R.string.app_advw)
            //保存签到状态
            mLoginInfoBean.isSignInStatus = true
            LocationLaunchUtil.startLocationService(this);
        } else {
            //关闭后台定位服务
            findViewById<TextView>(R.id.btn_signIn).text = I18Utils.getString(this, R.string.app_aawr)
            //保存签到状态
            mLoginInfoBean.isSignInStatus = false
            // Like saveSignStatus in the presenter, the false value is also passed through
            // setToDefault.
            mLoginInfoBean.setToDefault("signInStatus")
            LocationLaunchUtil.stopLocationService(this);
        }
        // The status is written back to the stored login record by its id, and initView reads it
        // on the next open.
        mLoginInfoBean.update(mLoginInfoBean.id.toLong())
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止定位
        LocationClientManager.getInstance().stopLocation()
        // The MapView is destroyed only after the location updates are stopped.
        findViewById<MapView>(R.id.mapView).onDestroy()
    }

}
