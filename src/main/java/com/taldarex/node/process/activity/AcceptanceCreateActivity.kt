/*
 * Creates an acceptance record: it reads an AcceptanceCondition from the launching intent, asks
 * the presenter for its check items and shows them in a list where each item can be toggled as
 * ignored and given completion photos. Photos arrive two ways: picker results are compressed to
 * JPEG, and paths from the add-file listener go through ProcessDoodleActivity before the returned
 * image is added. Save and submit both build an AcceptanceTimeLocal through assembleData and hand
 * it to the presenter, whose saveLocal or addTimes callback returns RESULT_OK with a "type" extra
 * and finishes. sourceFilePath and sourceFileType are written just before the doodle screen
 * launches and read in its result callback.
 */
package com.taldarex.node.process.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager

import cn.forward.androids.utils.ImageUtils
import cn.forward.androids.utils.Util
import cn.hzw.doodle.DoodleParams

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.config.FilePathConfig
import com.taldarex.base.doc.fileConfig.AddFileListener
import com.taldarex.base.doc.fileConfig.FileListViewConfig
import com.taldarex.base.doc.fileConfig.FileSelect
import com.taldarex.base.doc.fileConfig.wxSelecteImg.FileSelectTakePhotoWechat
import com.taldarex.base.serviceProvider.ServiceProvider
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.ImageCacheUtils
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityAcceptanceCreateBinding
import com.taldarex.node.process.adapter.AcceptanceCreateAdapter
import com.taldarex.node.process.bean.AcceptanceCheckItem
import com.taldarex.node.process.bean.AcceptanceCondition
import com.taldarex.node.process.bean.AcceptanceTimeLocal
import com.taldarex.node.process.bean.ProcessFileDoc
import com.taldarex.node.process.doodle.ProcessDoodleActivity
import com.taldarex.node.process.doodle.ProcessDoodleUtil
import com.taldarex.node.process.model.ProcessManagementModel
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.util.StepsHelper
import com.taldarex.node.process.view.AcceptanceCreateView
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AcceptanceCreateActivity :
    BaseViewBindActivity<ActivityAcceptanceCreateBinding, ProcessManagementPresenter>(),
    AcceptanceCreateView {

    /**
     * Assigned in initData from the intent extra; assembleData reads it, so it must be set before
     * save or submit runs.
     */
    private lateinit var condition: AcceptanceCondition
    /**
     * Built in initView and shared with the adapter, so photos added from list items use the same
     * picker and add-file listener configured here.
     */
    private lateinit var fileListViewConfig: FileListViewConfig
    private val adapter = AcceptanceCreateAdapter(R.layout.item_acceptance_create_layout)

    override fun getmViewBinding(): ActivityAcceptanceCreateBinding {
        return ActivityAcceptanceCreateBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    /**
     * Writes a JPEG named with the current millis plus ".jpg" into
     * FilePathConfig.compressFileDirPath, or into DCIM/Doodle on external storage when that path
     * is empty, and returns its absolute path. On any failure it shows a toast and returns "",
     * which callers treat as "skip this image".
     */
    private fun compress(path: String): String {
        val compressDirPath = FilePathConfig.compressFileDirPath
        val compressDir: File
        val compressedFile: File
        if (TextUtils.isEmpty(compressDirPath)) {
            val dcimDir = File(Environment.getExternalStorageDirectory(), "DCIM")
            compressDir = File(dcimDir, "Doodle")
            compressedFile = File(compressDir, System.currentTimeMillis().toString() + ".jpg")
        } else {
            compressDir = File(compressDirPath)
            compressedFile = File(compressDir, System.currentTimeMillis().toString() + ".jpg")
        }
        // The mkdirs result is not checked; if the directory cannot be made, opening the stream
        // fails and the first catch returns "".
        compressDir.mkdirs()
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(compressedFile)
        } catch (e: Exception) {
            e.printStackTrace()
            CommonToast.getInstance(e.message).show()
            return ""
        }
        try {
            val bitmap = ImageUtils.createBitmapFromPath(
                path,
                this
            )
            // The decoded bitmap goes through ProcessDoodleUtil.setBitmap before being written as
            // JPEG at quality 95.
            val compressBitmap = ProcessDoodleUtil.setBitmap(bitmap, this)
            compressBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
            return compressedFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            CommonToast.getInstance(e.message).show()
            return ""
        } finally {
            // Runs on both the success and failure paths, so the stream opened above is always
            // closed.
            Util.closeQuietly(fos)
        }
    }

    /**
     * Each picked item with a non-empty realPath is compressed; failed compressions are dropped. A
     * null or empty result, or a cancel, adds nothing.
     */
    private fun createWechatFileSelect():FileSelect {
        val fileSelect = FileSelectTakePhotoWechat(this)

        fileSelect.setChooseListener(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    val list = mutableListOf<ProcessFileDoc>()
                    result.forEach {
                        val realPath = it.realPath
                        if (!realPath.isNullOrEmpty()) {
                            val newPath = compress(realPath)
                            if(newPath.isNotEmpty()){
                                list.add(ProcessFileDoc().apply {
                                    this.path = newPath
                                    Log.i("zoomself", "path1: " + this.path)

                                })
                            }

                        }
                    }
                  // One call per batch, made even if every compression failed and the list is
                  // empty.
                  fileListViewConfig.addItemResult(list)
                }
            }

            override fun onCancel() {}
        })
        return fileSelect
    }

    override fun initView(savedInstanceState: Bundle?) {

        fileListViewConfig = FileListViewConfig(this)
        val fileSelect:FileSelect = createWechatFileSelect()
        fileListViewConfig.setFileSelect(fileSelect)
        fileListViewConfig.setPermissionRequest(mPermissionRequest)

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter



        // Must follow the creation of fileListViewConfig in this method, since the adapter uses
        // this same instance for its items' photo slots.
        adapter.fileListViewConfig = fileListViewConfig

        //保存到本地
        mViewBinding.btnSave.setOnClickListener {
            savaLocal()
        }

        //提交选项
        mViewBinding.btnSubmit.setOnClickListener {
            submitData()
        }

        // Tapping an item's child view flips itemIgnore; ignored items skip validation in
        // assembleData and cannot make timesQualified false. The payload lets the adapter rebind
        // only part of the row.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data[position].apply {
                this.itemIgnore = !this.itemIgnore
                adapter.notifyItemChanged(position, "甩项")
            }
        }

        // The source path and type are stored before launching because launchDoodle's callback
        // needs them to delete a temporary TakePhoto original. The doodle screen saves into
        // compressFileDirPath as a directory, with paint size 15.
        fileListViewConfig.setAddFileListener(object :AddFileListener{
            override fun addFilePath(
                path: String,
                sourceType: String
            ) {
                Log.i("zoomself", "path0:" + path)
                sourceFilePath = path
                sourceFileType = sourceType
                val params = DoodleParams()
                params.mImagePath = path
                params.mPaintPixelSize = 15.toFloat()
                params.mSavePath = FilePathConfig.compressFileDirPath
                params.mSavePathIsDir = true
                val intent = Intent(this@AcceptanceCreateActivity,ProcessDoodleActivity::class.java)
                intent.putExtra("key_doodle_params", params)
                launchDoodle.launch(intent)
            }
        })


    }

    override fun initPresenter() {
        mPresenter = ProcessManagementPresenter()
        mPresenter.initPresenter(ProcessManagementModel(), this)
    }

    override fun initData() {
        // The cast throws if the "condition" extra is missing or not an AcceptanceCondition.
        condition =
            intent.getSerializableExtra("condition") as AcceptanceCondition

        mViewBinding.processNameTv.text = condition.typeFullName

        mViewBinding.houseNameTv.text = condition.houseFullName
        condition.step?.let {
            with(StepsHelper) { mViewBinding.stepTv.stepInit(it) }
        }

        val houseId = condition.houseId ?: ""
        val typeId = condition.typeId
        // A null houseId becomes "" and stops loading here; the list then stays empty, so save and
        // submit return without a message.
        if (typeId.isBlank() || houseId.isBlank()) {
            return
        }
        resetToFirstLoad()
        mPresenter.getCheckItems(typeId, houseId)
    }

    /**
     * With null data the title shows 0 and the adapter receives null.
     */
    override fun getCheckItems(data: MutableList<AcceptanceCheckItem>?) {
        mViewBinding.titleTv.text = "共${data?.size ?: 0}个检查项"
        adapter.setNewData(data)
    }

    /**
     * The data argument is not used; only the "submit" result type is sent back.
     */
    override fun addTimes(data: String?) {
        CommonToast.getInstance("验收提交成功").show()
        val intent = Intent()
        intent.putExtra("type", "submit")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun saveLocal(data: String) {
        CommonToast.getInstance("验收保存到本地成功").show()
        val intent = Intent()
        intent.putExtra("type", "saveLocal")
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun submitData() {
        // A null from assembleData (empty list or failed check) stops here before any presenter
        // call.
        val timeLocal = assembleData() ?: return
        resetToFirstLoad()
        mPresenter.addTimes(timeLocal)
    }

    private fun savaLocal() {
        val timeLocal = assembleData() ?: return
        resetToFirstLoad()
        mPresenter.savaLocal(timeLocal)
    }

    /**
     * Returns null at the first failing item, with a 1-based index in the toast. For example, if
     * the second item is not passed and has a blank remark, the toast names item 2. Otherwise it
     * fills in file names and builds the record.
     */
    private fun assembleData(): AcceptanceTimeLocal? {
        val checkItems = adapter.data
        if (checkItems.isEmpty()) {
            return null
        }
        checkItems.forEachIndexed { index, acceptanceCheckItem ->
            if (!acceptanceCheckItem.itemIgnore) { // 甩项不校验
                if (!acceptanceCheckItem.itemPass && acceptanceCheckItem.remark.isBlank()) {
                    CommonToast.getInstance("请输入第${index + 1}项的备注").show()
                    return null
                }
                // Photos are required for every non-ignored item, passed or not.
                if (acceptanceCheckItem.completeFileDocs.isNullOrEmpty()) {
                    CommonToast.getInstance("第${index + 1}项完成照片不能为空").show()
                    return null
                }
            }
        }
        val iUserService = ServiceProvider.getUserService()
        val userId = iUserService.getUserId()
        val userName = iUserService.getUserName()
        // The timestamp is local time, formatted to the second.
        val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

        //文件要特殊处理
        var timesQualified: Boolean = true
        checkItems.forEach {
            val docs = it.completeFileDocs
            docs?.forEach {
                // Sets name to the last path segment, so a doc at /a/b/123.jpg is named 123.jpg.
                // This changes the docs held in the adapter's list.
                it.name = File(it.path).name
            }
            if (!it.itemIgnore && !it.itemPass) {
                timesQualified = false
            }
        }

        return AcceptanceTimeLocal().apply {
            this.checkItems = checkItems
            // Null location ids are sent as empty strings.
            this.projectId = condition.projectId ?: ""
            this.buildId = condition.buildId ?: ""
            this.unitId = condition.unitId ?: ""
            this.floorId = condition.floorId ?: ""
            this.houseId = condition.houseId ?: ""
            this.typeId = condition.typeId
            this.steps = condition.step?.steps ?: ""
            this.stepsName = condition.step?.name ?: ""
            this.houseNameDetail = condition.houseFullName
            this.typeNameDetail = condition.typeFullName

            this.userId = userId
            this.userName = userName

            this.timesTime = currentDateTime
            this.timesQualified = timesQualified
        }
    }


    /**
     * Holds the source of the most recent doodle launch; nothing here clears it after the result
     * arrives.
     */
    private var sourceFilePath = ""
    private var sourceFileType = ""
    /**
     * Reads the edited image path from the "key_image_path" result. A blank result adds nothing
     * and leaves the source file in place.
     */
    private val launchDoodle: ActivityResultLauncher<Intent> =
       launchActivityForResultData<String>("key_image_path"){
            if (it.isNotBlank()) {
                // Only TakePhoto sources are deleted, as they are temporary captures; images
                // picked from other sources are kept.
                if (sourceFilePath.isNotBlank() && sourceFileType == "TakePhoto"){
                    //删除临时文件
                    ImageCacheUtils.deleteFile(sourceFilePath)
                }
                Log.i("zoomself", "path:" + it)

                val processFileDoc = ProcessFileDoc().apply {
                    this.path = it
                }

                fileListViewConfig.addItemResult(processFileDoc)
            }
        }
}
