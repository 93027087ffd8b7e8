/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface. They cover punch records,
 * attendance, leave, overtime and approvals; work bills, their materials and follow-ups;
 * performance assessments; housing, customer and project data; organisations and users; and
 * inventory stock. Every method returns an RxJava Observable of HttpResult typed with the expected
 * payload. Retrofit builds each request in one of four ways: form methods send Field or FieldMap
 * values as a url-encoded body, JSON methods send a RequestBody the caller builds, multipart
 * methods send a list of parts, and GET methods put their values in the query string. The
 * interface keeps no state of its own, since the base URL, client and converters all come from the
 * Retrofit instance that creates it.
 */
package com.taldarex.wuye.V2.netservice;

import com.taldarex.base.base.HttpResult;
import com.taldarex.wuye.V2.attendance.bean.AttendanceStateBean;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;
import com.taldarex.wuye.V2.attendance.bean.GoOutTime;
import com.taldarex.wuye.V2.attendance.bean.HolidayRulesBean;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean;
import com.taldarex.wuye.V2.attendance.bean.StatisticsBean;
import com.taldarex.wuye.V2.attendance.bean.WorkTimeBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.main.bean.NodeQuantityBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentDetailBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentItemBean;
import com.taldarex.wuye.V2.performance.bean.AssessmentSumBean;
import com.taldarex.wuye.V2.performance.bean.PerformanceSetBean;
import com.taldarex.wuye.V2.performance.bean.UserInfoVOBean;
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.FindByBillIdBean;
import com.taldarex.wuye.V2.works.work_order.bean.ContactPersonBean;
import com.taldarex.wuye.V2.works.work_order.bean.CurrentHandlerBean;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.FlowNodeSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.FollowRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.HandleTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTotalPrice;
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.MaterialDepositoryBean;
import com.taldarex.wuye.V2.works.work_order.bean.MaterialRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.MyToDoBillBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.PricingMannerBean;
import com.taldarex.wuye.V2.works.work_order.bean.PrincipalOwnerBean;
import com.taldarex.wuye.V2.works.work_order.bean.ProjectOtherSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.ReceivingMaterialsPerson;
import com.taldarex.wuye.V2.works.work_order.bean.ReinforceRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.ReturnVisitRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;
import com.taldarex.wuye.V2.works.work_order.bean.TrackRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.UserOrganizationBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkBillOtherSettingBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeSearchBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeTreeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit implements this interface with a proxy, so calling a method only builds a request
 * description. With the RxJava 2 call adapter, the HTTP call starts when the Observable is
 * subscribed and runs again for each new subscriber. Failures, including non-2xx replies, arrive
 * through onError. Every path lacks a leading slash, so it is appended to the base URL's path. A
 * null value passed to a single Field or Query parameter drops that parameter. A null value inside
 * a FieldMap or QueryMap makes the call fail with IllegalArgumentException instead.
 */
public interface SaasService {

    /**
     * 获取本月考勤日期数据
     * @param month "yyyy-MM"
     */
    @FormUrlEncoded
    @POST("staffmng/punch/record/punchData")
    Observable<HttpResult<List<PunchTimeBean>>> punchData(@FieldMap Map<String, String> month);

    /**
     * 指定考勤时间段
     *
     * @param dateRange
     *         "date":["2019-03-06","2019-04-05"]
     */
    @FormUrlEncoded
    @POST("staffmng/punch/record/statistic/range")
    Observable<HttpResult<StatisticsBean>> statisticByRange(@FieldMap Map<String, String> dateRange);

    /**
     * 指定考勤月份
     *
     * @param params
     *         "date":["2019-03","2019-04"]
     */
    @FormUrlEncoded
    @POST("staffmng/punch/record/statistic")
    Observable<HttpResult<StatisticsBean>> statistic(@FieldMap Map<String, String> params);

    /**
     * 查询我的排班
     */
    @POST("staffmng/attendance/work/getMyWork")
    Observable<HttpResult<List<WorkTimeBean>>> getMyWork();

    /**
     * 保存实时打卡：自助打卡
     *
     * @param workId
     *         打卡工作范围主键
     */
    @FormUrlEncoded
    @POST("staffmng/attendance/compose/selfCompose")
    Observable<HttpResult<String>> selfCompose(@Field("workId")  Long workId);

    /**
     * 实时打卡状态查询
     */
    @POST("staffmng/staff/punch/current")
    Observable<HttpResult<AttendanceStateBean>> getAttendanceState();

    /**
     * 查看可以申请的假期类别列表
     */
    @POST("staffmng/holiday/rule/appList")
    Observable<HttpResult<List<HolidayRulesBean>>> appList();

    /**
     * 计算加班时长
     *
     * @param startEnd
     *         "startDate":"2019-04-16 23:00:00","endDate": "2019-04-17 21:15:00"
     */
    @FormUrlEncoded @POST("staffmng/attendance/overtime/rule/calculateDuration")
    Observable<HttpResult<String>> calculateDuration(@FieldMap Map<String, String> startEnd);

