/*
 * Bundles project data, checkpoints grouped as a list of lists, and files into one Serializable
 * object.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class QualityDownBean(
        val checkbill: List<QualityProjectData>,
        val checkpoint: List<List<QualityCheckpoint>>,
        val doc: List<QualityFile>
) : Serializable
