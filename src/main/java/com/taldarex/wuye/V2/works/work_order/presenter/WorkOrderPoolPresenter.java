/*
 * Presenter for the work order screens: each public method starts one or more requests through the
 * model and hands the parsed result to the current view, cast to the view interface that screen
 * implements. The first load zips the to-do list, the house tree and the work type parents into
 * one holder, so the view gets all three together or none. The list queries for pool, handled and
 * copied bills all report through the same WorkOrderPoolView callback. requestCount merges four
 * count requests, each of which writes its own number to the view as a side effect, and
 * initFilterTime supplies the date range for the handled count.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.main.model.HomeModel;
import com.taldarex.wuye.V2.works.work_order.bean.HandleTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.MyToDoBillBean;
import com.taldarex.wuye.V2.works.work_order.bean.OperationTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.TrackRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderListListener;
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.view.BaseHouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.MyToDoBillView;
import com.taldarex.wuye.V2.works.work_order.view.SetCopyRecordReadView;
import com.taldarex.wuye.V2.works.work_order.view.TrackRecordView;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderDetailView;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderHandleTypeView;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPoolView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WorkOrderPoolPresenter extends BasePresenter<WorkOrderPoolModel, BaseView> {

    /**
     * Separate model for the count endpoints; the list and detail requests go through the
     * inherited model instead.
     */
    private HomeModel homeModel = new HomeModel();

    /**
     * Holds the three results of the first load so zip can emit them as one value; a field is null
     * if that response carried no data.
     */
    public class WorkOrderPoolZipBean{
        public MyToDoBillBean myToDoBillBean;
        public List<HouseTreeBean> houseTreeBeans;
        public List<WorkTypeParentBean> workTypeParentBeans;

        public WorkOrderPoolZipBean(MyToDoBillBean myToDoBillBean, List<HouseTreeBean> houseTreeBeans,
                                    List<WorkTypeParentBean> workTypeParentBeans) {
            this.myToDoBillBean = myToDoBillBean;
            this.houseTreeBeans = houseTreeBeans;
            this.workTypeParentBeans = workTypeParentBeans;
        }
    }

    /**
     * zip waits for all three requests and emits once; if any one fails, the whole load fails and
     * the view gets none of the three parts.
     */
    public void getMyToDoBillListFirst(String permissionAssignId, String userId, String billType){
        HouseTreeModel houseTreeModel = new HouseTreeModel();
        Observable.zip(
                model.getMyToDoBillList(permissionAssignId),
                houseTreeModel.userPro(userId, billType),
                model.queryWorkTypeParentForQuery(),
                new Function3<HttpResult<MyToDoBillBean>,
                        HttpResult<List<HouseTreeBean>>,
                        HttpResult<List<WorkTypeParentBean>>,
                        WorkOrderPoolZipBean>() {
                    @Override
                    public WorkOrderPoolZipBean apply(@NonNull HttpResult<MyToDoBillBean> myToDoBillBeanHttpResult,
                                                      @NonNull HttpResult<List<HouseTreeBean>> houseTreeBeans,
                                                      @NonNull HttpResult<List<WorkTypeParentBean>> workTypeParentBeans) throws Exception {
                        // Each response is checked for code 200 in turn; the first non-200 one is
                        // thrown as an ErrorResponse, which ends the zipped stream with that
                        // error.
                        if (myToDoBillBeanHttpResult.getCode() != 200){
                            throw new ErrorResponse(myToDoBillBeanHttpResult);
                        }
                        if (houseTreeBeans.getCode() != 200){
                            throw new ErrorResponse(houseTreeBeans);
                        }
                        if (workTypeParentBeans.getCode() != 200){
                            throw new ErrorResponse(workTypeParentBeans);
                        }
                        return new WorkOrderPoolZipBean(myToDoBillBeanHttpResult.getData(),
                                houseTreeBeans.getData(),
                                workTypeParentBeans.getData());
                    }
                }).subscribe(new ResultObserver<WorkOrderPoolZipBean>(this) {
                    // The current view must implement both MyToDoBillView and BaseHouseTreeView,
                    // or these casts throw ClassCastException.
                    @Override
                    public void _onNext(WorkOrderPoolZipBean workOrderPoolZipBean) {
                        ((MyToDoBillView) getView()).getMyToDoBillList(workOrderPoolZipBean.myToDoBillBean);
                        ((BaseHouseTreeView) getView()).houseTree(workOrderPoolZipBean.houseTreeBeans);
                        ((MyToDoBillView) getView()).queryWorkTypeParentForQuery(workOrderPoolZipBean.workTypeParentBeans);
                    }
                });
    }

    /**
     * Passes an empty search text, so the pool list is fetched without a search filter.
     */
    public void getPoolBillList(boolean orderDesc, int page, int size) {
        getPoolBillList(orderDesc, page, size, "");
    }

    /**
     * The page arrives through WorkOrderPoolView.getPoolBillList, the same callback the handled
     * and copied lists use.
     */
    public void getPoolBillList(boolean orderDesc, int page, int size, String searchText) {
        model.getPoolBillList(orderDesc, page, size, searchText).subscribe(new ResultObserver<PagingBean<WorkOrderPoolBean>>(this) {
            @Override
            public void _onNext(PagingBean<WorkOrderPoolBean> workOrderPoolBeanPagingBean) {
                ((WorkOrderPoolView) getView()).getPoolBillList(workOrderPoolBeanPagingBean);
            }
        });
    }

    /**
     * Reloads only the to-do list, without the house tree and work types that the first load also
     * fetches.
     */
    public void getMyToDoBillList(String permissionAssignId) {
        model.getMyToDoBillList(permissionAssignId).subscribe(new ResultObserver<MyToDoBillBean>(this) {
            @Override
            public void _onNext(MyToDoBillBean myToDoBillBean) {
                ((MyToDoBillView) getView()).getMyToDoBillList(myToDoBillBean);
            }
        });
    }

    /**
     * Same as the full overload with an empty search text, which leaves searchText out of the
     * request body.
     */
    public void getMyHandleBillList(String handleType, String beginTime, String endTime, boolean orderAsc, int page, int size) {
        getMyHandleBillList(handleType, beginTime, endTime, orderAsc, page, size, "");
    }

    public void getMyHandleBillList(String handleType, String beginTime, String endTime, boolean orderAsc, int page, int size, String searchText) {
        // The request body is built as JSON here rather than in the model; the dates are passed as
        // given, for example the yyyy-MM-dd pair from initFilterTime.
        JsonObject object = new JsonObject();
        object.addProperty("handleType",handleType);
        object.addProperty("beginDate", beginTime);
        object.addProperty("endDate", endTime);
        object.addProperty("orderByAsc", orderAsc);
        object.addProperty("page", page);
        object.addProperty("size", size);
        // The searchText key is sent only when the text is non-empty, so a null or empty search
        // means no filter at all.
        if (!TextUtils.isEmpty(searchText)){
            object.addProperty("searchText", searchText);
        }
        // Handled bills reuse the pool list callback, so the view renders them with the same list
        // code.
        model.getMyHandleBillList(object).subscribe(new ResultObserver<PagingBean<WorkOrderPoolBean>>(this) {
            @Override
            public void _onNext(PagingBean<WorkOrderPoolBean> pagingBean) {
                ((WorkOrderPoolView) getView()).getPoolBillList(pagingBean);
            }
        });
    }

    /**
     * This chain sets its own threads: the request runs on the io scheduler and the result is
     * delivered on the Android main thread.
     */
    public void getMyHandleTypeDetail(String billType) {
        model.getMyHandleTypeDetail(billType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<HandleTypeBean>>(this) {
                    @Override
                    public void _onNext(List<HandleTypeBean> handleTypeList) {
                        ((WorkOrderHandleTypeView) getView()).getHandleTypeList(handleTypeList);
                    }
                });
    }

    /**
     * Builds the JSON body for bills copied to the user; optional keys are left out rather than
     * sent empty.
     */
    public void getMyCopyToBillList(String billType, boolean orderAsc, String beginDate, String endDate, int pageStart, int pageSize, String searchText){
        JsonObject object = new JsonObject();
        // businessSource is a fixed value, the same on every call.
        object.addProperty("businessSource","员工App");
        object.addProperty("beginDate",beginDate);
        object.addProperty("endDate",endDate);
        // queryString is filled from billType and only when billType is non-empty.
        if (!TextUtils.isEmpty(billType))
        object.addProperty("queryString",billType);
        // orderAsc does not sort here: when true it adds read=false, and when false it sends no
        // read key.
        if (orderAsc){
            object.addProperty("read",false);
        }
        object.addProperty("page",pageStart);
        object.addProperty("size",pageSize);
        if (!TextUtils.isEmpty(searchText))
        object.addProperty("searchText",searchText);
        // Copied bills are also delivered through the shared getPoolBillList callback.
        model.getMyCopyToBillList(object).subscribe(new ResultObserver<PagingBean<WorkOrderPoolBean>>(this) {
            @Override
            public void _onNext(PagingBean<WorkOrderPoolBean> workOrderPoolBeanPagingBean) {
                ((WorkOrderPoolView) getView()).getPoolBillList(workOrderPoolBeanPagingBean);
            }
        });
    }

    /**
     * Omits the search text by passing an empty string, which the full overload skips.
     */
    public void getMyCopyToBillList(String billType, boolean orderAsc, String beginDate, String endDate, int pageStart, int pageSize){
        getMyCopyToBillList(billType, orderAsc, beginDate, endDate, pageStart, pageSize, "");
    }

    /**
     * Looks up bills by a work order bill id and delivers them to MyToDoBillView.getBillList, not
     * to the pool list callback.
     */
    public void getMyBillList(String workOrderBillId) {
        model.getBillList(workOrderBillId).subscribe(new ResultObserver<PagingBean<WorkOrderPoolBean>>(this) {
            @Override
            public void _onNext(PagingBean<WorkOrderPoolBean> workOrderPoolBeanPagingBean) {
                ((MyToDoBillView) getView()).getBillList(workOrderPoolBeanPagingBean);
            }
        });
    }

    /**
     * billId, documentId and isRead go to the model unchanged; the detail goes to
     * WorkOrderDetailView.
     */
    public void queryWorkOrderDetail(String billId, String documentId, boolean isRead){
        model.queryWorkOrderDetail(billId, documentId, isRead).subscribe(new ResultObserver<WorkOrderDetailBean>(this) {
            @Override
            public void _onNext(WorkOrderDetailBean workOrderDetailBean) {
                ((WorkOrderDetailView) getView()).queryWorkOrderDetail(workOrderDetailBean);
            }
        });
    }

    /**
     * Fetches the track records of one bill and passes the list to TrackRecordView.
     */
    public void getTrackRecord(String billId){
        model.getTrackRecord(billId).subscribe(new ResultObserver<List<TrackRecordBean>>(this) {
            @Override
            public void _onNext(List<TrackRecordBean> trackRecordBeans) {
                ((TrackRecordView) getView()).getTrackRecord(trackRecordBeans);
            }
        });
    }

    /**
     * copyRecordId is final so the callback can report which record became read.
     */
    public void setCopyRecordRead(final String copyRecordId){
        model.setCopyRecordRead(copyRecordId).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String s) {
                // The instanceof check lets views without SetCopyRecordReadView ignore the result
                // instead of failing on a cast.
                BaseView mView = getView();
                if (mView instanceof SetCopyRecordReadView) {
                    ((SetCopyRecordReadView) mView).setCopyRecordRead(copyRecordId);
                }
            }
        });
    }

    /**
     * Marks every copy record as read; the response string is ignored and only the view is told.
     */
    public void setAllCopyRecordRead(){
        model.setAllCopyRecordRead().subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String s) {
                // Same guard as setCopyRecordRead: only views implementing SetCopyRecordReadView
                // are notified.
                BaseView mView = getView();
                if (mView instanceof SetCopyRecordReadView) {
                    ((SetCopyRecordReadView) mView).setAllCopyRecordRead();
                }
            }
        });
    }

    /**
     * Turns operation labels from the server into icon and text pairs for the operation dialog,
     * keeping the input order.
     */
    public List<OperationTypeBean> getOperationDialogData(List<String> operationList){
        List<OperationTypeBean> operationTypeBeans = new ArrayList<>();
        // A null list, or a null label (a String switch on null), throws NullPointerException.
        for (String value : operationList){
            // Labels are matched exactly; an unmatched label adds nothing, and a repeated label
            // adds a repeated entry.
            switch (value){
                case "跟进":
                    // The text comes from a localized string resource, so the dialog shows the
                    // translated name rather than the raw label.
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.materials_application_icon, I18Utils.INSTANCE.getString(null, R.string.app_aecm)));//跟进
                    break;
                case "提问":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.answer_icon,I18Utils.INSTANCE.getString(null, R.string.app_aaup)));//提问
                    break;
                case "延期":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.delay_time_icon,I18Utils.INSTANCE.getString(null, R.string.app_adzo)));//延期
                    break;
                case "拒绝":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.refuse_icon,I18Utils.INSTANCE.getString(null, R.string.app_aanq)));//拒绝
                    break;
                case "退单":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.withdrawal_icon,I18Utils.INSTANCE.getString(null, R.string.app_aecl)));//退单
                    break;
                case "申请挂起":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.hang_up_icon,I18Utils.INSTANCE.getString(null, R.string.app_aecg)));//申请挂起
                    break;
                case "追加工时":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.overtime_icon,I18Utils.INSTANCE.getString(null, R.string.app_adzb)));//追加工时
                    break;
                case "转单":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.change_order_icon,I18Utils.INSTANCE.getString(null, R.string.app_aafl)));//转单
                    break;
                case "督办":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.btn_supervise_icon,I18Utils.INSTANCE.getString(null, R.string.app_acta)));//督办
                    break;
                case "呼叫增援":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.call_reinforcement_icon,I18Utils.INSTANCE.getString(null, R.string.app_aaeh)));//呼叫增援
                    break;
                case "忽略":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.ignore_icon,I18Utils.INSTANCE.getString(null, R.string.app_abzh)));//忽略
                    break;
                case "无偿转有偿":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.free_to_paid_icon,I18Utils.INSTANCE.getString(null, R.string.app_aecn)));//无偿转有偿
                    break;
                case "申请有偿转无偿":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.pain_to_unpaid_icon,I18Utils.INSTANCE.getString(null, R.string.app_aeby)));//申请有偿转无偿
                    break;
                case "申请闭单":
                    operationTypeBeans.add(new OperationTypeBean(R.mipmap.close_order_icon,I18Utils.INSTANCE.getString(null, R.string.app_aecj)));//申请闭单
                    break;
            }
        }

        // Its size is at most that of operationList; an empty input gives an empty list.
        return operationTypeBeans;
    }

    // 工单池数量
    private Observable<String> customerWorkOrderPool() {
        // observeOn comes before map, so the view call inside map runs on the main thread.
        return homeModel.customerWorkOrderPool()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HttpResult<String>, String>() {
                    @Override
                    public String apply(@NonNull HttpResult<String> stringHttpResult) throws Exception {
                        // The result goes through throwsError before its data is read; anything
                        // thrown here becomes this stream's error.
                        throwsError(stringHttpResult);
                        String count = stringHttpResult.getData();
                        // An empty count leaves the view unchanged; a count that is not a whole
                        // number makes parseInt throw, and that error ends this stream.
                        if (getView() instanceof WorkOrderListListener && !TextUtils.isEmpty(count)) {
                            WorkOrderListListener listener = (WorkOrderListListener) getView();
                            listener.setWorkOrderPoolCount(Integer.parseInt(count));
                        }
                        // The emitted value is only a placeholder; the count has already been
                        // given to the view.
                        return "";
                    }
                });
    }

    // 我的待办工单数量
    private Observable<String> customerWorkOrder() {
        // Same pattern as the pool count, but it reports the to-do count through setMyToDoCount.
        return homeModel.customerWorkOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HttpResult<String>, String>() {
                    @Override
                    public String apply(@NonNull HttpResult<String> stringHttpResult) throws Exception {
                        // Checked through throwsError before the data is read.
                        throwsError(stringHttpResult);
                        String count = stringHttpResult.getData();
                        // Skipped when the count is empty or the view is not a
                        // WorkOrderListListener.
                        if (getView() instanceof WorkOrderListListener && !TextUtils.isEmpty(count)) {
                            WorkOrderListListener listener = (WorkOrderListListener) getView();
                            listener.setMyToDoCount(Integer.parseInt(count));
                        }
                        return "";
                    }
                });
    }

    // 我处理的工单数量
    private Observable<String> getMyHandleBillQuantity(Map<String, String> map){
        // Same pattern, with the date range map sent to the handled-count request; the result goes
        // to setMyHandleCount.
        return homeModel.getMyHandleBillQuantity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HttpResult<String>, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull HttpResult<String> stringHttpResult) throws Exception {
                        throwsError(stringHttpResult);
                        String count = stringHttpResult.getData();
                        // A non-numeric count throws in parseInt and ends this stream with an
                        // error.
                        if (getView() instanceof WorkOrderListListener && !TextUtils.isEmpty(count)) {
                            WorkOrderListListener listener = (WorkOrderListListener) getView();
                            listener.setMyHandleCount(Integer.parseInt(count));
                        }
                        return "";
                    }
                });
    }

    // 我的抄送数量
    private Observable<String> getMyCopyToBillQuantity(){
        // Same pattern for the copied-bill count, reported through setMyCopyToBillCount.
        return homeModel.getMyCopyToBillQuantity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<HttpResult<String>, String>() {
                    @Override
                    public String apply(@io.reactivex.annotations.NonNull HttpResult<String> stringHttpResult) throws Exception {
                        throwsError(stringHttpResult);
                        String count = stringHttpResult.getData();
                        // The count is written to the view only when it is non-empty and the view
                        // implements WorkOrderListListener.
                        if (getView() instanceof WorkOrderListListener && !TextUtils.isEmpty(count)) {
                            WorkOrderListListener listener = (WorkOrderListListener) getView();
                            listener.setMyCopyToBillCount(Integer.parseInt(count));
                        }
                        return "";
                    }
                });
    }

    /**
     * Refreshes the tab counts; position is a tab index and must not be negative, since remove
     * would then throw IndexOutOfBoundsException.
     */
    public void requestCount(int position){
        List<Observable<String>> observableList = new ArrayList<>();
        Observable<String> workOrderPool = customerWorkOrderPool();
        Observable<String> workOrder = customerWorkOrder();
        Map<String, String> map = new HashMap<>();
        // The handled count is limited to the range from initFilterTime: thirty days before today
        // up to today.
        String[] time = initFilterTime();
        map.put("beginDate", time[0]);
        map.put("endDate", time[1]);
        Observable<String> handleQuantity = getMyHandleBillQuantity(map);
        Observable<String> copyToBillQuantity = getMyCopyToBillQuantity();

        // The list order sets the tab index: 0 pool, 1 to-do, 2 handled, 3 copied.
        observableList.add(workOrderPool);
        observableList.add(workOrder);
        observableList.add(handleQuantity);
        observableList.add(copyToBillQuantity);
        // The count for the given tab is left out: for example position 2 drops the handled count
        // and requests the other three; any position above 3 requests all four.
        if (position <= 3){
            observableList.remove(position);
        }

        // mergeDelayError lets every count finish even if one fails, and holds the error until the
        // rest are done.
        Observable.mergeDelayError(observableList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // Values are ignored because each count stream has already updated the view.
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped here with no message, so a failed count just leaves the
                    // old number on screen.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Returns a pair: index 0 the start date and index 1 today, both as yyyy-MM-dd.
     */
    @NonNull
    public String[] initFilterTime() {
        // Only the date part is formatted, so the time of day of either date never reaches the
        // request.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        // With -720 as the hour of day, the start date is thirty days before today.
        return new String[]{ simpleDateFormat.format(getStartTime(date, -720)), simpleDateFormat.format(date) };
    }

    /**
     * The value passed as minute is applied to HOUR_OF_DAY; minutes and seconds are left
     * unchanged.
     */
    private Date getStartTime(Date date, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);//把当前时间赋给日历
        // A lenient Calendar (the default) turns hour -720 into midnight minus 720 hours, which is
        // 30 days earlier.
        calendar.set(Calendar.HOUR_OF_DAY, minute); //按小时设置，负值会向前回推到之前的日期
        date = calendar.getTime(); //得到回推后的时间
        // Returns the moved time; the caller keeps only its date.
        return date;
    }

}
