/*
 * Keeps a local LitePal database of maintenance tasks, their equipment rows, per-equipment check
 * items, options, abnormal entries and file records in step with server data, scoped to the
 * signed-in user through the principal value stored on the rows. Server lists enter through
 * doCompareData or syncMaintainTask, which run under a class-wide lock and either save whole tasks
 * or merge changes into the stored ones. Children are linked by parentId to the string beanId
 * copied from each parent's numeric id, so a parent's beanId must be set before its children are
 * saved. Query methods filter by principal, parentId and billState, and asking for the finished
 * state also matches abnormal rows. getFinishDatasByJsonArray builds the upload body from finished
 * and abnormal equipment, while deleteUploadFinishData and deleteOverdue remove rows and deletable
 * local files afterwards.
 */
package com.taldarex.wuye.MaintainWork.bean

import android.database.Cursor
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.util.LitePalUtil
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.normalInspection.bean.UploadFileDocs
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper
import com.taldarex.wuye.config.FilePathConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * Holds no cached rows: every method reads LitePal afresh, and principal is read again from
 * UserInfoUtil on each access, so results follow whichever user is signed in at call time.
 */
class EpMaDbHelper {

    /**
     * These three bill states drive the status queries. Passing uploadFinish widens a query to
     * match uploadAbnormal as well, while any other value is matched exactly.
     */
    private val uploadFinish = "已完成"
    private val uploadAbnormal = "异常"
    private val uploadOpen = "进行中"

    /**
     * Written as principalId on tasks, equipment and check items and required by most queries, so
     * rows saved under another authorization are not returned here.
     */
    val principal: String
        get() = UserInfoUtil.getInstance().authorization

    /**
     * Moves the blocking merge onto the IO dispatcher, so a caller on the main thread suspends
     * instead of blocking; it resumes once all rows are written.
     */
    suspend fun doCompareData(networkDatas: List<MaintainTaskBean>?){
        withContext(Dispatchers.IO){
            syncMaintainTask(networkDatas)
        }
    }

    /**
     * 同步维保任务
     * 如果本地不存在这样的任务，直接存数据库
     * 如果存在，那么比较NFC的
     */
    fun syncMaintainTask(networkDatas: List<MaintainTaskBean>?) {
        // Locks on the class object, so concurrent syncs through any instance run one at a time,
        // and two merges cannot both see a task as missing and save it twice.
        synchronized(EpMaDbHelper::class.java) {
            saveMaintainTask(networkDatas)
        }
    }

