/*
 * Keeps the quality-inspection tasks downloaded from the server in LitePal tables, together with
 * their checkpoints, attached files and drafts, and keeps each task's follow role ids in an MMKV
 * store. Every row is stamped with principalId, set to the current authorization value, and almost
 * every query filters on it, so each account sees only its own rows. A download is either written
 * fresh by saveDownLoadData, which wipes the account's data first, or merged into existing rows by
 * doCompare. Both routes go through saveQualityDta, which links checkpoints and files to a task.
 * Later, getFinishDatasByJsonArray and getFinishFile gather finished tasks for upload, and
 * deleteUploadFinishData removes them once they are sent.
 */
package com.taldarex.wuye.sas.quality.util

import android.text.TextUtils
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.WeekUtils
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.config.FilePathConfig
import com.taldarex.wuye.sas.quality.bean.QualityCheckpoint
import com.taldarex.wuye.sas.quality.bean.QualityDownBean
import com.taldarex.wuye.sas.quality.bean.QualityDraft
import com.taldarex.wuye.sas.quality.bean.QualityFile
import com.taldarex.wuye.sas.quality.bean.QualityProjectData
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.FluentQuery
import org.litepal.LitePal
import org.litepal.tablemanager.Connector

/**
 * Single shared helper; getInstance returns the one instance, which the holder object creates on
 * first access.
 */
class QualityDbHelper {
    companion object {
        fun getInstance(): QualityDbHelper = QualityDbViewHolder.mInstance
    }

    /**
     * A Kotlin object is initialised on first use under JVM class-init locking, so the instance is
     * created lazily and only once.
     */
    private object QualityDbViewHolder {
        val mInstance = QualityDbHelper()
    }

    /**
     * Shared by every account on the device; keys written by saveFollowIds carry the userId so
     * users do not collide.
     */
    private val mmkv = MMKV.mmkvWithID("QualityDbHelper")

    /**
     * 比较数据库中的数据
     */
    suspend fun doCompare(downData: QualityDownBean) {
        // Runs all LitePal and MMKV work off the caller's thread.
        withContext(Dispatchers.IO) {
            val data = downData.checkbill
            val checkPoints = downData.checkpoint
            val docs = downData.doc
            if (data.isNullOrEmpty()) return@withContext
            val localDatas = queryAllProjectDatas()
            // With no local tasks for this account there is nothing to merge, so the whole
            // download is written as on first sync.
            if (localDatas.isNullOrEmpty()) {
                parseQualityDownBean(downData)
            } else {
                // Only server tasks are visited, so a local task that the server no longer returns
                // is left as it is.
                for (qualityProjectData in data) {
                    val projectData = localDatas.find { TextUtils.equals(it.beanId, qualityProjectData.id.toString()) }
                    if (projectData != null) {
                        if (projectData.relevanceCheckpoint!!) {
                            // A null belongdate is turned into "" so the query still binds four
                            // non-null arguments.
                            val points = queryQualityPointsByProject(
                                projectData.proCheckstdId!!,
                                projectData.covercycleUnit!!,
                                projectData.belongdate.let { if (it.isNullOrEmpty()) "" else it }
                            )
                            // Checkpoints are pulled in only when none exist locally for this
                            // standard, cycle unit and period, so checkpoints already finished on
                            // the device are not overwritten.
                            if (points.isEmpty()) {
                                saveQualityPoints(projectData, checkPoints)
                                // 更新本地的周期id
                                if (!projectData.belongdate.isNullOrEmpty()) {
                                    // Writes the belongdate that saveQualityPoints may have just
                                    // set on the local task object.
                                    projectData.update(projectData.id!!)
                                }
                            }
                        }
                        // 本地没有未上传的文件时，保存服务器返回的文件信息
                        val files = queryFilesByServer(projectData.beanId!!)
                        // saveQualityFiles inserts with save(), not saveOrUpdate, so this check is
                        // what stops server documents being added again on each sync.
                        if (files.isEmpty() && !docs.isNullOrEmpty()) {
                            saveQualityFiles(projectData, docs)
                        }
                    } else {
                        // New task: give it a beanId, principal and frequency text, link its
                        // checkpoints and files, then store the task row.
                        saveQualityDta(qualityProjectData, checkPoints, docs)
                        qualityProjectData.save()
                    }
                }
            }
        }
    }

