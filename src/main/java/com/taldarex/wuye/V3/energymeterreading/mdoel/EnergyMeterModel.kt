/*
 * Bridges the remote meter-reading endpoints and a local LitePal store of meter records for the
 * current user. The network methods wrap JSON arrays into request bodies and hand back the service
 * observables unchanged. The local read methods build where-clauses with placeholder parameters,
 * always filter by userId, and return an empty list when LitePal finds nothing.
 * saveEnergyMeterList first calls deleteLocalMeterData for the same meterType, so each save
 * replaces that type's rows and removes their local files before the new rows are written.
 */
package com.taldarex.wuye.V3.energymeterreading.mdoel

import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.taldarex.base.RxApi.NewNetApi
import com.taldarex.base.base.HttpResult
import com.taldarex.base.base.IBaseModel
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterProject
import com.taldarex.wuye.V3.energymeterreading.bean.IdAndPathBean
import com.taldarex.wuye.V3.energymeterreading.net.EnergyMeterService
import com.taldarex.wuye.V3.energymeterreading.util.getLocationStr
import com.taldarex.wuye.config.FilePathConfig

import io.reactivex.Observable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.litepal.LitePal

class EnergyMeterModel : IBaseModel() {

    /**
     * Read once when the model is built, so an instance kept across a user change still queries
     * and saves under the earlier id.
     */
    private val userId: String = UserInfoUtil.getInstance().userId
    private val service: EnergyMeterService = NewNetApi.createService(EnergyMeterService::class.java, 1)

    fun listByApp(meterUse: String): Observable<HttpResult<List<EnergyMeterBean>>> {
        return service.listByApp(meterUse)
    }

    fun updateByApp(jsonArray: JsonArray): Observable<HttpResult<String>> {
        // The whole array is serialized into one JSON text body and sent as is.
        val body = okhttp3.RequestBody.create(MediaType.parse("application/json"), jsonArray.toString())
        return service.updateByApp(body)
    }

    fun endBillByIds(jsonArray: JsonArray): Observable<HttpResult<MutableList<String>>> {
        val body = okhttp3.RequestBody.create(MediaType.parse("application/json"), jsonArray.toString())
        return service.endBillByIds(body)
    }

    /**
     * 读取本地表计列表
     */
    fun readEnergyMeterList(meterType: String,
                            pageNum: Int,
                            pageSize: Int,
                            meterCategoryType: String,
                            meterCategory: String,
                            stateType: String,
                            searchLocation: String,
                            searchResource: String,
                            energyMeterCode: String,
                            energyMeterName: String,
                            projectId: String,
                            orderByColumn: String,
                            order: String): MutableList<EnergyMeterBean> {
        // Conditions collect in sqlBuffer in the same order their values are added to queryParams,
        // after the three fixed values for userId, projectId and meterType; the two must stay
        // aligned or values bind to the wrong placeholder.
        val sqlBuffer = StringBuffer()
        val queryParams = mutableListOf<String>(userId, projectId, meterType)
        // A blank value or "全部" means no filter on this field.
        if (meterCategory.isNotBlank() && meterCategory != "全部") {
            sqlBuffer.append("  and  meterCategory = ?")
            queryParams.add(meterCategory)
        }

        if (meterCategoryType.isNotBlank() && meterCategoryType != "全部") {
            sqlBuffer.append("  and  meterCategoryType = ?")
            queryParams.add(meterCategoryType)
        }

        // This filter binds no parameter: "已抄表" keeps rows whose curEndDate has non-blank text,
        // and any other value keeps rows where it is null or blank.
        if (stateType.isNotBlank() && stateType != "全部") {
            sqlBuffer.append(
                    "  and  " + (if (stateType == "已抄表")
                        " ( curEndDate is not null and  trim(curEndDate)!='' ) "
                    else " ( curEndDate is null  or  trim(curEndDate)='' )")
                            +

                            " ")
        }
        // Text searches are substring matches; "A1" is bound as "%A1%".
        if (energyMeterName.isNotBlank()) {
            sqlBuffer.append(" and energyMeterName like ? ")
            queryParams.add("%$energyMeterName%")
        }
        if (energyMeterCode.isNotBlank()) {
            sqlBuffer.append(" and energyMeterCode like ? ")
            queryParams.add("%$energyMeterCode%")
        }
        if (searchLocation.isNotBlank()) {
            sqlBuffer.append(" and location like ? ")
            queryParams.add("%$searchLocation%")
        }
        if (searchResource.isNotBlank()) {
            sqlBuffer.append(" and resources like ? ")
            queryParams.add("%$searchResource%")
        }
        // The column and direction are joined straight into the SQL, so callers must pass a real
        // column name and a valid direction.
        sqlBuffer.append(" order by " + orderByColumn + "  " + order)
        // The page number is 1-based; pageNum 3 with pageSize 20 gives "limit 40,20", which is
        // rows 41 to 60.
        sqlBuffer.append(" limit ${(pageNum - 1) * pageSize}," + pageSize + " ")
        // The fixed clause comes first, and every fragment in sqlBuffer begins with "and", so they
        // join directly.
        return LitePal.where(
                "userId = ? and projectId =  ? and meterType = ?  " +
                        "$sqlBuffer" + " ",
                *queryParams.toTypedArray()
        ).find(EnergyMeterBean::class.java)
                ?: mutableListOf()
    }