    /**
     * 计算时长：请假
     *
     * @param startEnd
     *         "holidayName":"X1管理假","startDate":"2019-03-20 08:00:00","endDate": "2019-03-20 17:45:00"
     */
    @FormUrlEncoded @POST("staffmng/holiday/rule/getDuration")
    Observable<HttpResult<String>> getDuration(@FieldMap Map<String, String> startEnd);

    /**
     * 请假申请
     *
     * @param approvalBean
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/holiday/rule/submitHoliday")
    Observable<HttpResult<String>> submitHoliday(@Body RequestBody approvalBean);

    /**
     * 补打卡申请
     *
     * @param makeRecord
     *         //补打卡时间
     * @NotNull(message = "补打卡时间不能为空") private Date recordTime;
     * //补打卡类别，0：不补打卡 ；1：补上班卡；2：补下班卡；
     * @NotBlank(message = "补打卡类别不能为空") private String makeType;
     * //打卡点id
     * @NotBlank(message = "打卡点id不能为空") private String punchSpotId;
     * //补打卡理由
     * @NotBlank(message = "补打卡理由不能为空") private String makeReason;
     * //补打卡批次，一天中多次补打卡的批次，是随机生成的数字
     * @NotBlank(message = "补打卡批次不能为空") private String batchTimes;
     * //打卡id @NotBlank(message = "打卡id不能为空") private Integer punchId;
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/punch/record/patchCard")
    Observable<HttpResult<String>> patchCard(@Body RequestBody makeRecord);

    /**
     * 查询我的审批记录
     *
     * @param reqParams
     *         //状态, 0 待审批（进行中） 1:通过 2:拒绝 3:撤销
     * @NotBlank(message = "审批状态不能为空") private String status;
     * //页码
     * @NotNull(message = "查询的页码不能为空") private Integer pageIndex;
     * //每页的记录数
     * @NotNull(message = "查询的条数不能为空") private Integer pageSize;
     */
    @FormUrlEncoded @POST("staffmng/attendance/approval/myApprovalRecord")
    Observable<HttpResult<PagingBean<MyLeaveApprovalBean>>> myApprovalRecord(@FieldMap Map<String, String> reqParams);

    /**
     * 查询我的申请记录
     *
     * @param reqParams
     *         //页码
     * @NotNull(message = "查询的页码不能为空") private Integer pageIndex;
     * //每页的记录数
     * @NotNull(message = "查询的条数不能为空") private Integer pageSize;
     */
    @FormUrlEncoded @POST("staffmng/attendance/approval/myApplyRecord")
    Observable<HttpResult<PagingBean<MyLeaveApprovalBean>>> myApplyRecord(@FieldMap Map<String, String> reqParams);

    /**
     * 审批
     *
     * @param reqParams
     */
    @FormUrlEncoded @POST("staffmng/attendance/approval/approve")
    Observable<HttpResult<String>> approve(@FieldMap Map<String, String> reqParams);

    /**
     * 撤销
     *
     * @param approvalId
     *         审批Id
     */
    @FormUrlEncoded @POST("staffmng/attendance/approval/revoke")
    Observable<HttpResult<String>> revoke(@Field("approvalId") String approvalId);

    /**
     * 提交审核
     * @param approvalBean
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/attendance/approval/audit/submit")
    Observable<HttpResult<String>> submitAudit(@Body RequestBody approvalBean);

    /**
     * 办理加班
     * @param overtime
     *         "startDate":"2019-04-16 23:00:11","endDate": "2019-04-17 21:15:22","overtimeSource":"关联业务单据ID","positionInfo":"当前坐标位置","evidence":"加班证据","remark":"加班备注","workPerson":"工作人员"
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/attendance/overtime/apply")
    Observable<HttpResult<String>> overtimeApply(@Body RequestBody overtime);

    /**
     * 上班签到或签离
     * @param clockIn
     *         //工作日期 ｜ 每周X或指定日期，必须限定在最近7天内
     * @NotNull(message = "工作日期不能为空") private Date workDate;
     * //打卡点id ｜ 打卡点设置模块里的"|分割"
     * @NotNull(message = "打卡点不能为空") private String punchPoint;
     * //打卡类别｜上班(0)签到、上班(1)签离、政府,商业 只上班(1)签离、其它(下班)签到区分
     * @NotNull(message = "打卡类别不能为空") private String punchType;
     * //打卡方式｜FACE(面部识别)、GPS(GPS定位)
     * @NotNull(message = "打卡方式不能为空") private String punchWay;
     * //打卡位置｜手动签到时，手动录入
     * @NotNull(message = "打卡位置不能为空") private String punchRemark;
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/punch/record/sign")
    Observable<HttpResult<String>> sign(@Body RequestBody clockIn);

    /**
     * 更新签到
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/punch/record/updateSign")
    Observable<HttpResult<String>> updateSign(@Body RequestBody reqParams);

    /**
     * 我的请假审批记录
     * @param reqParams
     *         //状态, 0 待审批（进行中） 1:通过 2:拒绝 3:撤销
     * @NotBlank(message = "审批状态不能为空") private String status;
     * //页码
     * @NotNull(message = "查询的页码不能为空") private Integer pageIndex;
     * //每页的记录数
     * @NotNull(message = "查询的条数不能为空") private Integer pageSize;
     */
    @FormUrlEncoded @POST("staffmng/attendance/approval/myHolidayApproveRecord")
    Observable<HttpResult<PagingBean<MyLeaveApprovalBean>>> myHolidayRecord(
            @FieldMap Map<String, String> reqParams);

