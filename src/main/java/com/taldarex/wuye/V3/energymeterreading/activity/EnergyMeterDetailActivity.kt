/*
 * Shows one energy meter passed in through the intent, lets the user attach up to three meter
 * photos and a signature, and saves the reading through EnergyMeterPresenter. initData reads the
 * bean, picks an intelligent or normal category view by the meter category string, and fills the
 * photo grid from the bean's JSON file list. Photos are kept in two lists: picList backs the grid,
 * and energyMeterBean.srcFileList is what the bean carries. The delete listener and the camera
 * result keep both lists in step. Saving runs saveData(), then the category view's checks, then
 * saveData(bean), the presenter, and finally the saveMeterData callback, which returns the bean
 * and finishes.
 */
package com.taldarex.wuye.V3.energymeterreading.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.V2.fileConfig.FileSelect
import com.taldarex.wuye.V2.fileConfig.FileSelectDialogUI
import com.taldarex.wuye.V2.fileConfig.FileSelectEnum
import com.taldarex.wuye.V2.fileConfig.FileSelectImpl
import com.taldarex.wuye.V2.fileConfig.FileSelectUI
import com.taldarex.wuye.V2.works.work_order.activity.UserSignActivity
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.energymeterreading.bean.IdAndPathBean
import com.taldarex.wuye.V3.energymeterreading.category.IMeterCategoryView
import com.taldarex.wuye.V3.energymeterreading.category.IntelligentMeterCategoryView
import com.taldarex.wuye.V3.energymeterreading.category.NormalMeterCategoryView
import com.taldarex.wuye.V3.energymeterreading.mdoel.EnergyMeterModel
import com.taldarex.wuye.V3.energymeterreading.presenter.EnergyMeterPresenter
import com.taldarex.wuye.V3.energymeterreading.util.GlideUtil
import com.taldarex.wuye.V3.energymeterreading.util.getLocationStr
import com.taldarex.wuye.V3.energymeterreading.view.EnergyMeterDetailView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.databinding.ActivityEnergyMeterDetailBinding
import com.taldarex.wuye.widget.CommonToast

