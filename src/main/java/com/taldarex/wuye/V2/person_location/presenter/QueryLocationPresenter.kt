/*
 * Fetches staff track points, inspection routes, work-order points, the polling cycle, positions
 * and fences through PersonLocationModel, and hands each result to the view interface the attached
 * view implements. Every request subscribes on the io scheduler and observes on the Android main
 * thread, so view callbacks run on the UI thread. queryLinePoint picks one request by label, or
 * for "全部" runs three requests together with one shared loading and error handler. transform turns
 * person track points into a LocationBaiduPoint, so model tracks and Baidu track results both
 * reach the view through getLocationBaiduPoint.
 */
package com.taldarex.wuye.V2.person_location.presenter

import android.text.TextUtils
import com.taldarex.base.RxApi.ErrorResponse
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseView
import com.taldarex.base.base.ResultObserver
import com.taldarex.base.util.GsonUtils
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.LogoutUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.person_location.bean.InspectionInfoBean
import com.taldarex.wuye.V2.person_location.bean.LocationBaiduPoint
import com.taldarex.wuye.V2.person_location.bean.LocationPersonPoint
import com.taldarex.wuye.V2.person_location.bean.LocationPoint
import com.taldarex.wuye.V2.person_location.bean.UserFence
import com.taldarex.wuye.V2.person_location.bean.WorkBillInfoBean
import com.taldarex.wuye.V2.person_location.model.PersonLocationModel
import com.taldarex.wuye.V2.person_location.view.LocationPointView
import com.taldarex.wuye.V2.person_location.view.QueryCycleView
import com.taldarex.wuye.V2.person_location.view.QueryLocationView
import com.taldarex.wuye.V2.person_location.view.UserFenceView
import com.taldarex.wuye.widget.CommonToast
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The view is typed as BaseView, and each callback checks for a narrower interface with `is`
 * before casting. A view that lacks that interface receives nothing.
 */
class QueryLocationPresenter : BasePresenter<PersonLocationModel, BaseView>() {

    private val tag = 1

    /**
     * Parses the day string for getLocationPointResponse. No time zone is set, so the result is
     * midnight in the device's default zone.
     */
    private val date_sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * 请求轨迹点
     */
    fun queryLinePoint(sourceLineType: String, userId: String, entity_name: String, time: String) {
        // Labels are matched exactly. A label that matches no branch sends no request and shows no
        // loading.
        if (TextUtils.equals("全部", sourceLineType)) {
            queryAllLineData(userId, entity_name, time)
        } else if (TextUtils.equals("人员轨迹", sourceLineType)) {
            getPersonLocation(arrayListOf(userId), time)
        } else if (TextUtils.equals("巡检实际路线", sourceLineType) || TextUtils.equals("巡检业务路线", sourceLineType)) {
            // Both inspection labels send the same request, so the view gets identical data for
            // either.
            getInspectionLocation(arrayListOf(userId), time)
        } else if (TextUtils.equals("工单点位", sourceLineType)) {
            getWorkBillLocation(arrayListOf(userId), time)
        }
    }

    /**
     * 请求所有轨迹点
     */
    private fun queryAllLineData(userId: String, entity_name: String, time: String) {
        // The three observables built here are cold. None of them runs until the merge below
        // subscribes, and then all three run together.
        val locationQuery = model.queryLocation(arrayListOf(userId), time)
        val locationRequest = locationQuery.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // If throwsError throws, only this source fails. The map's string result is
                // ignored by onNext; the map exists to push data to the view.
                throwsError(it)
                if (view is LocationPointView) {
                    (view as LocationPointView).getLocationBaiduPoint(transform(it.data))
                }
                "人员轨迹请求成功"
            }