    /**
     * 外出申请
     *
     * @param reqParams
     *         address
     */
    @FormUrlEncoded @POST("staffmng/punch/record/goOutApply")
    Observable<HttpResult<String>> goOutApply(@FieldMap Map<String, String> reqParams);

    /**
     * This is the JSON overload of the form-based goOutApply above, and both hit the same path.
     * Java picks this one when the argument is a RequestBody rather than a Map. The declared
     * Content-Type header makes Retrofit send the body as application/json whatever media type the
     * RequestBody was built with, so the caller must supply JSON text.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/punch/record/goOutApply")
    Observable<HttpResult<String>> goOutApply(@Body RequestBody reqParams);

    /**
     * 查询最近一条外出申请
     */
    @POST("staffmng/punch/record/recentApplyGoOut")
    Observable<HttpResult<GoOutTime>> recentApplyGoOut();

    /**
     * 打卡记录详情
     */
    @POST("staffmng/punch/record/detail")
    Observable<HttpResult<ClockInDetailBean>> clockInDetail();

    /**
     * 延时打卡申请
      * @param goOutTime
     *      //开始时间
     * @NotNull(message = "开始时间不能为空") private Date beginDate;
     * //结束时间
     * @NotNull(message = "结束时间不能为空") private Date endDate;
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/punch/record/delay")
    Observable<HttpResult<String>> delay(@Body RequestBody goOutTime);

    /**
     * 我的待办工单
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/getMyToDoBillList")
    Observable<HttpResult<MyToDoBillBean>> getMyToDoBillList(@Body RequestBody reqParams);

    /**
     * 未完成工单查询
     * @param reqParams
     */
    @FormUrlEncoded @POST("workbill/bill/getUnFinishList")
    Observable<HttpResult<WorkTypeBean>> getUnFinishList(@FieldMap Map<String, String> reqParams);

    /**
     * 查询工单大类
     */
    @POST("workbill/type/queryWorkTypeParentForQuery")
    Observable<HttpResult<List<WorkTypeParentBean>>> queryWorkTypeParentForQuery();

    /**
     * 获取单据详情 type 1: ongoing对应工单池,2: done对应我的工单
     */
    @FormUrlEncoded @POST("workbill/bill/detail")
    Observable<HttpResult<WorkOrderDetailBean>> queryWorkOrderDetail(@FieldMap Map<String, Object> reqParams);

    /**
     * 工单类型
     */
    @POST("workbill/type/queryWorkTypeSetListByProject")
    Observable<HttpResult<List<WorkTypeParentBean>>> queryWorkTypeSetListByProject();

    /**
     * 查询项目下可用的工单设置树
     *
     * @param workTypeParentId
     */
    @FormUrlEncoded @POST("workbill/type/queryProjectWorkTypeTree")
    Observable<HttpResult<List<WorkTypeTreeBean>>> queryProjectWorkTypeTree(
            @Field("projectId") String projectId, @Field("typeParentId") String workTypeParentId);

    /**
     * 查询可以建单的工单类别树
     *
     * @param workTypeParentId
     */
    @FormUrlEncoded @POST("workbill/type/queryWorkTypeTree")
    Observable<HttpResult<List<WorkTypeTreeBean>>> queryWorkTypeTree(
            @Field("typeParentId") String workTypeParentId);

    /**
     * 构建工单
     * @param typeId
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/addBill")
    Observable<HttpResult<String>> addBill(@Body RequestBody typeId);

    /**
     * 模糊查询工单类别 加manager关键字可以查询到所有下级工单类别，加名称就是这个工单类别下所有的工单
     */
    @FormUrlEncoded @POST("workbill/type/search")
    Observable<HttpResult<List<WorkTypeSearchBean>>> workTypeSearch(@FieldMap Map<String, String> reqParams);

