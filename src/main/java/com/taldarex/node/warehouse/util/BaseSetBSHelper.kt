/*
 * Lazily caches a BaseSetBS from WareHouseModel.bs(); callers get null until a reply with code 200
 * has been stored on the main thread.
 */
package com.taldarex.node.warehouse.util

import com.taldarex.node.warehouse.bean.BaseSetBS
import com.taldarex.node.warehouse.model.WareHouseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BaseSetBSHelper {
    private var baseSetBS: BaseSetBS? = null

    @JvmStatic
    fun requestBaseSetBS(): BaseSetBS? {
        baseSetBS?.let {
            return it
        }
        WareHouseModel().bs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.code == 200) {
                    baseSetBS = it.data
                }
            }
        // Returns before the request completes, so the first call yields null and each later call
        // requests again until a 200 reply is cached.
        return null
    }
}
