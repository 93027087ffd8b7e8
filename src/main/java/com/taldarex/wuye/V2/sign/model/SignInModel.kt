/*
 * Creates the SignInService client once per model and forwards the sign-in and sign-status calls
 * to it, returning its observables unchanged.
 */
package com.taldarex.wuye.V2.sign.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.IBaseModel
import com.taldarex.login.net.SignInService

class SignInModel : IBaseModel() {
    private val signInService = NewNetApi.createService(SignInService::class.java, 1)

    fun signIn(map: Map<String, String>) = signInService.signIn(map)
    fun getSignStatus(userId: String) = signInService.getSignStatus(userId)
}
