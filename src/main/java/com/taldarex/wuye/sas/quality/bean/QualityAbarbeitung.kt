/*
 * Serializable bundle pairing one Abarbeitung with its grades, finish documents and history
 * results.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class QualityAbarbeitung(
    val abarbeitung: Abarbeitung,
    val grades: List<Grade>,
    val fileDocs: List<FinishDoc>,
    val result: List<QualityHistory>
):Serializable
