package com.taldarex.node.process.bean

import java.io.Serializable

/**
 *流程类型状态
 */
class ProcessTypeState(var processType: ProcessType) :
        Serializable {
    //流程全称，如 A->B->C
    var typeFullName:String=""
}
