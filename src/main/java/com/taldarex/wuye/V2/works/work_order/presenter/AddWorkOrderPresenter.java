/*
 * Creates work orders in three flavours: ordinary bills, equipment inspection bills and equipment
 * maintenance bills. When photos are attached, each flavour first uploads them, collects the
 * returned file ids into the submit info, serializes it with Gson and posts it through
 * AddWorkOrderModel. Without photos, each flavour posts the info directly through its
 * single-argument overload. The presenter also loads dictionary lists and the user's project tree
 * (together with a zip when both are needed) and loads contact lists. It casts the attached view
 * to whichever view interface a result is meant for, so the attached view must implement each
 * interface that the calls it makes rely on.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.works.work_order.bean.ContactPersonBean;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderSubmitInfo;
import com.taldarex.wuye.V2.works.work_order.model.AddWorkOrderModel;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.view.AddWorkOrderView;
import com.taldarex.wuye.V2.works.work_order.view.ContactListView;
import com.taldarex.wuye.V2.works.work_order.view.DictionaryListView;
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView;
import com.taldarex.wuye.V2.works.work_order.view.ReShowInfoView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AddWorkOrderPresenter extends BasePresenter<AddWorkOrderModel, BaseView> {
    /**
     * This single file model serves uploads and picture compression for every call on this
     * presenter.
     */
    private FileDocModel fileDocModel = new FileDocModel();

    /**
     * A null or empty photo list skips the upload and delegates to addBill(info).
     */
    public void addBill(List<? extends FileBean> beans, WorkOrderSubmitInfo info) {
        if (beans == null || beans.size() == 0) {
            addBill(info);
            return;
        }
        // Photos are uploaded by file path, so the beans are reduced to paths first.
        List<String> imgPaths = fileDocModel.getFilePaths(beans);
        // The upload is subscribed on the io scheduler and observed on the Android main thread, so
        // every later step runs on the main thread.
        fileDocModel.fileUpload(imgPaths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<HttpResult<List<FileDocBean>>, ObservableSource<FileDocBean>>() {
                    @Override
                    public ObservableSource<FileDocBean> apply(HttpResult<List<FileDocBean>> listHttpResult) throws Exception {
                        // This check runs before getData is read. Any exception thrown in this
                        // apply, including from throwsError, ends the chain through onError, so no
                        // bill is posted.
                        throwsError(listHttpResult);
                        // This emits each uploaded file separately, so its id can be mapped and
                        // then regathered by toList.
                        return Observable.fromIterable(listHttpResult.getData());
                    }
                })
                .map(new Function<FileDocBean, String>() {
                    @Override
                    public String apply(FileDocBean fileDocBean) throws Exception {
                        // Only the server-side file id is kept. toList collects the ids in the
                        // order the files were emitted.
                        return fileDocBean.getId();
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(List<String> ids) throws Exception {
                        // This writes the ids into the caller's info object, so the caller's
                        // instance carries the photo ids afterwards.
                        info.setPhotoIds(ids);
                        // Serialization happens after the ids are set, so the JSON sent includes
                        // them.
                        String para = GsonUtils.getGsson().toJson(info);
                        // The bill is posted only after every upload id has been collected.
                        return model.addBill(para);
                    }
                })
                .subscribe(new ResultObserver<String>(this) {
                    // The view must implement AddWorkOrderView, or the cast fails when the bill id
                    // arrives.
                    @Override
                    public void _onNext(String billId) {
                        ((AddWorkOrderView) getView()).addBill(billId);
                    }
                });
    }

    /**
     * This follows the same upload, collect-ids and serialize pipeline as addBill(beans, info). It
     * differs only in posting through equipmentInspectionAddBill and in falling back to the
     * inspection overload when there are no photos.
     */
    public void equipmentInspectionAddBill(List<? extends FileBean> beans, WorkOrderSubmitInfo info) {
        if (beans == null || beans.size() == 0) {
            equipmentInspectionAddBill(info);
            return;
        }
        List<String> imgPaths = fileDocModel.getFilePaths(beans);
        fileDocModel.fileUpload(imgPaths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<HttpResult<List<FileDocBean>>, ObservableSource<FileDocBean>>() {
                    @Override
                    public ObservableSource<FileDocBean> apply(HttpResult<List<FileDocBean>> listHttpResult) throws Exception {
                        throwsError(listHttpResult);
                        return Observable.fromIterable(listHttpResult.getData());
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
                        info.setPhotoIds(ids);
                        String para = GsonUtils.getGsson().toJson(info);
                        return model.equipmentInspectionAddBill(para);
                    }
                })
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String billId) {
                        ((AddWorkOrderView) getView()).addBill(billId);
                    }
                });
    }
    /**
     * This is the maintenance-bill counterpart of the pipeline above. It posts through
     * equipmentMaintainAddBill and reports the resulting bill id to the same AddWorkOrderView
     * callback.
     */
    public void equipmentMaintainAddBill(List<? extends FileBean> beans, WorkOrderSubmitInfo info) {
        if (beans == null || beans.size() == 0) {
            equipmentMaintainAddBill(info);
            return;
        }
        List<String> imgPaths = fileDocModel.getFilePaths(beans);
        fileDocModel.fileUpload(imgPaths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<HttpResult<List<FileDocBean>>, ObservableSource<FileDocBean>>() {
                    @Override
                    public ObservableSource<FileDocBean> apply(HttpResult<List<FileDocBean>> listHttpResult) throws Exception {
                        throwsError(listHttpResult);
                        return Observable.fromIterable(listHttpResult.getData());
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
                        info.setPhotoIds(ids);
                        String para = GsonUtils.getGsson().toJson(info);
                        return model.equipmentMaintainAddBill(para);
                    }
                })
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String billId) {
                        ((AddWorkOrderView) getView()).addBill(billId);
                    }
                });
    }

    /**
     * Here the info is serialized as given and setPhotoIds is never called. The photo-list
     * overload also ends here when it has no beans.
     */
    public void addBill(WorkOrderSubmitInfo info) {
        String para = GsonUtils.getGsson().toJson(info);
        model.addBill(para)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String billId) {
                        ((AddWorkOrderView) getView()).addBill(billId);
                    }
                });
    }

    /**
     * This is the inspection variant of the direct post, used when no photos are attached.
     */
    public void equipmentInspectionAddBill(WorkOrderSubmitInfo info) {
        String para = GsonUtils.getGsson().toJson(info);
        model.equipmentInspectionAddBill(para)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String billId) {
                        ((AddWorkOrderView) getView()).addBill(billId);
                    }
                });
    }
    /**
     * This is the maintenance variant of the direct post, used when no photos are attached.
     */
    public void equipmentMaintainAddBill(WorkOrderSubmitInfo info) {
        String para = GsonUtils.getGsson().toJson(info);
        model.equipmentMaintainAddBill(para)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String billId) {
                        ((AddWorkOrderView) getView()).addBill(billId);
                    }
                });
    }

    public void getDictionaryList(String type) {
        // A fresh operation model is created on each call rather than being kept as a field.
        final WorkOrderOperationModel dictionaryModel = new WorkOrderOperationModel();
        dictionaryModel.getDictionaryList(type)
                .subscribe(new ResultObserver<List<DictionaryTypeBean>>(this) {
                    @Override
                    public void _onNext(List<DictionaryTypeBean> list) {
                        ((DictionaryListView) getView()).getDictionaryList(list);
                    }
                });
    }

    public void getDictionaryListAndUserPro(String dictionaryType, String empId, String action) {
        HouseTreeModel houseTreeModel = new HouseTreeModel();
        final WorkOrderOperationModel dictionaryModel = new WorkOrderOperationModel();
        // zip pairs the first emission of each request and waits for both before building the map.
        // If either stream errors, the combined stream errors.
        Observable.zip(houseTreeModel.userPro(empId, action), dictionaryModel.getDictionaryList(dictionaryType), new BiFunction<HttpResult<List<HouseTreeBean>>, HttpResult<List<DictionaryTypeBean>>, HashMap<String, Object>>() {
            @Override
            public HashMap<String, Object> apply(HttpResult<List<HouseTreeBean>> houseTreeResult, HttpResult<List<DictionaryTypeBean>> dictionaryResult) throws Exception {
                // Both results are checked before any data is read. An exception here goes to
                // onError, where reShow still runs.
                throwsError(houseTreeResult);
                throwsError(dictionaryResult);
                HashMap<String, Object> map = new HashMap<>();
                map.put("userPro", houseTreeResult.getData());
                map.put("dictionaryList", dictionaryResult.getData());
                return map;
            }
        }).subscribe(new ResultObserver<HashMap<String, Object>>(this) {
            // On success the view receives three callbacks in this order: the project tree, then
            // the dictionary list, then reShow. The attached view must therefore implement
            // HouseTreeView, DictionaryListView and ReShowInfoView.
            @Override
            public void _onNext(HashMap<String, Object> value) {
                ((HouseTreeView) getView()).userPro((List<HouseTreeBean>) value.get("userPro"));
                ((DictionaryListView) getView()).getDictionaryList((List<DictionaryTypeBean>) value.get("dictionaryList"));
                ((ReShowInfoView) getView()).reShow();
            }

            @Override
            public void onError(Throwable e) {
                // reShow is called after the base error handling, so the screen is redisplayed
                // whether or not loading succeeded.
                super.onError(e);
                ((ReShowInfoView) getView()).reShow();
            }
        });
    }

    /**
     * This is a synchronous pass-through to the file model that returns the compressed file's path
     * directly.
     */
    public String compressPicture(String path, boolean byScale) {
        return fileDocModel.compressPicture(path, byScale);
    }

    public void queryContactList(String groupType){
        model.queryContactList(groupType)
                .subscribe(new ResultObserver<List<ContactPersonBean>>(this,false) {
                    @Override
                    public void _onNext(List<ContactPersonBean> contactPersonBeans) {
                        BaseView view = getView();
                        // The instanceof check means a view that does not implement
                        // ContactListView silently ignores the result instead of failing on a
                        // cast.
                        if(view instanceof ContactListView){
                            ((ContactListView)view).queryContactList(contactPersonBeans);
                        }
                    }
                });
    }

}
