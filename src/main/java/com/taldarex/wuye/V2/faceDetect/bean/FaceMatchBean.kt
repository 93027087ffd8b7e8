/*
 * Holds a match score, 0f unless given, alongside a nullable list of FaceData.
 */
package com.taldarex.wuye.V2.faceDetect.bean

data class FaceMatchBean(var score: Float = 0f, var face_list: List<FaceData>?)
