/*
 * Lets the user finish a quality project check, or save it as a draft, with a description and up
 * to `maxMum` photos or a single video. `initView` loads the project by the intent's "dataId" and,
 * when a draft of this screen's `draftType` exists, restores its memo and stored files.
 * `mPhotoPaths` drives the photo grid, and the `ChoiceFile` delegate adds paths to it in
 * `onActivityResult`. `savePhotos` writes `QualityFile` rows only for paths not already recorded
 * in `mDBPhotos`. Both `finishData` and `saveDraft` persist through LitePal and then close the
 * activity.
 */
package com.taldarex.wuye.sas.quality.activity

import android.content.Intent
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.taldarex.base.permission.IPermissionRequest
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.permission.PermissionRequestImpl
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.normalInspection.bean.FragmentTitleBean
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.sas.quality.bean.QualityDraft
import com.taldarex.wuye.sas.quality.bean.QualityFile
import com.taldarex.wuye.sas.quality.bean.QualityProjectData
import com.taldarex.wuye.sas.quality.delegate.ChoiceFile
import com.taldarex.wuye.sas.quality.delegate.ChoiceFileImpl
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.QualityDbHelper
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.widget.CommonToast

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.android.synthetic.main.activity_quality_finish.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class QualityFinishActivity : BaseActivity<QualityProjectCheckPresenter>() {
    /**
     * Loaded in `initView` and assumed non-null by every later method.
     */
    var projectData: QualityProjectData? = null
    /**
     * Taken from the project's `saveDraft` flag, so it means some draft row exists for this
     * project, of any type.
     */
    private var isFromDraft: Boolean = false
    private var qualityDraft: QualityDraft? = null
    /**
     * True only when the existing draft was saved by this screen; otherwise its memo and files are
     * not restored, and `saveDraft` resets the draft.
     */
    private var isSameDraftType: Boolean = false
    private var mPhotoGridAdapter: TakePhotoGridAdapter? = null
    /**
     * Current grid contents: local paths of picked photos or a video, in display order.
     */
    private val mPhotoPaths: MutableList<String> = mutableListOf()
    /**
     * Paths restored from the database in `initView`, used by `savePhotos` to avoid inserting
     * duplicate `QualityFile` rows.
     */
    private val mDBPhotos: MutableList<String> = mutableListOf()
    /**
     * Grid capacity; it drops to 1 when the only restored file is an .mp4, and the picker delegate
     * resets it after each result.
     */
    private var maxMum: Int = 8
    private val draftType: String = "完成草稿"

    /**
     * Created lazily on first use, so the delegate is only built when the user picks or previews
     * media.
     */
    val delegateBase: ChoiceFile by lazy {
        ChoiceFileImpl(this).apply {
            maxDuration = 15
        }
    }

    override fun initView() {
        // If the intent lacks "dataId", the project with id 1 is loaded.
        projectData = LitePal.find(
            QualityProjectData::class.java,
            intent.getLongExtra("dataId", 1)
        )
        tv_quality_finish_project_name.text = projectData!!.projectName
        startLoading()
        isFromDraft = projectData!!.saveDraft!!
        if (isFromDraft) {
            // Assumes at least one draft row exists for this beanId and uses the first one.
            qualityDraft = QualityDbHelper.getInstance().queryQualityDraft(projectData!!.beanId!!)[0]
            isSameDraftType = qualityDraft!!.dataType == draftType
            if (isSameDraftType) {
                if (qualityDraft!!.memo!!.isNotEmpty()) {
                    ed_quality_finish_description.setText(qualityDraft!!.memo)
                }
                val fileList:List<QualityFile> =
                    QualityDbHelper.getInstance().queryUnUploadQualityFiles(projectData!!.beanId!!)
                if (fileList.isNotEmpty()) {
                    fileList.forEach { file ->
                        mPhotoPaths.add(file.localUrl!!)
                        mDBPhotos.add(file.localUrl!!)
                        // Example: one restored file "a.mp4" gives `maxMum` 1, so the grid shows a
                        // single video slot; two files keep the limit at 8.
                        if (fileList.size == 1) {
                            if (file.localUrl!!.endsWith(".mp4")) {
                                maxMum = 1
                            }
                        }
                    }
                }
            }
        }
        stopLoading()
        setPictureRecyclerView()
        setListener()
    }

    private fun setPictureRecyclerView() {
        quality_finish_recycler.layoutManager = GridLayoutManager(this, 4)
        resetPhotosAdapter()
    }

    override fun initPresenter() {
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initData() {
        mPresenter.queryBaseSettingIfEmpty()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_finish
    }

    /**
     * 拍照框adapter
     */
    private fun resetPhotosAdapter() {
        // The `true` argument and the `0` argument are passed through to `TakePhotoGridAdapter` as
        // shown.
        mPhotoGridAdapter = TakePhotoGridAdapter(this, mPhotoPaths, 0, maxMum, object : TakePhotoGridAdapter.onClickItemListener {
            override fun click(position: Int) {
                // The storage permission is checked before any picking or preview; if it is
                // missing, the permission is requested and the tap is ignored.
                if (!checkPermissions()) {
                    return
                }
                // The last cell is the add button only while the grid is not full; once
                // `mPhotoPaths.size` equals `maxMum`, that cell holds real media and is previewed
                // instead.
                if (position == mPhotoGridAdapter!!.itemCount - 1) {//加号
                    if (mPhotoPaths.size < maxMum) {//添加图片
                        // dialog mode 3 when album picking is allowed, otherwise 2
                        val mode = if (QualitySettingUtil.ifAlbum()) {
                            3
                        } else {
                            2
                        }
                        delegateBase.showDialog(mode, mPhotoPaths.size)
                    } else if (mPhotoPaths.size == maxMum) {
                        if (maxMum == 1) {
                            delegateBase.preViewVideo(mPhotoPaths[0])
                        } else {
                            delegateBase.preViewBigPhoto(mPhotoPaths, position)
                        }
                    }
                } else {
                    // A lone .mp4 path is played as a video rather than opened in the photo
                    // viewer.
                    if (mPhotoPaths.size == 1 && mPhotoPaths[0].contains(".mp4")) {
                        delegateBase.preViewVideo(mPhotoPaths[0])
                    } else {
                        delegateBase.preViewBigPhoto(mPhotoPaths, position)
                    }
                }
            }

            override fun imgDeleteClick(position: Int) {
                //删除图片
                deletePictureFile(position)
                // The grid limit is pushed back to the adapter so the add cell can reappear after
                // a deletion.
                mPhotoGridAdapter!!.resetMaxNum(maxMum)
            }
        }, true)
        quality_finish_recycler.adapter = mPhotoGridAdapter
    }

    override fun initPermissionRequest(): IPermissionRequest {
        return PermissionRequestImpl(this)
    }

    fun checkPermissions(): Boolean {
        // Returns true when there is no permission helper or storage is already granted; otherwise
        // it starts a request and returns false.
        return !(mPermissionRequest != null
                && !mPermissionRequest!!.checkPermissions(PermissionConstant.EXTERNAL_STORAGE)) || run {
            mPermissionRequest!!.requestPermission(PermissionConstant.EXTERNAL_STORAGE)
            false
        }
    }

    /**
     * 删除图片
     */
    private fun deletePictureFile(position: Int) {
        val url = mPhotoPaths[position]
        // Removes the first entry equal to that path, so duplicate paths lose only one copy.
        mPhotoPaths.remove(url)
        mPhotoGridAdapter!!.notifyDataSetChanged()
        // The `QualityFile` row for this path is deleted off the main thread, while the grid
        // updates immediately.
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
            QualityDbHelper.getInstance().deleteQualityFile(url)
        }
    }

    fun setListener() {
        tv_bottom_left.setOnClickListener {
            saveDraft()
        }
        tv_bottom_right.setOnClickListener {
            finishData()
        }
    }

    private fun finishData() {
        val des = ed_quality_finish_description.text.toString()
        // When the settings force a photo, finishing with an empty grid only shows a toast.
        if (QualitySettingUtil.forcePhoto() && mPhotoPaths.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acly)).show()
            return
        }
        resetToFirstLoad()
        startLoading()
        // A blank description keeps the project's existing memo instead of clearing it.
        if (!TextUtils.isEmpty(des)) {
            projectData!!.memo = des
        }

        // The database writes, event and `finish()` run as one block on the main dispatcher after
        // the click handler returns.
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
            savePhotos()
            projectData!!.finishTime = TimeUtils.currentTime()
            projectData!!.finishType = "finish"
            projectData!!.saveDraft = false
            projectData!!.update(projectData!!.id!!.toLong())
            // Completing a drafted project removes its draft row; its files stay attached to the
            // project via beanId.
            if (isFromDraft) {
                LitePal.delete(QualityDraft::class.java, qualityDraft!!.id!!.toLong())
            }

            // Notifies subscribers that a project was finished so they can refresh.
            EventBus.getDefault()
                .post(FragmentTitleBean(null, 0, true, true, "finish"))
            stopLoading()
            finish()
        }


    }

    private fun saveDraft() {
        val memo = ed_quality_finish_description.text.toString()
        val title = projectData!!.projectName
        val beanId = projectData!!.beanId
        // A draft needs at least one photo or a non-empty memo.
        if (mPhotoPaths.isEmpty() && TextUtils.isEmpty(memo)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acqu)).show()
            return
        }
        if (isFromDraft) {
            qualityDraft!!.memo = memo
            // A draft of another type is reset and retyped, and all of the project's stored files
            // are deleted, so `savePhotos` then re-inserts every current path.
            if (!isSameDraftType) {
                qualityDraft!!.resetValue()
                qualityDraft!!.dataType = draftType
                deleteFileDB(beanId!!)
            }
            qualityDraft!!.update(qualityDraft!!.id!!.toLong())
        } else {
            // First draft for this project; the project is flagged so the next `initView` takes
            // the draft path.
            QualityDraft(
                title,
                memo,
                draftType,
                beanId
            ).save()
            projectData!!.saveDraft = true
            projectData!!.update(projectData!!.id!!.toLong())
        }
        savePhotos()
        finish()
    }

    private fun savePhotos() {
        mPhotoPaths.forEach { localPath ->
            if (!isFromDraft || !mDBPhotos.contains(localPath)) {
                saveQualityFile(
                    localPath, projectData!!.beanId!!
                )
            }
        }
    }

    private fun saveQualityFile(url: String, beanId: String) {
        // The row keeps the original path but records the size and name of the file returned by
        // the compressor.
        val file = ImageCacheUtils.imageCompressorNoSave(url)
        QualityFile(
            url,
            UserInfoUtil.getInstance().authorization,
            beanId,
            file.length(),
            file.name
        ).save()
    }

    private fun deleteFileDB(id: String) {
        QualityDbHelper.getInstance().deleteFileByProjectId(id)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // `maxMum` is replaced by the delegate's result, for example when a video is picked.
            maxMum = delegateBase.addPathByActivityResult(
                requestCode,
                mPhotoPaths,
                mPhotoGridAdapter,
                data
            )
        }
    }
}
