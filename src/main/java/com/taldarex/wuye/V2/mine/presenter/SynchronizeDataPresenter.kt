/*
 * Downloads data sets from the server, replaces the local database copies and records each stage
 * as a line of text shown through an adapter. downloadData clears progressData, adds one
 * ProgressInfoBean per requested type and builds pipelines with synchronizeDataByType only for the
 * type named "设备". Each pipeline deletes local rows when subscribed, then downloads, saves and
 * appends progress tips. The download and the save run on IO threads, and the tips are appended on
 * the main thread. Equipment categories are fetched first only when none are stored locally.
 */
package com.taldarex.wuye.V2.mine.presenter

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.HttpResult
import com.taldarex.wuye.V2.mine.adapter.SynchronizeDetailAdapter
import com.taldarex.wuye.V2.mine.bean.DataOwner
import com.taldarex.wuye.V2.mine.bean.DownloadType
import com.taldarex.wuye.V2.mine.bean.EquipmentTypeBean
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean
import com.taldarex.wuye.V2.mine.bean.ProgressInfoBean
import com.taldarex.wuye.V2.mine.model.SynchronizeDataModel
import com.taldarex.wuye.V2.mine.view.SynchronizeDetailView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import org.litepal.exceptions.LitePalSupportException

class SynchronizeDataPresenter :
    BasePresenter<SynchronizeDataModel, SynchronizeDetailView>() {
    /**
     * Same list instance the adapter reads, so it is cleared and refilled, not reassigned.
     */
    var progressData = mutableListOf<ProgressInfoBean>()
    /**
     * Built on first access and holds whatever progressData refers to at that moment.
     */
    val synchronizeDetailAdapter by lazy {
        SynchronizeDetailAdapter(
                progressData
        )
    }

    /**
     * Indexed by the tip callback: 0 download started, 1 download succeeded, 2 saving, 3 saved, 4
     * sync finished, 5 download failed, 6 save failed.
     */
    private val progressTips = mutableListOf(
            "数据开始下载",
            "数据下载成功",
            "数据正在保存",
            "数据保存成功",
            "数据同步结束",
            "数据下载失败",
            "数据保存失败"
    )

    /**
     *
     * @param observable Observable<HttpResult<T>> 该条数据同步接口返回
     * @param type String 该条数据同步的类型，用于拼接提示语
     * @param progressList MutableList<String> 该条数据同步的提示语集合，用于填充同步进度 Item
     * @param deleteData Function0<Unit> 该条数据同步前需要进行的数据删除操作
     * @param saveData Function1<T, Unit> 该条数据同步后需要进行的数据保存操作
     * @return Observable<Boolean> 该条数据同步结果
     */
    private fun <T> synchronizeDataByType(
        observable: Observable<HttpResult<T>>,
        type: String,
        progressList: MutableList<String>,
        deleteData: () -> Unit,
        saveData: ((T) -> Unit)
    ): Observable<Boolean> {
        // Each call appends type plus the tip at that index to this type's progressList.
        val doOnSubscribeFun = putProgressTips(type, progressList)
        return observable
                .map { it.apply { throwsError(it) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Reached only after throwsError lets the result through, so success and
                    // saving are recorded together.
                    doOnSubscribeFun(1)
                    doOnSubscribeFun(2)
                    it
                }
                .observeOn(Schedulers.io())
                .map {
                    // Database write kept on an IO thread, between two main-thread tip updates.
                    saveData(it.data)
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A successful run emits true for each response.
                    doOnSubscribeFun(3)
                    true
                }
                .doOnSubscribe {
                    // Runs on the subscribing thread before the request starts, so local rows are
                    // already deleted if the download then fails.
                    mRxManage.add(it)
                    deleteData()
                    doOnSubscribeFun(0)
                }
                .doOnError {
                    // A LitePalSupportException maps to "save failed" (6) and anything else to
                    // "download failed" (5). For example, a network error on "设备" adds "设备数据下载失败"
                    // and then "设备数据同步结束", so a failed run also ends with tip 4.
                    val current =
                        when (it) {
                            is LitePalSupportException -> 6
                            else -> 5
                        }
                    doOnSubscribeFun(current)
                    doOnSubscribeFun(4)
                }
                .doOnComplete { doOnSubscribeFun(4) }
    }

    /**
     * 返回自定义function1函数，
     * 传下标填充对应位置提示语
     * @param type String 该条数据同步的类型
     * @param progressList MutableList<String> 该条数据同步的提示语
     * @return (Int) -> Unit 用于观察者调用的function1
     */
    private fun putProgressTips(
        type: String,
        progressList: MutableList<String>
    ): (Int) -> Unit {
        return {
            // With no view attached, nothing is appended and the adapter is not notified.
            if (view != null) {
                // For example, type "设备类别" with index 0 gives "设备类别数据开始下载".
                progressList.add(type + progressTips[it])
                synchronizeDetailAdapter.notifyDataSetChanged()
            }
        }
    }

    fun downloadData(
        projectId: String,
        projectList: ArrayList<String>,
        downloadType: List<DownloadType>
    ) {
        // Drops entries from any earlier run before adding new ones.
        progressData.clear()
        downloadType.forEach { itType ->
            val progressList = mutableListOf<String>()
            progressData.add(
                    ProgressInfoBean(
                            itType.typeName,
                            progressList
                    )
            )
            // No other type name starts any download, so other types keep an empty progress list.
            if (itType.typeName == "设备") {
                //删除方法
                val deleteFun =
                    deleteData(
                            projectId,
                            projectList,
                            itType.typeName
                    ) {
                        model.deleteFromDatabase(
                                EquipmentWorkBean::class.java,
                                it
                        )
                    }
                //保存方法
                val saveFun =
                    saveData(
                            projectId,
                            projectList,
                            itType.typeName
                    )

                // Checked synchronously, before either pipeline exists.
                val isExistEquipmentData =
                    model.isExistFromDataBase(EquipmentTypeBean::class.java)
                // Cold Observable: nothing is deleted or downloaded until it is subscribed.
                val equipmentTypeData =
                    synchronizeDataByType(
                            model.downloadEquipmentTypeList(),
                            "设备类别",
                            progressList,
                            {
                                model.deleteFromDatabase(
                                        EquipmentTypeBean::class.java
                                )
                            }
                    ) {
                        model.saveToDatabase(it)
                    }
                val equipmentData =
                    synchronizeDataByType(
                            model.downloadEquipmentByProjectId(projectId),
                            "设备",
                            progressList,
                            deleteFun,
                            saveFun
                    )
                // Both pipelines write to the same progressList. With concat, equipment starts
                // only after categories complete. A category error ends the chain, so equipment is
                // never fetched.
                if (isExistEquipmentData) {
                    // The results are ignored and errors are swallowed here, because doOnError has
                    // already recorded them as tips.
                    equipmentData.subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                } else {
                    Observable
                        .concat(equipmentTypeData, equipmentData)
                        .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                }
            }
        }
    }

    /**
     * With a blank projectId the returned closure deletes data for every id in projectList;
     * otherwise it deletes only for projectId. Each affected project is then marked as not
     * synchronized for this type.
     */
    private fun deleteData(
        projectId: String,
        projectList: ArrayList<String>,
        type: String,
        deleteAction: (String) -> Unit
    ): () -> Unit {
        return {
            if (projectId.isNullOrBlank()) {
                projectList.forEach {
                    deleteAction(it)
                    model.saveSynchronizeStatusByProjectId(
                            it,
                            type,
                            false
                    )
                }
            } else {
                deleteAction(projectId)
                model.saveSynchronizeStatusByProjectId(
                        projectId,
                        type,
                        false
                )
            }
        }
    }

    /**
     * Saves the downloaded list once, then marks the same projects that deleteData chose as
     * synchronized.
     */
    private fun saveData(
        projectId: String,
        projectList: ArrayList<String>,
        type: String
    ): (List<DataOwner>) -> Unit {
        return {
            model.saveToDatabase(it)
            if (projectId.isNullOrBlank()) projectList.forEach { itProject ->
                model.saveSynchronizeStatusByProjectId(
                        itProject,
                        type,
                        true
                )
            } else
                model.saveSynchronizeStatusByProjectId(
                        projectId,
                        type,
                        true
                )
        }
    }
}