    /**
     * 查询单据流通(我的待办和待办申请记录)
     *
     * @param reqParams
     * @NotNull(message = "分页参数错误") private Integer pageIndex;
     * @NotNull(message = "分页参数错误") private Integer pageSize;
     * @NotNull(message = "状态参数错误") private List<String> status; //待办状态
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/getBillList")
    Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> getBillList(@Body RequestBody reqParams);

    /**
     * 根据类型查询工单池
     */
    @FormUrlEncoded @POST("workbill/bill/getPoolBillList")
    Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> getPoolBillList(@FieldMap Map<String, String> reqParams);

    /**
     * 业主列表
     *
     * @param reqParams
     * @NotNull(message = "类别参数错误") private Integer area;
     * @NotNull(message = "页码参数错误") private Integer pageIndex;
     * @NotNull(message = "分页参数错误") private Integer pageSize;
     */
    @FormUrlEncoded @POST("basicdata/customer/customerListNoProject")
    Observable<HttpResult<List<HouseOwnerBean>>> customerListNoProject(@FieldMap Map<String, String> reqParams);

    /**
     * 房产树
     * @param reqParams
     */
    @FormUrlEncoded @POST("basicdata/house/houseTree")
    Observable<HttpResult<List<HouseTreeBean>>> houseTree(@FieldMap Map<String, String> reqParams);

    /**
     * 房产树多选
     */
    @FormUrlEncoded @POST("basicdata/house/multipleHouseTree")
    Observable<HttpResult<List<HouseTreeBean>>> multipleHouseTree(@FieldMap Map<String, String> reqParams);

    /**
     * 其他工单-服务人员
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/personnelset/getServiceUserList")
    Observable<HttpResult<List<ServicePersonBean>>> getServiceUserList(@Body RequestBody reqParams);

    /**
     * 其他工单-督导人员
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/personnelset/getSuperviseUserList")
    Observable<HttpResult<List<ServicePersonBean>>> getSuperviseUserList(@Body RequestBody reqParams);

    /**
     * 其他工单-抄送人员
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/personnelset/getCopyUserList")
    Observable<HttpResult<List<ServicePersonBean>>> getCopyUserList(@Body RequestBody reqParams);

    /**
     * 文件上传
     */
    @Multipart
    @POST("filedoc/file/doc/upload")
    Observable<HttpResult<List<FileDocBean>>> fileUpload(@Part() List<MultipartBody.Part> reqParams);

    /**
     * 变更工单
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/changeBill")
    Observable<HttpResult<String>> changeBill(@Body RequestBody reqParams);

    /**
     * 其他工单设置
     */
    @POST("workbill/otherSet/getGroupOtherSet")
    Observable<HttpResult<WorkBillOtherSettingBean>> getGroupOtherSet();

    /**
     * 项目其他设置
     */
    @FormUrlEncoded @POST("workbill/otherSet/getProjectOtherSet")
    Observable<HttpResult<ProjectOtherSetBean>> getProjectOtherSet(@Field("projectId") String projectId);

    /**
     * 查询房屋当前客户
     */
    @FormUrlEncoded @POST("basicdata/house/customer/current")
    Observable<HttpResult<List<HouseOwnerBean>>> queryHouseOwner(@Field("houseId") String houseId);

    /**
     * 查询关联点绑定的负责人
     */
    @FormUrlEncoded @POST("basicdata/house/customer/principal/owner")
    Observable<HttpResult<PrincipalOwnerBean>> queryPrincipalOwner(@Field("houseId") String houseId);

    /**
     * 修改工单类型
     */
    @FormUrlEncoded @POST("workbill/bill/updateWorkType")
    Observable<HttpResult<String>> updateWorkType(@FieldMap Map<String, String> reqParams);

    /**
     * 获取单据流程轨迹
     */
    @FormUrlEncoded @POST("workbill/bill/getTrackRecord")
    Observable<HttpResult<List<TrackRecordBean>>> getTrackRecord(@Field("billId") String billId);

    /**
     * 获取回访记录
     */
    @FormUrlEncoded @POST("workbill/bill/getVisitRecordList")
    Observable<HttpResult<List<ReturnVisitRecordBean>>> getVisitRecordList(@FieldMap Map<String, String> reqParams);

    /**
     * 我的工单-移交
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/transferBill")
    Observable<HttpResult<String>> transferBill(@Body RequestBody reqParams);

    /**
     * 我的工单-移交撤回
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/transferRecallBill")
    Observable<HttpResult<String>> transferRecallBill(@Body RequestBody reqParams);

    /**
     * 我的工单-移交接收/不接收
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/transferReceiveOrNotBill")
    Observable<HttpResult<String>> transferReceiveOrNotBill(@Body RequestBody reqParams);


    /**
     * 我的工单-上报
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/reinforceBill")
    Observable<HttpResult<String>> reinforceBill(@Body RequestBody reqParams);

    /**
     * 我的工单-上报撤回
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/reinforceRecallBill")
    Observable<HttpResult<String>> reinforceRecallBill(@Body RequestBody reqParams);

    /**
     * 我的工单-上报接收/不接收
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/reinforceReceiveOrNotBill")
    Observable<HttpResult<String>> reinforceReceiveOrNotBill(@Body RequestBody reqParams);

    /**
     * 添加跟踪记录
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/addDesc")
    Observable<HttpResult<String>> addTrackDesc(@Body RequestBody reqParams);

    /**
     * 督办
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/superviseBill")
    Observable<HttpResult<String>> superviseBill(@Body RequestBody reqParams);
    /**
     * 抄送记录
     */
    @FormUrlEncoded @POST("workbill/bill/getCopyToUserList")
    Observable<HttpResult<List<ServicePersonBean>>> getCopyToUserList(@FieldMap Map<String, String> reqParams);