class EnergyMeterDetailActivity : BaseViewBindActivity<ActivityEnergyMeterDetailBinding, EnergyMeterPresenter>(),
    EnergyMeterDetailView, AddDeleteItemAdapter.AddItemListener {
    private val TAG = "EnergyMeterDetail"
    private var fileSelect: FileSelect? = null
    private var fileSelectUI: FileSelectUI? = null
    /**
     * Backing list handed to the adapter through setData, so adding to it and calling
     * notifyDataSetChanged refreshes the grid; holds server photos as FileInfoBean and camera
     * results as returned by fileSelect.
     */
    private var picList: MutableList<FileBean>? = null
    private var photographAdapter: PhotographAdapter? = null
    /**
     * Assigned only in initData; the delete listener, onActivityResult and saveMeterData all read
     * it, so they rely on initData having run first.
     */
    private lateinit var energyMeterBean: EnergyMeterBean
    private lateinit var meterCategoryView: IMeterCategoryView
    /**
     * Empty means no signature; otherwise a local path, which for a URL signature is replaced by
     * the path GlideUtil reports after loading.
     */
    private var signFilePath : String = ""

    override fun getmViewBinding(): ActivityEnergyMeterDetailBinding = ActivityEnergyMeterDetailBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnSave.setOnClickListener {
            saveData()
        }

        // 1017: request code of the signature screen
        mViewBinding.btnSignPictureImg.setOnClickListener {
            startActivityForResult(Intent(this, UserSignActivity::class.java), Constants.USER_GO_SIGN_BITMAP)
        }

        initRv()
    }
    /**
     * Builds the photo grid adapter with a limit of three items; tapping the add tile goes through
     * addItem, then the permission request, then onPermissionsAllow, and finally the camera
     * dialog.
     */
    private fun initRv() {
        fileSelect = FileSelectImpl(this)
        fileSelectUI = FileSelectDialogUI(fileSelect as FileSelectImpl)
        picList = ArrayList()
        photographAdapter = AddDeleteItemBuilder(this)
            .setItemlayoutResId(R.layout.item_photograph_layout)
            .setAddlayoutResId(R.layout.new_photograph_layout)
            .setAddId(R.id.add_new_picture)
            .setDeleteId(R.id.btn_delete)
            .setMaxNum(3)
            .setAddOnClickListener(this)
            .setDeleteOnClickListener { i: Int ->
                if (!picList.isNullOrEmpty()) {
                    // The index comes from the adapter; this handler only edits srcFileList,
                    // dropping every entry whose filePath equals the deleted photo's path.
                    val filePath = picList!![i].filePath
                    var srcFileList = energyMeterBean.srcFileList
                    if (!srcFileList.isNullOrEmpty()) {
                        // Removal works on a copy so the loop below never modifies the list it is
                        // iterating.
                        val list: MutableList<IdAndPathBean> = java.util.ArrayList()
                        list.addAll(srcFileList)
                        for (bean in srcFileList) {
                            if (filePath == bean.filePath) {
                                list.remove(bean)
                            }
                        }
                        srcFileList = list
                        energyMeterBean.srcFileList = srcFileList
                        Log.i("meterlog", "bean: $energyMeterBean")
                    }
                }
            }
            .setData(picList).create(PhotographAdapter::class.java)
        // Three columns match the three-photo limit, so a full set fills one row.
        mViewBinding.mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.mRecyclerView.adapter = photographAdapter
    }

    override fun onPermissionsAllow(tag: String) {
        checkAddPhotoDialog()
    }

    override fun onPermissionsRefused(tag: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aczb)).show()
    }

    override fun initData() {
        // The cast fails if the caller did not put an EnergyMeterBean under "item".
        energyMeterBean = intent.getSerializableExtra("item") as EnergyMeterBean
        val meterCategory = energyMeterBean.meterCategory
        mViewBinding.meterNameTv.text = energyMeterBean.energyMeterName
        mViewBinding.meterLocationTv.text = energyMeterBean.getLocationStr()
        mViewBinding.meterCodeTv.text = energyMeterBean.energyMeterCode
        mViewBinding.meterTypeTv.text = energyMeterBean.meterType
        mViewBinding.meterCategoryTv.text = meterCategory
        mViewBinding.meterCategoryTypeTv.text = energyMeterBean.meterCategoryType
        mViewBinding.meterReadDateTv.text = energyMeterBean.curEndDate
        // Only this exact category string selects the intelligent layout; any other value,
        // including null, shows the normal layout.
        if (meterCategory == "智能表") {
            mViewBinding.intelligentLayout.visibility = View.VISIBLE
            mViewBinding.normalLayout.visibility = View.GONE
            meterCategoryView = IntelligentMeterCategoryView(mViewBinding,energyMeterBean)
        } else {
            mViewBinding.intelligentLayout.visibility = View.GONE
            mViewBinding.normalLayout.visibility = View.VISIBLE
            meterCategoryView = NormalMeterCategoryView(mViewBinding,energyMeterBean)
        }
        initPicture()
        initSignPicture()
        // The category view calls this after its own checks pass, which leads to saveData(bean)
        // and the presenter save.
        meterCategoryView.saveDataListener = {data->
            saveData(data)
        }

    }

    override fun initPresenter() {
        mPresenter = EnergyMeterPresenter()
        mPresenter.initPresenter(EnergyMeterModel(), this)
    }

    private fun initPicture(){
        showMeterPic(energyMeterBean)
    }

    private fun initSignPicture(){
       showSignPic(energyMeterBean.sign)
        // Clearing goes through showSignPic, which resets signFilePath to empty, so a later save
        // sends no signature.
        mViewBinding.btnDeleteSignFile.setOnClickListener {
            showSignPic("")
        }
    }

    /**
     * Parses srcFileListJson and replaces srcFileList with the result, then rebuilds picList from
     * it. For example, a JSON array of two entries yields two grid items and two srcFileList
     * entries. Null or empty JSON returns early and leaves both lists untouched.
     */
    private fun showMeterPic(energyMeterBean: EnergyMeterBean?){
        if (energyMeterBean == null) return
        val srcFileListJson = energyMeterBean.srcFileListJson
        if (srcFileListJson.isNullOrEmpty()) return
        val type = object : TypeToken<MutableList<IdAndPathBean>>() {}.type
        val list = GsonUtils.fromJson<List<IdAndPathBean>>(srcFileListJson, type)
        energyMeterBean.srcFileList = java.util.ArrayList()
        energyMeterBean.srcFileList!!.addAll(list)
        if (list.isNotEmpty()){
            picList?.let {
                it.clear()
                for (bean in list) {
                    val infoBean = FileInfoBean()
                    val filePath = bean.filePath
                    infoBean.path = filePath
                    it.add(infoBean)
                }
                photographAdapter?.notifyDataSetChanged()
            }
        }
    }


    private fun showSignPic(signFilePath: String?){
        // Set before any load starts; for a URL the Glide callback later overwrites it
        // asynchronously.
        this.signFilePath = signFilePath ?: ""
        if (signFilePath.isNullOrBlank()){
            // Resource 0 clears the image view.
            mViewBinding.signPictureImg.setImageResource(0)
            mViewBinding.btnDeleteSignFile.visibility = View.INVISIBLE
        }else{
            // Any path containing "http" anywhere is treated as remote and downloaded; other paths
            // are loaded directly as local files.
            if (signFilePath.contains("http")) {
                GlideUtil.loadUrl(signFilePath, this) { bitmap: Bitmap, path: String ->
                    mViewBinding.signPictureImg.setImageBitmap(bitmap)
                    this.signFilePath = path
                }
            } else {
                Glide.with(this).load(signFilePath).into(mViewBinding.signPictureImg)
            }
            mViewBinding.btnDeleteSignFile.visibility = View.VISIBLE
        }

    }

    private fun checkAddPhotoDialog() {
        val permission = arrayOf(FileSelectEnum.TAKE_PHOTO)
        fileSelectUI?.selectFileUI(this, permission)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent returns before the result code is checked, so cancelled pickers with no
        // data are ignored.
        if (data == null){
            return
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.USER_GO_SIGN_BITMAP) {
                val sign = data.getStringExtra("user_sign_bitmap_url")
                this.signFilePath = sign ?: ""
                // The presenter's return value replaces the raw signature path, so the compressed
                // path is the one shown and saved.
                signFilePath = mPresenter.compressPicture(this.signFilePath, true)
                showSignPic(signFilePath)
            } else if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
                val file = fileSelect!!.getFilePath(Constants.CAMERA_TAKE_PHOTO, data)
                // The photo is added to both lists only when FileUtil.checkPaths accepts its path
                // against picList.
                if (FileUtil.checkPaths(picList, file.filePath)) {
                    picList?.add(file)
                    photographAdapter!!.notifyDataSetChanged()
                    val src = file.filePath
                    // Camera photos are paired with an empty id, unlike entries parsed from the
                    // JSON list.
                    val bean = IdAndPathBean("", src)
                    if (energyMeterBean.srcFileList.isNullOrEmpty()) {
                        energyMeterBean.srcFileList = ArrayList()
                    }
                    energyMeterBean.srcFileList?.add(bean)
                }
            }
        }
    }

    /**
     * Requires at least one photo; with an empty grid it shows a toast and stops before the
     * category view's checks run.
     */
    fun saveData(){
        if (picList.isNullOrEmpty()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aejc)).show()
            return
        }
        meterCategoryView.checkAndSaveData()
    }

    fun saveData(energyMeterBean: EnergyMeterBean){
        // Runs before the presenter call, which receives the bean from the category view together
        // with the current signFilePath.
        resetToFirstLoad()
        mPresenter.saveMeterData(energyMeterBean,signFilePath)
    }

    /**
     * Called by the presenter after saving; shows a toast and returns energyMeterBean under "item"
     * with RESULT_OK before finishing.
     */
    override fun saveMeterData(data: EnergyMeterBean) {
        CommonToast.getInstance(I18Utils.getString(this,R.string.app_acgm)).show()
        val intent = Intent()
        intent.putExtra("item", energyMeterBean)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun addItem(adapter: AddDeleteItemAdapter<*>?) {
        // Tapping the add tile requests storage permission; the outcome arrives in
        // onPermissionsAllow or onPermissionsRefused.
        mPermissionRequest?.requestPermission(PermissionConstant.EXTERNAL_STORAGE, "照片")
    }

    /**
     * Called when the user tries to add beyond the limit; the toast puts maxNum (3 here) between
     * two localized strings.
     */
    override fun maximize(maxNum: Int) {

        CommonToast.getInstance(I18Utils.getString(this,R.string.app_achu)+maxNum+I18Utils.getString(this,R.string.app_abjn)).show()
    }

}
