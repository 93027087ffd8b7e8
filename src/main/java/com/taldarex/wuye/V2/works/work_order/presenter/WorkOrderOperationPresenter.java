/*
 * Turns each work-order action into a server request and hands the successful result to the
 * attached view, cast to the callback interface for that action. Many actions come in two forms.
 * One takes a ready JSON string. The other takes a picture list and a parameter map: it uploads
 * the files through FileDocModel, puts the returned document ids into the map under a key,
 * serializes the map with Gson and posts it. Completion requests share the completeBill flag,
 * which one observer factory raises and clears. The rest builds menu entries from the state
 * sequence, sets icon visibility, opens house selection and sends a house change.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.LogUtils;
import com.taldarex.wuye.Utils.compress.CompressFileClient;
import com.taldarex.wuye.Utils.compress.CompressFileQuality;
import com.taldarex.wuye.Utils.compress.CompressFileSize;
import com.taldarex.wuye.V2.works.work_order.activity.HouseTreeActivity;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.FlowNodeSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.ProjectOtherSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkBillOtherSettingBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.view.AddTimeView;
import com.taldarex.wuye.V2.works.work_order.view.AddTrackDescView;
import com.taldarex.wuye.V2.works.work_order.view.ApplyForCloseBillView;
import com.taldarex.wuye.V2.works.work_order.view.AuditBillView;
import com.taldarex.wuye.V2.works.work_order.view.ChangeBillView;
import com.taldarex.wuye.V2.works.work_order.view.CompleteBillView;
import com.taldarex.wuye.V2.works.work_order.view.DelayTimeView;
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView;
import com.taldarex.wuye.V2.works.work_order.view.EvaluationBillView;
import com.taldarex.wuye.V2.works.work_order.view.IgnoreBillView;
import com.taldarex.wuye.V2.works.work_order.view.PainToUnpaidView;
import com.taldarex.wuye.V2.works.work_order.view.ProjectOtherSetView;
import com.taldarex.wuye.V2.works.work_order.view.ReShowInfoView;
import com.taldarex.wuye.V2.works.work_order.view.ReceiveBillView;
import com.taldarex.wuye.V2.works.work_order.view.RefundBillView;
import com.taldarex.wuye.V2.works.work_order.view.RefuseBillView;
import com.taldarex.wuye.V2.works.work_order.view.ReinforceBillView;
import com.taldarex.wuye.V2.works.work_order.view.ReinforceRecallBillView;
import com.taldarex.wuye.V2.works.work_order.view.SuperviseBillView;
import com.taldarex.wuye.V2.works.work_order.view.SuspendOrNotBillView;
import com.taldarex.wuye.V2.works.work_order.view.TransferBillView;
import com.taldarex.wuye.V2.works.work_order.view.TransferRecallBillView;
import com.taldarex.wuye.V2.works.work_order.view.UnpaidToPainView;
import com.taldarex.wuye.V2.works.work_order.view.VisitBillView;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderOperationView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkOrderOperationPresenter extends BasePresenter<WorkOrderOperationModel, BaseView> {

    /**
     * Log tag, used only by getDictionaryAndProjectOtherSet.
     */
    private static final String TAG = "WorkOrderOperation";

    /**
     * Ordered state sequence that getMenuList walks from first to last, stopping at the current
     * state, so reordering entries changes which menu items appear. The strings are compared
     * literally against state and status values, so they must match what those values contain
     * exactly.
     */
    public final List<String> WorkStates = new ArrayList<>(Arrays.asList("待确认", "待派单", "待接单", "待开始", "进行中", "待审核", "待评价", "待回访", "待关闭", "已关闭"));

    /**
     * True from the moment a completion request is subscribed until it errors or completes, as set
     * by getCompleteBillObserver; every completeBill overload goes through that observer.
     */
    public boolean completeBill = false;

    /**
     * Posts the JSON as given and passes the result string to the view as a ReceiveBillView. The
     * view is cast without a null check, so it must still be attached and implement that interface
     * when the response arrives.
     */
    public void receiveBill(String json) {
        model.receiveBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                ((ReceiveBillView) getView()).receiveBill(result);
            }
        });
    }

    /**
     * Same shape as receiveBill: posts the JSON and forwards the result to a RefuseBillView.
     */
    public void refuseBill(String json) {
        model.refuseBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                ((RefuseBillView) getView()).refuseBill(result);
            }
        });
    }

    /**
     * Posts the JSON and forwards the result to an IgnoreBillView, with the same unchecked cast as
     * receiveBill.
     */
    public void ignoreBill(String json) {
        model.ignoreBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                ((IgnoreBillView) getView()).ignoreBill(result);
            }
        });
    }

    /**
     * Posts the JSON and forwards the result to a TransferBillView.
     */
    public void transferBill(String json) {
        model.transferBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                ((TransferBillView) getView()).transferBill(result);
            }
        });
    }

    /**
     * Posts the JSON and forwards the result to a TransferRecallBillView.
     */
    public void transferRecallBill(String json) {
        model.transferRecallBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                ((TransferRecallBillView) getView()).transferRecallBill(result);
            }
        });
    }

    /**
     * Posts the JSON and forwards the result to a ReinforceBillView.
     */
    public void reinforceBill(String json) {
        model.reinforceBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                ((ReinforceBillView) getView()).reinforceBill(result);
            }
        });
    }

    /**
     * Posts the JSON and forwards the result to a ReinforceRecallBillView.
     */
    public void reinforceRecallBill(String json) {
        model.reinforceRecallBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                ((ReinforceRecallBillView) getView()).reinforceRecallBill(result);
            }
        });
    }

    /**
     * Posts the refund JSON. Its result goes to the same RefundBillView that also receives
     * getTodayAllowRefundTimes, so that view must implement both callbacks.
     */
    public void refundBill(String json) {
        model.refundBill(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                ((RefundBillView) getView()).refundBill(result);
            }
        });
    }

    /**
     * Takes no parameters. It fetches the count straight from the model and passes the raw result
     * string to RefundBillView.getTodayAllowRefundTimes.
     */
    public void getTodayAllowRefundTimes() {
        model.getTodayAllowRefundTimes().subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                ((RefundBillView) getView()).getTodayAllowRefundTimes(result);
            }
        });
    }

    /**
     * JSON form, used directly or as the no-picture path of the overload below. It forwards the
     * result to a SuspendOrNotBillView.
     */
    public void suspendOrNotBill(String json) {
        model.suspendOrNotBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                ((SuspendOrNotBillView) getView()).suspendOrNotBill(result);
            }
        });
    }

    /**
     * JSON form, also the no-picture path of the overload below. If the view has detached by the
     * time the response arrives, the result is dropped rather than cast.
     */
    public void painToUnpaid(String json) {
        model.painToUnpaid(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((PainToUnpaidView) view).painToUnpaid(result);
                }
            }
        });
    }

    /**
     * Forwards to UnpaidToPainView.unpaidToPain. The method and interface names differ in spelling
     * here, so searches on one name do not find the other.
     */
    public void unpaidToPaid(String json) {
        model.unpaidToPaid(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((UnpaidToPainView) view).unpaidToPain(result);
                }
            }
        });
    }

    /**
     * Upload-then-post pattern shared by most overloads that take a list. With a null or empty
     * list it skips uploading and posts the map as is. Otherwise the upload emits a list of
     * documents, which is flattened, mapped to ids and collected back into one list. For two
     * pictures stored as ids "a" and "b", the map gains fileId = ["a","b"] before it is posted. An
     * upload error reaches the observer's onError and nothing is posted.
     */
    public void painToUnpaid(List<? extends FileBean> picList, final Map<String, Object> params) {
        if (picList == null || picList.size() == 0) {
            // No fileId key is added on this path, so the server receives only what the caller put
            // in the map.
            String json = GsonUtils.getGsson().toJson(params);
            painToUnpaid(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            // Flattening preserves the upload's order, so ids line up with the
                            // documents it returned.
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<HttpResult<String>>>() {
                        @Override
                        public ObservableSource<HttpResult<String>> apply(List<String> ids) throws Exception {
                            // Writes into the caller's map, so after the call that map holds the
                            // fileId list. Reusing the map for another request would send the ids
                            // again.
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.painToUnpaid(json);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String result) {
                            BaseView view = getView();
                            if (view != null) {
                                ((PainToUnpaidView) view).painToUnpaid(result);
                            }
                        }
                    });
        }
    }

    /**
     * Same upload-then-post flow as the painToUnpaid overload, posting to suspendOrNotBill with
     * ids under fileId.
     */
    public void suspendOrNotBill(List<? extends FileBean> picList, final Map<String, Object> params) {
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            suspendOrNotBill(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<String> ids) throws Exception {
                            // Adds the collected ids to the caller's map under fileId, as in the
                            // other upload paths.
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.suspendOrNotBill(json);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String result) {
                            BaseView view = getView();
                            if (view != null) {
                                ((SuspendOrNotBillView) view).suspendOrNotBill(result);
                            }
                        }
                    });
        }
    }

    /**
     * JSON form used by the overload below for the no-picture case. It forwards to an
     * ApplyForCloseBillView if one is attached.
     */
    public void applyForCloseBill(String json) {
        model.applyForCloseBill(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((ApplyForCloseBillView) view).applyForCloseBill(result);
                }
            }
        });
    }

    /**
     * Posts a close request. The result goes to WorkOrderOperationView.closeBill, and there is no
     * file-upload form.
     */
    public void closeBill(String json) {
        model.closeBill(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((WorkOrderOperationView) view).closeBill(result);
                }
            }
        });
    }

    /**
     * Upload-then-post flow for applyForCloseBill; ids go under fileId and the result goes to the
     * same view callback as the JSON form.
     */
    public void applyForCloseBill(List<? extends FileBean> picList, final Map<String, Object> params) {
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            applyForCloseBill(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<String> ids) throws Exception {
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.applyForCloseBill(json);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String result) {
                            BaseView view = getView();
                            if (view != null) {
                                ((ApplyForCloseBillView) view).applyForCloseBill(result);
                            }
                        }
                    });
        }
    }

    /**
     * Unlike the other list overloads, it builds one Observable on either path and subscribes
     * once, so both paths share a single observer. Both call model.addWorkTime, and the result
     * goes to AddTimeView.addTime.
     */
    public void addWorkTime(List<? extends FileBean> picList, Map<String, Object> params) {
        Observable<HttpResult<String>> map;
        // No pictures: the serialized map is sent directly.
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            map = model.addWorkTime(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            map = fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<HttpResult<String>>>() {
                        @Override
                        public ObservableSource<HttpResult<String>> apply(List<String> ids) throws Exception {
                            // Mutates the caller's map; params is not declared final but is only
                            // read after assignment, so the anonymous class can capture it.
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.addWorkTime(json);
                        }
                    });
        }
        // Subscribing here starts either the direct request or the upload chain.
        map.subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((AddTimeView) view).addTime(result);
                }
            }
        });
    }

    /**
     * Same single-subscription structure as addWorkTime, calling model.delayFinishTime and
     * reporting to DelayTimeView.delayTime.
     */
    public void delayFinishTime(List<? extends FileBean> picList, Map<String, Object> params) {
        Observable<HttpResult<String>> map;
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            map = model.delayFinishTime(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            map = fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<HttpResult<String>>>() {
                        @Override
                        public ObservableSource<HttpResult<String>> apply(List<String> ids) throws Exception {
                            // Attached ids travel under fileId, as in addWorkTime.
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.delayFinishTime(json);
                        }
                    });
        }
        map.subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((DelayTimeView) view).delayTime(result);
                }
            }
        });
    }

    /**
     * Posts the urgency JSON. It reports to WorkOrderOperationView and has no upload form.
     */
    public void updateToUrgency(String json) {
        model.updateToUrgency(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((WorkOrderOperationView)view).updateToUrgency(result);
                }
            }
        });
    }

    /**
     * JSON form used by the overload below when there are no pictures. It reports to an
     * AddTrackDescView if one is attached.
     */
    public void addTrackDesc(String json) {
        model.addTrackDesc(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((AddTrackDescView) view).addTrackDesc(result);
                }
            }
        });
    }

    /**
     * Upload-then-post flow for adding a track description, with ids under fileId.
     */
    public void addTrackDesc(List<? extends FileBean> picList, Map<String, Object> params) {
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            addTrackDesc(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<String> ids) throws Exception {
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.addTrackDesc(json);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String result) {
                            BaseView view = getView();
                            if (view != null) {
                                ((AddTrackDescView) view).addTrackDesc(result);
                            }
                        }
                    });
        }
    }

    /**
     * JSON form used by the overload below when there are no pictures. It reports to a
     * SuperviseBillView.
     */
    public void superviseBill(String json) {
        model.superviseBill(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((SuperviseBillView) view).superviseBill(result);
                }
            }
        });
    }

    /**
     * Upload-then-post flow for supervision, with ids under fileId.
     */
    public void superviseBill(List<? extends FileBean> picList, Map<String, Object> params) {
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            superviseBill(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<String> ids) throws Exception {
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.superviseBill(json);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String result) {
                            BaseView view = getView();
                            if (view != null) {
                                ((SuperviseBillView) view).superviseBill(result);
                            }
                        }
                    });
        }
    }

    /**
     * Posts the JSON and reports to WorkOrderOperationView.transferReceiveOrNotBill when a view is
     * attached.
     */
    public void transferReceiveOrNotBill(String json) {
        model.transferReceiveOrNotBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((WorkOrderOperationView)view).transferReceiveOrNotBill(result);
                }

            }
        });
    }

    /**
     * Posts the JSON and reports to WorkOrderOperationView.reinforceReceiveOrNotBill when a view
     * is attached.
     */
    public void reinforceReceiveOrNotBill(String json) {
        model.reinforceReceiveOrNotBill(json).subscribe(new ResultObserver<String>(this) {

            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((WorkOrderOperationView)view).reinforceReceiveOrNotBill(result);
                }

            }
        });
    }

    /**
     * Builds a fresh observer for each completion request, so every completeBill overload shares
     * the same flag handling and view callback. Each override calls super first, so the base
     * observer's own handling still runs before the flag changes.
     */
    private ResultObserver<String> getCompleteBillObserver() {
        return new ResultObserver<String>(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Raised only after the base subscribe handling has run.
                completeBill = true;
            }

            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((CompleteBillView) view).completeBill(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Cleared on failure as well as on completion, so a failed request does not leave
                // the flag raised.
                completeBill = false;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                completeBill = false;
            }
        };
    }

    /**
     * Completion with no attachments: serializes the map and posts it.
     */
    public void completeBill(Map<String, Object> params) {
        String json = GsonUtils.getGsson().toJson(params);
        model.completeBill(json).subscribe(getCompleteBillObserver());
    }

    /**
     * Completion with exactly one file, compressed by the given client. The dispatcher uses it for
     * the signature-only case. The file's ids go under signFileId rather than fileId.
     */
    public void completeBill(FileBean file, final Map<String, Object> params, CompressFileClient compressFileClient) {
        FileDocModel fileDocModel = new FileDocModel();
        // The upload API takes a list, so the single file is wrapped in a one-element list.
        List<FileBean> files = new ArrayList<>();
        files.add(file);
        Observable<String> httpResultObservable = fileDocModel.fileUploadIo(files, compressFileClient)
                .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {

                    @Override
                    public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                        return Observable.fromIterable(fileDocBeans);
                    }
                })
                .map(new Function<FileDocBean, String>() {
                    @Override
                    public String apply(FileDocBean fileDocBean) throws Exception {
                        return fileDocBean.getId();
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<String> ids) throws Exception {
                        // A signature id list, for example ["s1"], is stored under signFileId in
                        // the caller's map.
                        params.put("signFileId", ids);
                        String json = GsonUtils.getGsson().toJson(params);
                        return model.completeBill(json);
                    }
                });
        httpResultObservable.subscribe(getCompleteBillObserver());
    }

    /**
     * Completion with pictures only, compressed by the given client, with ids under
     * completeFileId. The dispatcher calls it only when the list is non-empty.
     */
    public void completeBill(List<? extends FileBean> picList, final Map<String, Object> params, CompressFileClient compressFileClient) {
        FileDocModel fileDocModel = new FileDocModel();
        Observable<String> httpResultObservable = fileDocModel.fileUploadIo(picList, compressFileClient)
                .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {

                    @Override
                    public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                        return Observable.fromIterable(fileDocBeans);
                    }
                })
                .map(new Function<FileDocBean, String>() {
                    @Override
                    public String apply(FileDocBean fileDocBean) throws Exception {
                        return fileDocBean.getId();
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<String> ids) throws Exception {
                        params.put("completeFileId", ids);
                        String json = GsonUtils.getGsson().toJson(params);
                        return model.completeBill(json);
                    }
                });
        httpResultObservable.subscribe(getCompleteBillObserver());
    }

    /**
     * Chooses among four completion paths by what is present. Pictures are compressed by quality,
     * while the signature is compressed to at most 160 by 160. With neither present the map is
     * posted directly. With pictures only the ids go under completeFileId, and with a signature
     * only they go under signFileId. With both, the two uploads are zipped and their ids split
     * into the two keys.
     */
    public void completeBill(List<? extends FileBean> picList, FileBean signFile, final Map<String, Object> params) {
        CompressFileQuality compressFileQuality = new CompressFileQuality();
        CompressFileClient compressFileClient = new CompressFileClient();
        compressFileClient.setCompressFile(compressFileQuality);

        CompressFileSize compressFileSize = new CompressFileSize();
        // Both bounds are set on the size compressor used only for the signature image.
        compressFileSize.setMaxHeight(160);
        compressFileSize.setMaxWidth(160);

        CompressFileClient signFileClient = new CompressFileClient();
        signFileClient.setCompressFile(compressFileSize);

        // Null and empty picture lists count the same, so this branch is taken only when there is
        // also no signature.
        if ((picList == null || picList.size() == 0) && signFile == null) {
            completeBill(params);
        } else if (picList != null && picList.size() != 0) {
            if (signFile == null) {
                completeBill(picList, params, compressFileClient);
            } else {
                // Both uploads share one FileDocModel instance but use different compression
                // clients.
                FileDocModel fileDocModel = new FileDocModel();
                List<FileBean> signFiles = new ArrayList<>();
                signFiles.add(signFile);
                Observable<List<FileDocBean>> listObservable = fileDocModel.fileUploadIo(picList, compressFileClient);
                Observable<List<FileDocBean>> fileDocBeanObservable = fileDocModel.fileUploadIo(signFiles, signFileClient);
                // 将两个 Observable 合并为一个新的 ZipObservable，并返回一个新的 Observable
                Observable<Map<String, List<FileDocBean>>> zip = Observable.zip(listObservable, fileDocBeanObservable, new BiFunction<List<FileDocBean>, List<FileDocBean>, Map<String, List<FileDocBean>>>() {
                    @Override
                    public Map<String, List<FileDocBean>> apply(List<FileDocBean> picFileDocBeans, List<FileDocBean> signFileDocBeans) throws Exception {
                        Map<String, List<FileDocBean>> map = new HashMap<>();
                        map.put("pics", picFileDocBeans);
                        map.put("sign", signFileDocBeans);
                        return map;
                    }
                });
                zip.flatMap(new Function<Map<String, List<FileDocBean>>, ObservableSource<FileDocBean>>() {
                    @Override
                    public ObservableSource<FileDocBean> apply(Map<String, List<FileDocBean>> map) throws Exception {
                        // Appends the signature documents to the end of the picture list returned
                        // by the upload, so the ids that follow come out with all picture ids
                        // first and the signature id last.
                        List<FileDocBean> listPic = map.get("pics");
                        listPic.addAll(map.get("sign"));
                        return Observable.fromIterable(listPic);
                    }
                })
                        .map(new Function<FileDocBean, String>() {
                            @Override
                            public String apply(FileDocBean fileDocBean) throws Exception {
                                return fileDocBean.getId();
                            }
                        })
                        .toList()
                        .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(List<String> ids) throws Exception {
                                // Takes the last id as the signature, which assumes the signature
                                // upload yields exactly one document. For pictures ["p1","p2"] and
                                // signature ["s1"], the combined list ["p1","p2","s1"] becomes
                                // signFileId ["s1"] and completeFileId ["p1","p2"].
                                String signFileId = ids.remove(ids.size() - 1);
                                List<String> signFileIds = new ArrayList<>();
                                signFileIds.add(signFileId);
                                // The list from toList is a mutable list, so removing the
                                // signature id in place leaves only the picture ids here.
                                params.put("completeFileId", ids);
                                params.put("signFileId", signFileIds);
                                String json = GsonUtils.getGsson().toJson(params);
                                return model.completeBill(json);
                            }
                        })
                        .subscribe(getCompleteBillObserver());
            }
        } else { // 只有电子签名
            // Reached when the picture list is null or empty and signFile is non-null.
            completeBill(signFile, params, signFileClient);
        }
    }

    /**
     * JSON form used by the overload below for the no-picture case. It reports to an AuditBillView
     * if one is attached.
     */
    public void auditBill(String json) {
        model.auditBill(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((AuditBillView) view).auditBill(result);
                }
            }
        });
    }

    /**
     * Upload-then-post flow for auditing, with ids under fileId.
     */
    public void auditBill(List<? extends FileBean> picList, Map<String, Object> params) {
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            auditBill(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<String> ids) throws Exception {
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.auditBill(json);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String result) {
                            BaseView view = getView();
                            if (view != null) {
                                ((AuditBillView) view).auditBill(result);
                            }
                        }
                    });
        }
    }

    /**
     * JSON form used by the overload below when there are no pictures. It reports to an
     * EvaluationBillView.
     */
    public void evaluationBill(String json) {
        model.evaluationBill(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((EvaluationBillView) view).evaluationBill(result);
                }
            }
        });
    }

    /**
     * Upload-then-post flow for evaluation, with ids under fileId.
     */
    public void evaluationBill(List<? extends FileBean> picList, Map<String, Object> params) {
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            evaluationBill(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<String> ids) throws Exception {
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.evaluationBill(json);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String result) {
                            BaseView view = getView();
                            if (view != null) {
                                ((EvaluationBillView) view).evaluationBill(result);
                            }
                        }
                    });
        }
    }

    /**
     * Posts the visit JSON and reports to a VisitBillView. It has no upload form.
     */
    public void visitBill(String json) {
        model.visitBill(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((VisitBillView) view).visitBill(result);
                }
            }
        });
    }

    /**
     * JSON form that calls model.addTime, a different request from addWorkTime, though both report
     * to AddTimeView.addTime.
     */
    public void addTime(String json) {
        model.addTime(json).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                BaseView view = getView();
                if (view != null) {
                    ((AddTimeView) view).addTime(result);
                }
            }
        });
    }

    /**
     * Upload-then-post flow for addTime, with ids under fileId, reporting through the same
     * AddTimeView callback.
     */
    public void addTime(List<? extends FileBean> picList, Map<String, Object> params) {
        if (picList == null || picList.size() == 0) {
            String json = GsonUtils.getGsson().toJson(params);
            addTime(json);
        } else {
            FileDocModel fileDocModel = new FileDocModel();
            fileDocModel.fileUploadIo(picList)
                    .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                        @Override
                        public ObservableSource<FileDocBean> apply(List<FileDocBean> fileDocBeans) throws Exception {
                            return Observable.fromIterable(fileDocBeans);
                        }
                    })
                    .map(new Function<FileDocBean, String>() {
                        @Override
                        public String apply(FileDocBean fileDocBean) throws Exception {
                            return fileDocBean.getId();
                        }
                    })
                    .toList()
                    .flatMapObservable(new Function<List<String>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<String> ids) throws Exception {
                            params.put("fileId", ids);
                            String json = GsonUtils.getGsson().toJson(params);
                            return model.addTime(json);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String result) {
                            BaseView view = getView();
                            if (view != null) {
                                ((AddTimeView) view).addTime(result);
                            }
                        }
                    });
        }
    }

    /**
     * A view may implement DictionaryListView, ReShowInfoView or both, and each is checked on its
     * own. A view implementing both receives the list first and then reShow. instanceof is false
     * for a detached view, so nothing is called in that case.
     */
    public void getDictionaryList(String code) {
        model.getDictionaryList(code).subscribe(new ResultObserver<List<DictionaryTypeBean>>(this) {
            @Override
            public void _onNext(List<DictionaryTypeBean> result) {
                BaseView view = getView();
                if (view instanceof DictionaryListView) {
                    ((DictionaryListView) getView()).getDictionaryList(result);
                }
                if (view instanceof ReShowInfoView) {
                    ((ReShowInfoView) getView()).reShow();
                }
            }

            // reShow also runs on failure, so a ReShowInfoView gets the call whether or not the
            // dictionary arrived.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() instanceof ReShowInfoView) {
                    ((ReShowInfoView) getView()).reShow();
                }
            }
        });
    }

    /**
     * Runs the dictionary and project-settings requests and pushes each one's data to the view as
     * soon as it arrives, inside its own flatMap. The zip only joins the two completions and logs.
     * The view must implement both DictionaryListView and CompleteBillView, since both casts run
     * whenever a view is attached.
     */
    public void getDictionaryAndProjectOtherSet(String code, String projectId) {
        Observable<String> dictionary = model.getDictionaryList(code)
                .flatMap(new Function<HttpResult<List<DictionaryTypeBean>>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(HttpResult<List<DictionaryTypeBean>> listHttpResult) throws Exception {
                        // If throwsError throws for this result, the view is not updated and the
                        // error ends the zip, so the other side's result is not combined.
                        throwsError(listHttpResult);
                        BaseView view = getView();
                        if (view != null) {
                            ((DictionaryListView) view).getDictionaryList(listHttpResult.getData());
                        }
                        // The marker string only gives the zip something to pair; its text is
                        // discarded by the zip function.
                        return Observable.just("数据字典请求成功!");
                    }
                });
        Observable<String> projectOtherSet = model.getProjectOtherSet(projectId)
                .flatMap(new Function<HttpResult<ProjectOtherSetBean>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(HttpResult<ProjectOtherSetBean> projectOtherSetBeanHttpResult) throws Exception {
                        throwsError(projectOtherSetBeanHttpResult);
                        BaseView view = getView();
                        if (view != null) {
                            ((CompleteBillView) view).getProjectOtherSet(projectOtherSetBeanHttpResult.getData());
                        }
                        return Observable.just("项目其他设置请求成功!");
                    }
                });
        // Emits once both sides have emitted. Any error from either side goes to the observer's
        // onError instead.
        Observable.zip(dictionary, projectOtherSet, new BiFunction<String, String, String>() {
            @Override
            public String apply(String dictionaryResult, String projectOtherSetResult) throws Exception {
                // Logs which thread ran the zip function.
                LogUtils.d(TAG, Thread.currentThread().getName());
                return "success";
            }
        }).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String s) {
                LogUtils.d(TAG, s);
            }
        });
    }

    /**
     * 计算需求中工单进行到哪一状态，然后进行处理得到获取菜单的数据
     */
    public List<String> getMenuList(String currentState, List<String> menuList, boolean isEndState) {
        // Clears and refills the caller's list and returns that same instance. It walks WorkStates
        // in order, adds each reached state's item, and stops after the current state. The shared
        // end-state item (app_abgl) is added at most once, at the first of 待审核 through 待关闭
        // reached. For current state 待评价 with isEndState true the result is [aavt, aarr, abgl,
        // abgk]; with isEndState false it is [aavt, aarr, abgk].
        menuList.clear();
        // Guards the end-state item so that states after the first one that adds it do not add it
        // again.
        boolean isFinal = false;
        for (String WorkState : WorkStates) {
            // 待确认 has no case and 已关闭 falls to default, so neither adds an item. For 待确认 as the
            // current state, the returned list is empty.
            switch (WorkState) {
                case "待派单":
                    break;
                case "待接单":
                    break;
                case "待开始":
                    menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_aavt));
                    break;
                case "进行中":
                    menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_aarr));
                    break;
                case "待审核":
                    if (isEndState && !isFinal) {
                        menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_abgl));
                        isFinal = true;
                    }
                    break;
                case "待评价":
                    menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_abgk));
                    if (isEndState && !isFinal) {
                        menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_abgl));
                        isFinal = true;
                    }
                    break;
                case "待回访":
                    menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_aedt));
                    if (isEndState && !isFinal) {
                        menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_abgl));
                        isFinal = true;
                    }
                    break;
                // This case has no break and falls into default, which only breaks, so the result
                // is the same as a break here.
                case "待关闭":
                    menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_abde));
                    if (isEndState && !isFinal) {
                        menuList.add(I18Utils.INSTANCE.getString(this, R.string.app_abgl));
                        isFinal = true;
                    }
                default:
                    break;
            }
            // Checked after the switch so the current state's own item is included. currentState
            // must be non-null, and a value matching no entry lets the loop process all ten
            // states.
            if (currentState.equals(WorkState)) {
                break;
            }
        }
        return menuList;
    }

    /**
     * 详情为null、isGone或isReadOnly时隐藏右上角两个图标；menuType=0时，待确认、待派单、待接单状态下隐藏菜单图标，其余状态显示；
     * menuType=1时显示工单追踪和工单催办图标
     */
    public void showRightMenuButton(WorkOrderDetailBean detailBean, int menuType, boolean isGone,
                                    boolean isReadOnly, ImageView etAdd, ImageView etReminds) {
        // A menuType other than 0 or 1 leaves both icons as they were, apart from the null and
        // hidden cases.
        if (detailBean != null) {
            if (isGone || isReadOnly) {
                etAdd.setVisibility(View.GONE);
                etReminds.setVisibility(View.GONE);
                return;
            }
            if (menuType == 0) {
                String status = detailBean.getStatus();
                // getStatus must be non-null here, since equals is called on it.
                if (status.equals("待确认") || status.equals("待派单") || status.equals("待接单")) {
                    etAdd.setVisibility(View.GONE);
                } else {
                    etAdd.setVisibility(View.VISIBLE);
                    etAdd.setImageResource(R.mipmap.work_order_menu_icon);
                }
                etReminds.setVisibility(View.GONE);
            } else if (menuType == 1) {
                // When the bill is locked, getLockReason must be non-null for contains to run.
                // Only a lock whose reason contains 申请闭单 hides the append icon; other locks leave
                // it shown.
                if (detailBean.isLocked() && detailBean.getLockReason().contains("申请闭单")) {
                    etAdd.setVisibility(View.GONE);
                } else {
                    etAdd.setVisibility(View.VISIBLE);
                    etAdd.setImageResource(R.mipmap.order_track_append_icon);
                }
                if (detailBean.isUrgent()) { // 重复催办
                    etReminds.setVisibility(View.GONE);
                } else {
                    etReminds.setVisibility(View.VISIBLE);
                    etReminds.setImageResource(R.mipmap.order_track_urgent_icon);
                }
            }
        } else {
            etAdd.setVisibility(View.GONE);
            etReminds.setVisibility(View.GONE);
        }
    }

    /**
     * 获取流程节点设置
     */
    public void getFlowNodeSetByNode(Map<String, Object> params) {
        // The parameter map goes to the model as a map rather than as serialized JSON. The result
        // is forwarded only when a view is attached.
        model.getFlowNodeSetByNode(params)
                .subscribe(new ResultObserver<FlowNodeSetBean>(this) {
                    @Override
                    public void _onNext(FlowNodeSetBean flowNodeSetBean) {
                        BaseView view = getView();
                        if (view != null) {
                            ((WorkOrderOperationView) view).getFlowNodeSetByNode(flowNodeSetBean);
                        }
                    }
                });
    }

    /**
     * 获取工单其他设置
     */
    public void getGroupOtherSet() {
        // Takes no input. It forwards the group-level bill settings to WorkOrderOperationView when
        // a view is attached.
        model.getGroupOtherSet()
                .subscribe(new ResultObserver<WorkBillOtherSettingBean>(this) {
                    @Override
                    public void _onNext(WorkBillOtherSettingBean workBillOtherSettingBean) {
                        BaseView view = getView();
                        if (view != null) {
                            ((WorkOrderOperationView) view).getGroupOtherSet(workBillOtherSettingBean);
                        }
                    }
                });
    }

    /**
     * 确认工单
     */
    public void confirm(String json) {
        // The server's result string is not passed on; the view's confirm takes no argument and is
        // called without a null check.
        model.confirm(json)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        ((WorkOrderOperationView) getView()).confirm();
                    }
                });
    }

    /**
     * 撤销
     */
    public void revoke(String billId, String billDetailId, String description) {
        // Only the two ids are sent. The description never goes to the server; it is handed back
        // to the view's revoke on success.
        model.revoke(billId, billDetailId).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                ((WorkOrderOperationView) getView()).revoke(description);
            }
        });
    }

    /**
     * 获取项目其他设置
     */
    public void getProjectOtherSet(String projectId) {
        // Uses the two-argument ResultObserver constructor with false, unlike the other requests
        // in this presenter. It forwards the settings to a ProjectOtherSetView.
        model.getProjectOtherSet(projectId).subscribe(new ResultObserver<ProjectOtherSetBean>(this, false) {
            @Override
            public void _onNext(ProjectOtherSetBean result) {
                ((ProjectOtherSetView) getView()).getProjectOtherSet(result);
            }
        });
    }

    /**
     * 选择新房屋
     */
    public void showSelectHouseDialog(Activity activity, WorkOrderDetailBean detailBean) {
        // Without a project id no tree can be opened, so the method shows a toast and returns
        // before any dialog is built.
        if (TextUtils.isEmpty(detailBean.getProjectId())) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_aefw)).show();
            return;
        }
        String content = I18Utils.INSTANCE.getString(null, R.string.app_aefx);
        TwoButtonDialog changeInfo = new TwoButtonDialog(activity, content, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                //去项目
                HouseTreeBean projectBean = new HouseTreeBean();
                // Seeds the tree screen with the bill's own project as its root. Passing the bean
                // through putExtra requires HouseTreeBean to be Serializable or Parcelable.
                projectBean.id = detailBean.getProjectId();
                projectBean.name = detailBean.getProjectName();
                Intent intent = new Intent(activity, HouseTreeActivity.class);
                intent.putExtra("projectBean", projectBean);
                // The chosen node comes back through the activity's result handling, which must
                // match request code 1115 to receive it.
                activity.startActivityForResult(intent, 1115);
            }

            @Override
            public void negativeClick() {
            }

        });
        changeInfo.showDialog();
    }

    /**
     * Builds the request as a Gson JsonObject rather than a map. changeHouse is always true here,
     * and the new house id and name come from the selected tree node. The result goes to a
     * ChangeBillView without a null check.
     */
    public void changeBill(WorkOrderDetailBean detailBean, HouseTreeBean treeBean) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("changeHouse", true);
        jsonObject.addProperty("billId", detailBean.getId());
        jsonObject.addProperty("billDetailId", detailBean.getBillDetailId());
        jsonObject.addProperty("houseId", treeBean.getTreeNodeId());
        jsonObject.addProperty("houseName", treeBean.getTreeNodeName());
        model.changeBill(jsonObject).subscribe(new ResultObserver<String>(this) {
            @Override
            public void _onNext(String result) {
                ((ChangeBillView) getView()).changeBill(result);
            }
        });
    }
}
