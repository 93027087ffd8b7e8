/*
 * Holds a shared, mutable QualitySettingBean and reads its options with fallbacks. When either the
 * setting or the field is null, the photo and album flags return false, process nodes return an
 * empty list, and the package finish way returns "全部".
 */
package com.taldarex.wuye.sas.quality.util

import com.taldarex.wuye.sas.quality.bean.QualitySettingBean

object QualitySettingUtil {
    var setting: QualitySettingBean? = null
    fun forcePhoto(): Boolean {
        setting?.apply {
            return ifForcePhoto ?: false
        }
        return false

    }

    fun ifAlbum(): Boolean {
        setting?.apply {
            return ifAlbum ?: false
        }
        return false
    }

    fun getProcessNodes(): List<String> {
        setting?.apply {
            return if (processNodes == null) arrayListOf() else processNodes!!
        }
        return arrayListOf()
    }

    fun getCheckPackageFinishWay(): String {
        setting?.apply {
            return if (checkPackageFinishWay == null) "全部" else checkPackageFinishWay!!
        }
        return "全部"
    }
}
