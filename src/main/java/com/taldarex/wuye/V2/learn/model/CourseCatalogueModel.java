package com.taldarex.wuye.V2.learn.model;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.base.RxApi.ObservableUtil;
import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.learn.bean.CourseBeginLearnBean;
import com.taldarex.wuye.V2.learn.bean.CourseDirectoryVOListBean;
import com.taldarex.wuye.V2.learn.bean.CourseLearnCompleteBean;
import com.taldarex.wuye.V2.learn.bean.FileInfo;
import com.taldarex.wuye.V2.netservice.LearnService;
import com.taldarex.wuye.config.FilePathConfig;

import java.io.File;
import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Model for a course's catalogue: where a courseware's file is kept, its download task (keyed by
 * the file's URL) and the learn record calls.
 */
public class CourseCatalogueModel extends IBaseModel {
    private LearnService mLearnService;

    public CourseCatalogueModel() {
        mLearnService = NewNetApi.createService(LearnService.class, 1);
    }

    /**
     * The local file of a video or PDF courseware: "learn_type" + its name + the URL's extension
     * (".mp4" / ".pdf" when the URL has none), in the download folder.
     */
    public FileInfo getFileInfo(CourseDirectoryVOListBean bean) {
        FileInfo fileInfo = new FileInfo();
        // Only the exact text "PDF" picks the PDF URL. Any other type, null included, uses the
        // video URL.
        boolean pdf = "PDF".equals(bean.getType());
        fileInfo.url = pdf ? bean.getPdfUrl() : bean.getVideoUrl();
        fileInfo.type = fileInfo.getFileType(FileInfo.FILE_INFO_LEARN_TYPE);
        // lastIndexOf gives -1 when there is no '/', so then the whole URL counts as the last
        // part.
        String last = fileInfo.url.substring(fileInfo.url.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        // Example: ".../lesson.pdf" gives ".pdf", and ".../stream" with no dot gives ".pdf" or
        // ".mp4" by type. A dot in a folder name is ignored because only the last part is
        // searched.
        String suffix = dot >= 0 ? last.substring(dot) : (pdf ? ".pdf" : ".mp4");
        fileInfo.name = fileInfo.type + bean.getCourseWareName() + suffix;
        fileInfo.filePath = fileInfo.getSaveFilePath(fileInfo.name);
        fileInfo.fileSize = bean.getFileSize();
        return fileInfo;
    }

    public boolean checkFileExists(FileInfo fileInfo) {
        return new File(fileInfo.filePath).exists();
    }

    /** True when the file is not being downloaded (no task, or its task has finished). */
    public boolean checkFileIsDownloadFinish(FileInfo fileInfo) {
        DownloadTask task = checkFileIsAll(fileInfo);
        // A file with no task also counts as finished here, so pair this with checkFileExists to
        // know the file is really there.
        return task == null || task.progress.status == Progress.FINISH;
    }

    /** The download task held for this file, or null. */
    public DownloadTask checkFileIsAll(FileInfo fileInfo) {
        // Tasks are keyed by the URL, the same tag downloadFile gives them, so this lookup finds
        // them.
        return OkDownload.getInstance().getTask(fileInfo.url);
    }

    public boolean isURL(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** A saved (not started) download task of the file into the download folder. */
    public DownloadTask downloadFile(FileInfo fileInfo) {
        GetRequest<File> request = OkGo.get(fileInfo.url);
        // The URL is the tag so checkFileIsAll can find this task again. The FileInfo is carried
        // along as extra1.
        return OkDownload.request(fileInfo.url, request)
                .folder(FilePathConfig.downloadFileDirPath)
                .fileName(fileInfo.name)
                .extra1(fileInfo)
                .save();
    }

    //开始学习课程，返回学习记录
    public Observable<CourseBeginLearnBean> beginLearnFromCourse(String courseId) {
        return ObservableUtil.dataOrErrorOnUi(mLearnService.beginLearnFromCourse(courseId));
    }

    //课件学习完成
    public Observable<CourseLearnCompleteBean> learnComplete(String learnRecordId, String courseWareId) {
        // The keys are the request's field names and must match them exactly.
        HashMap<String, String> map = new HashMap<>();
        map.put("learnRecordId", learnRecordId);
        map.put("courseWareId", courseWareId);
        return ObservableUtil.dataOrErrorOnUi(mLearnService.learnComplete(map));
    }
}
