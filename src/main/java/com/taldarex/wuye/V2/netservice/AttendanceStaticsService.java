/*
 * Retrofit interface declaring two form-encoded POST calls for attendance, each returning an
 * RxJava Observable of the shared HttpResult wrapper, so no request goes out until a caller
 * subscribes.
 */
package com.taldarex.wuye.V2.netservice;

import com.taldarex.base.base.HttpResult;
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean;
import com.taldarex.wuye.V2.attendance.bean.UserCheckBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AttendanceStaticsService {

    /**
     * The caller's month string is sent unchanged as the form field chooseMonthly.
     */
    @FormUrlEncoded
    @POST("staffmng/app/attendance/monthly/summary")
    Observable<HttpResult<StatisticsBean>> getMonthStaticsData(@Field("chooseMonthly") String currentMonth);

    /**
     * Both dates go out as plain strings, so formatting them is left to the caller.
     */
    @FormUrlEncoded
    @POST("staffmng/app/attendance/userCheck")
    Observable<HttpResult<List<UserCheckBean>>> userCheck(@Field("startDate") String startDate, @Field("endDate") String endDate);


}