    /**
     * 保存下载的数据
     */
    fun saveDownLoadData(downData: QualityDownBean?) {
        // Clears every task, checkpoint, draft and file of the current account before writing the
        // new download.
        deleteLocalData(queryAllProjectDatas())
        // clearAll empties the whole MMKV store, so follow ids saved for other users' tasks are
        // dropped too.
        mmkv.clearAll()
        if (downData != null) {
            parseQualityDownBean(downData)
        }
    }

    /**
     * 删除本地保存的数据
     */
    private fun deleteLocalData(localDatas: List<QualityProjectData>) {
        // 删除检查点
        val points = queryAllQualityPoints()
        // Checkpoints are removed first and in one pass because they are tied to tasks by
        // standard, cycle unit and period, not by a task id.
        for (point in points) {
            point.delete()
        }
        for (checkData in localDatas) {
            // 删除草稿信息
            val drafts = queryQualityDraft(checkData.beanId!!)
            for (draft in drafts) {
                draft.delete()
            }
            // 删除文件
            val files = queryAllQualityFiles(checkData.beanId!!)
            for (file in files) {
                // The file on disk is removed only when its path lies inside the app's image or
                // video directory; the database row is deleted either way.
                if (file.localUrl!!.contains(FilePathConfig.imageFileDirPath)) {
                    FileUtil.deleteFile(file.localUrl)
                } else if (file.localUrl!!.contains(FilePathConfig.videoFileDirPath)) {
                    FileUtil.deleteFile(file.localUrl)
                }
                file.delete()
            }
            // 删除任务
            checkData.delete()
        }
    }

    /**
     * 数据解析
     */
    internal fun parseQualityDownBean(downBean: QualityDownBean) {
        // Each task is prepared, and its checkpoints and files saved, before the tasks themselves
        // are written in one batch by saveAll.
        val data = downBean.checkbill
        val checkPoints = downBean.checkpoint
        val docs = downBean.doc
        if (data.isNullOrEmpty()) return
        for (qualityProjectData in data) {
            saveQualityDta(qualityProjectData, checkPoints, docs)
        }
        LitePal.saveAll(data)
    }

    /**
     * Prepares a server task in place before it is saved; the caller must still persist
     * projectData.
     */
    internal fun saveQualityDta(
        projectData: QualityProjectData,
        checkPoints: List<List<QualityCheckpoint>>?,
        flies: List<QualityFile>?
    ) {
        // 记录服务器返回数据的id，比对本地与服务器数据时使用beanId
        projectData.beanId = projectData.id.toString()
        // 保存followRoleIds
        saveFollowIds(projectData.beanId, projectData.followRoleIds)
        // 绑定账号
        projectData.principalId = UserInfoUtil.getInstance().authorization
        // 选中频率
        projectData.choiceFrequency = "${projectData.frequency}次/${projectData.cycle}${projectData.cycleUnit}"
        if (projectData.relevanceCheckpoint!!) {
            saveQualityPoints(projectData, checkPoints)
        }
        saveQualityFiles(projectData, flies)
    }

