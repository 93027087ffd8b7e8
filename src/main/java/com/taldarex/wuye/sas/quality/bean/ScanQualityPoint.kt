/*
 * Bundles a QualityProjectData and a QualityCheckpoint into one Serializable value.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class ScanQualityPoint(val projectData: QualityProjectData, val qualityPoint: QualityCheckpoint) : Serializable
