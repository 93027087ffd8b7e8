/*
 * Bundles a nullable QualityAbarbeitung and a nullable TimeLimit into one Serializable value.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class AbarbeitungAndTime(
        /** 巡检、报事信息 */
        val abarbeitung: QualityAbarbeitung?,
        /** 需要耗时 */
        val timeLimit: TimeLimit?
) : Serializable
