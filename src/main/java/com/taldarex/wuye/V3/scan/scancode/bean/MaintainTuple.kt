/*
 * Pairs one scanned piece of equipment with its loaded maintenance tasks.
 */
package com.taldarex.wuye.V3.scan.scancode.bean

import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean

class MaintainTuple(var equipment: EquipmentListBean, var tasks: List<MaintainTaskBean>)
