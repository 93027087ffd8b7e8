/*
 * Screen for reporting one house inspection problem: it collects a company, a severity level, a
 * description and up to eight camera photos, then hands them to HouseInspectionPresenter to save.
 * initData reads the intent and then either loads a rectification record in read-only mode or
 * loads the locally cached problem plus the company list. Existing data arrives through
 * getProblemInfoBeanCache and fills the form via putData. Saving, deleting and going back all
 * finish with RESULT_OK and return the caller's groupPosition and childPosition so it can update
 * the matching list item.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionProblemView
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import com.taldarex.wuye.V2.works.work_order.bean.HouseOwnerBean
import com.taldarex.wuye.V2.works.work_order.view.HouseOwnerView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommSelectAlertDialog
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import kotlinx.android.synthetic.main.activity_report_problem.*
import java.io.File
import java.util.LinkedHashMap

/**
 *  验房问题上报页面
 */
open class ReportProblemActivity : BaseActivity<HouseInspectionPresenter>(),
     AddDeleteItemAdapter.AddItemListener, HouseInspectionProblemView, HouseOwnerView {

    /**
     * In read-only mode resetToShowPic replaces this with an adapter that has no add cell and no
     * delete button.
     */
    private lateinit var photographAdapter: PhotographAdapter
    /**
     * Both positions come from the intent and are sent back unchanged in every result.
     */
    protected var groupPosition = 0
    protected var childPosition = 0
    /**
     * Holds new camera photos and the photos loaded from saved data; cacheList keeps only the
     * loaded ones, and the presenter receives both lists.
     */
    protected val picList: ArrayList<FileBean> = ArrayList()//用户上传的图片文件
    protected val cacheList: ArrayList<FileInfoBean> = ArrayList() //缓存里带有的图片数据
    /**
     * The order matters: index 0..2 matches severity values 1..3 in degreeIntToString and
     * degreeStringToInt.
     */
    private var degreeList: List<String> = ArrayList() //严重程度
    /**
     * Set when the camera is launched and read back in onActivityResult.
     */
    private var picturePath = ""

    protected lateinit var houseInfo: HouseInspectionInfoBean
    /**
     * Stays null until the presenter delivers existing data; a null value at save time marks a
     * first save.
     */
    protected var houseInspectionSubmitData : HouseInspectionSubmitData? = null           //要保存的数据

    /**
     * When true, the screen only displays a rectification record fetched by reformId.
     */
    private var isExitRectify = false

    /**
     * Set only by a dialog pick or by putData, and saved next to the displayed company name.
     */
    private var companyId = ""
    private val companyList : MutableList<HouseOwnerBean> = ArrayList()
    /**
     * Unfiltered result of the first company request; companyList is what the dialog shows and is
     * refilled by searches.
     */
    private val sourceList : MutableList<HouseOwnerBean> = ArrayList()  //单位列表原始数据

    override fun getLayoutId(): Int {
        return R.layout.activity_report_problem
    }

    override fun initView() {

        degreeList = mutableListOf(I18Utils.getString(this,R.string.app_adgc),
                I18Utils.getString(this,R.string.app_aaee),
                I18Utils.getString(this,R.string.app_adgd))

        // At most 8 photos in a 3-column grid; this activity gets addItem and maximize callbacks
        // as the AddItemListener.
        photographAdapter = AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout)
                .setAddId(R.id.add_new_picture)
                .setDeleteId(R.id.btn_delete)
                .setMaxNum(8)
                .setAddOnClickListener(this)
                .setData(picList)
                .create(PhotographAdapter::class.java)
        mRecyclerView.adapter = photographAdapter
        mRecyclerView.layoutManager = GridLayoutManager(this, 3)

        // The index points into companyList as currently shown, so after a search it refers to the
        // filtered result.
        val companySelect : (Int) -> Unit = {
            val companyBean = companyList[it]
            companyId = companyBean.customerId
            company_name_tv.text = companyBean.customer
        }

        val degreeSelect : (Int) -> Unit = {
            degree_tv.text = degreeList[it]
        }

        // Each search goes to the server; the results come back through queryHouseOwner while the
        // dialog is open.
        val searchListener : (String) -> Unit = {
            requestCompanyList(it)
        }

        btn_select_company.setOnClickListener {
            // An empty sourceList means the first company request has not returned or returned
            // nothing, so only a toast is shown.
            if (sourceList.size == 0) CommonToast.getInstance(I18Utils.getString(this,R.string.app_adge)).show()
            else {
                // Restores the full list so a filter from an earlier search does not carry over
                // into the reopened dialog.
                companyList.clear()
                companyList.addAll(sourceList)

                companySelectAlertDialog.setHasSearch(true)
                companySelectAlertDialog.setSearchHint(I18Utils.getString(this,R.string.app_adgf))
                companySelectAlertDialog.setSearchListener(searchListener)
                companySelectAlertDialog.setItemOnclickListener(companySelect)
                companySelectAlertDialog.setData(companyList)
                companySelectAlertDialog.show()
            }
        }

        btn_select_degree.setOnClickListener {
            degreeSelectAlertDialog.setItemOnclickListener(degreeSelect)
            degreeSelectAlertDialog.setData(degreeList)
            degreeSelectAlertDialog.show()
        }

        btn_save.setOnClickListener {
            saveData()
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        // Must run first: loadLocalProblemCache reads houseInfo and isExitRectify, which are set
        // here.
        getIntentData()

        loadLocalProblemCache()
    }

    protected fun getIntentData() {
        val intent = intent

        val houseInfoSerializable = intent.getSerializableExtra("HouseInfo")
        // The cast throws if the extra is missing or has another type, so callers must always pass
        // HouseInfo.
        houseInfo = houseInfoSerializable as HouseInspectionInfoBean

        groupPosition = intent.getIntExtra("groupPosition", 0)
        childPosition = intent.getIntExtra("childPosition", 0)

        isExitRectify = intent.getBooleanExtra("isExitRectify", false)
    }

    /**
     * projectId is always sent; customerName is added only for non-blank text, so the default ""
     * requests the whole list.
     */
    private fun requestCompanyList(searchText : String = "") {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["projectId"] = houseInfo.projectId

        if (searchText.isNotBlank()) {
            params["customerName"] = searchText
        }

        mPresenter.requestCompanyList(params)
    }

    private fun loadLocalProblemCache() {

        // If reformId is missing or blank in this mode, nothing loads and the form stays editable.
        if (isExitRectify) {
            val reformId = intent.getStringExtra("reformId")
            if (!reformId.isNullOrBlank()) {
                resetToShowPic()
                resetToFirstLoad()
                mPresenter.getRectifyDetailById(reformId)
            }
        } else {
            // Normal mode prefetches companies and looks up the cached problem by house, room type
            // and content ids.
            requestCompanyList()
            mPresenter.loadLocalProblemCache(houseInfo.houseId, houseInfo.roomTypeId, houseInfo.contentId)
        }
    }

    /**
     * Turns the form read-only: a photo adapter with no add or delete, disabled pickers and
     * description, and a hidden save bar.
     */
    private fun resetToShowPic() {
        titleLayout.setContentTitle(I18Utils.getString(this,R.string.app_abrx))
        photographAdapter = AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setData(picList)
                .create(PhotographAdapter::class.java)
        mRecyclerView.adapter = photographAdapter

        select_company_img.visibility = View.GONE
        select_degree_img.visibility = View.GONE

        btn_select_degree.isEnabled = false
        btn_select_company.isEnabled = false

        problem_tv.isEnabled = false

        btn_save_layout.visibility = View.GONE

        company_name_tv.hint = I18Utils.getString(this,R.string.app_aahu)
        degree_tv.hint = I18Utils.getString(this,R.string.app_aahu)
    }

    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {
        checkAddPhotoDialog()
    }


    //点击弹出拍照选项
    private fun checkAddPhotoDialog() {
        // Offers a single option; only index 0 opens the camera.
        AlertDialog.Builder(this)
                .setItems(arrayOf<CharSequence>(I18Utils.getString(this,R.string.app_aabh)))
                {_, index ->
                    when (index) {
                        0 -> checkTakePhoto()//如果点击从相机选择
                    }
                }
                .create()
                .show()
    }

    //拍照并记录图片路径
    private fun checkTakePhoto() {
        // The returned path is kept so the result handler knows which file was written.
        picturePath = Utils.takePhoto(this, Constants.CAMERA_TAKE_PHOTO,50)
    }

    override fun maximize(maxNum: Int) {
        CommonToast.getInstance(I18Utils.getString(this,R.string.app_achu)
                + maxNum + I18Utils.getString(this,R.string.app_achv)).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed returns leave picList unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            Constants.CAMERA_TAKE_PHOTO -> {

                // The photo is added only when FileUtil.checkPaths accepts the path; its name is
                // the file's last path segment.
                val checkFilePath = FileUtil.checkPaths(picList, picturePath)
                if (checkFilePath) {
                    val localMedia = File(picturePath)
                    val fileInfoBean = FileInfoBean().apply {
                        path = picturePath
                        name = localMedia.name
                    }
                    picList.add(fileInfoBean)
                    photographAdapter.notifyDataSetChanged()
                }

            }
            else -> {
            }
        }

    }

    /**
     * Keeping the object means a later save updates it and the delete path can remove it.
     */
    override fun getProblemInfoBeanCache(data: HouseInspectionSubmitData) {
        this.houseInspectionSubmitData = data
        putData(data)
    }

    /**
     * For example, 2 shows the second level; any value outside 1..3, including 0, shows the first
     * level.
     */
    private  fun degreeIntToString(degree : Int) : String{
        return when(degree) {
            1         -> I18Utils.getString(this,R.string.app_adgc)
            2         -> I18Utils.getString(this,R.string.app_aaee)
            3         -> I18Utils.getString(this,R.string.app_adgd)
            else     -> I18Utils.getString(this,R.string.app_adgc)
        }
    }

    /**
     * Matches the localized text shown in degree_tv, so unknown text falls back to 1, just as
     * unknown numbers fall back to the first level.
     */
    private fun degreeStringToInt(degree : String) : Int{
        return when(degree) {
            I18Utils.getString(this,R.string.app_adgc)       -> 1
            I18Utils.getString(this,R.string.app_aaee)       -> 2
            I18Utils.getString(this,R.string.app_adgd)       -> 3
            else     -> 1
        }
    }

    fun putData(houseInspectionSubmitData: HouseInspectionSubmitData) {

        // The right-side delete action appears only outside rectify mode.
        if (isExitRectify) titleLayout.setRightVisible(false) else
        titleLayout.setRightTitle(I18Utils.getString(this,R.string.app_abex))

        company_name_tv.text = houseInspectionSubmitData.company
        companyId = houseInspectionSubmitData.companyId ?: ""
        degree_tv.text = degreeIntToString(houseInspectionSubmitData.degree)
        problem_tv.setText(houseInspectionSubmitData.problemDesc)
        // Moves the cursor to the end of the loaded description.
        problem_tv.setSelection(houseInspectionSubmitData.problemDesc.length)

        if (!houseInspectionSubmitData.picList.isNullOrEmpty()) {
            // Loaded photos go into both lists, so the presenter can tell them apart from new ones
            // in picList.
            picList.addAll(houseInspectionSubmitData.picList!!)
            cacheList.addAll(houseInspectionSubmitData.picList!!)
            photographAdapter.notifyDataSetChanged()
        }
    }

    //点击保存按钮
    open fun saveData() {
        // Company is optional; checks run in order of degree, description, photos, and the first
        // failure shows a toast and stops.
        val company = company_name_tv.text.toString().trim()
        val degree = degree_tv.text.toString().trim()

        val problemDesc = problem_tv.text.toString().trim()

        if (degree.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_adgg)).show()
        } else if (problemDesc.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_adgh)).show()
        } else if (picList.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_adgi)).show()
        } else {

            // Read before the object is reused below, because after that the field is never null.
            val isFirst = houseInspectionSubmitData == null

            val saveData = if (houseInspectionSubmitData == null) HouseInspectionSubmitData() else houseInspectionSubmitData!!

            // Marks the record as having a problem; cancelAndBack later reports this flag to the
            // caller.
            saveData.isRectify = true

            saveData.company = company          //单位名称
            saveData.companyId = companyId            //单位id
            saveData.degree = degreeStringToInt(degree)          //严重程度

            saveData.problemDesc = problemDesc          //问题描述
            saveData.problemResource = "首次验房" //问题来源

            // Fills the house identity fields before handing the record to the presenter.
            resetHouseInfo(saveData)
            resetToFirstLoad()

            // A successful save comes back through saveProblemInfoBeanCache.
            mPresenter.saveSubmitRectifyInfo(picList, cacheList, saveData, isFirst)

        }
    }

    protected fun resetHouseInfo(saveData: HouseInspectionSubmitData) {

        saveData.houseId = houseInfo.houseId        //房屋id
        // A null house name is stored as "".
        saveData.houseName = houseInfo.houseName  ?: ""       //房屋名称

        saveData.roomTypeId = houseInfo.roomTypeId       //类型Id
        saveData.rooTypeName = houseInfo.roomTypeName        //类型名称
        saveData.contentName = houseInfo.contentName   //检查项名称
        saveData.contentId = houseInfo.contentId    //检查项Id
    }

    override fun leftOnClick() {
        cancelAndBack()
    }

    /**
     * Asks for confirmation, then cancelAndBack(true) deletes the stored record and returns.
     */
    override fun rightOnClick() {
        val submitString = I18Utils.getString(this,R.string.app_adgk)
        TwoButtonDialog(this, submitString, false, object : TwoButtonDialog.DialogClickListener{
            override fun sureBtnClick() {
                cancelAndBack(true)
            }

            override fun negativeClick() {
            }

        }).showDialog()
    }

    override fun onBackPressed() {
        cancelAndBack()
    }

    /**
     * Returns isRectify false when deleting or when no data was loaded; otherwise it returns the
     * loaded record's flag. A delete happens only if the record isSaved.
     */
    open protected fun cancelAndBack(isDelete: Boolean = false) {
        val intent = Intent()

        var isRectify = false

        houseInspectionSubmitData?.let {
            if (isDelete) {
                //如果要删除
                if (it.isSaved) {
                    //已保存过的才删除
                    it.delete()
                }
            } else {
                isRectify = it.isRectify
            }
        }


        intent.putExtra("isRectify", isRectify)
        intent.putExtra("groupPosition", groupPosition)
        intent.putExtra("childPosition", childPosition)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Save succeeded: shows a toast and returns isRectify true with the same positions.
     */
    override fun saveProblemInfoBeanCache(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acgm)).show()

        val intent = Intent()
        intent.putExtra("isRectify", true)
        intent.putExtra("groupPosition", groupPosition)
        intent.putExtra("childPosition", childPosition)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     *  选择单位,回调过来，再传进AlertDialog中
     */
    override fun queryHouseOwner(houseOwnerBeans: MutableList<HouseOwnerBean>?) {

        // The dialog always shows the latest results; an empty or null result clears it.
        companyList.clear()
        if (!houseOwnerBeans.isNullOrEmpty()) companyList.addAll(houseOwnerBeans)

        // Results that arrive while the dialog is closed, such as the initial request, are also
        // added to sourceList, which the select button reads.
        if (companySelectAlertDialog.isShowing) companySelectAlertDialog.notifyData() else {
            if (!houseOwnerBeans.isNullOrEmpty()) sourceList.addAll(houseOwnerBeans)
        }
    }


    /**
     *  选择严重程度
     */
    private val degreeSelectAlertDialog: CommSelectAlertDialog<String> by lazy {
        // Created on first use by the degree button.
        CommSelectAlertDialog<String>(this)
    }

    /**
     *  选择单位
     */
     private val companySelectAlertDialog: CommSelectAlertDialog<HouseOwnerBean> by lazy {
         // Created on first use by the company button or by queryHouseOwner.
         CommSelectAlertDialog<HouseOwnerBean>(this)
     }
}