    /**
     * 查询所有联系人
     */
    @FormUrlEncoded @POST("basicdata/customer/contact/man/list")
    Observable<HttpResult<List<ContactPersonBean>>> queryContactList(@Field("customerId") String customerId);

    /**
     * 暂停/恢复 申请
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/suspend/record/suspendOrNotBill")
    Observable<HttpResult<String>> suspendOrNotBill(@Body RequestBody reqParams);

    /**
     * 获取当前用户有权限配置其他设置的项目
     */
    @FormUrlEncoded @POST("workbill/type/queryWorkTypeParentForWork")
    Observable<HttpResult<WorkTypeBean>> queryWorkTypeParentForWork(@FieldMap Map<String, String> reqParams);

    /**
     * 评估列表
     */
    @FormUrlEncoded @POST("staffmng/perf/assess/getList")
    Observable<HttpResult<PagingBean<UserInfoVOBean>>> getList(@FieldMap Map<String, String> reqParams);

    /**
     * 主页分流接口
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("agenda/home/page/nodeQuantity")
    Observable<HttpResult<NodeQuantityBean>> nodeQuantity(@Body RequestBody reqParams);

    /**
     * 评估申请列表
     */
    @FormUrlEncoded @POST("staffmng/perf/assess/getAppList")
    Observable<HttpResult<PagingBean<AssessmentItemBean>>> getAppList(@FieldMap Map<String, String> reqParams);

    /**
     * 评估汇总列表
     */
    @FormUrlEncoded @POST("staffmng/perf/assess/getListSum")
    Observable<HttpResult<PagingBean<AssessmentSumBean>>> getListSum(@FieldMap Map<String, String> reqParams);
    /**
     * 申报评估
     */
    @FormUrlEncoded @POST("staffmng/perf/assess/affirm")
    Observable<HttpResult<String>> affirm(@FieldMap Map<String, String> reqParams);
    /**
     * 评估打分get
     */
    @FormUrlEncoded @POST("staffmng/perf/assess/getSysgrate")
    Observable<HttpResult<String>> getSysgrate(@Field("id") String id);

    /**
     * 评估打分
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("staffmng/perf/assess/grade")
    Observable<HttpResult<String>> grade(@Body RequestBody reqParams);
    /**
     * 评估签字
     */
    @Multipart
    @POST("staffmng/perf/assess/signature")
    Observable<HttpResult<String>> signature(@Part List<MultipartBody.Part> files);

    /**
     * Takes no parameters, so Retrofit sends an empty POST body and decodes a single
     * PerformanceSetBean. Unlike getDetails just below, it reads the perf/set path, not
     * perf/assess.
     */
    @POST("staffmng/perf/set/getDetail")
    Observable<HttpResult<PerformanceSetBean>> getDetail();

    /**
     * Sends the form field id and decodes one AssessmentDetailBean. A null id omits the field
     * entirely rather than sending an empty value.
     */
    @FormUrlEncoded @POST("staffmng/perf/assess/getDetails")
    Observable<HttpResult<AssessmentDetailBean>> getDetails(@Field("id") String id);

    /**
     * Posts orgId as a single form field and receives a list of OrganizationTreeBean. This is the
     * same bean type that getOrganizationTree returns, but that call uses a FieldMap and a
     * different path.
     */
    @FormUrlEncoded @POST("userauth/organization/orgDept")
    Observable<HttpResult<List<OrganizationTreeBean>>> getOrgDept(@Field("orgId") String orgId);

    /**
     * Each map entry becomes a form field of the same name; for example, a map with the single
     * entry orgId=12 yields the body orgId=12. Fields follow the map's iteration order, and an
     * empty map sends an empty form body.
     */
    @FormUrlEncoded @POST("userauth/user/info/orgUsersByApp")
    Observable<HttpResult<List<OrgUserBean>>> getOrgUsers(@FieldMap Map<String, String> reqParams);

