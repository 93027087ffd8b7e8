/*
 * A Retrofit interface whose single call posts the staff id as a form field to the staff detail
 * endpoint and returns the wrapped UserDetail.
 */
package com.taldarex.wuye.V2.mine.net

import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.mine.bean.UserDetail
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PersonService {
    //获取员工详情
    @FormUrlEncoded
    @POST("userauth/staff/detail")
    fun getStaffDetail(@Field("id") id: String): Observable<HttpResult<UserDetail>>

}
