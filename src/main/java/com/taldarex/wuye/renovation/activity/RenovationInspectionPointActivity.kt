/*
 * Shows one inspection point of a renovation inspection bill, passed in the intent as "pointBean",
 * and lets the inspector review its standards, fill an explanation, save, report a rectification
 * or record an abnormal event. initData reads the intent flags and status to pick which controls
 * show, then fills the lists through putData. Clicking a standard opens the audit dialog, whose
 * listener writes the verdict into currentStandardBean. Saving goes through the presenter; its
 * savePointInspectionInfo callback posts an InspectionOperationInfo on EventBus, returns the
 * updated bill to the caller and closes the screen.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.renovation.adapter.RenovationInspectionPointStandardAdapter
import com.taldarex.wuye.renovation.adapter.RenovationProjectAdapter
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionPointBean
import com.taldarex.wuye.renovation.bean.RenovationInspectionStandardBean
import com.taldarex.wuye.renovation.bean.getPointStatus
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.view.RenovationInspectionPointView
import com.taldarex.wuye.widget.AuditAlertDialog
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_renovation_inspection_point.*
import org.greenrobot.eventbus.EventBus

class RenovationInspectionPointActivity : BaseActivity<RenovationInspectionPresenter>(), RenovationInspectionPointView {
    /**
     * Status text from the intent; initData's when block compares it to literal values to decide
     * which controls are shown.
     */
    private var status: String = ""
    private val standardAdapter: RenovationInspectionPointStandardAdapter =
        RenovationInspectionPointStandardAdapter(R.layout.item_renovation_inspection_point_standard)
    private val projectAdapter: RenovationProjectAdapter =
        RenovationProjectAdapter(R.layout.item_renovation_project_layout)
    /**
     * Standard row whose audit dialog is open; set by editStandard and read by the dialog
     * listener, so a verdict always lands on the last row clicked.
     */
    private var currentStandardBean: RenovationInspectionStandardBean? = null
    /**
     * Created lazily; addListener registers its listener, so the same dialog instance is reused
     * for every standard.
     */
    private val aduitAlertDialog: AuditAlertDialog by lazy { AuditAlertDialog(this) }
    private var scan: Boolean = false
    private var position: Int = 0
    private var transfer: Boolean = false
    /**
     * Set in initData; showHideInspectionSituationData, showHideInspectionExplain, putData and the
     * click handlers all read it, so they must not run before it is assigned.
     */
    private lateinit var pointBean: RenovationInspectionPointBean

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter()
        mPresenter.initPresenter(RenovationInspectionModel(), this)
    }

    override fun getLayoutId(): Int = R.layout.activity_renovation_inspection_point

    override fun initView() {
        recycler_standards.adapter = standardAdapter
        recycler_standards.layoutManager = LinearLayoutManager(this)
        renovation_project_list.adapter = projectAdapter
        renovation_project_list.layoutManager = GridLayoutManager(this, 2)
        addListener()
    }

    override fun initData() {
        // A missing extra becomes "", which matches no branch below and leaves the layout's
        // default visibility.
        status = intent.getStringExtra("status") ?: ""
        position = intent.getIntExtra("position", 0)
        scan = intent.getBooleanExtra("scan", false)
        transfer = intent.getBooleanExtra("transfer", false)
        standardAdapter.scan = scan
        standardAdapter.status = status
        // The cast throws if the extra is absent or of another type, so callers must always pass a
        // RenovationInspectionPointBean.
        pointBean = intent.getSerializableExtra("pointBean") as RenovationInspectionPointBean
        when (status) {
            "已完成" -> {
                titleLayout.rightTitle = ""
                save_layout.visibility = View.INVISIBLE
                report_btn.visibility = View.GONE
                showHideInspectionSituationData()
                showHideInspectionExplain(scan, true)
            }
            "待接单", "未开始", "转单待接单" -> {
                titleLayout.rightTitle = ""
                save_layout.visibility = View.INVISIBLE
                report_btn.visibility = View.GONE
                inspection_situation_layout.visibility = View.GONE
                explain_group.visibility = View.GONE
            }
            "进行中" -> {
                // transfer is checked before scan, so a transferred point stays read-only even
                // when scan is true.
                if (transfer) {
                    titleLayout.rightTitle = ""
                    report_btn.visibility = View.GONE
                    save_layout.visibility = View.INVISIBLE
                } else if (scan) {
                    // The right title text set here is what rightOnClick later compares against to
                    // choose its action.
                    titleLayout.rightTitle = I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_abrx)
                    report_btn.visibility = View.VISIBLE
                    save_layout.visibility = View.VISIBLE
                } else {
                    titleLayout.rightTitle = I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_aalz)
                    report_btn.visibility = View.GONE
                    save_layout.visibility = View.INVISIBLE
                }
                // For "进行中" and "已完成" the situation panel follows the point's own state; for the
                // waiting states it stays hidden.
                showHideInspectionSituationData()
                showHideInspectionExplain(scan, false)
            }
            else -> {
            }
        }
        putData(pointBean)
    }

    private fun showHideInspectionSituationData() {
        // Values other than the four listed leave the situation panel's visibility as it was.
        when (getPointStatus(pointBean)) {
            "异常" -> {
                inspection_situation_tv.text = I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_aams)
                abnormal_reason_tv.text = pointBean.abnormalReason
                inspection_situation_layout.visibility = View.VISIBLE
            }
            "漏检" -> {
                inspection_situation_tv.text = I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_acnh)
                abnormal_reason_tv.text = pointBean.abnormalReason
                inspection_situation_layout.visibility = View.VISIBLE
            }
            "已完成" -> {
                inspection_situation_layout.visibility = View.GONE
            }
            "未完成" -> {
                inspection_situation_layout.visibility = View.GONE
            }
        }
    }

    /**
     * scan decides whether the explanation group is always visible; isFinish only decides whether
     * it can be edited.
     */
    private fun showHideInspectionExplain(scan: Boolean, isFinish: Boolean) {
        val hasExplain = !pointBean.inspectorExplain.isNullOrBlank()
        // With scan the group always shows, editable unless finished, e.g. scan = true and
        // isFinish = false gives an enabled field even when empty.
        if (scan) {
            explain_tv.isEnabled = !isFinish
            explain_group.visibility = View.VISIBLE
            if (hasExplain) explain_tv.setText(pointBean.inspectorExplain)
        } else {
            // Without scan the field is read-only and appears only if an explanation already
            // exists.
            explain_tv.isEnabled = false
            if (hasExplain) {
                explain_group.visibility = View.VISIBLE
                explain_tv.setText(pointBean.inspectorExplain)
            } else {
                explain_group.visibility = View.GONE
            }
        }
    }

    fun addListener() {
        project_close_btn.setOnClickListener {
            hideOrShow(renovation_project_list, project_close_btn)
        }
        renovation_info_close_btn.setOnClickListener {
            hideOrShow(renovation_info_layout, renovation_info_close_btn)
        }
        // A pass clears any earlier fail reason; a fail stores the typed reason. The list is
        // redrawn so the row shows the new result.
        aduitAlertDialog.setAuditListener { isChecked, reasonStr ->
            currentStandardBean?.let {
                it.result = isChecked
                if (isChecked) {
                    it.nopassReason = ""
                } else {
                    it.nopassReason = reasonStr
                }
                standardAdapter.notifyDataSetChanged()
            }
        }
        // Any child view click in a row opens the audit dialog for that row's standard.
        standardAdapter.setOnItemChildClickListener { adapter, view, position ->
            editStandard(position)
        }
        report_btn.setOnClickListener { reportRectify() }
        save_btn.setOnClickListener {
            savePointInspectionInfo()
        }
    }

    private fun editStandard(position: Int) {
        currentStandardBean = standardAdapter.data[position]
        aduitAlertDialog.show(currentStandardBean!!.concentName,
                currentStandardBean!!.result, currentStandardBean!!.nopassReason)
    }

    override fun rightOnClick() {
        var rightTitle = titleLayout.getRightTitle()
        // The waiting, finished and transferred states set a blank title, so tapping it does
        // nothing there.
        if (rightTitle.isNullOrBlank()) return
        // An already uploaded point shows a toast and does not open either follow-up screen.
        if (pointBean.uploadFinish) {
            CommonToast.getInstance(I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_acni)).show()
        } else {
            // The action is chosen by matching the title text against the same string resources
            // initData used, so changing one without the other breaks the match.
            if (rightTitle.contains(I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_aalz))) {
                val intent = Intent(this@RenovationInspectionPointActivity, RenovationInspectionAbnormalEventActivity::class.java)
                intent.putExtra("pointBean", pointBean)
                startActivityForResult(intent, Constants.REQUEST_SET_ABNORMAL_EVENT)
            } else if (rightTitle.contains(I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_abrx))) {
                val intent = Intent(this@RenovationInspectionPointActivity, RenovationRectifyListFromPointActivity::class.java)
                intent.putExtra("billId", pointBean!!.billId)
                intent.putExtra("pointId", pointBean!!.beanId)
                startActivity(intent)
            }
        }
    }

    private fun hideOrShow(view: View, textView: TextView) {
        // Toggles the section and relabels its button in the same step, so the label always
        // matches the new visibility.
        view.visibility = if (view.visibility == View.VISIBLE) {
            textView.text = I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_abcp)
            View.GONE
        } else {
            textView.text = I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_abno)
            View.VISIBLE
        }
    }

    private fun putData(pointBean: RenovationInspectionPointBean) {
        house_name_tv.text = pointBean.houseName.toString()
        val decorateBillInspectionDetailsList = pointBean.decorateBillInspectionDetailsList
        standardAdapter.setNewData(decorateBillInspectionDetailsList)
        val decorateBill = pointBean.decorateBill
        // A null decorateBill leaves the project grid and renovation fields as laid out.
        decorateBill?.let {
            projectAdapter.setNewData(it.projects)
            constructionName_tv.text = it.constructionName
            decorateStartDate_tv.text = it.decorateStartDate
            decorateEndDate_tv.text = it.decorateEndDate
            pernum_tv.text = it.pernum.toString()
            dutyPerson_tv.text = it.dutyPerson
            dutyPersonPhone_tv.text = it.dutyPersonPhone
        }
    }

    private fun savePointInspectionInfo() {
        val text = explain_tv.text.toString()
        // Blank input keeps any existing explanation rather than clearing it.
        if (!text.isNullOrBlank()) {
            pointBean.inspectorExplain = text
        }
        resetToFirstLoad()
        // The presenter answers through the savePointInspectionInfo override below.
        mPresenter.savePointInspectionInfo(pointBean)
    }

    /**
     * Called by the presenter with the updated bill after a save.
     */
    override fun savePointInspectionInfo(data: RenovationInspectionBean) {
        CommonToast.getInstance(I18Utils.getString(this@RenovationInspectionPointActivity, R.string.app_acnj)).show()
        // A bill still "UN_COMPLETE" means only this point finished, so "巡检点完成" is posted; any
        // other billState posts "巡检单完成".
        val status =
                if (data.billState == "UN_COMPLETE") "巡检点完成"
                else "巡检单完成"
        val inspectionOperationInfo = InspectionOperationInfo(status)
        EventBus.getDefault().post(inspectionOperationInfo)
        val intent = Intent()
        // The caller receives the updated bill under "renovationInspectionBean" along with
        // RESULT_OK.
        intent.putExtra("renovationInspectionBean", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun reportRectify() {
        val intent = Intent(this@RenovationInspectionPointActivity, RenovationInspectionRectifyActivity::class.java)
        intent.putExtra("RenovationInspectionPointBean", pointBean)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the abnormal-event screen started from rightOnClick is handled; other request codes
        // are left to the base class.
        if (requestCode == Constants.REQUEST_SET_ABNORMAL_EVENT) {
            if (resultCode == Activity.RESULT_OK) {
                // 提交异常并且返回的处理
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
