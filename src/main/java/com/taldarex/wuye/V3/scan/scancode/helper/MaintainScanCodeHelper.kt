/*
 * Resolves a scanned code to maintenance equipment and its tasks, checks them against the way the
 * code was read, and opens the equipment screens. scanCode builds MaintainTuple pairs from
 * EpMaDbHelper. checkData runs filterByInspectionWay to choose its message and may mark a single
 * match as scanned. jumpToScanCodeDetails picks the single-equipment or the multi-equipment screen
 * by how many tuples it receives.
 */
package com.taldarex.wuye.V3.scan.scancode.helper

import android.content.Context
import android.content.Intent
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.MaintainWork.activity.EquipmentMorePointActivity
import com.taldarex.wuye.MaintainWork.activity.EquipmentPointActivity
import com.taldarex.wuye.MaintainWork.bean.EpMaDbHelper
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.scan.scancode.bean.MaintainTuple

class MaintainScanCodeHelper : IScanCodeHelper<MaintainTuple>() {
    /**
     * Each piece of equipment matched by the code gets the tasks stored under its parentId; a null
     * or empty parentId is queried as an empty string, so the non-null assertion below cannot
     * fail.
     */
    override fun scanCode(code: String): List<MaintainTuple> {
        val result = mutableListOf<MaintainTuple>()
        EpMaDbHelper.getInstance().queryEquipId(code).forEach {

            val parentId = if (it.parentId.isNullOrEmpty()) {
                ""
            } else {
                it.parentId
            }

            val list = EpMaDbHelper.getInstance().queryMaintainTaskBeanById(parentId!!)

            result.add(MaintainTuple(it, list))
        }
        return result
    }

    override fun filterByInspectionWay(source: List<MaintainTuple>, realWay: String):List<MaintainTuple> {
        val result = mutableListOf<MaintainTuple>()
        source.forEach {
            if (checkInspectionWay(realWay, it.equipment.inspectionWay)) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Empty data gives the app_aemy message. If no tuple passes the way filter, the message names
     * the other read method: a 二维码 scan appends NFC, and any other realWay appends 二维码.
     */
    override fun checkData(data: List<MaintainTuple>, realWay: String):String {
        if (data.isEmpty()) {
            return I18Utils.getString(null,R.string.app_aemy)
        } else {
            //巡检方式：二维码或NFC
            val filterByWay = filterByInspectionWay(data, realWay)

            var wayName = "二维码"
            if (realWay == "二维码") {
                wayName = "NFC"
            }


            return if (filterByWay.isEmpty()) {
                I18Utils.getString(null,R.string.app_aemz) + wayName
            } else {
                // Exactly one match that is not locked (its lockState lacks 锁单) gets its billState
                // set to 扫码; the filter keeps the same objects, so this change also shows in the
                // caller's data list.
                if (filterByWay.size == 1) {
                    val equipmentListBean = filterByWay[0].equipment
                    if (!equipmentListBean.lockState.contains("锁单")) {
                        //点检方式为扫码
                        equipmentListBean.billState = "扫码"
                    }
                }
                ""
            }

        }
    }

    override fun jumpToScanCodeDetails(code:String, data: List<MaintainTuple>, context: Context) {
        // An empty list opens nothing; a single tuple passes its equipment under the tasks extra.
        if (data.isNotEmpty()) {
            if (data.size == 1) {
                val maintainTuple = data.first()
                val equipmentListBean = maintainTuple.equipment
                val intent =
                    Intent(
                        context,
                        EquipmentPointActivity::class.java
                    )
                        .putExtra("tasks", equipmentListBean)
                context.startActivity(intent)
            } else {
                // Tuples whose equipment has a blank parentId are left out of both lists, so ids
                // and orders cover only equipment that has a parent; the scanned code goes along
                // as bindCode.
                val ids = ArrayList<String>()
                val orders = ArrayList<MaintainTaskBean>()
                data.forEach {
                    val parentId = it.equipment.parentId
                    if (!parentId.isNullOrBlank()) {
                        ids.add(parentId)
                        orders.addAll(it.tasks)
                    }
                }

                val intent =
                    Intent(
                        context,
                        EquipmentMorePointActivity::class.java
                    )
                        .putExtra("orders", orders)
                        .putExtra("ids", ids)
                        .putExtra("bindCode", code)
                context.startActivity(intent)
            }
        }
    }
}
