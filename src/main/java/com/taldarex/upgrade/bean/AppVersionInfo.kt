package com.taldarex.upgrade.bean

/**
 * @Description: 从服务器请求平台返回的APP版本更新信息
 */
class AppVersionInfo(version: String, versionName: String, apkUrl: String, versionContent: String = "") {

    /**
     * 应用版本
     */
    var version = version

    /**
     * 版本名称
     */
    var versionName = versionName

    /**
     * 版本内容
     */
    var versionContent = versionContent

    /**
     * 用于其它应用更新的APK
     */
    var apkUrl = apkUrl

    /**
     * 在蒲公英的Web页面地址
     */
    var webUrl = ""

    /**
     * 强制升级
     */
    var forcedUpdate = false

    /**
     * apk文件名
     */
    var apkFileName = ""

    /**
     * apk文件路径
     */
    var apkFilePath = ""
}
