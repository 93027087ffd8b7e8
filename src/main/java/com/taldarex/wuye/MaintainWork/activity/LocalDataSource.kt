package com.taldarex.wuye.MaintainWork.activity

import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import org.litepal.LitePal

/**
 * Stored maintenance equipment read for the point screen.
 */
class LocalDataSource {

    /**
     * Returns an empty list when no row has the id. The id is bound as a parameter, not joined
     * into the SQL.
     */
    fun getEquipmentListByTempTaskId(tempTaskId: String): List<EquipmentListBean> =
        LitePal.where("tempTaskId = ?", tempTaskId).find(EquipmentListBean::class.java)

    companion object {
        // One shared instance, built on first use.
        val localDataSource by lazy { LocalDataSource() }
    }
}
