/*
 * Exposes one Boolean query for a user's attendance sign-in state.
 */
package com.taldarex.select.bean

/**
 * @Description: 包含用户考勤签到状态
 */

interface SignInStateBean {

    fun getSignInState(): Boolean
}
