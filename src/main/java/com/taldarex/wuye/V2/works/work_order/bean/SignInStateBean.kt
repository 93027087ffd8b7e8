/*
 * Lets an implementer report its sign-in state as a boolean.
 */
package com.taldarex.wuye.V2.works.work_order.bean

interface SignInStateBean {
    /**
     * true:已上班
     */
    fun getSignInState(): Boolean
}
