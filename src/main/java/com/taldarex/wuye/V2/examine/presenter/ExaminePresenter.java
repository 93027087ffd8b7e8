/*
 * Drives the examination screens: it fetches organization trees, examination lists and details
 * from the network, keeps per-parameter examination results and their attached files in the local
 * LitePal database, and submits those results. Most public methods build an RxJava chain that
 * subscribes on the io scheduler and hands the outcome to the attached view on the main thread,
 * cast to the screen interface that method serves. Local result records are keyed by the current
 * user id plus plan, point and parameter ids, and file records point back to their result through
 * parentId. Submission reads the stored results, uploads any pending local files first so their
 * server file ids get stored, then posts the JSON and, outside the 随检 category, clears the local
 * results.
 */
package com.taldarex.wuye.V2.examine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.examine.bean.ExamineBillBean;
import com.taldarex.wuye.V2.examine.bean.ExamineDetailBean;
import com.taldarex.wuye.V2.examine.bean.ExamineParamResultBean;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardParamBean;
import com.taldarex.wuye.V2.examine.bean.ExamineStandardPointBean;
import com.taldarex.wuye.V2.examine.bean.SubmitExamineData;
import com.taldarex.wuye.V2.examine.bean.UnqualifiedRecordBean;
import com.taldarex.wuye.V2.examine.model.ExamineModel;
import com.taldarex.wuye.V2.examine.view.ExamineDetailView;
import com.taldarex.wuye.V2.examine.view.ExamineHomeView;
import com.taldarex.wuye.V2.examine.view.ExamineParamView;
import com.taldarex.wuye.V2.examine.view.ExamineQualifiedView;
import com.taldarex.wuye.V2.examine.view.ExamineSubmitView;
import com.taldarex.wuye.V2.examine.view.ExamineUnqualifiedRecordView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileTask;
import com.taldarex.wuye.V2.works.work_order.bean.OrganizationTreeBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.model.OrganizationTreeModel;
import com.taldarex.wuye.config.FilePathConfig;
import com.taldarex.wuye.widget.TwoButtonDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Network calls for examination data go through the inherited model, while file uploads and
 * organization trees use the two extra models held below.
 */
public class ExaminePresenter extends BasePresenter<ExamineModel, BaseView> {

    /**
     * Read once when the presenter is constructed. Every local query and every record this class
     * saves is scoped to this id, so a presenter created before a user switch keeps the earlier
     * id.
     */
    private String userId = UserInfoUtil.getInstance().getUserId();

    /**
     * Used only for the grouped file upload that precedes a submission.
     */
    private FileDocModel fileDocModel = new FileDocModel();
    private OrganizationTreeModel organizationTreeModel = new OrganizationTreeModel();

    /**
     * Loads the organization tree for the home screen, passing the arguments straight to the
     * model. Results reach the view only when it implements ExamineHomeView, so a detached or
     * different view drops them.
     */
    public void getOrganizationTree(boolean single, String id, boolean needArea) {
        organizationTreeModel.getOrganizationTree(single, id, needArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<OrganizationTreeBean>>(this, false) {
                    @Override
                    public void _onNext(List<OrganizationTreeBean> treeData) {
                        BaseView view = getView();
                        if (view instanceof ExamineHomeView) {
                            ((ExamineHomeView) view).getOrganizationTree(treeData);
                        }
                    }
                });
    }

