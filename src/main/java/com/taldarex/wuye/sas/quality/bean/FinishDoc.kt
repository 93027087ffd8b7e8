/*
 * Describes one uploaded file linked to a model record, with its path, thumbnail path, size, type,
 * uploader and upload time; every field is non-null, and the class is Serializable.
 */
package com.taldarex.wuye.sas.quality.bean

import java.io.Serializable

data class FinishDoc(val fileSize: Int,
                     val fileType: String,
                     val id: String,
                     val modelClass: String,
                     val modelId: String,
                     val name: String,
                     val path: String,
                     val scheme: String,
                     val task: String,
                     val thumbPath: String,
                     val uploadTime: String,
                     val uploadUserId: String):Serializable
