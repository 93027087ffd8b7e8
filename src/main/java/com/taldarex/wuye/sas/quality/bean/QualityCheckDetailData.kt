/*
 * Holds one quality-check standard entry, with its grades, roles and emphasis flag, as a mutable
 * data class that Java serialization can handle; because every constructor parameter has a
 * default, it can also be built with no arguments.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable
import java.util.ArrayList

data class QualityCheckDetailData(
        var billNum: Int = 0,
        var checkMethod: String = "",
        var checkStd: String = "",
        var deductionGrade: Double? = 0.0,
        var grade: Double = 0.0,
        /**关注职务id*/
        var roleId: String? = "",
        var gradeStd: String = "",
        var packageBillId: String = "",
        var packageId: String = "",
        var packageStdId: String = "",
        var stdCode: String = "",
        var stdId: String = "",
        var stdName: String = "",
        var subjecName: String = "",
        var typeName: String = "",
        var principalGrade: Double? = 0.0,
        /**主管职务 id*/
        var principalRoleId: String? = "",
        var updateGrade: Boolean = false,
        /**是否重点检查条目*/
        var emphasis: Boolean = false,
        /**关注职务列表id*/
        var followRoleIds: ArrayList<String>? = null
) : Serializable {

    /**
     * Replaces the generated data-class string, so anything that prints the object shows only
     * stdName.
     */
    override fun toString(): String {
        return stdName
    }


}
