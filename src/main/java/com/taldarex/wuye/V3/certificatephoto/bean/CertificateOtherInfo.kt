/*
 * Holds one timeline entry: a person's name and a time string.
 */
package com.taldarex.wuye.V3.certificatephoto.bean

data class CertificateOtherInfo(
        var personName:String,
        var time:String
)