    /**
     * 同步维保任务
     */
    private fun saveMaintainTask(networkDatas: List<MaintainTaskBean>?) {
        // Null or empty input leaves local data untouched; an empty server list does not clear
        // stored tasks.
        if (networkDatas == null || networkDatas.isEmpty()) {
            return
        }
        // Only this user's tasks are read. With none stored, every server task is prepared and
        // saved without any comparison.
        val maintainWorks = allMaintainOrders()
        if (maintainWorks.isEmpty()) {
            networkDatas.forEach {
                saveMaintainOrder(it)
            }
            // saveMaintainOrder has already written each task's file docs, equipment and check
            // items; this batch writes the task rows themselves, after their beanId and counts
            // were set.
            LitePal.saveAll(networkDatas)
            return
        }
        for (save in networkDatas) {
            //本地单据是否存在这样的单据ID，不存在进行全部保存，存在进行比较
            var maintainTaskBean: MaintainTaskBean? = null
            // Compares the server id, turned into a string, with the stored beanId. The loop does
            // not stop at a match, so if two stored rows share an id the last one is used.
            for (bean in maintainWorks) {
                if (save.id.toString() == bean.beanId) {
                    maintainTaskBean = bean
                }
            }
            if (maintainTaskBean != null) {
                // A change in the scan requirement replaces the whole local task with the server
                // copy. The task row is deleted together with its equipment rows, their tasks and
                // their files.
                if (maintainTaskBean.scanInspectionPoint != save.scanInspectionPoint) {//默认不扫码开启，如果更改采用最新的覆盖旧有计划
                    deleteOverdue(maintainTaskBean)
                    saveMaintainOrder(save)
                    save.save()
                    continue
                }
                // beanId is set on every task saved through saveMaintainOrder, so the assertion
                // holds for rows written by this class.
                val oldequipLocalDatas = equipListByMaintainOrderId(maintainTaskBean.beanId!!)
                // Covers the case where the server sends equipment but none is stored under this
                // task. The task row is removed by its row id, and the server copy is saved fresh
                // together with all its children.
                if ((!save.equiVOList.isNullOrEmpty()) && oldequipLocalDatas.isEmpty()) { //保险行为
                    LitePal.delete(MaintainTaskBean::class.java, maintainTaskBean.id.toLong())
                    saveMaintainOrder(save)
                    save.save()
                    continue
                }
                //进行细项比较
                //自己拿自己的数据去比较
                //比较的时候只比较新旧点位更改
                //更改值 1.修改任务流程
                //配置类更改：巡点编号、巡点名称
                //任务更改：照片要求
                for (equip in save.equiVOList.orEmpty()) {
                    var hasMatch = false//存在相匹配的ID
                    //是否存在这样的设备
                    for (localEquip in oldequipLocalDatas) {
                        // Server equipment is matched to stored equipment by the server id as a
                        // string against beanId.
                        if (localEquip.beanId != equip.id.toString()) {
                            continue
                        }
                        // Only the three inspection point fields are copied onto the stored row
                        // and written back by its row id. Other local values, such as billState or
                        // recorded results, stay as they are.
                        if (localEquip.inspectionPointCode != equip.inspectionPointCode || localEquip.inspectionPointId != equip.inspectionPointId || localEquip.inspectionPointName != equip.inspectionPointName
                        ) {
                            localEquip.inspectionPointCode = equip.inspectionPointCode
                            localEquip.inspectionPointId = equip.inspectionPointId
                            localEquip.inspectionPointName = equip.inspectionPointName
                            localEquip.update(localEquip.id.toLong())
                        }

                        //后续是否真的要比较
                        val localTasks = queryEquipTaskByEquipId("" + localEquip.beanId)
                        if (localTasks.isNotEmpty() && save.standardList.isNotEmpty()) {
                            val standardList = save.standardList[0].taskList
                            if (standardList.isNotEmpty()) {
                                localTasks.let {
                                    it.forEach { localTask ->
                                        standardList.forEach { newTask ->
                                            if (localTask.standardId == newTask.standardId && localTask.photoAlbum != newTask.photoAlbum) {
                                                localTask.photoAlbum = newTask.photoAlbum
                                                localTask.update(localTask.id.toLong())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Marks the server equipment as matched, so it is not added again below,
                        // and stops scanning stored rows after the first match.
                        hasMatch = true
                        break
                    }
                    // Equipment not yet stored is attached to the stored task, so its parentId is
                    // the stored task's beanId, and then saved. The stored task's equiNum and
                    // waitNum are not changed here.
                    if (!hasMatch) {
                        saveEquiVO(
                            maintainTaskBean,
                            equip, save.standardList
                        )
                        equip.save()
                    }
                }
            } else {
                // A task with no stored counterpart is saved in full with its children.
                saveMaintainOrder(save)
                save.save()
            }
        }
    }

    /**
     * 保存维保工单
     */
    private fun saveMaintainOrder(maintainTask: MaintainTaskBean) {
        // beanId has to be set before saveEpuiList, because saveEquiVO copies it into each
        // equipment's parentId. equiNum and waitNum both start at the equipment count; for
        // example, 4 equipment give 4 and 4. A null equipment list counts as empty.
        maintainTask.beanId = maintainTask.id.toString()
        maintainTask.principalId = principal

        var equiTask = maintainTask.equiVOList
        if (equiTask == null) {
            equiTask = ArrayList()
        }
        maintainTask.equiNum = equiTask.size
        maintainTask.waitNum = equiTask.size
        saveEpuiList(maintainTask, equiTask, maintainTask.standardList)
    }

    /**
     * 保存设备清单和相关任务
     */
    private fun saveEpuiList(
        maintainTaskBean: MaintainTaskBean,
        equiVOList: List<EquipmentListBean>,
        standardList: List<EquipStandard>
    ) {
        // File docs of every standard are saved once per task, not once per equipment. Each gets
        // its standard's id as standardId, which is how queryEquiFileDocs finds them.
        saveEquiFileDocs(standardList)
        for (bean in equiVOList) {
                saveEquiVO(maintainTaskBean, bean, standardList)

        }
        // saveEquiVO only fills fields and saves the children; the equipment rows themselves are
        // written here in one batch.
        LitePal.saveAll(equiVOList)
    }

    /**
     * 保存资料收集
     */
    private fun saveEquiFileDocs(standardList: List<EquipStandard>) {
        for (bean in standardList) {
            if (!bean.filedocs.isNullOrEmpty()) {
                bean.filedocs!!.forEach {
                    it.standardId = bean.id
                }
                LitePal.saveAll(bean.filedocs)
            }
        }
    }

    /**
     * 单个巡查点设备的巡查点任务实体，以及巡查点任务所对应的信息
     */
    private fun saveEquiVO(
        maintainTaskBean: MaintainTaskBean,
        equip: EquipmentListBean,
        standardList: List<EquipStandard>
    ) {
        // The task name, plan dates and project name are copied onto the equipment, so equipment
        // lists can show them without reading the task row.
        equip.beanId = equip.id.toString()
        equip.parentId = maintainTaskBean.beanId
        equip.principalId = principal
        //将巡查计划的信息也保存在本地数据库里
        equip.taskName = maintainTaskBean.name
        equip.planStartDate = maintainTaskBean.planStartDate
        equip.planEndDate = maintainTaskBean.planEndDate
        equip.projectName = maintainTaskBean.projectName

        //保存项目下选项详情
        for (bean in standardList) {
            // Equipment whose standardId matches no standard gets no check items. If several
            // standards share the id, items from each of them are saved.
            if (bean.id == equip.standardId) {
                val saveTasks: MutableList<EquiTask> = ArrayList()
                for (task in bean.taskList) {
                    //每一个实体对象以字符串的形式存储
                    task.beanId = task.id.toString()
                    task.parentId = equip.beanId
                    task.principalId = equip.principalId
                    // The server item objects are reused for every equipment that shares this
                    // standard, with parentId overwritten each time. The copy made by clone is
                    // what goes into the batch for this equipment.
                    saveTasks.add(task.clone())
                    // Options are shared by task id and saved only once across all equipment. The
                    // check looks up options whose parentId is the task's beanId. A task without
                    // options saves none.
                    if (!task.option.isNullOrEmpty() && !hasSaveEquiOption(task.beanId!!)) {
                        val optionList = task.option
                        for (option in task.option!!) {
                            option.beanId = option.id.toString()
                            option.parentId = task.beanId
                        }
                        LitePal.saveAll(optionList)
                    }
                    // Abnormal entries follow the same rule as options: they are saved once per
                    // item beanId, and this is checked by hasSaveEquiUnusunal.
                    if (!task.unusunal.isNullOrEmpty() && !hasSaveEquiUnusunal(task.beanId!!)) {
                        task.unusunal!!.forEach {
                            it.parentId = task.beanId
                        }
                        LitePal.saveAll(task.unusunal)
                    }
                }
                LitePal.saveAll(saveTasks)
            }
        }
    }

    fun hasMaintainOrder(): Boolean {
        return allMaintainOrders().isNotEmpty()
    }

    /**
     * Returns every task of the current principal, whatever its state.
     */
    fun allMaintainOrders(): MutableList<MaintainTaskBean> {
        return LitePal.where("principalId =?", principal).find(MaintainTaskBean::class.java)
    }

    fun equipListByMaintainOrderId(parentId: String): MutableList<EquipmentListBean> {
        return LitePal.where(
            "principalId =? and parentId =?",
            principal,
            parentId
        ).find(EquipmentListBean::class.java)
    }

    fun equipListByStatus(billState: String): MutableList<EquipmentListBean> {
        return if (uploadFinish == billState) {
            LitePal.where(
                "principalId =? and ( billState = ? or billState = ?)",
                principal,
                uploadFinish,
                uploadAbnormal
            )
                .find(EquipmentListBean::class.java)
        } else {
            LitePal.where("principalId =? and billState =?", principal, billState)
                .find(EquipmentListBean::class.java)
        }
    }

    /**
     * Counts the same rows that equipListByStatus would return, without loading them.
     */
    fun getEquipCountByStatus(billState: String) =
        if (uploadFinish == billState) {
            LitePal.where(
                "principalId =? and ( billState = ? or billState = ?)",
                principal,
                uploadFinish,
                uploadAbnormal
            )
                .count(EquipmentListBean::class.java)
        } else {
            LitePal.where("principalId =? and billState =?", principal, billState)
                .count(EquipmentListBean::class.java)
        }

    /**
     * 通过状态查询设备列表
     * @param billState 状态类型
     * @param beanId    主表任务ID
     */
    fun getEquipmentListByStatusAndBeanId(
        billState: String,
        beanId: String
    ): MutableList<EquipmentListBean> {
        return if (uploadFinish == billState) {
            LitePal.where(
                "principalId =? and ( billState = ? or billState = ? ) and parentId =?",
                principal,
                uploadFinish,
                uploadAbnormal,
                beanId
            )
                .find(EquipmentListBean::class.java)
        } else {
            LitePal.where(
                "principalId =? and billState =? and parentId =?",
                principal,
                billState,
                beanId
            )
                .find(EquipmentListBean::class.java)
        }
    }

    /**
     * 通过状态查询设备数量
     * @param billState 状态类型
     * @param beanId    主表任务ID
     */
    private fun getEquipmentCountByStatusAndBeanId(billState: String, beanId: String): Int {
        return if (uploadFinish == billState) {
            LitePal.where(
                "principalId =? and ( billState = ? or billState = ? ) and parentId =?",
                principal,
                uploadFinish,
                uploadAbnormal,
                beanId
            )
                .count(EquipmentListBean::class.java)
        } else {
            LitePal.where(
                "principalId =? and billState =? and parentId =?",
                principal,
                billState,
                beanId
            )
                .count(EquipmentListBean::class.java)
        }
    }

    /**
     * Options and abnormal entries are not filtered by principal, so a stored row with this
     * parentId from any user counts as already saved.
     */
    private fun hasSaveEquiOption(beanId: String): Boolean {
        return LitePal.where("parentId =?", beanId).count(EquiOption::class.java) > 0
    }

    private fun hasSaveEquiUnusunal(beanId: String): Boolean {
        return LitePal.where("parentId =?", beanId).count(EquiUnusunal::class.java) > 0
    }

    /**
     * @param billstate 巡查状态
     */
    fun queryTasksByStatus(billstate: String): MutableList<MaintainTaskBean> {
        // 这里需要去重
        val maintains: MutableList<MaintainTaskBean> = ArrayList()
        // Task ids come from the parentId of the matching equipment and are put in a set, so a
        // task with several matching equipment appears once. For example, equipment under tasks A,
        // A and B yield A and B.
        val ids: Set<String> = equipListByStatus(billstate).map {
            it.parentId!!
        }.toSet()

        // 关联表设备实体类，关联主体单据ID，去重
        for (id in ids) {
            maintains.addAll(queryMaintainTaskBeanById(id))
        }
        return maintains
    }


    /**
     *　重置任务设备数量
     */
    fun resetTaskEquipmentNum(data: List<MaintainTaskBean>): List<MaintainTaskBean> {
        // Counts are recomputed from each task's stored equipment. With 3 open and 2 finished or
        // abnormal, waitNum is 3, finishNum is 2 and equiNum is 5; equipment in other states is
        // not counted. The same objects are modified, written and returned.
        val maintainTaskBeans = data
        if (maintainTaskBeans.isNotEmpty()) {
            for (bean in maintainTaskBeans) {
                val waitCount = getEquipmentCountByStatusAndBeanId(uploadOpen, bean.beanId!!)
                val finishCount = getEquipmentCountByStatusAndBeanId(uploadFinish, bean.beanId!!)
                bean.waitNum = waitCount
                // LitePal's update skips fields that hold their default value, so without
                // setToDefault a waitNum of 0 would never be written over an older count.
                if (waitCount == 0) {
                    bean.setToDefault("waitNum")
                }
                bean.finishNum = finishCount
                bean.equiNum = waitCount + finishCount
                bean.update(bean.id.toLong())
            }
        }
        return maintainTaskBeans
    }

    /**
     * 通过ID查询任务信息 MaintainTaskBean.beanId(任务ID)
     * 通过模块关联表去查询实体对象
     * @param parentId 设备预关联信息
     */
    fun queryMaintainTaskBeanById(parentId: String): MutableList<MaintainTaskBean> {
        // The elvis fallback keeps the result non-null for callers.
        return LitePal.where("principalId =? and beanId = ?", principal, parentId)
            .find(MaintainTaskBean::class.java) ?: ArrayList()
    }

    /**
     * 执行sql
     */
    private fun getCursor(vararg sql: String): Cursor {
        // Passes raw SQL and its arguments to LitePal.findBySQL. The returned cursor belongs to
        // the caller, who must close it.
        return LitePal.findBySQL(*sql)
    }

    /**
     * 通过设备数据库编号查询任务
     * 需要将关联字段保存起来方便删除
     * @param beanId 设备预关联信息
     */
    fun queryEquipTaskByEquipId(beanId: String): MutableList<EquiTask> {
        // Check items are scoped to the principal and to parentId, which holds the equipment
        // beanId.
        return LitePal.where("principalId =? and parentId = ?", principal, beanId)
            .find(EquiTask::class.java)
    }

    /**
     * 通过父表ID查询任务以及选项
     * @param beanId 设备预关联信息
     */
    fun queryEquipTaskAndOptions(beanId: String): MutableList<EquiTask> {
        // Options and abnormal entries live in their own tables, keyed by the item's beanId, so
        // they are loaded separately and attached to each item before the list is returned.
        val tasks = queryEquipTaskByEquipId(beanId)
        for (task in tasks) {
            //上传的时候需要，详情也要
            task.option = queryOptions(task.beanId!!)
            task.unusunal = queryUnusunal(task.beanId!!)
        }
        return tasks
    }


    /**
     * @param standardId 巡查标准ID，查询上传照片
     */
    fun queryEquiFileDocs(standardId: String): MutableList<EquiFileDoc> {
        return LitePal.where("standardId = ?", standardId).find(EquiFileDoc::class.java)
    }

    /**
     * @return 查询已经完成，没有上传成功的任务
     */
    fun queryFinishAndUnUploadFiles(): MutableList<EquiFileDoc> {
        // Selects file rows linked to equipment through parentId that have no upload id yet,
        // across all users.
        return LitePal.where("parentId is not null and  uploadSuccessId is null")
            .find(EquiFileDoc::class.java)
    }

    /**
     * 查询附件视频
     */
    fun queryFilesByEquipBeanId(beanId: String): MutableList<EquiFileDoc> {
        return LitePal.where("parentId = ?", beanId)
            .find(EquiFileDoc::class.java)
    }

    private fun queryUploadSuccessFile(): MutableList<EquiFileDoc> {
        return LitePal.where("parentId is not null and  uploadSuccessId is not null")
            .find(EquiFileDoc::class.java) ?: ArrayList()
    }

    /**
     * Only files that already have an uploadSuccessId are returned, so files still waiting for
     * upload are neither deleted nor reported by the callers.
     */
    private fun queryUploadSuccessFile(beanId: String): MutableList<EquiFileDoc> {
        return LitePal.where("parentId = ?  and  uploadSuccessId is not null", beanId)
            .find(EquiFileDoc::class.java) ?: ArrayList()
    }

    fun queryOptions(beanId: String): MutableList<EquiOption> {
        return LitePal.where("parentId = ?", beanId)
            .find(EquiOption::class.java)
    }

    /**
     * 查询异常或者状态列表
     * @param beanId 任务管理Id
     */
    fun queryUnusunal(beanId: String): MutableList<EquiUnusunal> {
        return LitePal.where("parentId = ?", beanId)
            .find(EquiUnusunal::class.java)
    }

    /**
     * 查询锁单的
     */
    fun queryLockStateEquipList(): MutableList<EquipmentListBean> {
        return LitePal.where("principalId =? and lockState =?", principal, "呼叫增援锁单")
            .find(EquipmentListBean::class.java)
    }

    /**
     * 一张任务单上可能存在多个相同的条形码
     */
    fun queryEquipId(bindCode: String): MutableList<EquipmentListBean> {
        // A code matches if it equals any of four columns across all of this user's tasks, so one
        // code can return several equipment rows.
        return LitePal.where("principalId =? and ( equiId =? or extId =? or equiCode =?  or nfcCode =?)", principal, bindCode, bindCode, bindCode, bindCode)
            .find(EquipmentListBean::class.java)
    }

    /**
     * 通过条码查询设备
     * @param bindCode  设备条码
     * @param billId   任务单对应的Id
     */
    fun queryCountByCodeAndBillId(bindCode: String, billId: String): Int {
        return LitePal.where("principalId =? and billId = ? and ( equiId =? or extId =? or equiCode =?  or nfcCode =?)", principal, billId, bindCode, bindCode, bindCode, bindCode)
            .count(EquipmentListBean::class.java)
    }

    fun isHasNFCInspection(): Boolean {
        // True if any stored equipment of this user has inspectionWay NFC, whatever its state or
        // task.
        return LitePal.where("principalId =? and inspectionWay =? ", principal, "NFC")
            .count(EquipmentListBean::class.java) > 0
    }

    /**
     * 根据巡查管理表查询巡查任务
     * @param ids 巡查管理表的巡查编号Id
     */
    fun queryEquipOrderByEquipId(ids: List<String>): MutableList<MaintainTaskBean> {
        // Ids with no stored task add nothing, and repeated ids add the same task again.
        val result: MutableList<MaintainTaskBean> = ArrayList()
        for (id in ids) {
            result.addAll(queryMaintainTaskBeanById(id))
        }
        return result
    }

    /**
     * 通过bindCode查询设备
     * @param bindCode  条形码
     */
    fun queryEquipment(parentId: String, bindCode: String): MutableList<EquipmentListBean> {
        // Unlike queryEquipId, this query ignores nfcCode and is limited to one task by parentId.
        return LitePal.where(
            "principalId =? and ( equiId =? or extId =?  or equiCode =? ) and parentId =?",
            principal,
            bindCode,
            bindCode,
            bindCode,
            parentId
        )
            .find(EquipmentListBean::class.java)
    }

    /**
     * 上传完成的设备任务删除
     */
    fun deleteUploadFinishData() {
        // For each finished or abnormal equipment, it deletes the file rows that have an upload
        // id, along with their local files where FilePathConfig allows. It then deletes the check
        // items and the equipment row. Files without an upload id are kept.
        val finishStatusEquipment = queryFinishStatusEquipment()
        for (bean in finishStatusEquipment) {
            val files = queryUploadSuccessFile(bean.beanId!!)
            for (docs in files) {
                docs.delete()
                if (FilePathConfig.isDeleteEnable(docs.localUrl)) {
                    ImageCacheUtils.deleteFile(docs.localUrl)
                }
            }
            val tasks = queryEquipTaskByEquipId(bean.beanId!!)
            for (task in tasks) {
                task.delete()
            }
            bean.delete()
        }
    }

    /**
     * 提交完成的数据
     */
    fun getFinishDatasByJsonArray(): JsonArray {
        val finishStats = queryFinishStatusEquipment()
        // Keyed by beanId in insertion order, so each equipment is sent once even if it is stored
        // twice, with the later row kept. Rows with a blank beanId are skipped.
        val maps: MutableMap<String, EquipmentListBean> = LinkedHashMap()
        for (bean in finishStats) {
            if (!bean.beanId.isNullOrBlank()) {
                maps[bean.beanId!!] = bean
            }
        }
        val bodys = maps.values
        // 获取所有已完成的工单的工单编号和task任务所对应的巡查结果，以及设备相对应的信息
        val finishRet = JsonArray()
        for (bean in bodys) {
            val body = JsonObject()
            body.addProperty("billId", bean.parentId)  //任务ID，任务单编号
            val id = bean.beanId
            // The equipment's equiId is sent as taskEquiId.
            val equiId = bean.equiId
            body.addProperty("id", id)           //设备ID

            body.addProperty("finishDate", bean.endDate)  //完成時間
            // longitude is sent only alongside a non-empty latitude.
            if (!TextUtils.isEmpty(bean.latitude)) {
                body.addProperty("latitude", bean.latitude)
                body.addProperty("longitude", bean.longitude)
            }


            if (!TextUtils.isEmpty(bean.billState)) {
                body.addProperty("billState", bean.billState)
                // abnormalId and abnormalName are added only when the state is uploadAbnormal and
                // abnormalId is not blank.
                if (bean.billState == uploadAbnormal && !bean.abnormalId!!.isBlank()) {
                    body.addProperty("abnormalId", bean.abnormalId)
                    body.addProperty("abnormalName", bean.abnormalName)
                }
            }
            val memo = bean.memo
            if (!TextUtils.isEmpty(memo)) {
                body.addProperty("memo", memo)
            }

            // Ids are joined with a leading comma, which substring(1) then strips. For example,
            // ids 7 and 9 give ",7,9" and then "7,9". With no uploaded files, photoIds is omitted.
            val photo: StringBuilder = StringBuilder()
            val beanId = bean.beanId!!
            val uploadSuccessFile = queryUploadSuccessFile(beanId)
            LogUtils.d("图片数量", uploadSuccessFile.size.toString())
            uploadSuccessFile.map {
                it.uploadSuccessId
            }.forEach {
                photo.append(",")
                photo.append(it)
            }
            if (photo.isNotEmpty()) {
                body.addProperty("photoIds", photo.substring(1).toString())
            }
            val unNormalTasks = JsonArray()
            val tasks = queryEquipTaskByEquipId(bean.beanId!!)
            for (task in tasks) {
                val taskItem = JsonObject()
                // Choice items are sent only when marked abnormal, together with the chosen option
                // id. Hand-input items are always sent, with the input as testResults when it is
                // present.
                if ("选择" == task.checkResult) {
                    if (task.isChoiceAbnormal != true) {
                        continue
                    }
                    taskItem.addProperty("taskId", task.beanId)
                    taskItem.addProperty("abnormal", task.isChoiceAbnormal)
                    if (!TextUtils.isEmpty(memo)) {
                        taskItem.addProperty("memo", memo)
                    }
                    taskItem.addProperty("taskEquiId", equiId)


                    taskItem.addProperty("taskOptionId", task.choiceCheckOptionId)
                } else if ("手输" == task.checkResult) {
                    taskItem.addProperty("taskId", task.beanId)
                    taskItem.addProperty("taskEquiId", equiId)
                    taskItem.addProperty("abnormal", task.isChoiceAbnormal)
                    if (!TextUtils.isEmpty(memo)) {
                        taskItem.addProperty("memo", memo)
                    }
                    if (!TextUtils.isEmpty(task.inputValue)) {
                        taskItem.addProperty("testResults", task.inputValue)
                    }
                } else {
                    // For any other check type, photos are looked up in NormalInspectionDbHelper
                    // by the equipment beanId and the item's row id, not its beanId.
                    taskItem.addProperty("taskId", task.beanId)
                    taskItem.addProperty("taskEquiId", equiId)
                    taskItem.addProperty("abnormal", task.isChoiceAbnormal)
                    if (!TextUtils.isEmpty(memo)) {
                        taskItem.addProperty("memo", memo)
                    }
                    val uploadFileDocs = NormalInspectionDbHelper.getInstance()
                        .getAllPhotosByContentId(beanId, task.id.toString())
                    val photoIds = getPhotoIds(uploadFileDocs)
                    if (!TextUtils.isEmpty(photoIds)) {
                        taskItem.addProperty("photoIds", photoIds)
                    }
                }
                if (taskItem.size() > 0) { //如果存在巡查任务项
                    unNormalTasks.add(taskItem)
                }
            }
            // result is added only when at least one item is sent, so equipment whose choice items
            // are all normal is sent without result.
            if (unNormalTasks.size() > 0) { //如果存在巡查任务项
                body.add("result", unNormalTasks)
            }
            finishRet.add(body)
        }
        return finishRet
    }

    /**
     * 获取照片的beanId
     */
    private fun getPhotoIds(fileDocs: List<UploadFileDocs>?): String {
        // Ids are joined with commas and no trailing separator: beanIds a, b and c give "a,b,c".
        // Null or empty input returns an empty string, which the caller treats as no photos.
        if (null != fileDocs && fileDocs.size > 0) {
            val stringBuilder = StringBuilder()
            val size = fileDocs.size
            for (i in 0 until size) {
                stringBuilder.append(fileDocs[i].beanId)
                if (i < fileDocs.size - 1) {
                    stringBuilder.append(",")
                }
            }
            return stringBuilder.toString()
        }
        return ""
    }

    /**
     * 查询已经完成或者异常的设备
     */
    fun queryFinishStatusEquipment(): MutableList<EquipmentListBean> {
        return LitePal.where(
            "principalId =? and ( billState = ? or billState = ? )",
            principal,
            uploadFinish,
            uploadAbnormal
        )
            .find(EquipmentListBean::class.java)
    }

    /**
     * Counts equipment in the open, finished or abnormal state; rows in any other state are left
     * out.
     */
    fun queryLocalEquipmentCount(): Int {
        return LitePal.where(
            "principalId =? and ( billState = ? or billState= ? or billState = ? )",
            principal,
            uploadOpen, uploadFinish,
            uploadAbnormal
        )
            .count(EquipmentListBean::class.java)
    }


    /**
     * Returns the same rows that queryLocalEquipmentCount counts.
     */
    val allLocalEquipment: MutableList<EquipmentListBean>
        get() = LitePal.where(
            "principalId =? and ( billState = ? or billState= ? or billState = ? )",
            principal,
            uploadOpen, uploadFinish,
            uploadAbnormal
        )
            .find(EquipmentListBean::class.java)

    /**
     * 异常上报
     */
    fun saveAbnormalEvent(data: MutableList<MaintainAbnormal>) {
        // An empty list keeps the stored events. A non-empty list is stamped with the current
        // userId and saved after LitePalUtil.deleteAll is called on the MaintainAbnormal class.
        if (data.isNotEmpty()) {
            val userId = UserInfoUtil.getInstance().userId
            for (bean in data) {
                bean.userId = userId
            }
            LitePalUtil.deleteAll(MaintainAbnormal::class.java)
            LitePal.saveAll(data)
        }
    }

    fun queryAbnormalEvent(): MutableList<MaintainAbnormal> {
        // Events are read by userId, not by principal.
        return LitePal.where("userId = ?", UserInfoUtil.getInstance().userId)
            .find(MaintainAbnormal::class.java)
    }

    /**
     * 清理逾期的巡查任务
     * 这里需要删除图片
     */
    fun deleteOverdue(bean: MaintainTaskBean?) {
        // A null task does nothing. Otherwise each equipment of the task loses its collected
        // files, found by pointId equal to its beanId, and its attached files, found by parentId.
        // Local files are removed where FilePathConfig permits, then the check items and the
        // equipment row are deleted, and finally the task row itself.
        if (bean == null) {
            return
        }
            val equipments = LitePal.where(
                "principalId =? and parentId = ?",
                principal,
                bean.beanId
            )
                .find(EquipmentListBean::class.java)
            if (!equipments.isNullOrEmpty()) {
                for (equi in equipments) {
                    //这里需要清理数据库
                    val fileDocs = getStandFileByPointId(equi.beanId!!)

                    // 删除资料收集
                    if (!fileDocs.isNullOrEmpty()) {
                        for (doc in fileDocs) {
                            doc.delete()
                            val url = doc.path
                            if (FilePathConfig.isDeleteEnable(url)) {
                                ImageCacheUtils.deleteFile(url)
                            }
                        }
                    }
                    //删除上传的附件视频
                    val upload = queryFilesByEquipBeanId(equi.beanId!!)
                    if (!upload.isNullOrEmpty()) {
                        for (doc in upload) {
                            doc.delete()
                            val url = doc.path
                            if (FilePathConfig.isDeleteEnable(url)) {
                                ImageCacheUtils.deleteFile(url)
                            }
                        }
                    }
                    // 删除巡查任务
                    val tasks = queryEquipTaskByEquipId(
                        equi.beanId!!
                    )
                    for (task in tasks) {
                        task.delete()
                    }
                    equi.delete()
                }
            }
            bean.delete()
    }

    private fun getStandFileByPointId(beanId: String): MutableList<UploadFileDocs> {
        // Collected files are linked to equipment through pointId, which holds the equipment
        // beanId, and are limited to the current principal.
        return LitePal.where("principalId =? and  pointId =? ", principal, beanId)
            .find(UploadFileDocs::class.java)
    }

    enum class BeanType { MAINTAIN_TASK }

    /**
     * A finished item: for a maintenance task its waiting and finished equipment counts are
     * recounted from the stored equipment.
     */
    fun itemWasFinish(type: BeanType, beanId: String?) {
        // A null or empty id does nothing. Otherwise every stored task of this user with that
        // beanId is recounted.
        if (beanId.isNullOrEmpty()) return
        when (type) {
            BeanType.MAINTAIN_TASK -> resetTaskEquipmentNum(queryMaintainTaskBeanById(beanId))
        }
    }

    /**
     * getInstance always returns the one instance held by EpMaViewHolder. That instance is created
     * when the holder object is first accessed, and the JVM runs this initialization once, even
     * under concurrent calls.
     */
    companion object {
        @JvmStatic
        fun getInstance(): EpMaDbHelper = EpMaViewHolder.mInstance
    }

    private object EpMaViewHolder {
        val mInstance = EpMaDbHelper()
    }
}