    /**
     * Sends the filter JSON as a string and delivers the paged bills to
     * ExamineHomeView.appExamineList.
     */
    public void appExamineList(JsonObject params) {
        model.appExamineList(params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PagingBean<ExamineBillBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<ExamineBillBean> pagingBean) {
                        BaseView view = getView();
                        if (view instanceof ExamineHomeView) {
                            ((ExamineHomeView) view).appExamineList(pagingBean);
                        }
                    }
                });
    }

    /**
     * Same flow as appExamineList but against the no-frequency endpoint. Both lists arrive through
     * the same appExamineList callback, so the view cannot tell them apart by callback.
     */
    public void noFrequencyList(JsonObject params) {
        model.noFrequencyList(params.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PagingBean<ExamineBillBean>>(this) {
                    @Override
                    public void _onNext(PagingBean<ExamineBillBean> pagingBean) {
                        BaseView view = getView();
                        if (view instanceof ExamineHomeView) {
                            ((ExamineHomeView) view).appExamineList(pagingBean);
                        }
                    }
                });
    }


    /**
     * Chooses the detail endpoint by category: the exact string 随检 uses noFrequencyDetail and
     * anything else uses examineDetail. category must not be null, because equals is called on it.
     */
    public void requestExamineDetail(String id, String category) {
        Observable<HttpResult<ExamineDetailBean>> observable;
        if (category.equals("随检")) {
            observable = model.noFrequencyDetail(id);
        } else {
            observable = model.examineDetail(id);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ExamineDetailBean>(this) {
                    @Override
                    public void _onNext(ExamineDetailBean detailBean) {
                        BaseView view = getView();
                        if (view instanceof ExamineDetailView) {
                            ((ExamineDetailView) view).examineDetail(detailBean);
                        }
                    }
                });
    }

    /**
     * Fetches the unqualified records for one matter and point and passes them to
     * ExamineUnqualifiedRecordView, if that is the attached view.
     */
    public void unqualifiedRecord(String matterId, String pointId) {
        model.unqualifiedRecord(matterId, pointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<UnqualifiedRecordBean>>(this) {
                    @Override
                    public void _onNext(List<UnqualifiedRecordBean> detailBean) {
                        BaseView view = getView();
                        if (view instanceof ExamineUnqualifiedRecordView) {
                            ((ExamineUnqualifiedRecordView) view).unqualifiedRecord(detailBean);
                        }
                    }
                });
    }

    /**
     * Creates a qualified result for each parameter of the point that has no local result yet for
     * this plan and point. Existing results, qualified or not, are left as they are, and only
     * newly created records are attached to their parameter bean through setLocalResult. Example:
     * a point with three parameters, one of them already marked unqualified, gets two new records
     * with upToStandard true, and the third keeps its unqualified record.
     */
    private void saveAllQualifiedToLocal(ExamineStandardPointBean pointBean, String examinePlanId,
                                         String contractCode, String contractId, String contractName) {
        List<ExamineStandardParamBean> paramBeans = pointBean.getStandardParamListVOS();
        String pointId = pointBean.getPointId();
        if (paramBeans != null && paramBeans.size() > 0) {
            for (ExamineStandardParamBean paramBean : paramBeans) {
                ExamineParamResultBean paramResult = loadLocalExamineNoFileByParam(examinePlanId, pointId, paramBean.getParamId());
                if (paramResult == null) {
                    paramResult = new ExamineParamResultBean();
                    // Each new record is stamped with the current time and the current user, so
                    // later queries filtered by userId find it.
                    paramResult.setCheckDate(Utils.getCurrentTime());
                    paramResult.setExaminePlanDId(examinePlanId);
                    paramResult.setContractCode(contractCode);
                    paramResult.setContractId(contractId);
                    paramResult.setContractName(contractName);
                    paramResult.setMatterId(pointBean.getMatterId());
                    paramResult.setParamId(paramBean.getParamId());
                    paramResult.setPointId(paramBean.getPointId());
                    paramResult.setUpToStandard(true);
                    paramResult.setUserId(userId);
                    // save() inserts the row at once. Both callers run this on the io scheduler.
                    paramResult.save();
                    paramBean.setLocalResult(paramResult);
                }
            }
        }
    }

    /**
     * Marks every parameter of every point in the detail as qualified wherever no result exists
     * yet. The loop sits in doOnNext, so with subscribeOn it runs on the io scheduler. Afterwards
     * the view gets a localized message; it must implement ExamineQualifiedView, because any
     * non-null view is cast without a type check.
     */
    public void saveAllQualifiedByDetail(ExamineDetailBean detailBean) {
        Observable.just(detailBean)
                .doOnNext(new Consumer<ExamineDetailBean>() {
                    @Override
                    public void accept(ExamineDetailBean detailBean) throws Exception {
                        List<ExamineStandardPointBean> pointBeans = detailBean.getStandardPointListVos();
                        if (pointBeans != null && pointBeans.size() > 0) {
                            for (ExamineStandardPointBean pointBean : pointBeans) {
                                saveAllQualifiedToLocal(pointBean, detailBean.getId(), detailBean.getContractCode(), detailBean.getContractId(),
                                        detailBean.getContractName());
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ExamineDetailBean>(this) {
                    @Override
                    public void _onNext(ExamineDetailBean examineDetailBean) {
                        BaseView view = getView();
                        if (view != null) {
                            ((ExamineQualifiedView) view).allQualified(I18Utils.INSTANCE.getString(null, R.string.app_adex));
                        }
                    }
                });

    }

    /**
     * Point-level variant of saveAllQualifiedByDetail, where the caller supplies the plan and
     * contract values that the detail bean would otherwise provide. The point bean is changed in
     * place, so the caller's reference already carries the new local results when the message
     * arrives.
     */
    public void saveAllQualifiedByPoint(ExamineStandardPointBean pointBean, String examinePlanId,
                                        String contractCode, String contractId, String contractName) {
        Observable.create(new ObservableOnSubscribe<ExamineStandardPointBean>() {
            @Override
            public void subscribe(ObservableEmitter<ExamineStandardPointBean> emitter) throws Exception {
                saveAllQualifiedToLocal(pointBean, examinePlanId, contractCode, contractId, contractName);
                emitter.onNext(pointBean);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ExamineStandardPointBean>(this) {
                    @Override
                    public void _onNext(ExamineStandardPointBean examineDetailBean) {
                        BaseView view = getView();
                        if (view != null) {
                            ((ExamineQualifiedView) view).allQualified(I18Utils.INSTANCE.getString(null, R.string.app_adex));
                        }
                    }
                });
    }

    /**
     * Collects the stored result, with its files, for each parameter of each point in the plan.
     * totalCount counts every parameter and examineCount only those with a stored result. Example:
     * two points with three and two parameters, four of which have results, give examineCount 4,
     * totalCount 5 and four entries in submitData.
     */
    private SubmitExamineData assembleSubmitExamineData(ExamineDetailBean detailBean) {
        String examinePlanDId = detailBean.getId();
        List<ExamineStandardPointBean> pointBeans = detailBean.getStandardPointListVos();
        List<ExamineParamResultBean> submitData = new ArrayList<>();
        int examineCount = 0;
        int totalCount = 0;
        if (pointBeans != null && pointBeans.size() > 0) {
            for (ExamineStandardPointBean pointBean : pointBeans) {
                List<ExamineStandardParamBean> paramBeans = pointBean.getStandardParamListVOS();
                String pointId = pointBean.getPointId();
                if (paramBeans != null && paramBeans.size() > 0) {
                    for (ExamineStandardParamBean paramBean : paramBeans) {
                        // Uses the loader that also attaches file records, because submitExamine
                        // later scans each result's files for pending uploads.
                        ExamineParamResultBean paramResult = loadLocalExamineResultByParam(examinePlanDId, pointId, paramBean.getParamId());
                        if (paramResult != null) {
                            examineCount++;
                            submitData.add(paramResult);
                        }
                        totalCount++;
                    }
                }
            }
        }
        SubmitExamineData result = new SubmitExamineData();
        result.setId(examinePlanDId);
        result.setExamineCount(examineCount);
        result.setTotalCount(totalCount);
        result.setSubmitData(submitData);
        return result;
    }

    /**
     * Observable.just evaluates its argument immediately, so the database reads in
     * assembleSubmitExamineData run on the caller's thread. Only the delivery to ExamineSubmitView
     * is moved to the main thread.
     */
    public void getSubmitExamineData(ExamineDetailBean detailBean) {
        Observable.just(assembleSubmitExamineData(detailBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<SubmitExamineData>(this) {
                    @Override
                    public void _onNext(SubmitExamineData submitData) {
                        BaseView view = getView();
                        if (view instanceof ExamineSubmitView) {
                            ((ExamineSubmitView) view).getSubmitExamineData(submitData);
                        }
                    }
                });

    }

    /**
     * Submits the assembled results. Inside flatMap it gathers the file records that are local
     * paths to an existing, non-empty file. If there are none it posts directly, otherwise it
     * uploads them first. getSubmitData and category must be non-null, since they are iterated and
     * compared without checks, and the attached view is cast to ExamineSubmitView.
     */
    public void submitExamine(SubmitExamineData submitExamineData, String category) {
        Observable.just(submitExamineData)
                .flatMap(new Function<SubmitExamineData, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(SubmitExamineData submitData) throws Exception {
                        String id = submitData.getId();
                        List<FileInfoBean> filesToUpload = new ArrayList<>();
                        List<ExamineParamResultBean> submitResult = submitData.getSubmitData();
                        for (ExamineParamResultBean resultBean : submitResult) {
                            List<FileInfoBean> files = resultBean.getFiles();
                            if (files != null && files.size() > 0) {
                                for (FileInfoBean info : files) {
                                    String filePath = info.getFilePath();
                                    // Records whose isLocalPath is false are skipped, and so are
                                    // blank paths and missing or zero-length files.
                                    if (info.isLocalPath() && !TextUtils.isEmpty(filePath)) {
                                        File file = new File(filePath);
                                        if (file.exists() && file.length() > 0) {
                                            filesToUpload.add(info);
                                        }
                                    }
                                }
                            }
                        }
                        // With nothing to upload, the upload step and its database updates are
                        // bypassed entirely.
                        if (filesToUpload.size() == 0) {
                            return submitExamine(id, submitResult, category);
                        }
                        return submitExamine(id, submitResult, filesToUpload, category);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String result) {
                        BaseView view = getView();
                        if (view != null) {
                            ((ExamineSubmitView) view).submitResult(result);
                        }
                    }
                });
    }

    /**
     * Uploads the pending files, then posts the results. Each uploaded FileInfoBean is matched to
     * its stored record by user id and suffix-free name, the same form saveFileInfo stored, and
     * that record takes the returned fileId and path. toList waits for every upload to finish
     * before the post, which matters because the post reads file ids back from the database.
     */
    private Observable<String> submitExamine(String examinePlanDId, List<ExamineParamResultBean> data,
                                             List<FileInfoBean> filesToUpload, String category) {
        return fileDocModel.uploadFileObservableByGroup(filesToUpload)
                .map(new Function<FileInfoBean, FileInfoBean>() {
                    @Override
                    public FileInfoBean apply(FileInfoBean infoBean) throws Exception {
                        String name = getFileNameWithoutSuffix(infoBean.getName());
                        // Example: an upload named IMG_01.jpg is looked up as IMG_01. findLast
                        // picks the newest matching row if several share that name.
                        FileInfoBean last = LitePal.where("uploadUserId = ? and name= ?", userId, name).findLast(FileInfoBean.class);
                        if (last != null) {
                            // The previous local copy is removed only when FilePathConfig allows
                            // deleting that path. The record then points at the uploaded path.
                            if (FilePathConfig.isDeleteEnable(last.getPath())) {
                                FileUtil.deleteFile(last.getPath());
                            }
                            last.setFileId(infoBean.getFileId());
                            last.setPath(infoBean.getPath());
                            last.setUploadUserId(infoBean.getUploadUserId());
                            // update(id) writes the changes to the existing row instead of
                            // inserting a new one.
                            last.update(last.getId());
                        }
                        return infoBean;
                    }
                }).toList()
                .flatMapObservable(new Function<List<FileInfoBean>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<FileInfoBean> fileInfoBeans) throws Exception {
                        // The uploaded list itself is not used here, because the post reloads file
                        // ids from the database.
                        return submitExamine(examinePlanDId, data, category);
                    }
                });
    }

    /**
     * Builds the request body from the results, posts it to the endpoint that matches the
     * category, and maps a successful response to a fixed success message.
     */
    private Observable<String> submitExamine(String examinePlanDId, List<ExamineParamResultBean> list, String category) {
        return Observable.just(list)
                .map(new Function<List<ExamineParamResultBean>, JsonObject>() {
                    @Override
                    public JsonObject apply(List<ExamineParamResultBean> resultBeans) throws Exception {
                        JsonObject params = new JsonObject();
                        // The body holds the plan id and a details array with one object per
                        // result.
                        params.addProperty("id", examinePlanDId);
                        JsonArray detailArray = new JsonArray();
                        for (ExamineParamResultBean bean : resultBeans) {
                            JsonObject detail = new JsonObject();
                            detail.addProperty("checkDate", bean.getCheckDate());
                            detail.addProperty("contractCode", bean.getContractCode());
                            detail.addProperty("contractId", bean.getContractId());
                            detail.addProperty("contractName", bean.getContractName());
                            // Optional text fields are left out, not sent empty, when they are
                            // null or empty.
                            if (!TextUtils.isEmpty(bean.getDeductionAmount())) {
                                detail.addProperty("deductionAmount", bean.getDeductionAmount());
                            }
                            if (!TextUtils.isEmpty(bean.getDescription())) {
                                detail.addProperty("description", bean.getDescription());
                            }
                            detail.addProperty("matterId", bean.getMatterId());
                            detail.addProperty("paramId", bean.getParamId());
                            detail.addProperty("pointId", bean.getPointId());
                            detail.addProperty("upToStandard", bean.isUpToStandard());
                            // Only file records with a non-blank fileId are included, so files
                            // that were never uploaded add nothing. A result with none gets no
                            // fileId key.
                            List<FileInfoBean> files = loadUploadFileInfo(String.valueOf(bean.getId()));
                            if (files != null && files.size() > 0) {
                                JsonArray array = new JsonArray();
                                for (FileInfoBean f : files) {
                                    array.add(f.getFileId());
                                }
                                detail.add("fileId", array);
                            }
                            detailArray.add(detail);
                        }
                        params.add("details", detailArray);
                        return params;
                    }
                }).flatMap(new Function<JsonObject, ObservableSource<HttpResult<String>>>() {
                    @Override
                    public ObservableSource<HttpResult<String>> apply(JsonObject jsonObject) throws Exception {
                        String params = jsonObject.toString();
                        // Same category rule as requestExamineDetail: 随检 goes to submitNoFrequency
                        // and all other categories go to submit.
                        if (category.equals("随检")) {
                            return model.submitNoFrequency(params);
                        }
                        return model.submit(params);
                    }
                }).map(new Function<HttpResult<String>, String>() {
                    @Override
                    public String apply(HttpResult<String> httpResult) throws Exception {
                        // If throwsError throws, the stream ends with that error before any local
                        // data is deleted.
                        throwsError(httpResult);
                        // Local results and their files are removed only for categories other than
                        // 随检. For 随检 they stay in the database after a successful post.
                        if (!category.equals("随检")) {
                            deleteExamineResult(examinePlanDId);
                        }
                        return "提交成功!";
                    }
                });
    }


    /**
     * Deletes every local result of the plan for the current user. Each attached file record goes
     * first and, for local paths, the file itself too. This runs on the io thread inside the
     * submit chain.
     */
    private void deleteExamineResult(String examinePlanDId) {
        List<ExamineParamResultBean> localExamineResult = loadLocalExamineResult(examinePlanDId);
        for (ExamineParamResultBean bean : localExamineResult) {
            List<FileInfoBean> files = bean.getFiles();
            if (files != null && files.size() > 0) {
                for (FileInfoBean f : files) {
                    deleteFileInfo(f);
                }
            }
            bean.delete();
        }
    }

    /**
     * Attaches stored results to each parameter of the point on the io thread. Then it hands the
     * same, now filled, point bean to ExamineParamView, which the attached view must implement.
     */
    public void loadLocalExamineResultByPoint(ExamineStandardPointBean pointBean, String examinePlanDId) {
        Observable.create(new ObservableOnSubscribe<ExamineStandardPointBean>() {
            @Override
            public void subscribe(ObservableEmitter<ExamineStandardPointBean> emitter) throws Exception {
                assemblePointData(pointBean, examinePlanDId);
                emitter.onNext(pointBean);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ExamineStandardPointBean>(this) {
                    @Override
                    public void _onNext(ExamineStandardPointBean detailBean) {
                        BaseView view = getView();
                        if (view != null) {
                            ((ExamineParamView) view).loadLocalExamineResultByPoint(detailBean);
                        }
                    }
                });
    }


    /**
     * Unlike saveAllQualifiedToLocal, this sets the local result for every parameter, including
     * null where nothing is stored, so stale values on the beans are cleared. File lists are not
     * loaded here.
     */
    private void assemblePointData(ExamineStandardPointBean pointBean, String examinePlanDId) {
        List<ExamineStandardParamBean> paramBeans = pointBean.getStandardParamListVOS();
        String pointId = pointBean.getPointId();
        if (paramBeans != null && paramBeans.size() > 0) {
            for (ExamineStandardParamBean paramBean : paramBeans) {
                ExamineParamResultBean paramResult = loadLocalExamineNoFileByParam(examinePlanDId, pointId, paramBean.getParamId());
                paramBean.setLocalResult(paramResult);
            }
        }
    }

    /**
     * Stores one parameter result and reconciles its file records. needNewSave chooses insert or
     * update, and this must happen first because the record's id becomes the parentId of the
     * files. The old file list is whatever resultBean.getFiles currently holds, such as the list
     * set by putFileInfoToParam.
     */
    public void saveExamineResult(ExamineParamResultBean resultBean, List<FileInfoBean> newFiles, boolean needNewSave) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (needNewSave) {
                    resultBean.save();
                } else {
                    // LitePal's update skips fields that hold their type's default value, so a
                    // false upToStandard would otherwise not be written. setToDefault forces it.
                    if (!resultBean.isUpToStandard()) {
                        resultBean.setToDefault("upToStandard");
                    }
                    resultBean.update(resultBean.getId());
                }
                String parentId = String.valueOf(resultBean.getId());
                List<FileInfoBean> oldFiles = resultBean.getFiles();
                // With no old files, every new file goes through saveFileInfo.
                if (oldFiles == null || oldFiles.size() == 0) {
                    if (newFiles != null && newFiles.size() > 0) {
                        for (FileInfoBean fileInfoBean : newFiles) {
                            saveFileInfo(parentId, fileInfoBean);
                        }
                    }
                } else {
                    // Otherwise the two lists are compared with List.contains, that is
                    // FileInfoBean.equals. Example: old A and B with new B and C saves C and
                    // deletes A, leaving B untouched.
                    if (newFiles != null && newFiles.size() != 0) {
                        for (FileInfoBean f : newFiles) {
                            if (!oldFiles.contains(f)) {
                                saveFileInfo(parentId, f);
                            }
                        }
                        for (FileInfoBean f : oldFiles) {
                            if (!newFiles.contains(f)) {
                                deleteFileInfo(f);
                            }
                        }
                    } else {
                        // An empty or null new list deletes every old file.
                        for (FileInfoBean f : oldFiles) {
                            deleteFileInfo(f);
                        }
                    }
                }
                // The bean's file list is set to newFiles, which may be null.
                resultBean.setFiles(newFiles);
                emitter.onNext(I18Utils.INSTANCE.getString(null, R.string.app_adey));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String msg) {
                        BaseView view = getView();
                        // Only ExamineUnqualifiedRecordView receives the localized confirmation,
                        // and any other view gets nothing.
                        if (view instanceof ExamineUnqualifiedRecordView) {
                            ((ExamineUnqualifiedRecordView) view).saveExamineResult(msg);
                        }
                    }
                });

    }

    /**
     * Strips everything from the last dot on. Example: photo.v2.jpg becomes photo.v2, a name
     * without a dot comes back unchanged, and null or empty input is returned as is.
     */
    private String getFileNameWithoutSuffix(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        if (name.contains(".")) {
            return name.substring(0, name.lastIndexOf("."));
        }
        return name;
    }

    /**
     * Finds the current user's file records for the given result that already hold a non-blank
     * server fileId. These fill the fileId array when posting.
     */
    private List<FileInfoBean> loadUploadFileInfo(String parentId) {
        return LitePal.where("uploadUserId = ? and parentId = ? and category = ? and fileId is not null and trim(fileId) !='' ",
                userId, parentId, FileTask.Examine.name())
                .find(FileInfoBean.class);
    }

    /**
     * Finds all of the current user's file records under the given result, uploaded or not.
     * Results are loaded with these, so pending uploads can be found.
     */
    public List<FileInfoBean> loadAllFileInfo(String parentId) {
        return LitePal.where("uploadUserId = ? and parentId = ? and category = ? ",
                userId, parentId, FileTask.Examine.name())
                .find(FileInfoBean.class);
    }

    /**
     * Persists a new file record only if it is a local path, has no fileId yet, and the file
     * exists with content. Other entries are skipped without notice. The stored name drops the
     * suffix so that submitExamine can match it to the upload response.
     */
    private void saveFileInfo(String parentId, FileInfoBean info) {
        if (info.isLocalPath() && TextUtils.isEmpty(info.getFileId())) {
            File file = new File(info.getFilePath());
            if (file.exists() && file.length() > 0) {
                info.setParentId(parentId);
                info.setCategory(FileTask.Examine.name());
                info.setUploadUserId(userId);
                info.setName(getFileNameWithoutSuffix(file.getName()));
                info.save();
            }
        }
    }

    /**
     * Removes the file from disk only for local paths, but always deletes the database row.
     */
    private void deleteFileInfo(FileInfoBean info) {
        if (info.isLocalPath()) {
            info.deleteFile();
        }
        info.delete();
    }

    /**
     * Returns every stored result of the plan for the current user with its files attached, or an
     * empty list, so callers can iterate without a null check.
     */
    private List<ExamineParamResultBean> loadLocalExamineResult(String examinePlanDId) {
        List<ExamineParamResultBean> list = LitePal.where("userId = ? and  examinePlanDId = ?", userId, examinePlanDId)
                .find(ExamineParamResultBean.class);
        if (list != null) {
            for (ExamineParamResultBean bean : list) {
                putFileInfoToParam(bean);
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Returns the newest stored result for one plan, point and parameter, with its file records
     * attached, or null when none exists.
     */
    private ExamineParamResultBean loadLocalExamineResultByParam(String examinePlanDId, String pointId, String paramId) {
        ExamineParamResultBean resultBean = LitePal.where("userId = ? and  examinePlanDId = ? and  pointId = ? and paramId = ?",
                userId, examinePlanDId, pointId, paramId)
                .findLast(ExamineParamResultBean.class);
        if (resultBean != null) {
            putFileInfoToParam(resultBean);
        }
        return resultBean;
    }

    /**
     * Same lookup without loading file records. Callers use it when they only need the result
     * itself or need to know whether one exists.
     */
    private ExamineParamResultBean loadLocalExamineNoFileByParam(String examinePlanDId, String pointId, String paramId) {
        return LitePal.where("userId = ? and  examinePlanDId = ? and  pointId = ? and paramId = ?",
                userId, examinePlanDId, pointId, paramId)
                .findLast(ExamineParamResultBean.class);
    }

    /**
     * Loads the file records whose parentId is this result's id and sets them on the bean. Null
     * input is ignored.
     */
    public void putFileInfoToParam(ExamineParamResultBean resultBean) {
        if (resultBean != null) {
            List<FileInfoBean> fileList = loadAllFileInfo(String.valueOf(resultBean.getId()));
            resultBean.setFiles(fileList);
        }
    }

    /**
     * Shows a two-button dialog with the given text. Confirming passes submitData to
     * submitView.submitExamineData when both are non-null, and cancelling does nothing. The
     * submission itself is left to the view.
     */
    public void showTips(Activity activity, String tips, boolean isNegative,
                         final SubmitExamineData submitData, final ExamineSubmitView submitView) {
        new TwoButtonDialog(activity, tips, isNegative, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                if (submitView != null && submitData != null) {
                    submitView.submitExamineData(submitData);
                }
            }

            @Override
            public void negativeClick() {
            }
        }).showDialog();
    }


}
