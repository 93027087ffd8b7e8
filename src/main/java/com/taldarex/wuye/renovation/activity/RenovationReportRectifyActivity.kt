/*
 * Collects a rectification report for one inspection point and hands it to the presenter to be
 * saved locally. The point arrives in the launch intent, and the presenter's type list fills the
 * picker and picks a default type. The user then sets a deadline, the content, a follow-up person
 * (the current user by default) and photos. submitData checks every field before building a
 * RenovationRectifyBean. The save result comes back through saveRectifyBill, which closes the
 * screen only on success. Photo capture is split: takePhoto stores the target path, and
 * onActivityResult reads that path later.
 */
package com.taldarex.wuye.renovation.activity

import android.content.Intent
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.V3.certificatephoto.activity.OrganizationPersonSingleActivity
import com.taldarex.wuye.V3.check.bean.CheckRiskLevel
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.view.RenovationReportRectifyView
import com.taldarex.wuye.sas.bean.NormalFile
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_report_rectify.*
import java.util.Calendar
import java.util.Date

/**
 * 上报整改
 */
class RenovationReportRectifyActivity : BaseActivity<RenovationInspectionPresenter>(), AddDeleteItemAdapter.AddItemListener, RenovationReportRectifyView {

    /**
     * Created in initView, so adapter calls before initView has run would fail on an uninitialized
     * lateinit.
     */
    private lateinit var photographAdapter: PhotographAdapter
    /**
     * Shared with the adapter by reference, so changes here show up after notifyDataSetChanged;
     * submitData sends this same list as the attachments.
     */
    private val picList = ArrayList<FileBean>()
    /**
     * Written by takePhoto before the camera opens and read in onActivityResult, so only the most
     * recent capture's path is kept.
     */
    private var picturePath = ""

    private lateinit var pointBean: RenovationInspectionPointBean
    /**
     * Set from the picker or from the default in getRectifyTypeList; while it is null, submitData
     * refuses to save.
     */
    private var selectType: CheckRiskLevel? = null

    /**
     * Starts as the logged-in user and is changed in place by the person picker, so the follow-up
     * fields of the bean use whoever was picked last.
     */
    private val orgUserBean by lazy {
        OrgUserBean().apply {
            this.realName = UserInfoUtil.getInstance().name
            this.id = UserInfoUtil.getInstance().userId
        }
    }

    private val riskLevelData = mutableListOf<CheckRiskLevel>()
    /**
     * Built on the first selectType call and bound to choice_type_tv; the same picker is reused
     * afterwards and only its data is reset.
     */
    private val optionsPickerView: OptionsPickerView<CheckRiskLevel> by lazy {
        initTypeDialog(findViewById(R.id.choice_type_tv))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_rectify
    }

    override fun initView() {
        photographAdapter = AddDeleteItemBuilder(this)
            .setItemlayoutResId(R.layout.item_photograph_layout)
            .setAddlayoutResId(R.layout.new_photograph_layout)
            .setAddId(R.id.add_new_picture)
            .setDeleteId(R.id.btn_delete)
            .setMaxNum(9)
            .setAddOnClickListener(this)
            .setData(picList)
            .create(PhotographAdapter::class.java)
        // With a limit of 9 items and 3 columns, the grid shows at most three rows of photos.
        pic_list_view.layoutManager = GridLayoutManager(this, 3)
        pic_list_view.adapter = photographAdapter
        // Stops the grid from scrolling by itself, so it scrolls together with the outer page.
        pic_list_view.isNestedScrollingEnabled = false
        choice_time_btn.setOnClickListener { choiceTime() }
        btn_complete.setOnClickListener { submitData() }

        choice_type_btn.setOnClickListener { selectType() }
        choice_person_btn.setOnClickListener { selectPerson() }
        choice_person_tv.text = orgUserBean.realName
    }

