/*
 * Starts ("begins") a work-order bill. It optionally uploads attached files first and puts their
 * ids into the request map under "fileId". With no files, the map is serialized straight to JSON
 * and sent through beginBill(String). With files, the upload stream is flattened to single file
 * beans, their ids are gathered into one list, and the bill request is sent only after that list
 * is complete. Either way the result reaches BeginBillView only while a view is still attached.
 */
package com.taldarex.wuye.V2.works.work_order.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;
import com.taldarex.wuye.V2.works.work_order.model.BeginBillModel;
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel;
import com.taldarex.wuye.V2.works.work_order.view.BeginBillView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class BeginPresenter extends BasePresenter<BeginBillModel, BeginBillView> {
    public void beginBill(String paras) {
        model.beginBill(paras)
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        // A null view, for example after the screen has gone away, means the
                        // result is dropped rather than delivered.
                        BeginBillView view = getView();
                        if (view != null) {
                            view.beginBill(s);
                        }
                    }
                });
    }

    public void beginBill(List<FileBean> beans, final Map<String, Object> paras) {
        // A null or empty file list serializes paras as given, and no "fileId" entry is added.
        if (beans == null || beans.size() == 0) {
            String para = GsonUtils.getGsson().toJson(paras);
            beginBill(para);
            return;
        }
        FileDocModel docModel = new FileDocModel();
        // fileUploadIo already emits the bean list unwrapped, so there is no HttpResult check here
        // and no explicit scheduler switch in this chain.
        docModel.fileUploadIo(beans)
                .flatMap(new Function<List<FileDocBean>, ObservableSource<FileDocBean>>() {
                    @Override
                    public ObservableSource<FileDocBean> apply(List<FileDocBean> list) throws Exception {
                        return Observable.fromIterable(list);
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
                        // This writes into the caller's map, so paras must be mutable. Afterwards
                        // it holds the id list under "fileId".
                        paras.put("fileId", ids);
                        String para = GsonUtils.getGsson().toJson(paras);
                        // The request is sent only once toList has gathered every uploaded file
                        // id.
                        return model.beginBill(para);
                    }
                })
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String s) {
                        BeginBillView view = getView();
                        if (view != null) {
                            view.beginBill(s);
                        }
                    }
                });
    }
}
