/*
 * Shows three record lists as tabs that share one date range, plus the equipment id taken from the
 * "equiId" extra. The id and range are offered through the EquipmentRecordView getters. The range
 * defaults to the first day of the current year through today. The date filter dialog can replace
 * that range, and then the visible record fragment is refreshed.
 */
package com.taldarex.node.equipment.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.FragmentUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityEquipentScanRecordLayoutBinding
import com.taldarex.node.equipment.dialog.RecordDateFilterDialog
import com.taldarex.node.equipment.fragment.EquipmentInspectionRecordFragment
import com.taldarex.node.equipment.fragment.EquipmentMaintainRecordFragment
import com.taldarex.node.equipment.fragment.EquipmentRecordFragment
import com.taldarex.node.equipment.fragment.EquipmentRepairRecordFragment
import com.taldarex.node.equipment.presenter.EquipmentPresenter
import com.taldarex.node.equipment.view.EquipmentRecordView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EquipmentRecordActivity :
    BaseViewBindActivity<ActivityEquipentScanRecordLayoutBinding, EquipmentPresenter>(),
    EquipmentRecordView {
    override fun getmViewBinding(): ActivityEquipentScanRecordLayoutBinding {
        return ActivityEquipentScanRecordLayoutBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    private val titles: MutableList<String> by lazy {
        mutableListOf(
            I18Utils.getString(this, R.string.module_node_aaiy),
            I18Utils.getString(this, R.string.module_node_aaiz),
            I18Utils.getString(this, R.string.module_node_aaja)
        ) }

    override fun initView(savedInstanceState: Bundle?) {
        // The list order matches the titles order, so a tab index selects the fragment at the same
        // index.
        val list = ArrayList<Fragment>()
        list.add(EquipmentMaintainRecordFragment())
        list.add(EquipmentInspectionRecordFragment())
        list.add(EquipmentRepairRecordFragment())
        TabPagerUtil.initTabView(this, titles, mViewBinding.magicIndicator) {
            FragmentUtil.switchFragment(supportFragmentManager, list, R.id.frameLayout, it)
        }
        // Shows the first tab's fragment before any tab has been chosen.
        FragmentUtil.switchFragment(supportFragmentManager, list, R.id.frameLayout, 0)

        // Both dates are needed; if either is blank, the range falls back to year-to-date. Only a
        // visible EquipmentRecordFragment is refreshed here, and hidden ones are not.
        recordDateFilterDialog.filterListener = {
            startDate = it["startDate"].orEmpty()
            endDate = it["endDate"].orEmpty()
            if (startDate.isBlank() || endDate.isBlank()) {
                initDate(Date())
            } else {
                startDate = startDate
                endDate = endDate
            }
            list.forEach {
                if (it is EquipmentRecordFragment) {
                    if (it.isVisible) {
                        it.refreshData()
                    }
                }
            }
        }
    }

    private var equiId: String = ""
    private var startDate = ""
    private var endDate = ""
    override fun initData() {
        // Becomes an empty string when the extra is absent.
        equiId = intent.getStringExtra("equiId").orEmpty()
        initDate(Date())
    }

    /**
     * Dates are formatted as yyyy-MM-dd with a fixed locale, so the text does not depend on the
     * device's locale.
     */
    private val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * Any day in year Y gives a start of Y-01-01 and an end of that same day.
     */
    private fun initDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The calendar changes only its own time value, so date still holds the end day after
        // this.
        calendar[Calendar.DAY_OF_YEAR] = 1

        val firstDayOfYear = calendar.time
        firstDayOfYear.apply {
            this@EquipmentRecordActivity.startDate = sf.format(this)
        }

        date.apply {
            this@EquipmentRecordActivity.endDate = sf.format(this)
        }
    }

    /**
     * The three getters return whatever is current, so a fragment reading them after a filter
     * change gets the new range.
     */
    override fun getEquipmentId(): String? {
        return equiId
    }

    override fun getFilterStartDate(): String? {
        return startDate
    }

    override fun getFilterEndDate(): String? {
        return endDate
    }

    /**
     * Built once on first use; its listener is attached in initView.
     */
    private val recordDateFilterDialog: RecordDateFilterDialog by lazy {
        RecordDateFilterDialog()
    }

    override fun rightOnClick() {
        recordDateFilterDialog.show(supportFragmentManager, "recordDateFilter")
    }
}
