/*
 * Throttles incoming location fixes and passes the ones that qualify to UploadLocationPresenter.
 * When the listener is built, it reads the phone number, user id and upload cycle (in minutes) of
 * the logged-in user. Until a user id and a nonzero cycle exist, every callback is dropped. Each
 * accepted fix goes both to the SaaS upload and to the fence check, and lastUploadTime is then
 * reset so the next upload waits out the minimum gap.
 */
package com.taldarex.wuye.V2.person_location.listener

import android.os.Process
import android.text.TextUtils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.LocationService.bean.LocationInfo
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.person_location.presenter.UploadLocationPresenter

class PersonLocationListener : AbstractLocationListener {
    private var phone = ""
    private var userId = ""
    /**
     * Zero turns uploading off; the property is public, so other code may change it after
     * construction.
     */
    var cycle = 0
        //上传周期，分钟

    private var lastUploadTime: Long = 0

    init {
        if (TextUtils.isEmpty(phone)) {
            initUserInfo()
        }
    }

    override fun onReceiveLocation(location: LocationInfo?) {
        LogUtils.i("人员作业", "百度定位回调")

        // When no user is logged in, initUserInfo leaves these at their defaults, so every
        // callback returns here.
        if (userId.isBlank() || cycle == 0) {
            return
        }
        if (location == null) {
            return
        }
        if (location.longitude.isNullOrBlank() || location.latitude.isNullOrBlank()) {
            return
        }

        val curUploadTime = System.currentTimeMillis()
        val duration = curUploadTime - lastUploadTime
        // The minimum gap is one minute shorter than the cycle once the cycle is above 2. For
        // example, cycle 5 gives 240000 ms, and cycle 1 or 2 gives 60000 ms. Because
        // lastUploadTime starts at 0, the first valid fix always passes.
        val upload_min_cycle = if (cycle > 2) {
            60 * 1000 * (cycle - 1)
        } else {
            60 * 1000
        }
        if (duration < upload_min_cycle) {
            return
        }

        uploadPoint(location)
    }

    private fun uploadPoint(location: LocationInfo) {
        LogUtils.i("人员作业", "上传定位进程ID:" + Process.myPid() + ";")

        //上传saas
        UploadLocationPresenter.uploadLocationToSaas(location)
        UploadLocationPresenter.uploadAbnormal(
            location.address, location.longitude, location.latitude
        )
        if (!phone.isBlank()) {
        }
        // The time is taken after both uploads are started, not after they finish, so a failed
        // upload still starts the wait.
        lastUploadTime = System.currentTimeMillis()
    }

    private fun initUserInfo() {
        if (UserInfoUtil.getInstance().hasLogin()) {
            phone = UserInfoUtil.getInstance().phone
            userId = UserInfoUtil.getInstance().userId

            val cycleTime = UserInfoUtil.getInstance().cycleTime
            // cycleTime must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException out of construction.
            cycle = Integer.parseInt(cycleTime)
        }
    }

}