    fun readEnergyMeterByNotSubmit(meterType: String): MutableList<EnergyMeterBean> {
        // Not filtered by project, so meters flagged "1" from every project of this type are
        // returned.
        return LitePal.where("userId = ? and meterType = ? and meterReading = ?", userId, meterType, "1")
                .find(EnergyMeterBean::class.java) ?: mutableListOf()
    }

    fun readEnergyMeterByCode(meterType: String, code: String, projectId: String): MutableList<EnergyMeterBean> {
        // The same code is bound twice, so it matches either energyMeterCode or energyMeterId.
        return LitePal.where("userId = ? and projectId = ? and meterType = ? and ( energyMeterCode = ? or energyMeterId = ? )", userId, projectId, meterType, code, code)
                .find(EnergyMeterBean::class.java) ?: mutableListOf()
    }

    fun getMeterNumByLocal(meterType: String, projectId: String): Array<Int> {
        val counts = arrayOf(0, 0, 0)
        // A blank projectId skips both queries and returns [0, 0, 0].
        if (projectId.isNotBlank()) {
            counts[0] = LitePal.where("userId = ? and projectId = ?  and  meterType = ?", userId, projectId, meterType)
                    .count(EnergyMeterBean::class.java)
            // A meter counts as read if meterReading is "1" or curEndDate is not blank. counts[1] is
            // therefore the unread remainder. For example, 10 total and 4 read gives [10, 6, 4].
            counts[2] = LitePal.where("userId = ? and projectId = ?  and  meterType = ? and  ( meterReading = ? or ( curEndDate is not null  and trim(curEndDate) !='') )", userId, projectId, meterType, "1")
                    .count(EnergyMeterBean::class.java)
            counts[1] = counts[0] - counts[2]
        }
        return counts
    }

    fun getProjectListByLocal(): MutableList<EnergyMeterProject> {
        // Returns every stored project of this user, regardless of meter type.
        return LitePal.where("userId = ?", userId).find(EnergyMeterProject::class.java) ?: mutableListOf()
    }

    /**
     * 根据类型清除数据
     *
     */
    fun deleteLocalMeterData(meterType: String) {
        // For each meter of this user and type, its local image files are removed before the row
        // itself.
        val bData = LitePal.where("userId = ?  and  meterType = ?", userId, meterType).find(EnergyMeterBean::class.java)
        if (!bData.isNullOrEmpty()) {
            for (item in bData) {
                // srcFileList is rebuilt from srcFileListJson, the string form written by
                // saveEnergyMeterList, before its paths are read.
                var gson = item.srcFileListJson
                if (!gson.isNullOrEmpty()) {
                    val typeToken = object : TypeToken<MutableList<IdAndPathBean>>() {}
                    item.srcFileList = GsonUtils.fromJson(gson, typeToken.type)
                }
                item.srcFileList?.apply {
                    for (bean in this) {
                        bean.filePath?.let {
                            // Blank paths and those containing "http" are skipped as remote; a
                            // path is deleted only if FilePathConfig.isDeleteEnable accepts it.
                            if (it.isNullOrBlank() || it.contains("http")) return@let
                            if (FilePathConfig.isDeleteEnable(it)) // 只有内部目录可以删除
                                ImageCacheUtils.deleteFile(it)
                        }
                    }
                }
                // The signature path goes through the same checks as the image paths.
                item.sign?.apply {
                    if (isNullOrBlank() || contains("http")) return@apply
                    if (FilePathConfig.isDeleteEnable(this)) // 只有内部目录可以删除
                        ImageCacheUtils.deleteFile(this)
                }
                // The row is deleted only after its files are handled.
                item.delete()
            }
        }
    }

    fun saveEnergyMeterList(data: List<EnergyMeterBean>?, meterType: String) {
        //删除已存在数据
        deleteLocalMeterData(meterType)

        if (!data.isNullOrEmpty()) {
            for (item in data) {
                // The owner and type are stamped on every row so the userId and meterType filters
                // in the read methods find them.
                item.userId = userId
                item.meterType = meterType
                // location is recomputed from the bean by getLocationStr with false.
                item.location = getLocationStr(item, false)
                if (item.meterId == "1803736447727198208") {
                    Log.i("zoomself", "" + item.srcFileList?.size)
                }
                // The list is stored as JSON text so deleteLocalMeterData can read its paths back
                // later; an empty list leaves srcFileListJson untouched.
                item.srcFileList?.apply {
                    if (isNotEmpty()) item.srcFileListJson = GsonUtils.toJson(this)
                }

            }
            // All rows are written in one call, after every field above has been set.
            LitePal.saveAll(data)
        }
    }
}
