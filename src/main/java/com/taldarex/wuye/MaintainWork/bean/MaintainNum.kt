/*
 * Serializable holder of integer counts for maintenance work, each defaulting to zero so callers
 * can set only the ones they need.
 */
package com.taldarex.wuye.MaintainWork.bean

import java.io.Serializable

data class MaintainNum(
        var fromNum: Int = 0,//表单提醒
        var noStartNum: Int = 0,
        var orderNum: Int = 0,
        var waitNum: Int = 0,
        //巡检工单
        var waitOrderNum:Int=0,
        var goingEpiupNum: Int = 0,
        var finishEpiupNum: Int = 0

):Serializable {
        /**
         * Sets only the last two counts, for example (3, 5) gives goingEpiupNum 3 and
         * finishEpiupNum 5, with every other count 0.
         */
        constructor(goingEpiupNum: Int, finishEpiupNum: Int) : this(0, 0, 0, 0, 0, goingEpiupNum, finishEpiupNum)
}
