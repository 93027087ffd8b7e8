/*
 * Loads the people who can receive or be copied on a work order and hands the lists to the
 * attached view. Each public method subscribes to one or two model requests. The zipped methods
 * wait for both responses, throw an ErrorResponse from the combiner on any non-200 code, and only
 * then build the result. Every success path returns early when getView is null, then casts the
 * view, so the attached view must implement whichever list-view interfaces the called method uses.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.RxApi.ErrorResponse;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.V2.works.work_order.bean.ReinforceRecordBean;
import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.ServicePersonModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderRecordModel;
import com.taldarex.wuye.V2.works.work_order.view.CopyUserListView;
import com.taldarex.wuye.V2.works.work_order.view.ReceiptPersonListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ServicePersonPresenter extends BasePresenter<ServicePersonModel, BaseView> {
    /**
     * Passes the model's receiver list straight to the view; unlike getReceiverListByType it adds
     * no subscribeOn or observeOn, so threading is whatever the model's observable already
     * carries.
     */
    public void getReceiverList(String workOrderId) {
        model.getReceiverList(workOrderId)
                .subscribe(new ResultObserver<List<ServicePersonBean>>(this) {
                    @Override
                    public void _onNext(List<ServicePersonBean> receivers) {
                        BaseView viewRef = getView();
                        // A null view means none is attached when the response arrives, so the
                        // result is dropped rather than dereferenced.
                        if (viewRef == null) {
                            return;
                        }
                        ((ReceiptPersonListView)viewRef).getReceiptPersonList(receivers);
                    }
                });
    }

    /**
     * Same delivery as getReceiverList, but filtered by type, subscribed on the io scheduler and
     * observed on the Android main thread before the view is touched.
     */
    public void getReceiverListByType(String workOrderId,String type) {
        model.getReceiverListByType(workOrderId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<ServicePersonBean>>(this) {
                    @Override
                    public void _onNext(List<ServicePersonBean> receivers) {
                        BaseView viewRef = getView();
                        if (viewRef == null) {
                            return;
                        }
                        ((ReceiptPersonListView)viewRef).getReceiptPersonList(receivers);
                    }
                });
    }

    /**
     * Fetches receivers and reinforce records together and marks receivers already present in the
     * records as checked before the view sees them; the record request uses a fresh
     * WorkOrderRecordModel.
     */
    public void getReceiverListAndReinforceRecord(WorkOrderDetailBean workOrderDetailBean) {
        WorkOrderRecordModel recordModel = new WorkOrderRecordModel();
        // zip pairs the first emission of each source, so the combiner runs only once both
        // responses have arrived; an error from either source fails the combined stream.
        Observable.zip(model.getReceiverList(workOrderDetailBean.getId()),
                recordModel.getReinforceRecord(workOrderDetailBean.getBillDetailId(), workOrderDetailBean.getId()),
                new BiFunction<HttpResult<List<ServicePersonBean>>,
                        HttpResult<List<ReinforceRecordBean>>, List<ServicePersonBean>>() {
                    @Override
                    public List<ServicePersonBean> apply(HttpResult<List<ServicePersonBean>> receiverResult, HttpResult<List<ReinforceRecordBean>> reinforceResult)
                            throws Exception {
                        // An exception thrown inside the combiner reaches the observer as onError,
                        // so neither list reaches the view when either code differs from 200.
                        if (receiverResult.getCode() != 200) {
                            throw new ErrorResponse(receiverResult);
                        }

                        if (reinforceResult.getCode() != 200) {
                            throw new ErrorResponse(reinforceResult);
                        }
                        List<ServicePersonBean> receiverBeans = receiverResult.getData();
                        List<ReinforceRecordBean> reinforceRecordBeans = reinforceResult.getData();
                        // Pre-check receivers that already appear in the reinforce records
                        if (receiverBeans != null && receiverBeans.size() > 0 && reinforceRecordBeans != null && reinforceRecordBeans.size() > 0) {
                            // Every receiver is compared with every record. Example: receivers A,
                            // B, C and records with confirm ids B and null leave only B checked; A
                            // and C keep whatever state they had, since nothing here sets it to
                            // false.
                            for (ServicePersonBean itemServicePersonBean : receiverBeans) {
                                for (ReinforceRecordBean itemReinforceRecordBean : reinforceRecordBeans) {
                                    // A record whose confirm id is null is skipped. A receiver
                                    // matched by several records is simply checked again.
                                    if (itemReinforceRecordBean.getConfirmId() != null
                                            && itemReinforceRecordBean.getConfirmId().equals(itemServicePersonBean.getId())) {
                                        itemServicePersonBean.setTreeNodeChecked(true);
                                    }
                                }
                            }
                        }
                        // The same list objects are returned, mutated in place; when either list
                        // is null or empty the receivers come back untouched, possibly null.
                        return receiverBeans;
                    }
                }).subscribe(new ResultObserver<List<ServicePersonBean>>(this) {
            @Override
            public void _onNext(List<ServicePersonBean> receivers) {
                BaseView viewRef = getView();
                if (viewRef == null) {
                    return;
                }
                ((ReceiptPersonListView)viewRef).getReceiptPersonList(receivers);
            }
        });
    }

    /**
     * Loads receivers and copy-to users in parallel and delivers both lists in a single callback.
     */
    public void getReceiverAndCopyUser(String workOrderId) {
        Observable.zip(model.getReceiverList(workOrderId),
                model.getCopyToUserList(workOrderId),
                new BiFunction<HttpResult<List<ServicePersonBean>>,
                        HttpResult<List<ServicePersonBean>>, HashMap<String, List<? extends CheckBean>>>() {
                    @Override
                    public HashMap<String, List<? extends CheckBean>> apply(HttpResult<List<ServicePersonBean>> receiverResult,
                                                                            HttpResult<List<ServicePersonBean>> copyUserResult)
                            throws Exception {
                        if (receiverResult.getCode() != 200) {
                            throw new ErrorResponse(receiverResult);
                        }
                        if (copyUserResult.getCode() != 200) {
                            throw new ErrorResponse(copyUserResult);
                        }
                        // These keys must match the strings read back in _onNext; a mismatch hands
                        // the view null lists.
                        HashMap<String, List<? extends CheckBean>> hashMap = new HashMap<>();
                        hashMap.put("receiptPerson", receiverResult.getData());
                        hashMap.put("copyUser", copyUserResult.getData());
                        return hashMap;
                    }
                })
                .subscribe(new ResultObserver<HashMap<String, List<? extends CheckBean>>>(this) {
                    @Override
                    public void _onNext(HashMap<String, List<? extends CheckBean>> lists) {
                        // Both casts apply to the same object, so the view must implement
                        // ReceiptPersonListView and CopyUserListView; the receipt list is
                        // delivered first.
                        BaseView viewRef = getView();
                        if (viewRef == null) {
                            return;
                        }
                        ((ReceiptPersonListView)viewRef).getReceiptPersonList((List<ServicePersonBean>) lists.get("receiptPerson"));
                        ((CopyUserListView)viewRef).getCopyUserList((List<ServicePersonBean>) lists.get("copyUser"));
                    }
                });
    }

    /**
     * Delivers copy-to users alone; the observer passes an extra false argument to ResultObserver,
     * whose effect lies in that class.
     */
    public void getCopyToUserList(String workOrderId) {
        model.getCopyToUserList(workOrderId)
                .subscribe(new ResultObserver<List<ServicePersonBean>>(this, false) {
                    @Override
                    public void _onNext(List<ServicePersonBean> copyUsers) {
                        BaseView viewRef = getView();
                        if (viewRef == null) {
                            return;
                        }
                        ((CopyUserListView)viewRef).getCopyUserList(copyUsers);
                    }
                });
    }
}
