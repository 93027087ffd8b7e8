package com.taldarex.wuye.V2.faceDetect.bean

/**
 * @Description:人脸检测token实体类
 */
data class FaceDetectToken(
    var access_token: String?,
    var expires_in: Long?,
    var refresh_token: String?,
    var scope: String?,
    var session_key: String?,
    var session_secret: String?
) : FaceDetectResult()
