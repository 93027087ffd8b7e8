/*
 * One face entry holding a ctime string and a face_token, both nullable and Serializable.
 */
package com.taldarex.wuye.V2.faceDetect.bean

import java.io.Serializable

data class FaceData(var ctime: String?, var face_token: String?) : Serializable
