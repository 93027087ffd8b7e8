/*
 * Keeps a per-user local store of renovation acceptance bills, their detail rows, rectification
 * rows and image records in LitePal, with every query filtered by the current user id. Downloaded
 * bills are written either by saveRenovationAcceptanceData, which first wipes that user's earlier
 * rows and local images, or by insertRenovationAcceptanceData, which appends them. Images are
 * NormalFile rows tied to a bill or rectification through parentId, beanType and fileType, and a
 * non-null localUrl marks a file captured on the device. getSubmitRenovationAcceptanceData
 * assembles bills with their rectifications and images for upload, and deleteFinishData then
 * clears finished bills and uploaded images.
 */
package com.taldarex.wuye.renovation.model

import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceDetailBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceRectify
import com.taldarex.wuye.sas.bean.NormalFile

import java.io.File

import org.litepal.LitePal

object RenovationDbHelper {
    /**
     * Read on every call rather than cached, so each query uses whoever is logged in at that
     * moment.
     */
    fun userId(): String = UserInfoUtil.getInstance().userId
    fun userName(): String = UserInfoUtil.getInstance().name

    /***
     * 读取装修验收数据
     */
    fun readRenovationAcceptanceData(status: String, content: String? = null): List<RenovationAcceptanceBean> {
        // A null or blank filter lists every bill in the given state. Otherwise content matches
        // anywhere in code, so "12" finds "A123". Passing true eagerly loads the associated rows.
        return if (content.isNullOrBlank()) {
            LitePal.where("userid=? and billState= ?", userId(), status)
                    .find(RenovationAcceptanceBean::class.java, true)
        } else {
            LitePal.where("userid=? and billState= ? and code like ?", userId(), status, "%$content%")
                    .find(RenovationAcceptanceBean::class.java, true)
        }
    }

    /***
     * 根据id读取装修验收数据
     */
    fun readRenovationAcceptanceById(id: String): RenovationAcceptanceBean {
        return LitePal.where("userid=? and beanId = ?", userId(), id).findLast(RenovationAcceptanceBean::class.java, false)
    }

    /***
     * 读取需要提交的数据验收数据
     */
    fun getSubmitRenovationAcceptanceData(): List<RenovationAcceptanceBean> = LitePal.where("userid=?", userId()).find(RenovationAcceptanceBean::class.java, true).run {
        val dataList = ArrayList<RenovationAcceptanceBean>()
        forEach {
            val list = readRenovationAcceptanceRectifyById(it.beanId).apply {
                forEach { rectify ->
                    rectify.fileDocs = ArrayList<NormalFile>().apply {
                        addAll(RenovationDbHelper.getRenovationFileByBeanId(rectify.id.toString(), "装修验收", true, "整改图片"))
                    }
                }
            }

            it.rectifys = ArrayList<RenovationAcceptanceRectify>().apply { addAll(list) }

            // A bill is submitted when it is already accepted or has rectification rows; bills
            // still pending with no inspection result are held back.
            if (it.billState == "已验收" || list.isNotEmpty()) {
                dataList.add(it)
            }
        }
        dataList
    }

    /***
     * 读取装修验收整改的数据
     */
    fun readRenovationAcceptanceRectifyData(content: String? = null): List<RenovationAcceptanceRectify> {
        return if (content.isNullOrBlank()) {
            // Rectification images are rows parented by the rectification's row id, with beanType
            // "装修验收", fileType "整改图片" and a local path.
            LitePal.where("userid=?", userId()).find(RenovationAcceptanceRectify::class.java, false).apply {
                forEach {
                    val renovationFileByBeanId = getRenovationFileByBeanId(it.id.toString(), "装修验收", true, "整改图片")
                    it.fileDocs = ArrayList<NormalFile>().apply { addAll(renovationFileByBeanId) }
                }
            }
        } else {
            LitePal.where("userid= ? and code like ?", userId(), "%$content%").find(RenovationAcceptanceRectify::class.java, false).apply {
                forEach {
                    val renovationFileByBeanId = getRenovationFileByBeanId(it.id.toString(), "装修验收", true, "整改图片")
                    it.fileDocs = ArrayList<NormalFile>().apply { addAll(renovationFileByBeanId) }
                }
            }
        }
    }

    /***
     * 根据验收id查询整改表
     */
    fun readRenovationAcceptanceRectifyById(acceptanceId: String): List<RenovationAcceptanceRectify> {
        // billId here holds the owning bill's beanId, which is why the submit path passes
        // it.beanId.
        return LitePal.where("userid = ? and billId = ?", userId(), acceptanceId).find(RenovationAcceptanceRectify::class.java, false).apply {
            forEach {
                val renovationFileByBeanId = getRenovationFileByBeanId(it.id.toString(), "装修验收", true, "整改图片")

                it.fileDocs = ArrayList<NormalFile>().apply { addAll(renovationFileByBeanId) }
            }
        }
    }