    /**
     * The Java parameter is named id but is sent as the form field userId. The reply is one
     * UserOrganizationBean, not a list.
     */
    @FormUrlEncoded @POST("userauth/user/info/userData")
    Observable<HttpResult<UserOrganizationBean>> getUserData(@Field("userId") String id);
    /**
     * 获取可见的仓库
     */
    @GET("inventory/store/house/list/visible")
    Observable<HttpResult<List<MaterialDepositoryBean>>>
    getDepositoryList(@Query("orgId") String id);
    /**
     * 获取分页信息
     */
    @GET("inventory/stock/quantity/pageOnStockOut")
    Observable<HttpResult<PagingBean<InventoryDocBean>>>
    pageOnStockOut(@QueryMap Map<String, String> reqParams);
    /**
     * 添加领用
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/material/addMaterialList")
    Observable<HttpResult<String>>
    addMaterialList(@Body RequestBody reqParams);

    /**
     * 计费方式
     */
    @GET("inventory/store/house/details")
    Observable<HttpResult<PricingMannerBean>>
    getPricingManner(@Query("storeHouseId") String id);
    /**
     * 耗材类型
     */
    @GET("inventory/inv/type/tree")
    Observable<HttpResult<List<InventoryTypeBean>>>
    getInventoryTypeTree(@QueryMap Map<String, String> reqParams);

    /**
     *我的已办工单列表
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/getMyHandleBillList")
    Observable<HttpResult<PagingBean<WorkOrderPoolBean>>>
    getMyHandleBillList(@Body RequestBody reqParams);

    /**
     * The method name differs from the path it calls. It posts billId to getMyHandleBillDetail and
     * decodes a list of HandleTypeBean rather than a single object.
     */
    @FormUrlEncoded @POST("workbill/bill/getMyHandleBillDetail")
    Observable<HttpResult<List<HandleTypeBean>>> getMyHandleTypeDetail(@Field("billId") String id);

    /**
     * Sends a caller-built JSON body and decodes a PagingBean of WorkOrderPoolBean, the same
     * result type as getBillList and getMyHandleBillList. Page index and size travel inside the
     * JSON text, not as form fields or query parameters.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/getMyCopyToBillList")
    Observable<HttpResult<PagingBean<WorkOrderPoolBean>>> getMyCopyToBillList(@Body RequestBody reqParams);

    /**
     * Posts every map entry as a form field and decodes a list of ServicePersonBean.
     * getReceiverListByType below takes the same map shape but calls a different path.
     */
    @FormUrlEncoded @POST("workbill/bill/getReceiverList")
    Observable<HttpResult<List<ServicePersonBean>>> getReceiverList(@FieldMap Map<String, String> reqParams);

    /**
     * Uses the same encoding and result type as getReceiverList; only the path differs. Any
     * difference in which receivers come back is decided on the server from the map entries sent.
     */
    @FormUrlEncoded @POST("workbill/bill/getReceiverListByType")
    Observable<HttpResult<List<ServicePersonBean>>> getReceiverListByType(@FieldMap Map<String, String> reqParams);

    /**
     * Posts its map as form fields and decodes a list of ReinforceRecordBean. It shares the
     * workbill/bill prefix with the reinforce actions, but those send JSON bodies instead of form
     * fields.
     */
    @FormUrlEncoded @POST("workbill/bill/getReinforceRecord")
    Observable<HttpResult<List<ReinforceRecordBean>>> getReinforceRecord(@FieldMap Map<String, String> reqParams);

    /**
     * This overload of revoke sends two form fields to agenda/audit/task/revoke, a different
     * service from the one-argument revoke, which posts approvalId to staffmng. Java picks the
     * overload by argument count, so revoke(x) and revoke(x, y) reach different endpoints. For
     * example, revoke("7", "late") posts auditTaskId=7&reason=late. A null reason drops that field
     * from the body.
     */
    @FormUrlEncoded @POST("agenda/audit/task/revoke")
    Observable<HttpResult<String>> revoke(@Field("auditTaskId") String auditTaskId, @Field("reason") String reason);

