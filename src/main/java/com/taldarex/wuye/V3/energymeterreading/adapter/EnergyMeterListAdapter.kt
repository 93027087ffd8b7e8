/*
 * Fills one list row per EnergyMeterBean: name, code and location text, then a reading whose title
 * and value depend on the meter's category, then the current read date.
 */
package com.taldarex.wuye.V3.energymeterreading.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.energymeterreading.util.getLocationStr

/**
 * layout is the row resource id; it must contain every view id that convert sets.
 */
class EnergyMeterListAdapter(layout: Int) : BaseQuickAdapter<EnergyMeterBean, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: EnergyMeterBean) {
        helper.setText(R.id.meter_name_tv, item.energyMeterName)
                .setText(R.id.meter_code_tv, item.energyMeterCode)
                .setText(com.czt.saas.R.id.location_tv, item.getLocationStr())
        // Only an exact match on the 智能表 category shows curDosage under the app_aals title. Any
        // other category, including an empty one, shows curDegree under app_abqk. A null value
        // shows "0.0".
        if (item.meterCategory == "智能表") {
            helper.setText(R.id.curr_read_title_tv, I18Utils.getString(mContext, R.string.app_aals))
                    .setText(R.id.curr_read_tv, item.curDosage ?: "0.0")
        } else {
            helper.setText(R.id.curr_read_title_tv, I18Utils.getString(mContext, R.string.app_abqk))
                    .setText(R.id.curr_read_tv, item.curDegree ?: "0.0")
        }
        helper.setText(R.id.read_date_tv, item.curEndDate)
    }
}
