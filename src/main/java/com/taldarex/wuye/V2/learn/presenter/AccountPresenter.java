/*
 * Runs the account screen's actions: an account-cancel request, a local cache wipe, and two logout
 * calls. Every stream does its work on the io scheduler and comes back on the Android main thread.
 * Account cancel and cache clear pass their string result to the AccountCancelView through
 * ResultObserver._onNext. The cache wipe first deletes the LitePal tables listed in
 * clearDataBaseCache, then removes the files in the image, video and compress directories. Both
 * logout calls subscribe with empty callbacks, so the view never hears about them.
 */
package com.taldarex.wuye.V2.learn.presenter;

import com.taldarex.base.base.BasePresenter;
import com.taldarex.base.base.ResultObserver;
import com.taldarex.base.doc.bean.FileDoc;
import com.taldarex.base.util.LitePalUtil;
import com.taldarex.login.model.LoginModel;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.node.process.bean.AcceptanceCheckItem;
import com.taldarex.node.process.bean.AcceptanceTimeLocal;
import com.taldarex.node.process.bean.ProcessFileDoc;
import com.taldarex.wuye.MaintainWork.bean.EquiFileDoc;
import com.taldarex.wuye.MaintainWork.bean.EquiOption;
import com.taldarex.wuye.MaintainWork.bean.EquiTask;
import com.taldarex.wuye.MaintainWork.bean.EquiUnusunal;
import com.taldarex.wuye.MaintainWork.bean.EquipmentListBean;
import com.taldarex.wuye.MaintainWork.bean.MaintainBaseSettingBean;
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.examine.bean.ExamineParamResultBean;
import com.taldarex.wuye.V2.learn.model.LearnInfoModel;
import com.taldarex.wuye.V2.learn.view.AccountCancelView;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalEvent;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalOption;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalResult;
import com.taldarex.wuye.V2.normalInspection.bean.CheckOption;
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionBaseSetting;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandard;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandardTaskContent;
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs;
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean;
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean;
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterProject;
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetail;
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsDetailLocal;
import com.taldarex.wuye.V3.fixedAssets.bean.FixedAssetsInventoryBill;
import com.taldarex.wuye.config.FilePathConfig;
import com.taldarex.wuye.renovation.bean.RectifyCheckSituationBean;
import com.taldarex.wuye.renovation.bean.RenovationAbnormalEvent;
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean;
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceDetailBean;
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceRectify;
import com.taldarex.wuye.renovation.bean.RenovationBillBean;
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean;
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean;
import com.taldarex.wuye.renovation.bean.RenovationInspectionStandardBean;
import com.taldarex.wuye.renovation.bean.RenovationProjectBean;
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean;
import com.taldarex.wuye.sas.bean.NormalFile;
import com.taldarex.wuye.sas.quality.bean.QualityCheckpoint;
import com.taldarex.wuye.sas.quality.bean.QualityDraft;
import com.taldarex.wuye.sas.quality.bean.QualityFile;
import com.taldarex.wuye.sas.quality.bean.QualityProjectData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AccountPresenter extends BasePresenter<LearnInfoModel, AccountCancelView> {

    public void accountCancel() {
        // The model's cancel request is subscribed on io and observed on main. Only a successful
        // emission reaches _onNext, which passes the server's string straight to the view.
        model.accountCancel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String result) {
                        getView().accountCancel(result);
                    }
                });
    }

    public void clearCache() {
        // Observable.create lets the blocking database and file deletes run inside subscribe, on
        // the io thread picked below, before the single message is emitted.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The database tables are cleared before the files. Each helper catches its own
                // exceptions, so a failure in the first still lets the second run.
                tryClearDataBaseCache();
                tryClearFileCache();
                // This fixed success text is emitted even when a helper caught an exception,
                // because neither helper rethrows.
                e.onNext("清除缓存成功!");
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>(this) {
                    @Override
                    public void _onNext(String result) {
                        getView().clearCache(result);
                    }
                });
    }

    private void tryClearDataBaseCache() {
        // One catch wraps the whole clearDataBaseCache call. If any deleteAll throws, every table
        // listed after it is left untouched.
        try {
            clearDataBaseCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void tryClearFileCache() {
        try {
            // All three directories are resolved from the application object, not from an
            // Activity, so this works from the background thread without a screen.
            File imageFileDir = FilePathConfig.getImageFileDir(App.getMyApplication());
            File videoFileDir = FilePathConfig.getVideoFileDir(App.getMyApplication());
            File compressFileDir = FilePathConfig.getCompressFileDir(App.getMyApplication());

            // One try covers all three steps. An exception while resolving or emptying one
            // directory skips the directories after it.
            deleteCacheFile(imageFileDir);
            deleteCacheFile(videoFileDir);
            deleteCacheFile(compressFileDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓存的数据库
     */
    private void clearDataBaseCache() {
        // Each call empties the LitePal table backing one bean class. Because an exception stops
        // the sequence, the order of these lines decides which tables survive a failure part way
        // through.
        LitePalUtil.deleteAll(ExamineParamResultBean.class);
        LitePalUtil.deleteAll(NormalFile.class);

        LitePalUtil.deleteAll(RectifyCheckSituationBean.class);//整改通知单及整改通知单详情
        LitePalUtil.deleteAll(RenovationAbnormalEvent.class);
        LitePalUtil.deleteAll(RenovationBillBean.class);
        LitePalUtil.deleteAll(RenovationInspectionBean.class);
        LitePalUtil.deleteAll(RenovationInspectionPointBean.class);
        LitePalUtil.deleteAll(RenovationInspectionStandardBean.class);
        LitePalUtil.deleteAll(RenovationProjectBean.class);
        LitePalUtil.deleteAll(RenovationRectifyBean.class);
        LitePalUtil.deleteAll(RenovationAcceptanceBean.class);
        LitePalUtil.deleteAll(RenovationAcceptanceDetailBean.class);
        LitePalUtil.deleteAll(RenovationAcceptanceRectify.class);
        LitePalUtil.deleteAll(UploadFileDocs.class);

        LitePalUtil.deleteAll(AbnormalEvent.class);//例行巡检
        LitePalUtil.deleteAll(AbnormalResult.class);
        LitePalUtil.deleteAll(AbnormalOption.class);
        LitePalUtil.deleteAll(CheckOption.class);
        LitePalUtil.deleteAll(FileDocs.class);
        LitePalUtil.deleteAll(NormalInspectionDetail.class);
        LitePalUtil.deleteAll(NormalInspectionPoint.class);
        LitePalUtil.deleteAll(NormalInspectionStandard.class);
        LitePalUtil.deleteAll(NormalInspectionStandardTaskContent.class);

        LitePalUtil.deleteAll(QualityProjectData.class);//SAS
        LitePalUtil.deleteAll(QualityCheckpoint.class);
        LitePalUtil.deleteAll(QualityFile.class);
        LitePalUtil.deleteAll(QualityDraft.class);

        LitePalUtil.deleteAll(EquipmentListBean.class);//设备维保
        LitePalUtil.deleteAll(EquiFileDoc.class);
        LitePalUtil.deleteAll(EquiTask.class);
        LitePalUtil.deleteAll(EquiOption.class);
        LitePalUtil.deleteAll(EquiUnusunal.class);
        LitePalUtil.deleteAll(MaintainTaskBean.class);

        LitePalUtil.deleteAll(EnergyMeterBean.class);//能耗抄表
        LitePalUtil.deleteAll(EnergyMeterProject.class);

        LitePalUtil.deleteAll(FileInfoBean.class);
        LitePalUtil.deleteAll(InspectionBaseSetting.class);//base

        LitePalUtil.deleteAll(FixedAssetsDetail.class);//固定资产
        LitePalUtil.deleteAll(FixedAssetsDetailLocal.class);
        LitePalUtil.deleteAll(FixedAssetsInventoryBill.class);

        LitePalUtil.deleteAll(AcceptanceCheckItem.class);//工程专业验收
        LitePalUtil.deleteAll(AcceptanceTimeLocal.class);
        LitePalUtil.deleteAll(ProcessFileDoc.class);

        LitePalUtil.deleteAll(FileDoc.class);

        LitePalUtil.deleteAll(MaintainBaseSettingBean.class);//设备维保
    }

    /**
     * Only entries directly inside dir are deleted. The directory itself stays, and the boolean
     * returned by each delete is ignored. A null dir or a path that is not a directory returns at
     * once.
     */
    private void deleteCacheFile(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        // listFiles returns null when the path cannot be listed, so both null and an empty array
        // skip the loop.
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Fire-and-forget: empty callbacks, so results and errors never reach the view.
     */
    public void logout() {
        // A fresh LoginModel is built for each call instead of using the presenter's model field.
        new LoginModel().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {}, throwable -> {});
    }

    public void ztLogout() {
        Map<String, String> params = new HashMap<>();
        // The access token is read from the stored ZT login info at call time and sent under the
        // key token.
        String access_token = UserInfoUtil.getInstance().getZTLoginInfoBean().getAccess_token();
        params.put("token", access_token);
        new LoginModel().ztLogout(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {}, throwable -> {});
    }

}
