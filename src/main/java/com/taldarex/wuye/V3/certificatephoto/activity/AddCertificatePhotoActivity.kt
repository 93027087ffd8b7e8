/*
 * Collects a certificate record in a form, with photos, and sends it through
 * CertificatePhotoPresenter to be created or updated. initData decides the mode: an existing
 * CertificatePhotoItemBean in the "item" extra fills the form and later makes submitData call
 * updateCertificatePhotos path, while without it the project comes from plain extras and a new
 * record is added. Photos flow from the add tile through a permission request into a chooser
 * offering both gallery and camera, and onActivityResult turns the result into a file path
 * appended to picList. The certificate type and the responsible person come back from two picker
 * activities, and the presenter reports success through the two view callbacks, which close the
 * screen with RESULT_OK.
 */
package com.taldarex.wuye.V3.certificatephoto.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonObject
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoItemBean
import com.taldarex.wuye.V3.certificatephoto.bean.CertificateTypeBean
import com.taldarex.wuye.V3.certificatephoto.model.CertificatePhotoModel
import com.taldarex.wuye.V3.certificatephoto.presenter.CertificatePhotoPresenter
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil
import com.taldarex.wuye.V3.certificatephoto.view.AddCertificatePhotoView
import com.taldarex.wuye.databinding.ActivityAddCertificatePhotoBinding
import com.taldarex.wuye.widget.CommonToast
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddCertificatePhotoActivity :
    BaseViewBindActivity<ActivityAddCertificatePhotoBinding, CertificatePhotoPresenter>(),
    AddDeleteItemAdapter.AddItemListener, AddCertificatePhotoView {
    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell the returning
     * screens and the permission answer apart.
     */
    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 104
        private const val REQUEST_TAKE_PHOTO = 105
        private const val REQUEST_CERTIFICATE_TYPE = 106
        private const val REQUEST_ORGANIZATION_PERSON = 107
    }

    /**
     * Non-null only in edit mode, and submitData uses that to choose between add and update and to
     * send the record's id.
     */
    private var itemBean: CertificatePhotoItemBean? = null

    private lateinit var photographAdapter: PhotographAdapter
    /**
     * Set either by the type picker result or rebuilt from a loaded item, and submitData refuses
     * to send while it is null.
     */
    private var selectCertificateType: CertificateTypeBean? = null

    private var projectId = ""
    private var projectName = ""

    /**
     * Shared by all three date pickers, so every date shown and later sent has a four-digit year,
     * then a two-digit month and day joined by hyphens.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun getmViewBinding(): ActivityAddCertificatePhotoBinding {
        return ActivityAddCertificatePhotoBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    /**
     * Wires the photo grid, the pickers and the two radio groups that show or hide the optional
     * date rows.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //添加图片
        photographAdapter = AddDeleteItemBuilder(this)
            .setItemlayoutResId(R.layout.item_small_photograph_layout) //设置item layout的资源ID
            .setAddlayoutResId(R.layout.new_small_photograph_layout)  //设置新增layout的资源ID
            .setAddId(R.id.add_new_picture) //设置新增控件的id
            .setDeleteId(R.id.btn_delete)//设置 删除的 id
            .setMaxNum(9) //设置最大的Item个数
            .setAddOnClickListener(this) //额外的新增事件
            .setData(picList)
            .create(PhotographAdapter::class.java)
        // Three columns with the nine-item cap set above gives at most three full rows of photos.
        mViewBinding.mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.mRecyclerView.adapter = photographAdapter

        mViewBinding.btnConfirm.setOnClickListener {
            submitData()
        }

        mViewBinding.licenseTypeNameLayout.setOnClickListener {
            startActivityForResult(Intent(this, CertificateTypeTreeActivity::class.java),
                REQUEST_CERTIFICATE_TYPE)
        }

        mViewBinding.issuDateLayout.setOnClickListener {
            // The picked date is only written into the text view, and submitData later reads the
            // value back from there.
            SelectDialogUtil.choiceTime(this) { date, view ->
                mViewBinding.issuDateTv.text = simpleDateFormat.format(date)
            }
        }

        mViewBinding.validityPeriodLayout.setOnClickListener {
            SelectDialogUtil.choiceTime(this) { date, view ->
                mViewBinding.validityPeriodTv.text = simpleDateFormat.format(date)
            }
        }

        mViewBinding.annualReviewDateLayout.setOnClickListener {
            SelectDialogUtil.choiceTime(this) { date, view ->
                mViewBinding.annualReviewDateTv.text = simpleDateFormat.format(date)
            }
        }

        mViewBinding.responsibleLayout.setOnClickListener {
            startActivityForResult(Intent(this, OrganizationPersonSingleActivity::class.java),
                REQUEST_ORGANIZATION_PERSON)
        }
        // The validity date row is shown only for "not permanent"; submitData also only checks and
        // sends validityPeriod in that case.
        mViewBinding.isPermanentLayout.setOnCheckedChangeListener { _, checkedId ->
            mViewBinding.validityPeriodLayout.visibility =
                if (checkedId == R.id.isPermanent_no) View.VISIBLE else View.GONE
        }
        // The annual review date row is shown only when annual review is "yes", matching the check
        // and the optional field in submitData.
        mViewBinding.annualReviewLayout.setOnCheckedChangeListener { _, checkedId ->
            mViewBinding.annualReviewDateLayout.visibility =
                if (checkedId == R.id.annualReview_yes) View.VISIBLE else View.GONE
        }
    }

    /**
     * The presenter is given a fresh model and this activity as its view, so its results arrive at
     * addCertificatePhoto or updateCertificatePhoto below.
     */
    override fun initPresenter() {
        mPresenter = CertificatePhotoPresenter()
        mPresenter!!.initPresenter(CertificatePhotoModel(), this)
    }

    override fun initData() {
        // A missing extra or one of another type both give null, which means create mode.
        val serializableExtra = intent.getSerializableExtra("item")
        itemBean = if (serializableExtra is CertificatePhotoItemBean) {
            serializableExtra
        } else {
            null
        }
        if (itemBean == null) {
            projectId = intent.getStringExtra("projectId") ?: ""
            projectName = intent.getStringExtra("projectName") ?: ""
        } else {
            // In edit mode the project comes from the item, not the intent, and a null field
            // becomes an empty string that submitData will reject.
            projectId = itemBean!!.projectId ?: ""
            projectName = itemBean!!.projectName ?: ""
            putDetailData(itemBean!!)
        }
        mViewBinding.projectNameTv.text = projectName
    }

    /**
     * Copies every stored field into the form. RadioGroup.check fires the listeners set in
     * initView when the selection changes, so the optional date rows follow the loaded values.
     */
    private fun putDetailData(itemBean: CertificatePhotoItemBean) {
        mViewBinding.projectNameTv.text = itemBean.projectName
        mViewBinding.licenseNameTv.setText(itemBean.licenseName)
        mViewBinding.licenseTypeNameTv.text = itemBean.licenseTypeName
        mViewBinding.licenseCodeTv.setText(itemBean.licenseCode)
        mViewBinding.issuAuthorityTv.setText(itemBean.issuAuthority)
        mViewBinding.issuDateTv.text = itemBean.issuDate
        mViewBinding.isPermanentLayout.check(
            if (itemBean.isPermanent == true) R.id.isPermanent_yes else R.id.isPermanent_no
        )
        mViewBinding.validityPeriodTv.text = itemBean.validityPeriod
        mViewBinding.annualReviewLayout.check(
            if (itemBean.annualReview == true) R.id.annualReview_yes else R.id.annualReview_no
        )
        mViewBinding.annualReviewDateTv.text = itemBean.annualReviewDate
        mViewBinding.responsibleTv.text = itemBean.responsible
        mViewBinding.storageLocationTv.setText(itemBean.storageLocation)
        mViewBinding.remarkTv.setText(itemBean.remark)
        // Rebuilding the type from the stored id and name lets an edit be saved without picking
        // the type again.
        selectCertificateType = CertificateTypeBean(
            id = itemBean.licenseTypeId, name = itemBean.licenseTypeName
        )
        val fileDocVOS = itemBean.fileDocVOS
        if (!fileDocVOS.isNullOrEmpty()) {
            // Stored files join picList next to new photos, so they are sent again with the update
            // and count toward the nine-item limit.
            picList.addAll(fileDocVOS)
            photographAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Reads every field, runs the checks in a fixed order and stops at the first failure, so at
     * most one message shows per tap. For example, a blank name with no type selected only reports
     * the name.
     */
    fun submitData() {
        val createMan = UserInfoUtil.getInstance().name
        val licenseName = mViewBinding.licenseNameTv.text.toString().trim()
        val licenseCode = mViewBinding.licenseCodeTv.text.toString().trim()
        val issuAuthority = mViewBinding.issuAuthorityTv.text.toString().trim()
        val issuDate = mViewBinding.issuDateTv.text.toString().trim()
        val isPermanent =
            mViewBinding.isPermanentLayout.checkedRadioButtonId == R.id.isPermanent_yes
        val validityPeriod = mViewBinding.validityPeriodTv.text.toString().trim()
        val annualReview =
            mViewBinding.annualReviewLayout.checkedRadioButtonId == R.id.annualReview_yes
        val annualReviewDate = mViewBinding.annualReviewDateTv.text.toString().trim()
        val responsible = mViewBinding.responsibleTv.text.toString().trim()
        val storageLocation = mViewBinding.storageLocationTv.text.toString().trim()
        val remark = mViewBinding.remarkTv.text.toString().trim()
        if (projectId.isBlank() || projectName.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aegu)).show()
            return
        }
        if (licenseName.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aegv)).show()
            return
        }
        if (selectCertificateType == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aegw)).show()
            return
        }
        if (licenseCode.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aegx)).show()
            return
        }
        if (issuAuthority.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aegy)).show()
            return
        }
        if (issuDate.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aegz)).show()
            return
        }
        // A validity date is required only when the certificate is not permanent, and an annual
        // review date only when annual review is on.
        if (!isPermanent && validityPeriod.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeha)).show()
            return
        }
        if (annualReview && annualReviewDate.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aehb)).show()
            return
        }
        // At least one photo is required, whether it was loaded with the item or added here.
        if (picList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aehc)).show()
            return
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("projectId", projectId)
        jsonObject.addProperty("projectName", projectName)
        jsonObject.addProperty("licenseName", licenseName)
        jsonObject.addProperty("licenseTypeId", selectCertificateType!!.id)
        jsonObject.addProperty("licenseTypeName", selectCertificateType!!.name)
        jsonObject.addProperty("licenseCode", licenseCode)
        jsonObject.addProperty("issuAuthority", issuAuthority)
        jsonObject.addProperty("issuDate", issuDate)
        jsonObject.addProperty("isPermanent", isPermanent)
        // Conditional fields are left out of the JSON rather than sent empty. For example, a
        // permanent certificate sends no validityPeriod even if the hidden text view still holds a
        // loaded date.
        if (!isPermanent) {
            jsonObject.addProperty("validityPeriod", validityPeriod)
        }
        jsonObject.addProperty("annualReview", annualReview)
        if (annualReview) {
            jsonObject.addProperty("annualReviewDate", annualReviewDate)
        }
        if (responsible.isNotBlank()) {
            jsonObject.addProperty("responsible", responsible)
        }
        if (storageLocation.isNotBlank()) {
            jsonObject.addProperty("storageLocation", storageLocation)
        }
        if (remark.isNotBlank()) {
            jsonObject.addProperty("remark", remark)
        }
        resetToFirstLoad()
        // createMan is only set on new records, and id only on updates, so an edit keeps its
        // original creator field untouched here.
        if (itemBean == null) {
            jsonObject.addProperty("createMan", createMan)
            mPresenter!!.addCertificatePhoto(jsonObject, picList)
        } else {
            jsonObject.addProperty("id", itemBean!!.id)
            mPresenter!!.updateCertificatePhoto(jsonObject, picList)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All requested permissions must be granted. For example, two of three granted gives
        // collect.size 2 against 3, so the toast shows and no chooser opens.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.isNotEmpty()) {
            val collect = grantResults.filter {
                it == PackageManager.PERMISSION_GRANTED
            }
            if (collect.size == grantResults.size) {
                selectPicture()
            } else {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_aegt)).show()
            }
        }
    }

    /**
     * 上传照片
     */
    private val picList: ArrayList<FileInfoBean> = ArrayList()

    /**
     * Called from the grid's add tile, and opens nothing directly: the picker starts only after
     * the permission answer reaches onPermissionsAllow or onRequestPermissionsResult.
     */
    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {
        mPermissionRequest.requestPermission(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )
    }

    override fun onPermissionsAllow(tag: String) {
        selectPicture()
    }

    /**
     * The limit number is placed between two localized strings to build the message.
     */
    override fun maximize(maxNum: Int) {

        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aehd) + maxNum + I18Utils.getString(this, R.string.app_aehda)).show()
    }

    /**
     * If createImageFile returns null, no chooser is started at all, so the gallery option is also
     * unavailable for that tap.
     */
    private fun selectPicture() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        val chooser = Intent.createChooser(intent, I18Utils.getString(this, R.string.app_ackm))
        val file: File? = createImageFile()
        if (file != null) {
            // Kept so onActivityResult can use the camera's file or delete it once the result
            // comes back.
            currentPhotoPath = file.absolutePath
            // The camera app gets a content Uri from this FileProvider authority instead of a raw
            // file path, and writes its picture into the pre-created file.
            val photoUri: Uri = FileProvider.getUriForFile(
                this,
                packageName + ".download.fileprovider",
                file
            )
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
            startActivityForResult(chooser, REQUEST_TAKE_PHOTO)
        }
    }

    /**
     * Holds only the last created temp file, and stays empty until the first selectPicture call.
     */
    private var currentPhotoPath = ""

    /**
     * Creates an empty file in the public Pictures directory, named "JPEG_" plus a yyyyMMdd_HHmmss
     * stamp, an underscore and the random part that createTempFile adds, ending in ".jpg". It
     * returns null when the directory is unavailable or creation throws IOException.
     */
    private fun createImageFile(): File? {
        // Create an image file name
        return try {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
            val storageDir: File =
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ) ?: return null
            File.createTempFile(
                "JPEG_${timeStamp}_", ".jpg", storageDir
            )
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The photo branch and the picker branch are separate, and the picker branch only runs for OK
     * results that carry data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The chooser always returns here, from either source. A result without a content Uri
        // means the camera wrote into currentPhotoPath. A content Uri means a gallery pick. So the
        // pre-created temp file is deleted whenever the result is not OK.
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode != Activity.RESULT_OK) {
                //删除临时生成的图片文件
                FileUtil.deleteFile(currentPhotoPath)
                return
            }

            // With no content Uri, the camera's output is the pre-created file, so it is announced
            // to the media scanner and used as is. With a Uri, the unused temp file is removed and
            // the picked content Uri is resolved to a path.
            val pickedUri = data?.data
            var path = if (pickedUri == null) {
                galleryAddPic()
                currentPhotoPath
            } else {
                FileUtil.deleteFile(currentPhotoPath)
                // ImageCacheUtils turns the picked content Uri into a file path, and a blank
                // result is rejected just below.
                ImageCacheUtils.getPath(this, pickedUri)
            }

            if (path.isBlank()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_aehe)).show()
                return
            }

            // If FileUtil.checkPaths returns false for this path against the current list, nothing
            // is added.
            if (!FileUtil.checkPaths(picList, path)) return

            picList.add(FileInfoBean().apply { this.path = path })
            photographAdapter.notifyDataSetChanged()
        }

        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CERTIFICATE_TYPE) {
                // The type picker returns its selection under "checkedItem", which replaces any
                // type loaded with the item.
                selectCertificateType = data.getSerializableExtra("checkedItem") as CertificateTypeBean
                mViewBinding.licenseTypeNameTv.text = selectCertificateType!!.name
            } else if (requestCode == REQUEST_ORGANIZATION_PERSON) {
                val serializableExtra = data.getSerializableExtra("checkedItem")
                // Here a result of another type is ignored, and the current responsible name is
                // kept.
                val userBean = if (serializableExtra is OrgUserBean) {
                    serializableExtra
                } else {
                    null
                }
                if (userBean != null) {
                    mViewBinding.responsibleTv.text = userBean.realName
                }
            }
        }
    }

    /**
     * Tells the media scanner about the new camera file through a file Uri built from
     * currentPhotoPath, so it shows in galleries.
     */
    private fun galleryAddPic() {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // 通知媒体库扫描拍照生成的文件
        val photoFile = File(currentPhotoPath)
        val contentUri = Uri.fromFile(photoFile)
        mediaScanIntent.data = contentUri
        this.sendBroadcast(mediaScanIntent)
    }

    /**
     * Both success callbacks ignore the returned data, show a message, set RESULT_OK for the
     * caller and close the screen.
     */
    override fun addCertificatePhoto(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aehf)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun updateCertificatePhoto(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aehg)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
