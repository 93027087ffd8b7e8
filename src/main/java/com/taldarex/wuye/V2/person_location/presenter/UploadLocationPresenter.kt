/*
 * Sends location data out from one shared object. It posts a location point to the SaaS backend
 * through PersonLocationModel. It reports fence entry or exit by testing the point against
 * userFenceList as a polygon. It also posts a form-encoded track point to Baidu's Yingyan track
 * API through LiteHttp. getLatLngs turns fence beans into a vertex list, and that list must be
 * stored in userFenceList before the fence check does anything. The Rx uploads run on the io
 * scheduler and report on the main thread, mostly by logging. The exception is a SaaS reply with
 * code 4011 or 4012, which stops the location service and starts a new login.
 */
package com.taldarex.wuye.V2.person_location.presenter

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.google.gson.JsonObject
import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.Base.LogoutUtil
import com.taldarex.wuye.LocationService.bean.LocationInfo
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.person_location.bean.UserFence
import com.taldarex.wuye.V2.person_location.model.PersonLocationModel
import com.taldarex.wuye.V2.person_location.stepcounter.TodayStepService
import com.taldarex.wuye.V2.person_location.util.LocationLaunchUtil
import com.taldarex.wuye.net.LiteHttpManager
import com.litesuits.http.data.NameValuePair
import com.litesuits.http.listener.HttpListener
import com.litesuits.http.request.StringRequest
import com.litesuits.http.request.content.UrlEncodedFormBody
import com.litesuits.http.request.param.HttpMethods
import com.litesuits.http.exception.HttpException
import com.litesuits.http.response.Response
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

/**
 * 上传定位点到Saas后台
 */
object UploadLocationPresenter {

    /**
     * Fence polygon vertices in order. Null, or fewer than three points, turns the fence check
     * off.
     */
    var userFenceList: List<LatLng>? = null
    private val TAG = "UploadAbnormal"
    private var personPositionMode: PersonLocationModel = PersonLocationModel()
    /**
     * The pattern must match the format of LocationInfo.time, or parse throws ParseException in
     * uploadLocationToBaiDu.
     */
    private val time_sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    fun getLatLngs(data: List<UserFence>?): List<LatLng> {
        val latLngList = mutableListOf<LatLng>()
        data?.let {
            if (it.isEmpty()) {
                return latLngList
            }
            for (userFence in it) {
                if (userFence.latitude.isNullOrBlank() || userFence.longitude.isNullOrBlank()) {
                    continue
                }
                val latitude = userFence.latitude!!.toDouble()
                val longitude = userFence.longitude!!.toDouble()
                latLngList.add(LatLng(latitude, longitude))
            }
        }
        return latLngList
    }