    /**
     * Each workbill action from here through receiveBill posts a caller-built JSON RequestBody and
     * decodes HttpResult<String>. The Content-Type header overrides the body's own media type, so
     * the text must be valid JSON for the server to parse it.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/completeBill")
    Observable<HttpResult<String>> completeBill(@Body RequestBody reqParams);

    /**
     * Posts the JSON body to beginBill. The reply carries no WorkOrderDetailBean, so the bill's
     * updated state has to come from a separate call such as queryWorkOrderDetail.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/beginBill")
    Observable<HttpResult<String>> beginBill(@Body RequestBody reqParams);

    /**
     * Has no path, query or form parameter, so the only place to name the bill and any reason is
     * inside the JSON body.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/ignoreBill")
    Observable<HttpResult<String>> ignoreBill(@Body RequestBody reqParams);

    /**
     * Like ignoreBill, identifies the bill only through the body. A server-side rejection comes
     * back either in the HttpResult or as an error through the Observable, not as an exception
     * from this method call.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/refuseBill")
    Observable<HttpResult<String>> refuseBill(@Body RequestBody reqParams);

    /**
     * The reply type is String, so any evaluation outcome the server returns arrives as text
     * inside HttpResult rather than as a bean.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/evaluationBill")
    Observable<HttpResult<String>> evaluationBill(@Body RequestBody reqParams);

    /**
     * getVisitRecordList uses form fields, so a JSON body built for this call cannot be passed
     * there as is.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/visitBill")
    Observable<HttpResult<String>> visitBill(@Body RequestBody reqParams);

    /**
     * Posts to workbill/bill/closeBill directly, whereas applyForCloseBill at the end of the
     * interface posts to the close/record path. Both send JSON and return String, so the path is
     * the only thing that tells them apart here.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/closeBill")
    Observable<HttpResult<String>> closeBill(@Body RequestBody reqParams);

    /**
     * getTodayAllowRefundTimes further down is a separate empty-body call that this method does
     * not make. Any check against that count happens outside this request.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/refundBill")
    Observable<HttpResult<String>> refundBill(@Body RequestBody reqParams);

    /**
     * The interface is stateless, so data fetched by earlier calls, such as receiver lists,
     * reaches this request only if the caller writes it into the JSON body.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/dispatchBill")
    Observable<HttpResult<String>> dispatchBill(@Body RequestBody reqParams);

    /**
     * Posts to workbill/bill/auditBill. This is distinct from submitAudit, which posts to
     * staffmng/attendance/approval/audit/submit, although both send JSON and return String.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/auditBill")
    Observable<HttpResult<String>> auditBill(@Body RequestBody reqParams);

    /**
     * This is the last JSON bill action in the block. confirm below is the only workbill call sent
     * as GET with a query parameter instead of a body.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/receiveBill")
    Observable<HttpResult<String>> receiveBill(@Body RequestBody reqParams);

    /**
     * Sent as GET, so the id goes in the query string: confirm("15") requests
     * workbill/bill/confirm?billId=15 with no body. A null id leaves billId out of the URL
     * entirely.
     */
    @GET("workbill/bill/confirm")
    Observable<HttpResult<String>> confirm(@Query("billId") String id);

    /**
     * The bill id is a Long, and Retrofit sends its toString, so findByBillId(42L) posts
     * billId=42. A caller holding a String id must parse it first, and a null Long drops the
     * field.
     */
    @FormUrlEncoded @POST("inventory/stock/out/bill/findByBillId")
    Observable<HttpResult<List<FindByBillIdBean>>> findByBillId(@Field("billId") Long id);

    /**
     * Posts billId as a form field and decodes a list, so the result can hold several
     * CurrentHandlerBean entries for one bill.
     */
    @FormUrlEncoded @POST("workbill/bill/getCurrentHandler")
    Observable<HttpResult<List<CurrentHandlerBean>>> getCurrentHandler(@Field("billId") String id);

    /**
     * The parameter is named id but is sent as the form field dictType. The reply is a list of
     * DictionaryTypeBean.
     */
    @FormUrlEncoded @POST("userauth/dictionary/list")
    Observable<HttpResult<List<DictionaryTypeBean>>> getDictionaryList(@Field("dictType") String id);

    /**
     * Posts every map entry as a form field and decodes a list of FollowRecordBean.
     * saveFollowRecord further down takes a JSON body instead, so the two calls need different
     * request formats.
     */
    @FormUrlEncoded @POST("workbill/bill/getFollowRecordList")
    Observable<HttpResult<List<FollowRecordBean>>> getFollowRecordList(@FieldMap Map<String, String> reqParams);

    /**
     * The map values are Objects, and Retrofit converts each one with its string converter, which
     * by default is toString. An Integer 3 is sent as 3, and a List would be sent as text such as
     * [1, 2]. A null value makes the call fail rather than being skipped.
     */
    @FormUrlEncoded @POST("workbill/flow/getFlowNodeSetByNode")
    Observable<HttpResult<FlowNodeSetBean>> getFlowNodeSetByNode(@FieldMap Map<String, Object> reqParams);

    /**
     * Decodes a list of MaterialRecordBean from form-field input. addMaterialList and
     * updateMaterialList send JSON bodies, while deleteMaterial uses form fields like this one, so
     * covering all material calls takes both a map and a RequestBody.
     */
    @FormUrlEncoded @POST("workbill/bill/material/getBillMaterialList")
    Observable<HttpResult<List<MaterialRecordBean>>> getBillMaterialList(@FieldMap Map<String, String> reqParams);

