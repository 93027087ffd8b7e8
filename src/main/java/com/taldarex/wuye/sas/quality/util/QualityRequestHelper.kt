/*
 * Builds OkHttp multipart part lists for quality-check submissions: finishing a check, creating a
 * rectification with graded people, completing a rectification record and auditing one. The
 * rectify builder fills a JsonObject with project, problem, follower and grade fields, then hands
 * it to the shared finish step. That step adds the finish date, memo, results and either the std
 * or the qpi ids, and serializes the whole object into one form field placed after the image
 * parts. Every builder attaches images first through addUrl.
 */
package com.taldarex.wuye.sas.quality.util

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.taldarex.base.util.GsonUtils
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.sas.quality.bean.QualityCheckLocalData
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object QualityRequestHelper {

    fun getFinishRequest(finishData: QualityCheckLocalData): List<MultipartBody.Part> {
        return addFinishCheckParams(JsonObject(), finishData, false)
    }

    private fun addFinishCheckParams(
        jsonData: JsonObject,
        finishData: QualityCheckLocalData,
        fromQpi:Boolean
    ): List<MultipartBody.Part> {
        // The finish date is the time at which the request is built, not a value read from
        // finishData.
        jsonData.addProperty("finishDate", TimeUtils.currentTime())
        if (!TextUtils.isEmpty(finishData.memo)) jsonData.addProperty("memo", finishData.memo)
        jsonData.addProperty("finishResults", finishData.finishResults)
        jsonData.addProperty("generateZg", finishData.generateZg)

        // The name of the JSON part depends on fromQpi: "std" carries packageStdId and
        // packagebillId, while "qpi" sends packagebillId under proCheckStdId.
        var key = "std"
        if (!fromQpi){
            jsonData.addProperty("packageStdId", finishData.packageStdId)
            jsonData.addProperty("packagebillId", finishData.packagebillId)
        }else{
            key = "qpi"
            jsonData.addProperty("proCheckStdId", finishData.packagebillId)
        }
        val paths = finishData.paths
        val list = ArrayList<MultipartBody.Part>()
        addUrl(list, paths)
        // Image parts are added before the JSON part, so the JSON is always the last entry in the
        // list.
        list.add(MultipartBody.Part.createFormData(key, GsonUtils.getGsson().toJson(jsonData)))
        return list
    }

    fun getRectifyRequest(finishData: QualityCheckLocalData,fromQpi:Boolean): List<MultipartBody.Part> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("projectId", finishData.projectId)
        jsonObject.addProperty("projectName", finishData.projectName)
        jsonObject.addProperty("problemId", finishData.problemId)
        jsonObject.addProperty("problemName", finishData.problemName)
        // The follower id and name are added only as a pair: the id must be non-empty and the name
        // non-blank.
        if (!finishData.followerId.isNullOrEmpty() && !finishData.followerName.isNullOrBlank()){
            jsonObject.addProperty("followId", finishData.followerId)
            jsonObject.addProperty("followName", finishData.followerName)
        }
        if (!finishData.followerTime.isNullOrBlank()){
            jsonObject.addProperty("planEndDate", finishData.followerTime)
        }

        //添加分级
        if (!finishData.choiceOperatorId.isNullOrEmpty()) {
            val array = JsonArray()
            // Ids and names are matched by index, so the names string must split into at least as
            // many entries as the ids. For example, "a,b" with "x,y" yields two 执行人 entries, each
            // carrying inputOperatorGrade.
            val ids = finishData.choiceOperatorId!!.split(",")
            val names = finishData.choiceOperatorName!!.split(",")
            repeat(ids.size){
                val element = getRoleJson(ids[it], names[it], "执行人", finishData.inputOperatorGrade!!.toString())
                array.add(element)
            }
            // A 管理人 entry is added only when operators were chosen and a principal role id is
            // present. It is graded with inputPrincipalGrade.
            if (!finishData.choicePrincipalRoleId.isNullOrEmpty()) {
                val manage = getRoleJson(
                    finishData.choicePrincipalRoleId!!,
                    finishData.choicePrincipalRoleName!!,
                    "管理人",
                    finishData.inputPrincipalGrade!!.toString()
                )
                array.add(manage)
            }

            // The top-level grade always repeats the operator grade, whether or not a principal
            // entry exists.
            jsonObject.addProperty("grade", finishData.inputOperatorGrade)
            jsonObject.add("gradeList", array)
        }
        // Rectify requests pass through the finish step, so they also carry finishDate,
        // finishResults and the std or qpi ids.
        return addFinishCheckParams(jsonObject, finishData,fromQpi)
    }

    /**
     * This overload always builds the "std" form of the request.
     */
    fun getRectifyRequest(finishData: QualityCheckLocalData): List<MultipartBody.Part> {
        return getRectifyRequest(finishData, false)
    }

    /**
     * Builds one gradeList entry; the grade is sent as a string.
     */
    fun getRoleJson(
        personId: String,
        personName: String,
        type: String,
        grade: String
    ): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("personId", personId)
        jsonObject.addProperty("personName", personName)
        jsonObject.addProperty("type", type)
        jsonObject.addProperty("grade", grade)
        return jsonObject
    }

    //整改记录完成
    fun abarbeitungFinish(
        itemId: String,
        description: String?,
        paths: List<String>
    ): List<MultipartBody.Part> {
        // The record id goes in the "id" part, and "memo" is added only when a description exists.
        val list = ArrayList<MultipartBody.Part>()
        addUrl(list, paths)
        list.add(MultipartBody.Part.createFormData("id", itemId))
        if (!description.isNullOrEmpty()) {
            list.add(MultipartBody.Part.createFormData("memo", description))
        }
        return list
    }

    //整改审核
    fun abarbeitungAudit(
        itemId: String,
        description: String?,
        paths: List<String>,
        auditResult: String,
        auditType: String
    ): List<MultipartBody.Part> {
        val list = ArrayList<MultipartBody.Part>()
        addUrl(list, paths)
        list.add(MultipartBody.Part.createFormData("id", itemId))
        // Unlike memo in abarbeitungFinish, auditContent is always sent, as an empty string when
        // there is no description.
        list.add(MultipartBody.Part.createFormData("auditContent", if (description.isNullOrEmpty()) "" else description))
        list.add(MultipartBody.Part.createFormData("auditResult", auditResult))
        list.add(MultipartBody.Part.createFormData("auditType", auditType))
        return list
    }

    private fun addUrl(arrayList: ArrayList<MultipartBody.Part>, paths: List<String>) {
        for (path in paths) {
            if (path.isNotEmpty()) {
                // Each non-empty path is compressed without saving. A result that is not a file is
                // skipped silently, so the part list can hold fewer images than there are paths.
                val image = ImageCacheUtils.imageCompressorNoSave(path)
                if (image.isFile) {
                    // Every image is declared as image/png and sent under the field name "file".
                    val body = RequestBody.create(MediaType.parse("image/png"), image)
                    val url = MultipartBody.Part.createFormData("file", image.name, body)
                    arrayList.add(url)
                }
            }
        }
    }
}