    /**
     * First finds the period the task belongs to, then stores any checkpoints not yet saved and
     * stamps them with the task's principal.
     */
    internal fun saveQualityPoints(projectData: QualityProjectData, checkPoints: List<List<QualityCheckpoint>>?) {
        // 赋值，关联到任务上，更新周期id
        val startTime = TimeUtils.parseYMDHSDate(projectData.planStartDate).time
        for (v in checkPoints.orEmpty()) {
            for (checkPoint in v) {
                val checkStart = TimeUtils.parseDate(checkPoint.startDate).time
                val checkEnd = TimeUtils.parseDate(checkPoint.endDate).time
                // A checkpoint period matches when the plan start is at or after its start and
                // before its end; a start equal to the end bound is skipped.
                val daffStart = startTime - checkStart
                val diffEnd = checkEnd - startTime
                if (!(daffStart >= 0 && diffEnd > 0)) continue
                // Periods are only taken from checkpoints of the same standard and cycle unit; if
                // several match, the last one in the list sets belongdate.
                if (TextUtils.equals(projectData.proCheckstdId, checkPoint.proCheckstdId) && TextUtils.equals(
                        projectData.covercycleUnit,
                        checkPoint.cycleUnit
                    )
                ) {
                    projectData.belongdate = checkPoint.belongdate
                }
            }
        }
        // 保存尚未保存过的检查点（赋值beanId、principalId）
        for (v in checkPoints.orEmpty()) {
            for (checkPoint in v) {
                // Setting beanId on the shared objects means a later call with the same list skips
                // them, so they keep the principalId of the first task that saved them.
                if (checkPoint.beanId.isNullOrEmpty()) {
                    checkPoint.principalId = projectData.principalId!!
                    checkPoint.beanId = checkPoint.id.toString()
                    // saveOrUpdate keyed on beanId, which is the server id, updates an existing
                    // row instead of adding a second copy on a repeated download.
                    checkPoint.saveOrUpdate("beanId=?", checkPoint.id.toString())
                }
            }
        }
    }

    /**
     * Links server documents to a task by matching the document's modelId to the task's stdId.
     */
    internal fun saveQualityFiles(projectData: QualityProjectData, flies: List<QualityFile>?) {
        if (flies.isNullOrEmpty()) return
        for (doc in flies) {
            if (TextUtils.equals(doc.modelId, projectData.stdId)) {
                // A copy is saved so one server document can become a separate row for each task
                // that uses the same stdId.
                val fileData = doc.clone()
                fileData.beanId = fileData.id.toString()
                fileData.qualityProjectId = projectData.beanId
                fileData.principalId = projectData.principalId!!
                fileData.save()
            }
        }
    }

    /**
     * 查询是否有需要扫码打卡的关联计划
     */
    fun hasPointsByUnFinishQualityProjectDatas(): Boolean {
        // Counts unfinished tasks of this account that need checkpoints and already have a period;
        // relevanceCheckpoint is compared with "1".
        val count = LitePal.where(" principalId =? and finishTime is null and relevanceCheckpoint =? and belongdate is not null",
                UserInfoUtil.getInstance().authorization,"1").count(QualityProjectData::class.java)
        return count > 0
    }

    fun queryQualityPointsByProject(proCheckstdId: String, covercycleUnit: String, belongdate: String, finish: Boolean): List<QualityCheckpoint> {
        // Only two fixed fragments can be placed in the SQL, so the finish flag never adds user
        // text to the query.
        val condition = if (finish) {
            " is not null"
        } else {
            " is null"
        }
        val where = "principalId =? and finishTime $condition and proCheckstdId = ? and cycleUnit = ? and belongdate =?"
        return LitePal.where(where, UserInfoUtil.getInstance().authorization, proCheckstdId, covercycleUnit, belongdate).find(QualityCheckpoint::class.java)
    }

    /**
     * Returns checkpoints whether finished or not; doCompare uses it to tell whether a period is
     * already stored.
     */
    internal fun queryQualityPointsByProject(proCheckstdId: String, covercycleUnit: String, belongdate: String): List<QualityCheckpoint> {
        return LitePal.where("principalId =? and proCheckstdId = ? and cycleUnit = ? and belongdate =?", UserInfoUtil.getInstance().authorization, proCheckstdId, covercycleUnit, belongdate).find(QualityCheckpoint::class.java)
    }

    // 查询所有检查点
    private fun queryAllQualityPoints(): List<QualityCheckpoint> {
        return LitePal.where("principalId =?", UserInfoUtil.getInstance().authorization).find(QualityCheckpoint::class.java)
    }