    private fun selectType() {
        // An empty list means the type request has not returned, returned nothing, or had no
        // enabled entries, so a toast is shown instead of an empty picker.
        if (riskLevelData.isNotEmpty()) {
            optionsPickerView.setPicker(riskLevelData)
            optionsPickerView.show()
        } else {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acky)).show()
        }
    }

    private fun selectPerson() {
        val intent = Intent(this, OrganizationPersonSingleActivity::class.java)
        selectPersonLauncher.launch(intent)
    }


    /**
     * Declared as a property, so it is set up while the activity is being constructed. The
     * callback copies the returned user's name and id into orgUserBean and updates the label.
     */
    private val selectPersonLauncher =
        launchActivityForResultData<OrgUserBean>("checkedItem") { response ->
            choice_person_tv.text = response.realName
            orgUserBean.realName = response.realName
            orgUserBean.id = response.id
        }

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter()
        mPresenter.initPresenter(RenovationInspectionModel(), this)
    }

    override fun initData() {
        // The launcher must put a RenovationInspectionPointBean under "pointBean"; if the extra is
        // missing, the non-null cast throws.
        pointBean = intent.getSerializableExtra("pointBean") as RenovationInspectionPointBean
        house_name_tv.text = pointBean.houseName

        // The answer comes back asynchronously through getRectifyTypeList.
        mPresenter.getRectifyTypeList()
    }

    /**
     * 选择整改期限
     */
    private fun choiceTime() {
        // Used both as the lower bound and as the start value, so dates before today cannot be
        // picked.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val timePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            val time = Utils.ymdLongParseString(date.time)
            choice_time_tv.text = time
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .setRangDate(calendar, null)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        // Opens the wheel on today. The type array shows only year, month and day, and
        // setOutSideCancelable(false) stops a tap outside from closing the picker.
        timePickerView.setDate(calendar)
        timePickerView.show()
    }

    fun initTypeDialog(textView: TextView): OptionsPickerView<CheckRiskLevel> {
        // options1 indexes riskLevelData as it is when the user confirms, which is the list
        // setPicker was last given in selectType.
        val result: OptionsPickerView<CheckRiskLevel> = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, option3, options4 ->
            val checkRiskLevel = riskLevelData[options1]
            selectType = checkRiskLevel
            textView.text = checkRiskLevel.riskName
        })
            .isCenterLabel(false)
            .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setDecorView(null)
            .build()
        return result
    }

    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {
        takePhoto()
    }

    override fun maximize(maxNum: Int) {
        CommonToast.getInstance("${I18Utils.getString(this, R.string.app_achu)}$maxNum${I18Utils.getString(this, R.string.app_abjn)}").show()
    }

    /**
     * 打开照相机
     */
    private fun takePhoto() {
        // The third argument is passed through unchanged; the capture result comes back in
        // onActivityResult under CAMERA_TAKE_PHOTO.
        picturePath = Utils.takePhoto(this, Constants.CAMERA_TAKE_PHOTO, 50)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            //拍照
            if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
                // A photo is appended only when FileUtil.checkPaths accepts the current list and
                // path; otherwise the capture is dropped without a message.
                if (FileUtil.checkPaths(picList, picturePath)) {
                    picList.add(
                        NormalFile(localUrl = picturePath)
                    )
                    photographAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 提交数据
     */
    fun submitData() {
        // The checks run in a fixed order, decorating bill, type, deadline, content, then photos,
        // and each failure shows its own toast and stops the save.
        if (pointBean.decorateBill == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acnk)).show()
            return
        }
        if (selectType == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmc)).show()
            return
        }
        // The deadline is read back from the label that choiceTime fills, so an untouched label
        // counts as blank.
        val limitTime = choice_time_tv.text.toString().trim()
        val rectifyContent = rectify_content_tv.text.toString().trim()
        if (limitTime.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acmd)).show()
            return
        }
        if (rectifyContent.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acme)).show()
            return
        }
        if (picList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acly)).show()
            return
        }

        val createDate = Utils.getCurrentTime()
        val businessDate = Utils.getCurrentDate()

        val rectifyBean = RenovationRectifyBean().apply {
            billId = pointBean.billId
            billState = "待处理"
            this.createDate = createDate
            this.businessDate = businessDate
            houseCode = pointBean.houseName
            limitedDate = limitTime
            // The earlier null check makes these fallbacks to empty strings apply only if
            // decorateBill becomes null in between.
            constructionName = pointBean.decorateBill?.constructionName ?: ""
            builderresponser = pointBean.decorateBill?.dutyPerson ?: ""
            builderresponserPhone = pointBean.decorateBill?.dutyPersonPhone ?: ""
            orgId = pointBean.decorateBill?.orgId ?: ""
            orgName = pointBean.decorateBill?.orgName ?: ""

            concent = rectifyContent
            isLocalAdd = true
            sourceId = pointBean.inspectionBillId
            sourceType = "巡检点"
            followPeopleId = orgUserBean.id
            followPeopleName = orgUserBean.realName
            decreformTypeId = selectType?.id ?: ""
            // Every item added in this class is a NormalFile, which this cast depends on.
            fileDocs = picList as ArrayList<NormalFile>
        }

        // Runs before the save request, so it happens whether or not the save later succeeds.
        resetToFirstLoad()

        mPresenter.saveLocalRectifyData(rectifyBean)
    }

    /**
     * The toast is shown and the screen closes only when result is true; otherwise the screen stays open.
     */
    override fun saveRectifyBill(result: Boolean) {
        if (!result) return
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acnl)).show()
        finish()
    }

    override fun getRectifyTypeList(data: List<CheckRiskLevel>?) {
        // Cleared first, so a failed or empty reply leaves no stale types; in that case the
        // earlier selectType and label stay as they were.
        riskLevelData.clear()

        if (data.isNullOrEmpty()) return

        // Only enabled levels are kept; if none are enabled the method returns and the list stays
        // empty.
        val enableLevels = data.filter { it.enable }.takeIf { it.isNotEmpty() } ?: return
        riskLevelData.addAll(enableLevels)

        // The default is the first entry whose levelName is "等级五", or else the last enabled entry.
        // For example, with enabled [A, B, C] and no match, C is chosen.
        val defaultType = riskLevelData.filter { it.levelName == "等级五" }.let {
            if (it.isNotEmpty()) {
                it[0]
            } else {
                riskLevelData.last()
            }
        }

        selectType = defaultType
        // The `!!` cannot fail here because riskLevelData was shown to be non-empty and
        // defaultType comes from it.
        choice_type_tv.text = selectType!!.riskName
    }
}