    /**
     * 处理异常情况，是否超出范围
     */
    //return 1=进入围栏
    fun uploadAbnormal(address: String, longitude: String, latitude: String): String {
        if (userFenceList.isNullOrEmpty()) {
            return "1"
        }
        // A polygon needs at least three vertices. With fewer, the point counts as inside ("1")
        // and nothing is uploaded.
        if (userFenceList!!.size < 3) {
            return "1"
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("address", address)
        jsonObject.addProperty("longitude", longitude)
        jsonObject.addProperty("latitude", latitude)
        // LatLng takes latitude first, so the string arguments are swapped back into that order
        // here.
        val isPolygonContainsPoint =
            SpatialRelationUtil.isPolygonContainsPoint(userFenceList, LatLng(latitude.toDouble(), longitude.toDouble()))
        // The type label sent to the server is a Chinese text for entering or leaving the fence,
        // chosen by the containment test.
        jsonObject.addProperty("type", if (isPolygonContainsPoint) "进入围栏" else "离开围栏")
        val json = jsonObject.toString()
        // The upload runs asynchronously. The return value below is decided before any reply
        // arrives, and upload success or failure is only logged.
        personPositionMode.uploadAbnormal(json).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<String>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult<String>) {
                    if (t.code == 200) {
                        LogUtils.i("人员作业", "上传异常点到Saas成功")
                    } else {
                        LogUtils.i("人员作业", "上传异常点到Saas失败")
                    }

                }

                override fun onError(e: Throwable) {
                    LogUtils.i("人员作业", "上传异常点到Saas失败")
                }

                override fun onComplete() {

                }

            })
        // "1" means the point is inside the fence and "0" means outside; the returned value does
        // not depend on the upload result.
        return if (isPolygonContainsPoint) "1" else "0"
    }

    fun uploadLocationToSaas(location: LocationInfo) {
        val map = mutableMapOf<String, String>()
        // The map keys are the server's field names. positioningDt carries the raw time string,
        // and location and architecture carry the address and POI name.
        map["latitude"] = location.latitude
        map["longitude"] = location.longitude
        map["positioningDt"] = location.time
        map["location"] = location.address
        map["architecture"] = location.poiName
        personPositionMode.uploadLocation(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<String>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult<String>) {
                    val code = t.code
                    // Any non-200 code goes to processError, which acts only on 4011 and 4012;
                    // transport errors in onError are only logged.
                    if (code == 200) {
                        LogUtils.i("人员作业", "上传定位点到Saas成功")
                    } else {
                        LogUtils.i("人员作业", "上传定位点到saas失败")
                        //重新登录
                        processError(code)
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.i("人员作业", "上传定位点到Saas失败")
                }

                override fun onComplete() {

                }

            })
    }

    fun uploadLocationToBaiDu(entity_name: String, locationInfo: LocationInfo, status: String = "") {

        // loc_time is sent in Unix seconds: the local time string is parsed with time_sf and its
        // milliseconds are divided by 1000.
        val currentTimeMillis = time_sf.parse(locationInfo.time).time / 1000
        val httpUrl = "http://yingyan.baidu.com/api/v3/track/addpoint"
        val request = StringRequest(httpUrl)

        val list = LinkedList<NameValuePair>()
        list.add(NameValuePair("ak", "YOUR_BAIDU_AK"))
        list.add(
            NameValuePair(
                "mcode",
                "YOUR_MCODE"
            )
        )
        list.add(NameValuePair("service_id", "YOUR_SERVICE_ID"))
        list.add(NameValuePair("entity_name", entity_name))
        list.add(NameValuePair("loc_time", currentTimeMillis.toString()))
        // Declares that the longitude and latitude below are in the bd09ll coordinate system.
        list.add(NameValuePair("coord_type_input", "bd09ll"))
        list.add(NameValuePair("speed", locationInfo.speed.toString()))
        // The direction is truncated to a whole number before sending.
        list.add(NameValuePair("direction", locationInfo.direction.toInt().toString()))
        list.add(NameValuePair("radius", locationInfo.radius.toString()))
        list.add(NameValuePair("longitude", locationInfo.longitude))
        list.add(NameValuePair("latitude", locationInfo.latitude))
        list.add(NameValuePair("status", status))
        // The step count is read from TodayStepService's static value at the moment of sending,
        // not at the time of the fix.
        list.add(NameValuePair("step_count", TodayStepService.CURRENT_STEP.toString()))
        request.httpBody = UrlEncodedFormBody(list)
        request.method = HttpMethods.Post
        request.httpListener = object : HttpListener<String>() {
            override fun onSuccess(data: String?, response: Response<String>) {
                // A LiteHttp success callback can still carry a non-success HTTP status, so it is
                // checked again here; both branches only log.
                if (response.httpStatus.isSuccess) {
                    LogUtils.i(
                        "人员作业",
                        "上传定位点到百度成功:进入围栏:$status\t步数:${TodayStepService.CURRENT_STEP}"
                    )
                } else {
                    LogUtils.i("人员作业", "上传定位点到百度失败")
                }

            }

            override fun onFailure(e: HttpException, response: Response<String>) {
                LogUtils.i("人员作业", "上传定位点到百度失败")
            }
        }
        // Returns at once; the outcome is seen only through the listener's log lines.
        LiteHttpManager.getInstance().executeAsync(request)
    }

    fun processError(code: Int) {
        // Both codes stop the location service before asking for a new login, so no further fixes
        // are uploaded under the rejected session.
        if (code == 4011 || code == 4012) {
            LocationLaunchUtil.stopLocationService(App.getMyApplication())
            LogoutUtil.newInstance().againLogin()
        }
    }
}