        val inspectionQuery = model.getInspectionLocation(time, arrayListOf(userId))
        val inspectionRequest = inspectionQuery.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                throwsError(it)
                if (view is LocationPointView) {
                    (view as LocationPointView).getInspectionLocation(it.data)
                }
                "巡检路线请求成功"
            }

        val workBillQuery = model.getWorkBillLocation(time, arrayListOf(userId))
        val workBillRequest = workBillQuery.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                throwsError(it)
                if (view is LocationPointView) {
                    (view as LocationPointView).getWorkBillLocation(it.data)
                }
                "工单点位请求成功"
            }

        // mergeDelayError holds any error until all sources have ended, so one failing request
        // does not cancel the others. If several fail, they arrive together as a
        // CompositeException.
        Observable.mergeDelayError(
            locationRequest,inspectionRequest,
            workBillRequest)
            .subscribe(object : Observer<String> {
                override fun onNext(data: String) {}

                override fun onError(e: Throwable) {
                    // Only one of onError and onComplete runs, so loading is stopped exactly once.
                    view?.stopLoading()
                    var exception = e
                    // When several sources failed, only the last exception in the composite is
                    // tested for the 4011 code below.
                    if (e is CompositeException) {
                        val exceptions = e.exceptions
                        if (exceptions.isNotEmpty()) {
                            exception = e.exceptions.last()
                        }
                    }
                    if (exception is ErrorResponse && exception.code == 4011) {
                        //TOKEN过期
                        LogoutUtil.newInstance().againLogin()
                    }
                    // The same generic toast appears for every error, including after re-login has
                    // started.
                    CommonToast.getInstance(I18Utils.getString(null, R.string.app_ackg)).show()
                }

                override fun onSubscribe(d: Disposable) {
                    // A single startLoading covers all three requests.
                    view?.startLoading()
                }

                override fun onComplete() {
                    view?.stopLoading()
                }

            })
    }

    /**
     * Calls the Baidu track endpoint with a blocking call inside Observable.create.
     * subscribeOn(io) keeps that call off the main thread.
     */
    private fun queryLocationFromBaiDu(entity_name: String, time: String) {
        Observable.create(ObservableOnSubscribe<LocationBaiduPoint> {
            val response: Response = getLocationPointResponse(entity_name, time)
            // A non-success HTTP status becomes an ErrorResponse. If the date parse, the network
            // call or the JSON parse throws inside create, RxJava routes the exception to onError.
            if (response.isSuccessful) {
                it.onNext(
                    GsonUtils.getGsson()
                        .fromJson(response.body()!!.string(), LocationBaiduPoint::class.java)
                )
                it.onComplete()
            } else {
                it.onError(ErrorResponse(I18Utils.getString(null, R.string.app_adsc)))
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<LocationBaiduPoint>(this, true) {

                override fun _onNext(data: LocationBaiduPoint) {
                    if (view is LocationPointView) {
                        (view as LocationPointView).getLocationBaiduPoint(data)
                    }
                }
            })
    }

    /**
     * 请求人员轨迹
     */
    private fun getPersonLocation(userIdList: List<String>, date: String) {
        // Errors here go through ResultObserver's handling, not the custom observer used in
        // queryAllLineData.
        model.queryLocation(userIdList, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<LocationPersonPoint>>(this) {
                // Converted with transform so the view gets this data through the same callback as
                // Baidu track data.
                override fun _onNext(data: List<LocationPersonPoint>?) {
                    if (view is LocationPointView) {
                        (view as LocationPointView).getLocationBaiduPoint(transform(data))
                    }
                }

            })
    }

    /**
     * 请求巡检路线
     */
    private fun getInspectionLocation(staffId: List<String>, date: String) {
        // The model takes the date first and the staff ids second, the reverse of queryLocation's
        // argument order.
        model.getInspectionLocation(date, staffId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<InspectionInfoBean>>(this) {
                override fun _onNext(data: List<InspectionInfoBean>?) {
                    if (view is LocationPointView) {
                        (view as LocationPointView).getInspectionLocation(data)
                    }
                }
            })
    }

    /**
     * 请求工单点位
     */
    private fun getWorkBillLocation(staffId: List<String>, date: String) {
        model.getWorkBillLocation(date, staffId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<WorkBillInfoBean>>(this) {
                override fun _onNext(data: List<WorkBillInfoBean>?) {
                    if (view is LocationPointView) {
                        (view as LocationPointView).getWorkBillLocation(data)
                    }
                }

            })
    }


    /**
     * 请求轨迹点
     */
    private fun getLocationPointResponse(
        entity_name: String,
        time: String
    ): Response {
        /**
         * ak参数 必选 string 用户的ak
         * mcode 必选 string mcode配置
         * service_id 必选 uint64 轨迹服务ID
         * entity_name 必选 string 待查询轨迹对象的名称
         * start_time 必选 uint32 结果开始时间戳 （Unix时间戳，单位秒）与end_time之间的时间跨度不能大于1天时间
         * end_time 必选 uint32 结果结束时间戳 （Unix时间戳，单位秒）与start_time之间的时间跨度不能大于1天时间
         * is_processed 非必选 string 是否返回纠偏后的轨迹
         * process_option 非必选 string 纠偏选项，如去噪、绑路、交通方式、抽稀
         * supplement_mode 非必选 string 当进行纠偏或绑路后，返回结果中的补点方式
         * coord_type_output 非必选 string 返回结果中的经纬度坐标类型
         * sort_type 非必选 string 排序方式，asc为正序，desc为逆序
         * page_index 非必选 uint32 返回结果页数
         * page_size 非必选 uint32 每页条数
         */
        val dateStart = date_sf.parse(time)!!.time / 1000
        // The window is exactly 86400 seconds after local midnight, the largest span the parameter
        // notes above allow. Example: a start of 1000000 gives an end_time of 1086400.
        val dateEnd = dateStart + 3600 * 24
        // mutableMapOf keeps insertion order, so the query parameters appear in the order written
        // below.
        val map = mutableMapOf<String, String>()
        map["ak"] = "YOUR_BAIDU_AK"
        map["mcode"] = "YOUR_BAIDU_MCODE"
        map["service_id"] = "YOUR_SERVICE_ID"//从鹰眼控制台查询
        map["entity_name"] = entity_name
        map["start_time"] = dateStart.toString()
        map["end_time"] = dateEnd.toString()
        map["is_processed"] = "1"//1表示轨迹纠偏，0表示不纠偏
        map["process_option"] =
            "denoise_grade=3,need_mapmatch=1,transport_mode=auto,vacuate_grade=1"//需要对纠偏轨迹绑路，用的交通工具类型（auto，walking，riding）
        map["supplement_mode"] = "walking"//补点方式
        map["coord_type_output"] = "bd09ll"//轨迹坐标类型
        map["sort_type"] = "asc"
        map["page_index"] = "1"
        map["page_size"] = "1000"
        // Values are appended without URL encoding. entity_name must therefore not contain
        // characters such as &, = or spaces.
        val sb = StringBuffer()
        for ((key, value) in map.entries) {
            sb.append("&").append(key).append("=").append(value)
        }
        // Drops the & written before the first key.
        val queryString = sb.substring(1)
        // A new client is built on each call. execute() blocks the calling thread, so callers must
        // run on a background scheduler.
        val client = OkHttpClient()
        val request =
            Request.Builder().url("http://yingyan.baidu.com/api/v3/track/gettrack?" + queryString)
                .get().build()
        return client.newCall(request).execute()
    }

    /**
     * 轮询周期
     */
    fun queryCycle() {
        // On code 200, a null data value is stored and emitted as "0". Any other code emits the
        // cached cycle time, or "0" if none is cached, without changing it.
        model.queryCycle().map {
            if (it.code == 200) {
                val cycle = it.data ?: "0"
                UserInfoUtil.getInstance().resetCycleTime(cycle)
                cycle
            } else {
                UserInfoUtil.getInstance().cycleTime ?: "0"
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String>(this, false) {
                override fun _onNext(data: String?) {
                    // A null cycle reaches the view as an empty string.
                    if (view is QueryCycleView)
                        (view as QueryCycleView).queryCycle(data ?: "")
                }

            })
    }

    /**
     * 查询人员位置
     */
    fun queryLocation(userIds: List<String>) {
        // This is the model's one-argument queryLocation, with no date. Its result goes to
        // QueryLocationView, while the dated form feeds track drawing.
        model.queryLocation(userIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<LocationPersonPoint>>(this) {

                override fun _onNext(data: List<LocationPersonPoint>?) {
                    if (view is QueryLocationView)
                        (view as QueryLocationView).queryLocation(data)
                }
            })
    }

    /**
     * 查询围栏
     */
    fun getUserLocation() {
        // Passing false to ResultObserver and overriding showMessage keeps fence failures out of
        // the user's sight.
        model.getUserLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<UserFence>>(this, false) {

                override fun _onNext(data: List<UserFence>?) {
                    if (view is UserFenceView)
                        (view as UserFenceView).getUserLocation(data)
                }

                // 不提示错误信息
                override fun showMessage(msg: String?) {

                }
            })
    }

    /**
     * 人员轨迹类型转百度类型
     */
    fun transform(data: List<LocationPersonPoint>?): LocationBaiduPoint {
        // Only the first entry of data is converted; any later people in the list are ignored.
        // total is always 1 and points starts empty, so null or empty input gives a point object
        // with no points rather than null.
        val timeSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val point = LocationBaiduPoint()
        point.total = 1
        point.points = arrayListOf()
        if (!data.isNullOrEmpty()) {
            val staffCoordinates = data[0].staffCoordinates
            if (!staffCoordinates.isNullOrEmpty()) {
                staffCoordinates.forEach {
                    val sLatitude = it.latitude
                    val sLongitude = it.longitude
                    // A point needs both coordinates to be non-blank. A blank locationDt keeps the
                    // point but leaves loc_time unset.
                    if (!sLatitude.isNullOrBlank() && !sLongitude.isNullOrBlank()) {
                        // The try also covers the time parse, so a bad timestamp drops the whole
                        // point. Example: latitude "31.2", longitude "121.4", locationDt "12:00"
                        // makes parse throw, and the point is skipped.
                        try {
                            val locationPoint = LocationPoint()
                            locationPoint.latitude = sLatitude.toDouble()
                            locationPoint.longitude = sLongitude.toDouble()
                            val locationDt = it.locationDt
                            if (!locationDt.isNullOrBlank())
                                // Milliseconds divided by 1000 give Unix seconds, the same unit as
                                // the start_time and end_time query parameters.
                                locationPoint.loc_time = timeSimpleDateFormat.parse(locationDt)!!.time / 1000
                            point.points.add(locationPoint)
                        } catch (e: Exception) {
                            // 无法解析的坐标点直接跳过
                        }
                    }

                }
            }

        }
        return point
    }

}
