/*
 * Looks up the signed-in user's energy meters by a scanned code and opens the matching screen.
 * scanCode runs a LitePal query, and checkData only reports whether anything was found. Filtering
 * by inspection way leaves the list as it is. jumpToScanCodeDetails opens a detail screen for one
 * meter or a list screen for several.
 */
package com.taldarex.wuye.V3.scan.scancode.helper

import android.content.Context
import android.content.Intent
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.energymeterreading.activity.EnergyMeterDetailActivity
import com.taldarex.wuye.V3.energymeterreading.activity.EnergyMeterListByCodeActivity
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import org.litepal.LitePal

class EnergyMeterScanCodeHelper : IScanCodeHelper<EnergyMeterBean>() {

    /**
     * Read on every query, so a user signed in later finds only their own meters.
     */
    private val userId get() = UserInfoUtil.getInstance().userId

    override fun scanCode(code: String): List<EnergyMeterBean> {
        return readEnergyMeterByCode(code)
    }

    /**
     * The inspection way is not checked for meters; the only failure is an empty result, which
     * yields the localized app_aemx message, while any found meter yields an empty string.
     */
    override fun checkData(data: List<EnergyMeterBean>, realWay: String):String {
         if (data.isEmpty()) {
            return I18Utils.getString(this,R.string.app_aemx)
        } else {
            return ""
        }
    }

    /**
     * An empty list opens nothing; exactly one meter is passed directly under the item extra.
     */
    override fun jumpToScanCodeDetails(code:String,data: List<EnergyMeterBean>, context: Context) {
        if (data.isNotEmpty()) {
            if (data.size == 1) {
                val bean = data[0]

                val intent = Intent(context, EnergyMeterDetailActivity::class.java)
                intent.putExtra("item", bean)
                context.startActivity(intent)

            } else {
                // Several meters are handed over through IntentDataHelper, and only the returned
                // key is put in the Intent.
                val key = IntentDataHelper.putData(data, "meterListByCode")
                Intent(context, EnergyMeterListByCodeActivity::class.java).apply {
                    putExtra("key", key)
                }.run {
                    context.startActivity(this)
                }
            }
        }
    }

    private fun readEnergyMeterByCode(code: String):List<EnergyMeterBean>{
        // A code matches a meter by either its energyMeterCode or its energyMeterId, limited to
        // the current user, so scanning A1 finds a meter whose code or id is A1; a null result
        // from find becomes an empty list.
        return LitePal.where("userId = ?  and ( energyMeterCode = ? or energyMeterId = ?)",userId,code,code).find(EnergyMeterBean::class.java) ?: arrayListOf()
    }

    /**
     * Returns the list unchanged, so no meter is dropped because of how the code was read.
     */
    override fun filterByInspectionWay(source: List<EnergyMeterBean>, realWay: String): List<EnergyMeterBean> {
        return source
    }
}
