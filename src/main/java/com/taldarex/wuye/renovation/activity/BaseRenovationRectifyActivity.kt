/*
 * Abstract base screen for reporting a renovation rectification: the user picks a date, a risk
 * level, a handling person and up to nine photos, and subclasses fill the screen in showData and
 * submit it in saveData. initPresenter creates two presenters that both report back to this
 * activity. initData depends on that, because it calls inspectionPresenter: it defaults the person
 * to the logged-in user, asks for the risk level list, then calls showData. The reply lands in
 * getRectifyTypeList, which fills riskLevelData and picks a default selectType; the type picker
 * reads that same list. Camera results are appended to picList, which the photograph adapter
 * displays.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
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
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.presenter.RenovationAcceptancePresenter
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.view.RenovationReportRectifyView
import com.taldarex.wuye.sas.bean.NormalFile
import com.taldarex.wuye.widget.CommonToast
import java.util.Calendar
import java.util.Date

abstract class BaseRenovationRectifyActivity : BaseActivity<RenovationAcceptancePresenter>(),
    AddDeleteItemAdapter.AddItemListener, RenovationReportRectifyView {

    /**
     * 当处置人
     */
    lateinit var orgUserBean: OrgUserBean

    /**
     * Set when the camera is launched and read back in onActivityResult, so it holds the path of
     * the most recent shot until its result arrives.
     */
    private var picturePath = ""

    /**
     * 默认选择的风险等级
     */
    var selectType: CheckRiskLevel? = null
    private lateinit var photographAdapter: PhotographAdapter
    /**
     * Passed to the adapter through setData; adding to this list and then calling
     * notifyDataSetChanged is how a new photo appears in the grid.
     */
    val picList = arrayListOf<FileBean>()

    /**
     * Used here only to fetch the risk level list; its reply arrives in getRectifyTypeList.
     */
    lateinit var inspectionPresenter: RenovationInspectionPresenter

    /**
     * 风险等级代表的处理周期
     */
    private val riskLevelData = mutableListOf<CheckRiskLevel>()

    /**
     * Built on first use, so the lookup of choice_type_tv happens after the layout is set; the one
     * picker is reused, and selectType refreshes its items with setPicker before each show.
     */
    private val optionsPickerView: OptionsPickerView<CheckRiskLevel> by lazy {
        initTypeDialog(findViewById(R.id.choice_type_tv))
    }

    /**
     * 选择选择处置人
     */
    private val selectPersonLauncher: ActivityResultLauncher<Intent> =
        launchActivityForResultData<OrgUserBean>(
            this,
            "checkedItem"
        ) {
                // Copies the picked name and id into the existing orgUserBean instead of replacing
                // it, so initData must already have created that object.
                findViewById<TextView>(R.id.choice_person_tv).text = it.realName
                orgUserBean.realName = it.realName
                orgUserBean.id = it.id
            }

    private fun selectPerson() {
        val createCheckPersonIntent = Intent(this, OrganizationPersonSingleActivity::class.java)
        selectPersonLauncher.launch(createCheckPersonIntent)
    }

    private fun selectType() {
        // With no enabled risk levels (reply not yet received, null, or all disabled), a toast is
        // shown instead of an empty picker.
        if (riskLevelData.isNotEmpty()) {
            optionsPickerView.setPicker(riskLevelData)
            optionsPickerView.show()
        } else {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acky)).show()
        }
    }

    override fun initView() {
        // The limit is nine photos, and maximize is the callback for reaching it; tapping the add
        // cell reaches addItem through the listener set here.
        photographAdapter = AddDeleteItemBuilder(this)
            .setItemlayoutResId(R.layout.item_photograph_layout)// 需要显示的布局文件
            .setAddlayoutResId(R.layout.new_photograph_layout)//添加item的布局
            .setAddId(R.id.add_new_picture)
            .setDeleteId(R.id.btn_delete)
            .setMaxNum(9)
            .setAddOnClickListener(this)//添加按钮点击事件监听
            .setData(picList)//需要显示的数据源。
            .create(PhotographAdapter::class.java)

        // Three columns, so nine photos fill three rows.
        findViewById<RecyclerView>(R.id.pic_list_view).layoutManager =
            GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.pic_list_view).adapter =
            photographAdapter
        findViewById<RecyclerView>(R.id.pic_list_view).isNestedScrollingEnabled =
            false

        findViewById<LinearLayout>(R.id.choice_time_btn).setOnClickListener {
            choiceTime()
        }

        findViewById<Button>(R.id.btn_complete).setOnClickListener {
            saveData()
        }

        findViewById<LinearLayout>(R.id.choice_type_btn).setOnClickListener {
            selectType()
        }

        findViewById<LinearLayout>(R.id.choice_person_btn).setOnClickListener {
            selectPerson()
        }

    }

    /**
     * Called when the complete button is tapped; selectType, orgUserBean and picList are public
     * for subclasses to read.
     */
    abstract fun saveData()

    override fun initPresenter() {
        mPresenter = RenovationAcceptancePresenter()
        mPresenter.initPresenter(RenovationAcceptanceModel(), this)

        inspectionPresenter = RenovationInspectionPresenter()
        inspectionPresenter.initPresenter(RenovationInspectionModel(), this)
    }

    override fun initData() {
        orgUserBean = OrgUserBean()
        orgUserBean.realName = UserInfoUtil.getInstance().name
        orgUserBean.id = UserInfoUtil.getInstance().userId
        findViewById<TextView>(R.id.choice_person_tv).text = orgUserBean.realName

        // The reply comes back through getRectifyTypeList, which sets the default selectType.
        inspectionPresenter.getRectifyTypeList()

        // Runs after the defaults above, so a subclass can overwrite the person shown.
        showData()
    }

    abstract fun showData()

    override fun getLayoutId(): Int {
        return R.layout.activity_report_rectify
    }

    /**
     * Date-only picker (year, month and day shown; hour, minute and second hidden) whose range
     * starts at now with no upper bound; the picked date is only written to choice_time_tv, not
     * stored in a field.
     */
    private fun choiceTime() {
        //获取系统时间
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val pvTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, _ ->
                val time = Utils.ymdLongParseString(date.time)
                findViewById<TextView>(R.id.choice_time_tv).text = time
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .setRangDate(calendar, null)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        pvTime.setDate(calendar)
        pvTime.show()
    }

    /**
     * option1 indexes riskLevelData, which matches the picker's items because selectType passes
     * that same list to setPicker just before showing.
     */
    fun initTypeDialog(textView: TextView): OptionsPickerView<CheckRiskLevel> {
        val optionsPickerView = OptionsPickerBuilder(this) { option1, _, _, _ ->
            val riskLevel = riskLevelData[option1]
            selectType = riskLevel
            textView.text = riskLevel.riskName
        }
            .isCenterLabel(false)
            .setTitleColor(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )
            .setDividerColor(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )
            .setTextColorCenter(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )
            .setDecorView(null)
            .build<CheckRiskLevel>()
        return optionsPickerView
    }

    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {//点击添加按钮回调
        takePhoto()
    }

    /**
     * The toast text is one string, then the limit number (9 here), then a second string.
     */
    override fun maximize(maxNum: Int) {//达到图片最大值回调
        CommonToast.getInstance(
            I18Utils.getString(this, R.string.app_achu)
                    + maxNum
                    + I18Utils.getString(this, R.string.app_abjn)
        ).show()
    }

    private fun takePhoto() {
        // The returned path is kept so onActivityResult, matching Constants.CAMERA_TAKE_PHOTO, can
        // add it.
        picturePath = Utils.takePhoto(this, Constants.CAMERA_TAKE_PHOTO, 50)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera adds nothing; picturePath keeps the unused path until the next shot.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.CAMERA_TAKE_PHOTO -> {
                    // The photo is added only when FileUtil.checkPaths accepts the path against
                    // the current list.
                    if (FileUtil.checkPaths(picList, picturePath)) {
                        picList.add(
                            NormalFile(
                                localUrl = picturePath
                            )
                        )
                        photographAdapter.notifyDataSetChanged()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun getRectifyTypeList(data: List<CheckRiskLevel>?) {
        // Cleared first so a repeated reply replaces the list instead of appending to it; with
        // null data the list stays empty.
        riskLevelData.clear()
        data?.apply {
            // Only enabled levels are offered in the picker or chosen as the default.
            val enableRiskLevelList = filter {
                it.enable
            }
            if (enableRiskLevelList.isNotEmpty()) {
                riskLevelData.addAll(enableRiskLevelList)

                // 以等级五为默认选中项
                val defaultRiskLevelList = enableRiskLevelList.filter {
                    // Default choice: the first enabled level whose levelName is "等级五", otherwise
                    // the last enabled one; for example, enabled levels A, B, C with no match give
                    // C.
                    it.levelName == "等级五"
                }
                // Only when nothing is chosen yet, so a pick already made by the user or a
                // subclass is not overwritten by a later reply.
                if (selectType == null) {
                    // 以获取的列表最后一项为默认选中项

                    selectType = if (defaultRiskLevelList.isNotEmpty()) {
                        defaultRiskLevelList[0]
                    } else {
                        riskLevelData.last()
                    }
                    findViewById<TextView>(R.id.choice_type_tv).text = selectType?.riskName
                }
            }
        }
    }

    override fun saveRectifyBill(result: Boolean) {

    }
}
