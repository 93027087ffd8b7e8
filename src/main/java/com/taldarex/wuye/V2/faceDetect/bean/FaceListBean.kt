/*
 * Holds a nullable FaceData list, which stays null when built with no arguments.
 */
package com.taldarex.wuye.V2.faceDetect.bean

import java.io.Serializable

data class FaceListBean(var face_list: List<FaceData>? = null) : Serializable