    /**
     * 查询所有未上传成功的图片或视频
     */
    fun queryFilesByServer(qualityProjectId: String): List<QualityFile> {
        // Matches rows that carry a server-derived beanId but have no uploadSuccessId yet.
        return LitePal.where("beanId is not null and uploadSuccessId is null and principalId =? and qualityProjectId=?", UserInfoUtil.getInstance().authorization,qualityProjectId).find(QualityFile::class.java)
    }

    /**
     * 查询未上传的文件
     */
    fun queryUnUploadQualityFiles(beanId: String): List<QualityFile> {
        // Rows with a local path and no uploadSuccessId; these are the files still waiting to be
        // sent.
        return LitePal.where("localUrl is not null and uploadSuccessId is null and principalId =? and qualityProjectId=?", UserInfoUtil.getInstance().authorization,beanId).find(QualityFile::class.java)
    }

    /**
     * 查询上传成功的文件
     */
    fun queryUploadQualityFiles(beanId: String): List<QualityFile> {
        return LitePal.where("uploadSuccessId is not null and principalId =? and qualityProjectId=?", UserInfoUtil.getInstance().authorization,beanId).find(QualityFile::class.java)
    }

    fun queryAllQualityFiles(beanId: String): List<QualityFile> {
        return LitePal.where("principalId =? and qualityProjectId=?", UserInfoUtil.getInstance().authorization,beanId).find(QualityFile::class.java)
    }

    // 查询所有任务
    fun queryAllProjectDatas(): List<QualityProjectData> {
        // queryProjectDatas binds the authorization value to this single placeholder.
        return queryProjectDatas("principalId =?")
    }

    // 根据id查询本地任务
    fun queryProjectDataByBeanId(beanId: String): List<QualityProjectData> {
        return LitePal.where("principalId =? and beanId=?", UserInfoUtil.getInstance().authorization, beanId).find(QualityProjectData::class.java)
    }

    // 根据检查标准、周期单位和周期查询任务
    fun queryProjectDataByPoint(proCheckstdId: String, cycleUnit: String, belongdate: String): List<QualityProjectData> {
        return LitePal.where("principalId =? and proCheckstdId = ? and covercycleUnit = ? and belongdate =?", UserInfoUtil.getInstance().authorization, proCheckstdId, cycleUnit, belongdate).find(QualityProjectData::class.java)
    }

    // 根据是否完成获取任务
    fun queryProjectDatasByStatus(finish: Boolean): List<QualityProjectData> {
        // Finished means finishTime has been set; unfinished means it is still null.
        val condition = if (finish) {
            "is not null"
        } else {
            "is null"
        }
        val sql = "principalId =? and finishTime $condition"
        return queryProjectDatas(sql)
    }

    //获取未完成的任务的条数
    fun queryProjectDataCount(): Int {
        return LitePal.where("principalId = ? and finishTime  is null", UserInfoUtil.getInstance().authorization).count(QualityProjectData::class.java)
    }

    // 获取未完成的、已过截止时间或截止日是今天的任务
    fun queryUnFinishProjectDatasByTime(compareTime: Long, passTime: Boolean): List<QualityProjectData> {
        // true returns tasks whose planEndDate sorts before compareTime; false returns tasks later
        // than compareTime but on the same day as compareTime.
        if (passTime) {
            return LitePal.where("principalId =? and finishTime is null and  planEndDate is not null and planEndDate <?", UserInfoUtil.getInstance().authorization, TimeUtils.getTimeByTYDHMS(compareTime)).find(QualityProjectData::class.java)
        } else {
            return LitePal.where("principalId =? and finishTime is null and planEndDate is not null and planEndDate >? and DATE(planEndDate) ==?", UserInfoUtil.getInstance().authorization, TimeUtils.getTimeByTYDHMS(compareTime), TimeUtils.getTimeByLongM(compareTime)).find(QualityProjectData::class.java)
        }
    }

