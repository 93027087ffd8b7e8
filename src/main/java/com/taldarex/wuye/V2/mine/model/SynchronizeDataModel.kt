/*
 * Manages each user's offline data. It downloads equipment types and lists from the server, and it
 * reads, counts, saves and deletes local LitePal rows, scoping every local query by the current
 * user's id. It also records, per project and data type, whether a download completed, so callers
 * can check that status before downloading again. userId is read once on first use and then kept
 * for the life of this model.
 */
package com.taldarex.wuye.V2.mine.model

import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.RxApi.ObservableUtil
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.V2.mine.bean.DataOwner
import com.taldarex.wuye.V2.mine.bean.EquipmentTypeBean
import com.taldarex.wuye.V2.mine.bean.EquipmentWorkBean
import com.taldarex.wuye.V2.netservice.SynchronizeDataService
import com.taldarex.wuye.V2.works.work_order.bean.SynchronizeDataStatus
import io.reactivex.Observable
import org.litepal.LitePal

class SynchronizeDataModel : IBaseModel() {
    // 1: SAS service type
    val service = NewNetApi.createService(SynchronizeDataService::class.java, 1) as SynchronizeDataService

    /**
     * Read from UserInfoUtil on first access only, then cached.
     */
    val userId: String by lazy { UserInfoUtil.getInstance().userId }

    /**
     * 下载设备类别
     * @param name 设备名称
     * @param showUse 是否用于显示
     */
    fun downloadEquipmentTypeList(name: String = "", showUse: Boolean = true): Observable<HttpResult<List<EquipmentTypeBean>>> {
        return service.getEquipmentTypeList(name, showUse)
    }

    /**
     * 项目ID下载设备列表
     * @param projectId 项目ID
     */
    fun downloadEquipmentByProjectId(projectId: String): Observable<HttpResult<List<EquipmentWorkBean>>> {
        return service.downloadEquipmentListByProjectId(projectId)
    }

    /**
     * 读取某项目下某类设备
     * @param typeId 设备类别ID
     * @param projectId 项目ID
     */
    fun readEquipment(typeId: String, projectId: String): Observable<List<EquipmentWorkBean>> {
        // The query runs on subscription, emitting one list (possibly empty) and then completing.
        return ObservableUtil.ui(Observable.create<List<EquipmentWorkBean>> {
            val equipmentTypeList = LitePal.where("userId = ? and projectId=? and typeId=? ", userId, projectId, typeId).find(EquipmentWorkBean::class.java)
            it.onNext(equipmentTypeList)
            it.onComplete()
        })
    }

    /**
     * 读取顶级设备类别
     */
    fun readEquipmentType(): Observable<List<EquipmentTypeBean>> {
        return ObservableUtil.ui(Observable.create<List<EquipmentTypeBean>> {
            // Top-level types are the rows whose parentid is null.
            val equipmentTypeList = LitePal.where("userId = ? and parentid is null", userId).find(EquipmentTypeBean::class.java)
            equipmentTypeList?.forEach {
                // Each type loads its own children with its typeId before the list is emitted, so
                // subscribers receive a filled tree.
                it.readChildData(userId, it.typeId)
            }
            it.onNext(equipmentTypeList)
            it.onComplete()
        })
    }

    /**
     * 保存工单同步数据状态
     * @param projectId 项目ID
     * @param type 同步数据类型
     * @param downloaded true-已下载 false-未下载
     */
    fun saveSynchronizeStatusByProjectId(projectId: String, type: String, downloaded: Boolean) {
        // findLast picks the most recent row if the same user, project and type were stored more
        // than once.
        val synchronizeDataStatus = LitePal.where("userId = ? and projectId = ? and type = ?", userId, projectId, type).findLast(SynchronizeDataStatus::class.java)
        if (synchronizeDataStatus == null) {
            SynchronizeDataStatus(userId, projectId, type, downloaded).saveThrows()
        } else {
            synchronizeDataStatus.downloaded = downloaded
            if (!downloaded) {
                // LitePal's update skips fields that hold their default value, so assigning false
                // alone would not be written; setToDefault forces the column back to false.
                synchronizeDataStatus.setToDefault("downloaded")
            }
            synchronizeDataStatus.update(synchronizeDataStatus.id)
        }
    }

    /**
     * 获取工单同步数据状态
     * @param projectId 项目ID
     * @param type 同步数据类型
     */
    fun getSynchronizeStatusByProjectId(projectId: String, type: String): Boolean {
        val find = LitePal.where("userId = ? and projectId = ? and type = ?", userId, projectId, type).findLast(SynchronizeDataStatus::class.java)
        // A missing row counts as not downloaded, the same as a stored false.
        return find?.downloaded == true
    }

    /**
     * 数据是否存在于数据库
     * @param clazz 数据类
     */
    fun <T> isExistFromDataBase(clazz: Class<T>): Boolean {
        // The count covers every project of this user, not just one.
        val count = LitePal.where("userId = ? ", userId).count(clazz)
        return count > 0
    }

    /**
     * 删除项目下某类数据
     * @param clazz 数据类
     * @param projectId 项目ID
     */
    fun <T> deleteFromDatabase(clazz: Class<T>, projectId: String = "") {
        // A blank projectId, which is the default, removes this user's rows of the class across
        // all projects.
        if (projectId.isBlank()) {
            LitePal.deleteAll(clazz, " userId = ? ", userId)
        } else {
            LitePal.deleteAll(clazz, " userId = ? and projectId = ? ", userId, projectId)
        }
    }

    /**
     * 保存数据到数据库
     */
    fun saveToDatabase(data: List<DataOwner>?) {
        if (data.isNullOrEmpty()) {
            // Null or empty input writes nothing; past this check the compiler treats data as
            // non-null.
            return
        }
        data.forEach {
            // Each item saves itself, tagged with the current user's id.
            it.saveToDatabase(userId)
        }
    }
}
