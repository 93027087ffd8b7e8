package com.taldarex.wuye.MaintainWork.activity

import android.content.Context

/**
 * The local store of per-account settings, such as the latest maintenance finish time of each
 * open id.
 */
class LoginDaoManager private constructor() {

    val daoSession = DaoSession()

    class DaoSession {
        val openIdSettingBeanDao = OpenIdSettingBeanDao()
    }

    companion object {
        private val manager by lazy { LoginDaoManager() }

        /**
         * The context is not used. The result is never null: every call returns the same lazily
         * built instance.
         */
        @JvmStatic
        fun getInstance(context: Context): LoginDaoManager? = manager
    }
}
