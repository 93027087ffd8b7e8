/*
 * Uploads maintenance-task spec files in size-limited groups, then links each local file record to
 * the id the server returns for it. uploadStandFiles runs the pipeline on background threads.
 * getFileListGroup drops unusable entries and splits the rest into groups. uploadInspectionPhotos
 * posts each group's paths in one request and, through saveFileStatus, writes the returned ids
 * back to the matching local records. The caller's UploadListener is told on the main thread
 * whether the run as a whole succeeded or failed.
 */
package com.taldarex.wuye.MaintainWork.presenter;

import android.text.TextUtils;

import com.taldarex.base.base.HttpResult;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @类描述: 维保任务规格项文件上传的辅助类
 */
public class MaintainTaskStandContentHelper {

    private static final String TAG = "StandContentHelper";
    /**
     * A single model instance is shared by every group upload this helper starts.
     */
    private FileDocModel fileDocModel = new FileDocModel();

    //上传规格项文件
    public void uploadStandFiles(List<UploadFileDocs> originUploadFileDocs, final UploadListener uploadListener) {

        Observable.create(new ObservableOnSubscribe<List<UploadFileDocs>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UploadFileDocs>> e) throws Exception {
                e.onNext(originUploadFileDocs);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Function<List<UploadFileDocs>, ObservableSource<UploadFileDocs>>() {
            @Override
            public ObservableSource<UploadFileDocs> apply(List<UploadFileDocs> uploadFileDocs) throws Exception {
                // Each group becomes its own upload, and flatMap subscribes to all of them, so
                // groups may run in parallel and their results interleave.
                return Observable.fromIterable(getFileListGroup(uploadFileDocs))
                        .flatMap(new Function<List<UploadFileDocs>, ObservableSource<UploadFileDocs>>() {
                            @Override
                            public ObservableSource<UploadFileDocs> apply(List<UploadFileDocs> uploadFileDocs) throws Exception {
                                return uploadInspectionPhotos(uploadFileDocs);
                            }
                        });
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadFileDocs>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Per-file results are ignored here; only completion or failure reaches the listener.
            @Override
            public void onNext(UploadFileDocs files) {
            }

            @Override
            public void onError(Throwable e) {
                // The first failing group ends the whole stream, so uploadOk is not called for
                // that run.
                uploadListener.uploadError(e);
            }

            @Override
            public void onComplete() {
                // Reached only after every group has finished. It is also reached at once when no
                // file passes the filters, because the group list is then empty.
                uploadListener.uploadOk();
            }
        });
    }


    //每组上传文件的总大小上限
    private static final long MAX_FILE_SIZE = 3 * 1024 * 1024;

    //上传一组文件，并记录文件上传的状态
    private Observable<UploadFileDocs> uploadInspectionPhotos(final List<UploadFileDocs> uploadFileDocs) {
        final String userId = UserInfoUtil.getInstance().getUserId();
        // The group's local paths are collected into one list, so the whole group goes to
        // fileUploadUnused as a single request.
        return Observable.fromIterable(uploadFileDocs).map(new Function<UploadFileDocs, String>() {
            @Override
            public String apply(UploadFileDocs uploadFileDocs) throws Exception {
                return uploadFileDocs.getPath();
            }
        }).toList().flatMapObservable(new Function<List<String>, ObservableSource<HttpResult<List<UploadFileDocs>>>>() {
            @Override
            public ObservableSource<HttpResult<List<UploadFileDocs>>> apply(List<String> paths) throws Exception {
                return fileDocModel.fileUploadUnused(paths, userId);
            }
        }).flatMap(new Function<HttpResult<List<UploadFileDocs>>, ObservableSource<UploadFileDocs>>() {
            @Override
            public ObservableSource<UploadFileDocs> apply(HttpResult<List<UploadFileDocs>> listHttpResult) throws Exception {
                // Only code 200 counts as success. Any other code throws, which fails this group
                // and, through uploadStandFiles, the whole upload.
                if (listHttpResult.getCode() == 200) {
                    return Observable.fromIterable(listHttpResult.getData());
                } else {
                    throw new Exception("上传失败");
                }

            }
        }).doOnNext(new Consumer<UploadFileDocs>() {
            @Override
            public void accept(UploadFileDocs docs) throws Exception {
                // Each returned doc is matched only against the group it was uploaded with.
                saveFileStatus(docs, uploadFileDocs);
            }
        }).subscribeOn(Schedulers.newThread());
    }

    private void saveFileStatus(UploadFileDocs uploadFileDocs, List<UploadFileDocs> list) {
        String name = uploadFileDocs.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // Strips a "(n)" counter that sits directly before the extension dot, keeping the dot. For
        // example, "photo(2).jpg" becomes "photo.jpg", so a server name with a duplicate suffix
        // still matches the local name.
        String nameRegex = "\\([0-9]+\\)(?=\\.)";
        name = name.replaceAll(nameRegex, "");
        for (UploadFileDocs docs : list) {
            // Every local entry with that name receives the same server id, and local names must
            // be non-null for this comparison.
            if (docs.getName().equals(name)) {
                docs.setBeanId(String.valueOf(uploadFileDocs.getId()));
                // Saves the new beanId back under the entry's own id.
                docs.update(docs.getId());

            }
        }
    }


    //按照文件大小分成多个组
    private List<List<UploadFileDocs>> getFileListGroup(List<UploadFileDocs> uploadFileDocs) {
        List<List<UploadFileDocs>> groupList = new ArrayList<>();
        // For example, with the 3 MB limit, files of 2 MB, 2 MB and 1 MB go as follows. The first
        // file opens group A, the second joins it (4 MB ≥ 3 MB, so the total resets), and the
        // third opens group B. A group can therefore exceed the limit by its last file, and a
        // single oversized file forms its own group.
        long groupTotalSize = 0;
        List<UploadFileDocs> groupFiles = null;
        for (UploadFileDocs item : uploadFileDocs) {

            // Entries without a path, whose file is missing, or whose file is empty are skipped,
            // so they are neither uploaded nor given a beanId.
            if (TextUtils.isEmpty(item.getPath())) {
                continue;
            }
            File file = new File(item.getPath());
            if (!file.exists()) {
                continue;
            }
            if (file.length() == 0) {
                continue;
            }
            // A zero total marks the start of a new group, either on the first usable file or
            // right after a group reached the limit.
            if (groupTotalSize == 0) {
                groupFiles = new ArrayList<>();
                groupList.add(groupFiles);

            }
            groupTotalSize += file.length();
            groupFiles.add(item);
            if (groupTotalSize >= MAX_FILE_SIZE) {
                groupTotalSize = 0;
            }
        }
        return groupList;
    }

    interface UploadListener {
        void uploadOk();

        void uploadError(Throwable e);
    }
}