    /**
     * Builds the shared query for the four unfinished-task buckets: 0 overdue, 1 still due today,
     * 2 due this week, any other value due this month.
     */
    private fun filterUnFinishData(filterType: Int): FluentQuery {
        val result = UserInfoUtil.getInstance().authorization
        val currentTime = Date()
        when (filterType) {
            //逾期
            0 -> return LitePal.where("principalId =? and finishTime is null and  planEndDate is not null and planEndDate < ?", result, TimeUtils.getTimeByTYDHMS(currentTime.time))
            //今天
            1 -> return LitePal.where("principalId =? and finishTime is null and  planEndDate is not null and planEndDate >? and DATE(planEndDate) ==?", result, TimeUtils.getTimeByTYDHMS(currentTime.time), TimeUtils.getTimeByLongM(currentTime.time))
            //本周
            2 -> {
                // Week bounds come from WeekUtils for the current moment; both ends are inclusive
                // in the query.
                val firstDayOfWeek = WeekUtils.getFirstDayOfWeek(currentTime)
                val lastDayOfWeek = WeekUtils.getLastDayOfWeek(currentTime)
                return LitePal.where("principalId =? and finishTime is null and  planEndDate is not null and DATE(planEndDate) >= ? and DATE(planEndDate) <= ?", result, TimeUtils.getTimeByLongM(firstDayOfWeek.time), TimeUtils.getTimeByLongM(lastDayOfWeek.time))
            }
            //本月
            else -> {
                //计算本月第一天与最后天
                val rangeByMonth = getRangeByMonth(currentTime)
                // Only the day part of planEndDate is compared, so the time of day that
                // getRangeByMonth keeps on its bounds does not narrow the range.
                return LitePal.where("principalId =? and finishTime is null and  planEndDate is not null  and DATE(planEndDate) >= ? and DATE(planEndDate) <= ?", result, TimeUtils.getTimeByLongM(rangeByMonth[0].time), TimeUtils.getTimeByLongM(rangeByMonth[1].time))
            }
        }
    }

    //查询不同状态的任务数量
    fun filterUnFinishProjectDataCount(filterType: Int): Int {
        return filterUnFinishData(filterType).count(QualityProjectData::class.java)
    }

    // 查询不同状态的任务
    fun filterUnFinishProjectData(filterType: Int): List<QualityProjectData> {
        // A null result from find is turned into an empty list.
        return filterUnFinishData(filterType).find(QualityProjectData::class.java) ?: arrayListOf()
    }