    /**
     * Shares the material path prefix with addMaterialList but is a separate endpoint. Choosing
     * between the two is up to the caller, because neither method inspects the body.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/material/updateMaterialList")
    Observable<HttpResult<String>> updateMaterialList(@Body RequestBody reqParams);

    /**
     * Posts its map entries as form fields and gets only HttpResult<String> back. No updated
     * material list is returned, so a refreshed list has to come from getBillMaterialList.
     */
    @FormUrlEncoded @POST("workbill/bill/material/deleteMaterial")
    Observable<HttpResult<String>> deleteMaterial(@FieldMap Map<String, String> reqParams);

    /**
     * This is a GET with a QueryMap, so each entry is URL-encoded and appended to the URL. For
     * example, a map {a=1, b=2} becomes moneyCalculate?a=1&b=2, in the map's iteration order. The
     * reply decodes to one InventoryTotalPrice, and a null map value fails the call.
     */
    @GET("inventory/stock/out/bill/clause/moneyCalculate")
    Observable<HttpResult<InventoryTotalPrice>> moneyCalculate(@QueryMap Map<String, String> reqParams);

    /**
     *获取当前最新人员信息
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("userauth/user/info/queryCompanyUsers")
    Observable<HttpResult<List<ReceivingMaterialsPerson>>> queryCompanyUsers(@Body RequestBody reqParams);

    /**
     * Posts the single form field copyRecordId to mark one record. setAllCopyRecordRead below
     * needs no id.
     */
    @FormUrlEncoded @POST("workbill/bill/setCopyRecordRead")
    Observable<HttpResult<String>> setCopyRecordRead(@Field("copyRecordId") String id);

    /**
     * Takes no arguments, so Retrofit sends a POST with an empty body, and the request names no
     * copy record.
     */
    @POST("workbill/bill/setAllCopyRecordRead")
    Observable<HttpResult<String>> setAllCopyRecordRead();

    /**
     * Returns only HttpResult<String>, so the saved follow-up is not echoed back as a
     * FollowRecordBean.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/saveFollowRecord")
    Observable<HttpResult<String>> saveFollowRecord(@Body RequestBody reqParams);

    /**
     * Sends just the form field billId with no value for the new state, so the path alone selects
     * the change.
     */
    @FormUrlEncoded @POST("workbill/bill/updateToUrgency")
    Observable<HttpResult<String>> updateToUrgency(@Field("billId") String id);

    /**
     * Takes no arguments, so Retrofit sends an empty POST body. The count comes back as a String
     * that callers parse themselves, so a non-numeric reply would fail in that parse rather than
     * here.
     */
    @POST("workbill/bill/getTodayAllowRefundTimes")
    Observable<HttpResult<String>> getTodayAllowRefundTimes();

    /**
     * Posts JSON to workbill/bill/addTime. addWorkTime at the end posts to
     * workbill/postpone/record/addWorkTime instead, so the two similarly named calls reach
     * different paths.
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/addTime")
    Observable<HttpResult<String>> addTime(@Body RequestBody reqParams);

    /**
     * 未收费转收费
     */
    @FormUrlEncoded @POST("workbill/paid/to/unpaid/record/unpaidToPaid")
    Observable<HttpResult<String>> unpaidToPaid(@Field("billId") String id);

    /**
     * 收费转未收费
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/paid/to/unpaid/record/painToUnpaid")
    Observable<HttpResult<String>> painToUnpaid(@Body RequestBody reqParams);

    /**
     * 设备维护工单
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/equipmentMaintainAddBill")
    Observable<HttpResult<String>> equipmentMaintainAddBill(@Body RequestBody reqParams);

    /**
     * 设备检测工单
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/bill/equipmentInspectionAddBill")
    Observable<HttpResult<String>> equipmentInspectionAddBill(@Body RequestBody reqParams);


    /**
     * 延长完成时间
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/postpone/record/delayFinishTime")
    Observable<HttpResult<String>> delayFinishTime(@Body RequestBody reqParams);

    /**
     * 用户项目列表
     */
    @FormUrlEncoded @POST("basicdata/project/userPro")
    Observable<HttpResult<List<HouseTreeBean>>> userPro(@FieldMap Map<String, String> reqParams);

    /**
     * 搜索房产
     */
    @FormUrlEncoded @POST("basicdata/house/search")
    Observable<HttpResult<List<HouseTreeBean>>> searchHouse(@FieldMap Map<String, String> reqParams);

    /**
     * 组织架构树
     */
    @FormUrlEncoded @POST("userauth/organization/tree")
    Observable<HttpResult<List<OrganizationTreeBean>>> getOrganizationTree(@FieldMap Map<String, String> reqParams);

    /**
     * 申请闭单
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/close/record/applyForCloseBill")
    Observable<HttpResult<String>> applyForCloseBill(@Body RequestBody reqParams);

    /**
     * 申请追加时长
     */
    @Headers({ "Content-Type: application/json", "Accept: application/json" })
    @POST("workbill/postpone/record/addWorkTime")
    Observable<HttpResult<String>> addWorkTime(@Body RequestBody reqParams);

}
