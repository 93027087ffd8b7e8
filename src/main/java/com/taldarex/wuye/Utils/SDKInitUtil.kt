/*
 * Starts the app's third-party SDKs against the application context. initSDK first creates
 * notification channels on matching devices, then wraps each init in an Observable and merges
 * them. The push init subscribes on a new thread. The others have no scheduler, so they run in
 * list order on whichever thread calls initSDK. Their results go to an observer that ignores them.
 */
package com.taldarex.wuye.Utils

import com.amap.api.location.AMapLocationClient
import com.baidu.mapapi.SDKInitializer
import com.taldarex.upgrade.UpgradeAppManager
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.bugly.BuglyClient
import com.taldarex.wuye.V2.push.client.PushClient
import com.taldarex.wuye.V2.push.client.PushNotificationHelper
import com.taldarex.wuye.config.UpgradeConfig
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.jvm.JvmStatic

object SDKInitUtil {

    private const val TAG = "SDKInitUtil"

    @JvmStatic
    fun initBaiDuSdk() {
        SDKInitializer.setAgreePrivacy(App.getMyApplication(), true)
        SDKInitializer.initialize(App.getMyApplication());
    }

    @JvmStatic
    fun initPgyerSDK() {
        UpgradeAppManager.initUpgradeSDK(App.getMyApplication())
    }

    @JvmStatic
    fun initPush() {
        PushClient.initPush(App.getMyApplication())
    }

    /**
     * Only records privacy display and consent; no location client is created here.
     */
    @JvmStatic
    fun initAMapSdk() {
        AMapLocationClient.updatePrivacyShow(App.getMyApplication(), true, true)
        AMapLocationClient.updatePrivacyAgree(App.getMyApplication(), true)
    }

    @JvmStatic
    fun initBuglySdk() {
        BuglyClient.init(App.getMyApplication())
    }


    private fun initChannels() {
        val deviceBrand = EquipmentUtil.getDeviceBrand()
        // Channels are created only when the brand contains the checked name. The brand is
        // lowercased with Locale.ROOT so the match does not depend on the device language, and a
        // null or blank brand is skipped.
        if (deviceBrand?.isNotBlank() == true) {
            if (deviceBrand.lowercase(Locale.ROOT).contains("oppo")) {
                PushNotificationHelper.createChannels(App.getMyApplication())
            }
        }
    }


    /**
     * 其他厂商sdk初始化
     */
    @JvmStatic
    fun initSDK() {
        initChannels()
        val pushObserver = Observable.create<String> {
            initPush()
            it.onNext("推送SDK初始化完成")
            it.onComplete()
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val baiDuObserver = Observable.create<String> {
            initBaiDuSdk()
            it.onNext("百度SDK初始化完成")
            it.onComplete()
        }
        val pgyerObservable = Observable.create<String> {
            initPgyerSDK()
            it.onNext("蒲公英初始化完成")
            it.onComplete()
        }
        val aMapObserver = Observable.create<String> {
            initAMapSdk()
            it.onNext("高德SDK初始化完成")
            it.onComplete()
        }

        val buglyObserver = Observable.create<String> {
            initBuglySdk()
            it.onNext("bugly初始化完成")
            it.onComplete()
        }

        // The synchronous sources start in list order: AMap, Bugly, then Baidu. The upgrade SDK
        // comes last, and only when upgrade checks are enabled.
        val observables: MutableList<Observable<String>> = mutableListOf(
                pushObserver,
                aMapObserver,
                buglyObserver,
                baiDuObserver
        )
        if (UpgradeConfig.isUpgradeCheckEnable()) {
            observables.add(pgyerObservable)
        }

        // If an init throws, create routes the error to the empty onError and the merge
        // terminates, so sources later in the list are not started.
        Observable.merge(observables)
                .subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: String) {
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                    }
                })
    }
}
