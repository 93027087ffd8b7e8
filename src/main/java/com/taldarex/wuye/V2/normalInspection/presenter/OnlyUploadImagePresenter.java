/*
 * Uploads locally stored inspection photos in the background and records the server ids against
 * their local records. Records come from NormalInspectionDbHelper, are filtered to existing
 * non-empty files, and are split into batches of about 3MB. Each batch goes up in one
 * fileUploadUnused request on its own thread. For each file the server returns, saveFileStatus
 * matches it back to a local record by name and stores the server id as that record's bean id.
 */
package com.taldarex.wuye.V2.normalInspection.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.HttpResult;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnlyUploadImagePresenter extends BasePresenter<NormalInspectionModel, BaseView> {

    private static final String TAG = "OnlyUploadImage";
    /**
     * Threshold in bytes (3,145,728); a batch closes once its running total reaches it, so one
     * batch can be larger than this.
     */
    private static final long MAX_FILE_SIZE = 3 * 1024 * 1024; // 3MB

    /**
     * Created in the constructor and used only to send each batch.
     */
    private final FileDocModel fileDocModel;

    public OnlyUploadImagePresenter() {
        this.fileDocModel = new FileDocModel();
    }

    /**
     * 上传巡检的照片
     */
    public void onlyUploadImages(String inspectionItemId) {
        // An empty result ends here before any thread or request is started.
        List<UploadFileDocs> uploadFileDocsList = getUploadFileData(inspectionItemId);
        if (uploadFileDocsList.size() == 0) {
            return;
        }
        List<List<UploadFileDocs>> filesGroup = getFileListGroup(uploadFileDocsList);
        if (filesGroup.size() == 0) {
            return;
        }
        Log.d(TAG, "需要上传的文件分组数：" + filesGroup.size());
        // The upload runs in the background with nothing sent back to the caller. Upload errors
        // are logged and the failed batch is skipped, and records that fail keep no bean id.
        Observable.fromIterable(filesGroup)
                .flatMap(new Function<List<UploadFileDocs>, ObservableSource<UploadFileDocs>>() {
                    @Override
                    public ObservableSource<UploadFileDocs> apply(List<UploadFileDocs> uploadFiles) throws Exception {
                        // Each inner upload subscribes on its own new thread, so several batches
                        // can be in flight at once and their returned files arrive interleaved.
                        return uploadInspectionPhotos(uploadFiles)
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<UploadFileDocs>>() {
                                    @Override
                                    public ObservableSource<UploadFileDocs> apply(Throwable throwable) throws Exception {
                                        Log.e(TAG, "上传失败", throwable);
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<UploadFileDocs>() {
                    // Items need no handling here because saveFileStatus already ran for each one
                    // in uploadInspectionPhotos.
                    @Override
                    public void accept(UploadFileDocs uploadFileDocs) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "上传失败", throwable);
                    }
                });
    }

    /**
     * 按文件累计大小对List<UploadFileDocs>列表进行分组，达到MAX_FILE_SIZE后另起一组
     * @param uploadFileDocsList 待上传的文件
     * @return 分组后的List
     */
    private List<List<UploadFileDocs>> getFileListGroup(final List<UploadFileDocs> uploadFileDocsList) {
        // Keeps file order and walks the list once; files with an empty path, a missing file or
        // zero length are never uploaded and their records stay unchanged.
        List<List<UploadFileDocs>> filesGroup = new ArrayList<>();
        long currentSize = 0;
        List<UploadFileDocs> currentGroup = null;
        for (UploadFileDocs fileDocs : uploadFileDocsList) {
            // 校验文件地址路径是否正确
            String path = fileDocs.getPath();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            if (!file.exists() || file.length() == 0) {
                continue;
            }
            // A zero total means no batch is open: either this is the first kept file or the
            // previous batch just reached the limit. With 2MB, 2MB and 1MB files, the batch [2MB,
            // 2MB] reaches 4MB and closes, then [1MB] forms a second batch; a single 5MB file
            // forms a batch of its own.
            if (currentSize == 0) {
                currentGroup = new ArrayList<>();
                filesGroup.add(currentGroup);
            }
            currentSize += file.length();
            currentGroup.add(fileDocs);
            if (currentSize >= MAX_FILE_SIZE) {
                currentSize = 0;
            }
        }
        return filesGroup;
    }

    /**
     * 查询需要上传的文件列表
     */
    private List<UploadFileDocs> getUploadFileData(String inspectionItemId) {
        // TextUtils.isEmpty also treats null as empty, so a null id takes the
        // getFilesByFinishInspection branch.
        if (TextUtils.isEmpty(inspectionItemId)) {
            return NormalInspectionDbHelper.getInstance().getFilesByFinishInspection();
        }
        return NormalInspectionDbHelper.getInstance().getFilesByPartFinishInspection(inspectionItemId);
    }

    private Observable<UploadFileDocs> uploadInspectionPhotos(final List<UploadFileDocs> uploadFileDocsList) {
        // Read once when the batch observable is built, so every file in the batch is sent under
        // the same user id.
        final String userId = UserInfoUtil.getInstance().getUserId();
        return Observable.fromIterable(uploadFileDocsList)
                .map(new Function<UploadFileDocs, String>() {
                    @Override
                    public String apply(UploadFileDocs fileDocs) throws Exception {
                        return fileDocs.getPath();
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<HttpResult<List<UploadFileDocs>>>>() {
                    @Override
                    public ObservableSource<HttpResult<List<UploadFileDocs>>> apply(List<String> files) throws Exception {
                        // toList has gathered every path of the batch, so the whole batch goes out
                        // in one request instead of one per file.
                        return fileDocModel.fileUploadUnused(files, userId);
                    }
                })
                .flatMap(new Function<HttpResult<List<UploadFileDocs>>, ObservableSource<UploadFileDocs>>() {
                    @Override
                    public ObservableSource<UploadFileDocs> apply(HttpResult<List<UploadFileDocs>> httpResult) throws Exception {
                        // A non-200 code is only logged; the returned list is still iterated and
                        // matched.
                        if (httpResult.getCode() != 200) {
                            Log.d(TAG, "上传失败");
                        }
                        return Observable.fromIterable(httpResult.getData());
                    }
                })
                .doOnNext(new Consumer<UploadFileDocs>() {
                    @Override
                    public void accept(UploadFileDocs fileDocs) throws Exception {
                        // Runs on the upload thread for each returned file, so local records are
                        // updated before the item reaches the subscriber in onlyUploadImages.
                        saveFileStatus(fileDocs, uploadFileDocsList);
                    }
                })
                .subscribeOn(Schedulers.newThread());
    }


    /**
     * 保存上传成功的图片
     */
    public void saveFileStatus(UploadFileDocs uploadFile, List<UploadFileDocs> beforeUploads) {
        String name = uploadFile.getName();
        if (!TextUtils.isEmpty(name)) {
            // The pattern removes a bracketed number just before a dot, so "IMG_01(2).jpg" becomes
            // "IMG_01.jpg" before comparison; names without that pattern are compared as they are.
            name = name.replaceAll("\\([0-9]+\\)(?=\\.)", "");
            for (UploadFileDocs beforeUpload : beforeUploads) {
                // Every local record in the batch with an equal name receives the id, not just the
                // first; a returned file with no match changes nothing.
                if (beforeUpload.getName().equals(name)) {
                    beforeUpload.setBeanId(String.valueOf(uploadFile.getId()));
                    // Saved as each match is found, so records updated before a later error in the
                    // same batch keep their ids.
                    beforeUpload.update(beforeUpload.getId());
                }
            }
        }
    }
}
