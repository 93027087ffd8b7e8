package com.taldarex.wuye.V2.faceDetect.bean

import java.io.Serializable

/**
 * error_code defaults to 0, and log_id is a signed Long holding an unsigned 64-bit id.
 */
open class FaceDetectResult : Serializable {
    //Int 否 错误码
    var error_code = 0

    //String 否 错误描述信息
    var error_msg: String? = null

    //Uint64 否 日志ID。 随机生成的唯一的log id, 用来定位问题
    var log_id: Long? = null
}
