/*
 * Sends the actions a user can take on a work bill, plus the settings those actions depend on.
 * Most actions take a JSON string from the caller, wrap it as an application/json body, and return
 * a String payload through dataOrErrorOnUi. A few keep the HttpResult through ObservableUtil.ui:
 * extra work time, finish delay, confirmation, the unpaid-charge calls, project settings and bill
 * change. The only state shared across methods is the service proxy.
 */
package com.taldarex.wuye.V2.works.work_order.model;

import com.google.gson.JsonObject;
import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.FlowNodeSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.ProjectOtherSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkBillOtherSettingBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkOrderOperationModel extends IBaseModel{
    /**
     * This is the only field; it is created once per model instance and used by all the methods
     * below.
     */
    private SaasService saasService = NewNetApi.createService(SaasService.class, 1);


    /**
     * 工单操作-转办保存
     * @param json
     * @return
     */
    public Observable<String> transferBill(String json){
        // transferBill and the other JSON actions below send the string unchanged, so building
        // valid JSON with the server's field names is left to the caller.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.transferBill(body));
    }

    /**
     * 工单操作-转办撤回
     * @param json
     * @return
     */
    public Observable<String> transferRecallBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // Undoing a transfer has its own endpoint but handles the JSON string body the same way.
        return ObservableUtil.dataOrErrorOnUi(saasService.transferRecallBill(body));
    }

    /**
     * 工单操作-退单保存
     * @param json
     * @return
     */
    public Observable<String> refundBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.refundBill(body));
    }

    /**
     *获取处理人今日可退单次数
     *
     * @return
     */
    public Observable<String> getTodayAllowRefundTimes(){
        // No arguments are sent and the result is typed as String, so a caller that compares the
        // allowance as a number must parse it first.
        return ObservableUtil.dataOrErrorOnUi(saasService.getTodayAllowRefundTimes());
    }


    /**
     * 工单操作-接单
     * @param json
     * @return
     */
    public Observable<String> receiveBill(String json){
        // Receiving, refusing and ignoring a bill each use a separate endpoint, and each returns a
        // String payload through dataOrErrorOnUi.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.receiveBill(body));
    }

    /**
     * 工单操作-拒单
     * @param json
     * @return
     */
    public Observable<String> refuseBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.refuseBill(body));
    }

    /**
     * 工单操作-不处理
     * @param json
     * @return
     */
    public Observable<String> ignoreBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.ignoreBill(body));
    }

    /**
     * 工单操作-催单保存
     * @param json
     * @return
     */
    public Observable<String> reinforceBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.reinforceBill(body));
    }

    /**
     * 工单操作-催单撤回
     * @param json
     * @return
     */
    public Observable<String> reinforceRecallBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.reinforceRecallBill(body));
    }

    /**
     * 工单操作-挂起或取消挂起
     * @param json
     * @return
     */
    public Observable<String> suspendOrNotBill(String json){
        // The JSON string is the only input, so any choice between suspending and resuming has to
        // be carried inside it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.suspendOrNotBill(body));
    }

    /**
     * 工单操作-申请结单
     * @param json
     * @return
     */
    public Observable<String> applyForCloseBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.applyForCloseBill(body));
    }

    /**
     * 工单操作-加班保存
     * @param json
     * @return
     */
    public Observable<HttpResult<String>> addWorkTime(String json){
        // Unlike the actions above, addWorkTime keeps the HttpResult through ObservableUtil.ui, so
        // the caller must check the result itself.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.ui(saasService.addWorkTime(body));
    }

    /**
     * 工单操作-申请挂起时长保存
     * @param json
     * @return
     */
    public Observable<HttpResult<String>> delayFinishTime(String json){
        // Follows the same HttpResult-keeping path as addWorkTime.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.ui(saasService.delayFinishTime(body));
    }

    /**
     * 工单操作-结单
     * @param json
     * @return
     */
    public Observable<String> closeBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.closeBill(body));
    }
    /**
     * 工单操作-紧急置顶切换
     * @param billId
     * @return
     */
    public Observable<String> updateToUrgency(String billId){
        // The bill id goes to the service as a plain argument, not inside a JSON body.
        return ObservableUtil.dataOrErrorOnUi(saasService.updateToUrgency(billId));
    }

    /**
     * 工单操作-添加跟进备注(追单说明)
     * @param json
     * @return
     */
    public Observable<String> addTrackDesc(String json){
        // The follow-up note is one more JSON action, and no length or content limit is applied to
        // it here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.addTrackDesc(body));
    }

    /**
     * 工单操作-督办保存
     * @param json
     * @return
     */
    public Observable<String> superviseBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.superviseBill(body));
    }

    /**
     * 工单操作-转办接单
     * @param json
     * @return
     */
    public Observable<String> transferReceiveOrNotBill(String json){
        // One call shape serves both accepting and declining a transferred bill; the choice can
        // only travel in the caller's JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.transferReceiveOrNotBill(body));
    }

    /**
     * 工单操作-催单接单
     * @param json
     * @return
     */
    public Observable<String> reinforceReceiveOrNotBill(String json){
        // Does for reminders what transferReceiveOrNotBill does for transfers, with the same
        // single-JSON input.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.reinforceReceiveOrNotBill(body));
    }

    /**
     * 工单操作-完成
     * @param json
     * @return
     */
    public Observable<String> completeBill(String json){
        // Complete, audit and evaluation each hit their own endpoint but convert the body in
        // exactly the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.completeBill(body));
    }

    /**
     * 工单操作-审核
     * @param json
     * @return
     */
    public Observable<String> auditBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.auditBill(body));
    }

    /**
     * 工单操作-评价
     * @param json
     * @return
     */
    public Observable<String> evaluationBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.evaluationBill(body));
    }

    /**
     * 工单操作-预约时间修改
     * @param json
     * @return
     */
    public Observable<String> visitBill(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.visitBill(body));
    }

    /**
     * 工单操作-预约时间新增
     * @param json
     * @return
     */
    public Observable<String> addTime(String json){
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return ObservableUtil.dataOrErrorOnUi(saasService.addTime(body));
    }

    /**
     * 查询数据字典
     * @return
     */
    public Observable<HttpResult<List<DictionaryTypeBean>>> getDictionaryList(String type){
        // The dictionary type is sent as given, and the list comes back inside an HttpResult.
        return ObservableUtil.ui(saasService.getDictionaryList(type));
    }

    /**
     * 根据工单id对应的工作流监探参数
     * @param params
     * @return
     */
    public Observable<FlowNodeSetBean> getFlowNodeSetByNode(Map<String,Object> params){
        // This is the only method that takes Map<String,Object>, so params may hold non-string
        // values. The result is typed as a FlowNodeSetBean.
        return ObservableUtil.dataOrErrorOnUi(saasService.getFlowNodeSetByNode(params));
    }

    /**
     * 获取当前组织的工单其他控制项配置
     * @return
     */
    public Observable<WorkBillOtherSettingBean> getGroupOtherSet(){
        // No arguments are sent, and the settings bean comes back through dataOrErrorOnUi typed as
        // the bean itself.
        return ObservableUtil.dataOrErrorOnUi(saasService.getGroupOtherSet());
    }

    /**
     * 电子确认单-确认
     * @param id
     * @return
     */
    public Observable<HttpResult<String>> confirm(String id){
        return ObservableUtil.ui(saasService.confirm(id));
    }

    /**
     * 电子确认单撤回
     * @param id
     * @param reason
     * @return
     */
    public Observable<HttpResult<String>> revoke(String id,String reason){
        // The id and reason are passed as separate arguments, so revoke builds no JSON.
        return ObservableUtil.ui(saasService.revoke(id,reason));
    }

    /**
     * 欠费缴纳
     * @param params
     * @return
     */
    public Observable<HttpResult<String>> painToUnpaid(String params){
        // Although the parameter is named params, it is a JSON string, and it goes out as the
        // request body like the action methods.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
        return ObservableUtil.ui(saasService.painToUnpaid(body));
    }

    /**
     * 欠费缴纳-录入缴纳记录
     * @param id
     * @return
     */
    public Observable<HttpResult<String>> unpaidToPaid(String id){
        // Recording a payment takes only an id, passed directly, and the HttpResult is kept for
        // the caller.
        return ObservableUtil.ui(saasService.unpaidToPaid(id));
    }

    /**
     * 获取项目其他配置
     * @return
     */
    public Observable<HttpResult<ProjectOtherSetBean>> getProjectOtherSet(String projectId){
        // Project-level settings keep the HttpResult, unlike getGroupOtherSet, which is typed as
        // the bare bean.
        return ObservableUtil.ui(saasService.getProjectOtherSet(projectId));
    }
    /**
     * 工单变更
     * @param jsonBean
     * @return
     */
    public Observable<HttpResult<String>> changeBill(JsonObject jsonBean){
        // Gson's JsonObject.toString serialises the object to JSON text, which becomes the body. A
        // null jsonBean throws NullPointerException here, before any request is made.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonBean.toString());
        return ObservableUtil.ui(saasService.changeBill(body));
    }
}