    /***
     * 保存装修验收数据
     */
    fun saveRenovationAcceptanceData(data: List<RenovationAcceptanceBean>?) {
        // Everything for this user is cleared before saving, so a fresh download replaces old
        // bills instead of sitting beside them. deleteLocalFile removes the image files from disk
        // as well as their records.
        LitePal.deleteAll(RenovationAcceptanceBean::class.java, "userId = ?", userId())
        LitePal.deleteAll(RenovationAcceptanceDetailBean::class.java, "userId = ?", userId())
        LitePal.deleteAll(RenovationAcceptanceRectify::class.java, "userId = ?", userId())
        deleteLocalFile("装修验收")
        data?.forEach {
            it.details?.forEach { detail ->
                detail.userId = userId()
                // beanId is copied from id before save() runs, so it keeps the id the detail
                // arrived with.
                detail.beanId = detail.id.toString()
                detail.save()
            }

            it.userId = userId()
            // Every stored bill starts as "待验收", whatever state it had when it arrived. Only later
            // edits move it to "已验收".
            it.billState = "待验收"
            it.beanId = it.id.toString()
            it.save()
        }
    }

    /***
     * 保存装修验收数据
     */
    fun insertRenovationAcceptanceData(data: List<RenovationAcceptanceBean>?) {
        // Same stamping as saveRenovationAcceptanceData, but nothing is deleted first, so these
        // rows are added next to the existing ones.
        data?.forEach {
            it.details?.forEach { detail ->
                detail.userId = userId()
                detail.beanId = detail.id.toString()
                detail.save()
            }

            it.userId = userId()
            it.billState = "待验收"
            it.beanId = it.id.toString()
            it.save()
        }
    }


    fun readAcceptanceDataByScanCode(code: String): List<RenovationAcceptanceBean> {
        // A scanned code matches a bill through either its billId or its decorateBillCode.
        return LitePal.where("userId =? and ( billId =?  or decorateBillCode =?)", userId(), code, code).find(RenovationAcceptanceBean::class.java, true)
    }


    /**
     * One NormalFile record is built per path, with the size read from disk (File.length gives 0
     * for a missing file). All records are stored in a single saveAll call and returned.
     */
    fun createRenovationFile(beanId: String, progressPics: List<String>, beanType: String, fileType: String? = "单据图片"): ArrayList<NormalFile> {
        val list = arrayListOf<NormalFile>()
        progressPics.forEach { path ->
            val normalFile = NormalFile().apply {
                val file = File(path)
                this.fileType = fileType
                this.parentId = beanId
                name = file.name
                fileSize = file.length()
                this.localUrl = path
                this.beanType = beanType
                userId = userId()
            }
            list.add(normalFile)
        }
        LitePal.saveAll(list)
        return list
    }

    fun deleteRenovationFile(parentId: String, beanType: String, fileType: String? = "单据图片") {
        // Only records with a localUrl are removed, and the image files on disk are left in place.
        LitePal.deleteAll(NormalFile::class.java, "parentId=? and beanType =? and fileType = ? and localUrl is not null",
                parentId, beanType, fileType)
    }

    /**
     * 删除已经完成的
     * */
    fun deleteFinishData(beanType: String) {
        // Only "装修验收" has bill cleanup. Any other beanType falls through to the image cleanup
        // below alone.
        when (beanType) {
            "装修验收" -> {
                readRenovationAcceptanceData("已验收").forEach {
                    // Details are linked through LitePal's association column
                    // renovationacceptancebean_id, so they are removed by the bill's row id before
                    // the bill itself.
                    LitePal.deleteAll(RenovationAcceptanceDetailBean::class.java, "renovationacceptancebean_id=?", it.id.toString())
                    it.delete()
                }

                // All of the user's rectification rows are removed here, not only those belonging
                // to accepted bills.
                readRenovationAcceptanceRectifyData().forEach {
                    it.delete()
                }
            }
        }

        // Only images that have an uploadSuccessId are deleted from disk and the database. Images
        // not yet uploaded stay for a later submit.
        getFinishFile(beanType, true).forEach {
            ImageCacheUtils.deleteFile(it.localUrl)
            it.delete()
        }
    }


    fun getRenovationFileByBeanId(parentId: String, beanType: String, isLocalUrl: Boolean = false, fileType: String? = "单据图片"): List<NormalFile> {
        // isLocalUrl picks device-captured rows (localUrl set) or rows without a local path. For
        // example, (id, "装修验收", true, "整改图片") returns a rectification's own photos.
        return LitePal.where(if (isLocalUrl) "parentId=? and beanType =? and localUrl is not null and fileType = ?" else "parentId=? and beanType =? and localUrl is null and fileType = ?",
                parentId, beanType, fileType).find(NormalFile::class.java)
    }

    fun getFinishFile(beanType: String, isUploadSucc: Boolean = false): List<NormalFile> {
        // The if expression chooses the last clause: uploaded images when isUploadSucc is true,
        // not-yet-uploaded ones otherwise. A null result becomes an empty list.
        return LitePal.where("userId =? and beanType =? and localUrl is not null and " + if (isUploadSucc) "uploadSuccessId is not null" else "uploadSuccessId is  null", userId(), beanType).find(NormalFile::class.java)
                ?: emptyList()
    }

    private fun getLocalFile(beanType: String): List<NormalFile> {
        return LitePal.where("userId =? and beanType =? and localUrl is not null", userId(), beanType).find(NormalFile::class.java)
    }


    /***
     * 删除本地图片文件及其数据库记录
     */
    fun deleteLocalFile(beanType: String) {
        // Covers every local image of the beanType, uploaded or not.
        getLocalFile(beanType).forEach {
            ImageCacheUtils.deleteFile(it.localUrl)
            it.delete()
        }
    }


}
