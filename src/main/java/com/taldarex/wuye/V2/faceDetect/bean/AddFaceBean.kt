package com.taldarex.wuye.V2.faceDetect.bean

/**
 * 添加人脸结果对象
 */

data class AddFaceBean(
    var face_token: String?,
    var location: Location?
)
