/*
 * Loads and saves follow-up records for an order, attaching uploaded files when a record has them.
 * A record with files is saved in two stages. First the files are uploaded and their returned ids
 * are gathered into one list under the "fileId" key of the caller's params. Only then is the
 * params map serialized with Gson and sent through the same save call the no-file path uses. Save
 * results reach an AddFollowUpView and are dropped when no view is attached.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.BaseView;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.bean.FollowRecordBean;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderRecordModel;
import com.taldarex.wuye.V2.works.work_order.view.AddFollowUpView;
import com.taldarex.wuye.V2.works.work_order.view.FollowRecordView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class FollowUpRecordPresenter extends BasePresenter<WorkOrderRecordModel, BaseView> {

    public void getFollowRecordList(String orderId, String projectId) {
        model.getFollowRecordList(orderId, projectId)
                .subscribe(new ResultObserver<List<FollowRecordBean>>(this) {
                    @Override
                    public void _onNext(List<FollowRecordBean> list) {
                        ((FollowRecordView) getView()).getFollowRecordList(list);
                    }
                });
    }

    /**
     * Sends a record that is already serialized. The result is dropped when getView() returns
     * null.
     */
    public void saveFollowRecord(String data){
        model.saveFollowRecord(data)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        BaseView view = getView();
                        if (view != null) {
                            ((AddFollowUpView) view).addFollowUp(s);
                        }
                    }
                });
    }

    public void saveFollowRecord(List<? extends FileBean> files,final Map<String, Object> params){
        // A null or empty file list skips the upload and saves params as they are, with no
        // "fileId" entry.
        if (files == null || files.size() == 0) {
            saveFollowRecord(GsonUtils.getGsson().toJson(params));
        } else {
            // A new FileDocModel is built on each call for the upload. It is separate from this
            // presenter's model, which still performs the save.
            new FileDocModel().fileUploadIo(files)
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
                        public ObservableSource<String> apply(List<String> list) throws Exception {
                            // Writes into the caller's map, so the map passed in holds the id list
                            // afterwards. For example, two uploads returning ids a and b give
                            // params a "fileId" entry of [a, b] before serialization.
                            params.put("fileId", list);
                            String formData = GsonUtils.getGsson().toJson(params);
                            return model.saveFollowRecord(formData);
                        }
                    })
                    .subscribe(new ResultObserver<String>(this) {
                        @Override
                        public void _onNext(String s) {
                            BaseView view = getView();
                            if (view != null) {
                                ((AddFollowUpView) view).addFollowUp(s);
                            }
                        }
                    });

        }
    }

}