    /**
     * On the 15th of a 30-day month this returns the 1st and the 30th, each keeping the time of
     * day of date.
     */
    private fun getRangeByMonth(date: Date): Array<Date> {
        //计算本月第一天与最后天
        val firstDay = Calendar.getInstance()
        firstDay.time = date
        firstDay.set(Calendar.DAY_OF_MONTH, 1)
        val lastDay = Calendar.getInstance()
        lastDay.time = date
        lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH))
        return arrayOf(firstDay.time, lastDay.time)
    }

    // 根据条件查询任务
    fun queryProjectDatas(sql: String): List<QualityProjectData> {
        // The sql fragment must contain exactly one placeholder, the principalId, because only the
        // authorization value is bound.
        return LitePal.where(sql, UserInfoUtil.getInstance().authorization).find(QualityProjectData::class.java) ?: arrayListOf()
    }

    //查询筛选所需要的元素
    fun queryChoiceDatas(): List<QualityProjectData> {
        // Only the listed columns are loaded, so other fields of the returned objects keep their
        // default values; these rows feed the filter choices.
        return LitePal.select("subjecName", "typeName", "choiceFrequency", "projectName", "emphasis").where(" principalId =? and finishTime is  null", UserInfoUtil.getInstance().authorization).find(QualityProjectData::class.java)
    }

    /**
     * 根据条件查询
     * @param map Map<key,List<String>> key为字段名 List<String>为查询值
     */
    fun queryProjectDataBySql(map: Map<String, List<String>>): List<QualityProjectData> {
        // With no filters this falls back to all unfinished tasks of the account.
        if (map.isEmpty()) return queryProjectDatasByStatus(false)
        var sql = "select * from qualityprojectdata where finishTime is null and principalId =?"
        val param = arrayListOf<String>(UserInfoUtil.getInstance().authorization)
        for (next in map) {
            // Keys are placed directly into the SQL, so they must be column names of
            // qualityprojectdata.
            sql += " and ${next.key}"
            // Two or more values become an IN list; ["a","b"] produces "in (? , ? )". One value
            // produces "= ?", and each list needs at least one value because value[0] is read.
            if (next.value.size > 1) {
                sql += " in ("
                for (i in next.value.indices) {
                    sql = if (i == next.value.size - 1) "$sql ? )" else "$sql? ,"
                    // Each value is added as its own argument, so it lines up with its
                    // placeholder even when it contains a comma.
                    param += next.value[i]
                }
            } else {
                sql += "= ?"
                param += next.value[0]
            }
        }
        val selectionArgs = param.toTypedArray()
        LogUtils.d("QualityDbHelper：====sql", sql)
        // 只记录筛选值，不记录账号凭证
        LogUtils.d("QualityDbHelper：====参数", selectionArgs.drop(1).joinToString(","))
        return queryProjectDataByCursor(sql, selectionArgs)
    }

    /**
     * Reads only the id of each row and reloads the task through LitePal, so callers get full
     * model objects at the cost of one lookup per row.
     */
    private fun queryProjectDataByCursor(sql: String, array: Array<String>): List<QualityProjectData> {
        val cursor = Connector.getDatabase().rawQuery(sql, array)
        val projectDatas = arrayListOf<QualityProjectData>()
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val item = LitePal.find(QualityProjectData::class.java, cursor.getLong(cursor.getColumnIndex("id")))
                projectDatas.add(item)
            } while (cursor.moveToNext())
        }
        // The cursor is closed after every row has been read, and is skipped when rawQuery returns
        // null.
        cursor?.close()
        return projectDatas
    }

    /**
     * 有关联的nfc卡检查点
     */
    fun hasNFCPoint(): Boolean {
        // Loads every NFC checkpoint of the account just to test whether at least one exists.
        val points = LitePal.where("principalId =? and  checkWay =?",
                UserInfoUtil.getInstance().authorization,"NFC")
                .find(QualityCheckpoint::class.java)
        return points.size>0
    }
    /**
     * 根据二维码查询本地检查点
     */
    fun queryPointsByScanCode(code:String): List<QualityCheckpoint>? {
        return LitePal.where("principalId =? and pointCode =?", UserInfoUtil.getInstance().authorization,code).find(QualityCheckpoint::class.java)
    }
    /**
     * 完成检查点
     */
    fun finishPoint(point: QualityCheckpoint,mLatitude: String, mLongitude: String){
        // Setting finishTime moves the checkpoint from the unfinished to the finished results of
        // queryQualityPointsByProject.
        point.finishTime = TimeUtils.currentTime()
        point.localLatitude = mLatitude
        point.localLongitude = mLongitude
        point.update(point.id)
    }

    /**
     * @param point 检查点信息
     * @param latLng 地图点
     */
    fun finishPointByPoint(point: QualityCheckpoint, latLng: LatLng) {
        finishPoint(point, latLng.latitude.toString(), latLng.longitude.toString())
    }

    fun deleteQualityFile(path: String) {
        // Matches on localUrl only, with no principalId filter, so rows with this path are removed
        // for any account.
        val files = LitePal.where("localUrl =?", path).find(QualityFile::class.java)
        for (file in files) {
            LitePal.delete(QualityFile::class.java, file.id!!)
        }
    }

    fun queryQualityDraft(beanId: String): List<QualityDraft> {
        // Drafts are looked up by task beanId alone, without an account filter.
        return LitePal.where(" qualityProjectId=?", beanId).find(QualityDraft::class.java)
    }

    /**
     * 删除任务下未上传的文件记录
     */
    fun deleteFileByProjectId(beanId: String) {
        //删除未上传的文件记录
        val files = queryUnUploadQualityFiles(beanId)
        // Rows already uploaded are kept; only records that never reached the server are removed.
        for (file in files) {
            LitePal.delete(QualityFile::class.java, file.id!!)
        }
    }

    /**
     * 获取已经编辑完的任务信息
     */
    fun getFinishDatasByJsonArray(): JsonArray {
        // Builds one JSON object per finished task; this array is the upload body for completed
        // work.
        val projectDatas = queryProjectDatasByStatus(true)
        val array = JsonArray()
        for (projectData in projectDatas) {
            val json = JsonObject()
            json.addProperty("projectId", projectData.projectId)
            json.addProperty("projectName", projectData.projectName)
            json.addProperty("finStartDate", projectData.finishTime)
            json.addProperty("id", projectData.beanId)
            if(!TextUtils.isEmpty(projectData.memo)){
                json.addProperty("memo", projectData.memo)
            }
            val isRectify = projectData.finishType == "rectify"
            // finishType "rectify" is sent as "整改"; any other value is sent as "正常".
            json.addProperty("finishResults", if (isRectify) "整改" else "正常")
            json.addProperty("generateZg", projectData.isRectify)
            //如果为整改则新增整改相关参数
            if (isRectify) {
                json.addProperty("problemId", projectData.questionTypeId)
                json.addProperty("problemName", projectData.questionTypeName)
                if (!projectData.followerId.isNullOrEmpty()) {
                    json.addProperty("followId", projectData.followerId)
                    json.addProperty("followName", projectData.followerName)
                }
                if (!projectData.followerTime.isNullOrEmpty()) {
                    json.addProperty("planEndDate", projectData.followerTime)
                }
                if (!projectData.choiceOperatorId.isNullOrEmpty()) {
                    val grades = JsonArray()
                    projectData.apply {
                        // Ids and names are paired by position; "1,2" with "A,B" gives two 执行人
                        // entries, both using inputOperatorGrade, so both strings need the same
                        // number of items.
                        val executeIds = choiceOperatorId!!.split(",")
                        val executeNames = choiceOperatorName!!.split(",")
                        for (i in executeIds.indices) {
                            grades.add(getRoleJson(executeIds[i], executeNames[i], "执行人", inputOperatorGrade!!.toString()))
                        }
                        // A 管理人 entry is added only when a principal role was chosen.
                        if (!projectData.choicePrincipalRoleId.isNullOrEmpty()) {
                            grades.add(getRoleJson(choicePrincipalRoleId!!, choicePrincipalRoleName!!, "管理人", inputPrincipalGrade!!.toString()))
                        }
                    }
                    json.add("grade", grades)
                }
            }
            //查询检查点信息
            val covercycleUnit = if (projectData.covercycleUnit.isNullOrEmpty()) {
                ""
            } else {
                projectData.covercycleUnit!!
            }
            val belongdate = if (projectData.belongdate.isNullOrEmpty()) {
                ""
            } else {
                projectData.belongdate!!
            }
            // Only finished checkpoints of the task's standard, cycle unit and period are sent,
            // with the location recorded in finishPoint.
            val myPoints = queryQualityPointsByProject(projectData.proCheckstdId!!, covercycleUnit, belongdate, true)
            if (!myPoints.isNullOrEmpty()) {
                val points = JsonArray()
                for (myPoint in myPoints) {
                    val point = JsonObject()
                    point.addProperty("id", myPoint.beanId)
                    point.addProperty("latitude", myPoint.localLatitude)
                    point.addProperty("longitude", myPoint.localLongitude)
                    points.add(point)
                }
                json.add("point", points)
            }
            // Upload ids of files already sent are joined with commas; ids 7 and 9 give "7,9".
            val photos = queryUploadQualityFiles(projectData.beanId!!)
            if (photos.isNotEmpty()) {
                val builder = StringBuilder()
                for (i in photos.indices) {
                    builder.append(photos[i].uploadSuccessId)
                    if (i != photos.size - 1) {
                        builder.append(",")
                    }
                }
                json.addProperty("photoIds", builder.toString())
            }

            array.add(json)
        }
        return array
    }

    private fun getRoleJson(personId: String, personName: String, type: String, grade: String): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("personId", personId)
        jsonObject.addProperty("personName", personName)
        jsonObject.addProperty("type", type)
        jsonObject.addProperty("grade", grade)
        return jsonObject
    }

    /**
     * 获取已经编辑完的任务中未上传的文件
     */
    fun getFinishFile(): List<QualityFile>? {
        // Returns null when no task is finished but an empty list when finished tasks have nothing
        // left to upload, so callers must handle both.
        val finishDatas = queryProjectDatasByStatus(true)
        if (finishDatas.isEmpty()) return null
        val photos = arrayListOf<QualityFile>()
        for (data in finishDatas) {
            val files = queryUnUploadQualityFiles(data.beanId!!)
            if (files.isNotEmpty()) {
                photos.addAll(files)
            }
        }
        return photos
    }

    /**
     * Saves the given files again (e.g. with their new server paths).
     */
    fun saveDataList(files: List<QualityFile>) {
        // Writes the files in one batch after their fields, such as uploadSuccessId, have been
        // changed.
        LitePal.saveAll(files)
    }

    /**
     * 删除已经编辑完成的任务信息
     */
    fun deleteUploadFinishData() {
        // Removes each finished task with its finished checkpoints and uploaded files; files not
        // yet uploaded keep their rows.
        val projectDatas = queryProjectDatasByStatus(true)
        for (projectData in projectDatas) {
            //删除检查点
            if (!projectData.belongdate.isNullOrEmpty()) {
                val myPoints = queryQualityPointsByProject(projectData.proCheckstdId!!, projectData.covercycleUnit!!, projectData.belongdate!!, true)
                for (myPoint in myPoints) {
                    myPoint.delete()
                }
            }
            //删除图片或视频
            val photos = queryUploadQualityFiles(projectData.beanId!!)
            if (photos.isNotEmpty()) {
                for (file in photos) {
                    // As in deleteLocalData, the copy on disk is deleted only when it lies in the
                    // app's image or video folder.
                    if (file.localUrl!!.contains(FilePathConfig.imageFileDirPath)) {
                        FileUtil.deleteFile(file.localUrl)
                    } else if (file.localUrl!!.contains(FilePathConfig.videoFileDirPath)) {
                        FileUtil.deleteFile(file.localUrl)
                    }
                    file.delete()
                }

            }
            //删除任务信息
            projectData.delete()
        }
    }

    /**
     * 保存Ids
     */
    private fun saveFollowIds(beanId: String?, ids: ArrayList<String>?) {
        // Stores the ids as a JSON list under "userId_beanId"; user "u1" and task "42" give the
        // key "u1_42".
        try {
            // Null or empty input writes nothing.
            if (!beanId.isNullOrEmpty() && !ids.isNullOrEmpty()) {
                val gson = GsonUtils.toJson(ids)
                val key = UserInfoUtil.getInstance().userId + "_" + beanId
                mmkv.encode(key, gson)
                LogUtils.i("zoomself", "保存ids成功：key:$key json:$gson")
            }
        } catch (e: Exception) {
            mmkv.remove(beanId)
            LogUtils.i("zoomself", "保存ids失败：" + e.message)
        }
    }

    /**
     * 获取Ids
     */
    fun getFollowIds(beanId: String?): ArrayList<String>? {
        // Reads the key written by saveFollowIds, so it must run under the same userId that saved
        // the ids.
        try {
            if (beanId.isNullOrEmpty()) return null
            val key = UserInfoUtil.getInstance().userId + "_" + beanId
            val idsJson = mmkv.decodeString(key, null)
            if (!idsJson.isNullOrEmpty()) {
                // TypeToken keeps the generic type so Gson rebuilds an ArrayList of String.
                return GsonUtils.fromJson(idsJson, object : TypeToken<ArrayList<String>>() {}.type)
            }
        } catch (e: Exception) {
            mmkv.remove(beanId)
            LogUtils.i("zoomself", "获取ids失败：" + e.message)
        }
        // Null is returned for a missing beanId, an absent key, an empty value or a parse error.
        return null
    }
}
