/*
 * Wraps the attendance clock-in endpoints: statistics by month or date range, signing and
 * re-signing, today's detail, punch records, card patching, staying late, going-out applications,
 * work times and composed punch data, plus two time helpers. Most calls build a string map or a
 * JSON RequestBody and hand the service observable to ObservableUtil.ui or dataOrErrorOnUi. delay
 * and the JsonObject goOutApply return it unwrapped. The no-argument getNetTime fetches network
 * time and fails when it is missing or far from the device clock; the two-argument getNetTime
 * turns a base time and its elapsedRealtime reading into a running clock.
 */
package com.taldarex.wuye.V2.attendance.model;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.NetTimeUtil;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;
import com.taldarex.wuye.V2.attendance.bean.GoOutTime;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean;
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean;
import com.taldarex.wuye.V2.attendance.bean.WorkTimeBean;
import com.taldarex.wuye.V2.attendance.exception.TimeErrorException;
import com.taldarex.wuye.V2.attendance.exception.TimeFailException;
import com.taldarex.wuye.V2.netservice.SaasService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClockInModel extends IBaseModel {
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);
    //获取打卡月统计
    public Observable<HttpResult<StatisticsBean>> statistic(String month, String year) {
        // month and year are sent as the caller's strings; nothing here checks their format or
        // range.
        Map<String, String> map = new HashMap<>();
        map.put("month", month);
        map.put("year", year);
        return ObservableUtil.ui(saasService.statistic(map));
    }

    /**
     * Same as statistic, but keyed by startDt and endDt; the date format is left to the caller.
     */
    public Observable<HttpResult<StatisticsBean>> statisticByRange(String startDt, String endDt) {
        Map<String, String> map = new HashMap<>();
        map.put("startDt", startDt);
        map.put("endDt", endDt);
        return ObservableUtil.ui(saasService.statisticByRange(map));
    }

    /**
     * The caller's JSON string is posted unchanged as a UTF-8 body; updateSign below does the same
     * for its own endpoint.
     */
    public Observable<HttpResult<String>> sign(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return ObservableUtil.ui(saasService.sign(body));
    }

    //今日打卡统计
    public Observable<HttpResult<ClockInDetailBean>> clockInDetail() {
        return ObservableUtil.ui(saasService.clockInDetail());
    }

    public Observable<HttpResult<String>> updateSign(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return ObservableUtil.ui(saasService.updateSign(body));
    }

    //打卡记录
    public Observable<List<PunchTimeBean>> punchData(String type, String date, String year, String month) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(date)) {
            map.put("date", date);
        }
        if (!TextUtils.isEmpty(year)) {
            map.put("year", year);
        }
        if (!TextUtils.isEmpty(month)) {
            map.put("month", month);
        }
        // dataOrErrorOnUi makes subscribers get the punch list itself rather than an HttpResult.
        return ObservableUtil.dataOrErrorOnUi(saasService.punchData(map));
    }

    //补卡
    public Observable<String> patchCard(String punchRecordId, String reason, String time, List<String> fileIds){
        // The map holds Object values so the fileIds list can be serialized by Gson as a JSON
        // array next to the string fields; fileIds is always put in, whatever its value.
        Map<String, Object> map = new HashMap<>();
        map.put("punchRecordId", punchRecordId);
        map.put("reason", reason);
        map.put("time", time);
        map.put("fileIds", fileIds);
        String json = GsonUtils.getGsson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.patchCard(body));
    }

    //晚走
    public Observable<HttpResult<String>> delay(String punchRecordId, String reason, String time, List<String> fileIds){
        JsonObject object = new JsonObject();
        object.addProperty("punchRecordId", punchRecordId);
        object.addProperty("reason", reason);
        object.addProperty("time", time);
        // Unlike patchCard, a null or empty fileIds leaves the key out of the body entirely.
        if(fileIds!=null&&fileIds.size()>0){
            JsonArray jsonArray = new JsonArray();
            for (String fileId : fileIds){
                jsonArray.add(fileId);
            }
            object.add("fileIds",jsonArray);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // Returned without ObservableUtil, so threading and unwrapping are left to the subscriber.
        return saasService.delay(body);
    }


    //获取网络时间，与本地时间相差过大时报错
    public Observable<Long> getNetTime() {
        // The network lookup runs inside subscribe, on whatever thread subscribes, since nothing
        // here sets a scheduler.
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                Long netTime = NetTimeUtil.INSTANCE.tryGetNetTime();
                Long localTime = System.currentTimeMillis();
                // A network time of 0 counts as a failed fetch, and the error carries a localized
                // string resource as its message.
                if (netTime == 0) {
                    emitter.onError(new TimeFailException(I18Utils.INSTANCE.getString(null,R.string.app_adcg)));
                } else if (Math.abs(localTime - netTime) >= 40 * 60 * 1000) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The message joins the local and network times with a comma, so whoever
                    // handles the error can show both.
                    String msg = sdf.format(localTime) + "," + sdf.format(netTime);
                    emitter.onError(new TimeErrorException(msg));
                } else {
                    // On success exactly one value is emitted, followed by completion.
                    emitter.onNext(netTime);
                    emitter.onComplete();
                }
            }
        });
    }


    /**
     * Emits a running clock once a second, the first at once; time is a trusted base in ms and baseElapsed
     * the elapsedRealtime reading taken with it.
     */
    public Observable<Long> getNetTime(Long time, Long baseElapsed) {
        // Each tick's index is ignored and the value is recomputed from elapsedRealtime, so a late
        // tick shows the true time instead of adding up scheduling delay.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // elapsedRealtime does not follow changes to the wall clock, so this clock
                        // keeps running right if the user resets the device time. E.g. baseElapsed=5,000,
                        // now 8,000, time=T gives T+3,000.
                        long elapsed = SystemClock.elapsedRealtime() - baseElapsed;
                        return time + elapsed;
                    }
                });
    }

    //外出申请
    public Observable<HttpResult<String>> goOutApply(Map<String, String> map) {
        // The map overload goes through ObservableUtil.ui, while the JsonObject overload below
        // posts a JSON body and returns the raw service observable.
        return ObservableUtil.ui(saasService.goOutApply(map));
    }

    //外出申请
    public Observable<HttpResult<String>> goOutApply(JsonObject object) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        return saasService.goOutApply(body);
    }

    //获取最近申请外出时间
    public Observable<HttpResult<GoOutTime>> recentApplyGoOut() {
        return ObservableUtil.ui(saasService.recentApplyGoOut());
    }
    //获取我的工作时间
    public Observable<HttpResult<List<WorkTimeBean>>> getMyWork() {
        return ObservableUtil.ui(saasService.getMyWork());
    }

    //构造打卡数据
    public Observable<HttpResult<String>> selfCompose(Long timestamp) {
        // The timestamp is passed to the service as given; no local check or conversion is done.
        return ObservableUtil.ui(saasService.selfCompose(timestamp));
    }
}
