/*
 * Submits a check problem, uploading any attached pictures first, and keeps nullable fields for
 * the selections the submission is built from. With no files, the map goes straight to
 * model.submitCheckProblem. Otherwise the upload result's data is stored in the map under
 * problemFileDocs, and the submit is chained after the upload in one stream. Both paths work on
 * the io scheduler and hand the returned string to view.checkProblemSubmit on the main thread.
 */
package com.taldarex.wuye.V3.check.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.ResultObserver
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.model.FileDocModel
import com.taldarex.wuye.V3.check.bean.CheckContentDetail
import com.taldarex.wuye.V3.check.bean.CheckProblemType
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.V3.check.bean.OrgCustomer
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.view.CheckProblemSubmitView
import com.taldarex.wuye.config.FilePathConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckProblemSubmitPresenter : BasePresenter<CheckRecordModel, CheckProblemSubmitView>() {
    var houseTreeBean: HouseTreeBean? = null
    var orgCustomer: OrgCustomer? = null //业主
    var checkContentDetail: CheckContentDetail? = null //检查项
    var checkRecordDetail: CheckRecordDetail? = null //检查记录
    var checkProblemType: CheckProblemType? = null//问题类型
    var checkRiskLevel: CheckRiskLevel? = null//风险级别
    val submitPicList = java.util.ArrayList<FileBean>()
    private val fileDocModel by lazy { FileDocModel() }

    //提交问题
    fun submitCheckProblem(map: MutableMap<String, Any?>, files: List<FileBean>) {
        //文件不为空则先上传文件
        if (files.isEmpty()) {
            model.submitCheckProblem(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultObserver<String>(this) {
                        override fun _onNext(data: String) {
                            view?.checkProblemSubmit(data)
                        }
                    })
        } else {
            //选择了文件，则先上传，再提交接口
            fileDocModel.fileUploadPic(files).map {
                // The upload response is passed to throwsError before its data is taken; only that
                // data moves on to the flatMap.
                throwsError(it)
                it.data
            }.flatMap {
                //再提交接口
                //将接收到的数据传递过去
                map["problemFileDocs"] = it
                // This writes into the caller's map, so the same map object still holds
                // problemFileDocs after this call returns.
                model.submitCheckProblem(map)
            }.doOnNext {
                // This runs only after the submit emits, so local files are kept if the upload or
                // submit stream errors. Each file is deleted only when
                // FilePathConfig.isDeleteEnable allows its path.
                throwsError(it)
                //删除原文件
                files.forEach { fileBean ->
                    if (FilePathConfig.isDeleteEnable(fileBean.filePath)) FileUtil.deleteFile(fileBean.filePath)
                }
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultObserver<String>(this) {
                        override fun _onNext(data: String) {
                            view?.checkProblemSubmit(data)
                        }
                    })
        }

    }

    /**
     * Any node type not listed, e.g. "room", falls to else and returns "房间"; "build" returns "楼栋".
     */
    fun mapHouseType(nodeType: String): String {
        when (nodeType) {
            "project" -> return "项目"
            "unit" -> return "单元"
            "build" -> return "楼栋"
            "floor" -> return "楼层"
            else -> return "房间"
        }
    }
}
