/*
 * Downloads remote files into the device's public Pictures folder and uploads local paths, then
 * hands each result to the attached view. downLoad writes the response body to the path that
 * getSaveFilePath builds and passes the saved File to a FileDownLoadView. Both uploadFile
 * overloads end in one model call whose results go to a FileDocView. The view is cast without an
 * instanceof check, so it must implement whichever interface the called method delivers to.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import android.os.Environment;
import android.text.TextUtils;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.MD5Utils;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.view.FileDocView;
import com.taldarex.wuye.V2.works.work_order.view.FileDownLoadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class FileDocPresenter extends BasePresenter<FileDocModel, BaseView> {

    public void downLoad(final String url) {
        // The body stream is written to disk inside map, before the observer sees anything. No
        // schedulers are set on this chain here.
        model.downLoadFile(url).map(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody response) throws Exception {
                InputStream inputStream = response.byteStream();
                String filePath = getSaveFilePath(url);
                return model.saveFile(inputStream, filePath);
            }
        }).subscribe(new ResultObserver<File>(this) {
            @Override
            public void _onNext(File file) {
                ((FileDownLoadView) getView()).downloadResult(file);
            }
        });
    }

    public boolean isPicture(String imageUrl) {
        return model.isPicture(imageUrl);
    }

    /**
     * Builds a name that depends only on the url: the MD5 of the url followed by its file type.
     * Downloading the same url twice therefore targets the same path. The type is appended
     * straight after the hash, so the fallback carries its own dot. A url whose type comes back
     * null or empty is saved as the hash plus ".jpg".
     */
    public String getSaveFilePath(String url) {
        String type = FileUtil.getFileType(url);
        if (TextUtils.isEmpty(type)) {
            type = ".jpg";
        }
        String fileName = MD5Utils.MD5(url) + type;
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + fileName;
    }

    /**
     * Wraps one path in a single-element list so that the list overload does the work.
     */
    public void uploadFile(String url) {
        List<String> filePaths = new ArrayList<>();
        filePaths.add(url);
        uploadFile(filePaths);
    }

    public void uploadFile(List<String> filePaths) {
        // Runs the upload on the io scheduler and delivers the returned list on the Android main
        // thread.
        model.fileUpload(filePaths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<FileDocBean>>(this) {
                    @Override
                    public void _onNext(List<FileDocBean> list) {
                        ((FileDocView) getView()).uploadFile(list);
                    }
                });
    }
}
