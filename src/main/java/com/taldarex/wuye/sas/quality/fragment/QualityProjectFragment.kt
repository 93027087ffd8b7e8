/*
 * Shows quality-rectification project data for one tab chosen by the "flag" argument, loaded
 * through QualityProjectCheckPresenter. On tab 0, a RadioGroup of deadline filters is shown, and
 * its counts arrive through queryDataCountByStatus. Only on tab 1 is queryQualityLocalData called
 * with true, and a submit-all button can appear. Results arrive in getQualityDownBean, which fills
 * the adapter, shows the empty view and posts the row count on EventBus. Submit-all calls
 * updateFinishProjectData, and uploadSuccess then re-queries; refreshDbData and
 * queryDateByChoiceSql also reset before querying.
 */
package com.taldarex.wuye.sas.quality.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.bean.FragmentTitleBean
import com.taldarex.wuye.sas.quality.adapter.QualityProjectAdapter
import com.taldarex.wuye.sas.quality.bean.QualityProjectData
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.QualityDataView
import com.taldarex.wuye.sas.quality.view.QualityProjectView
import com.taldarex.wuye.sas.quality.view.UploadFileView
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.fragment_quality_project.*
import org.greenrobot.eventbus.EventBus

/**
 * 质量整改项目选择界面
 *
 */
class QualityProjectFragment : NetFragment<QualityProjectCheckPresenter>(), QualityProjectView,
    QualityDataView, UploadFileView {
    // 当前界面所处的标识符
    private var flagPosition = 0
    private var emptyView: View? = null
    val adapter: QualityProjectAdapter =
        QualityProjectAdapter(R.layout.item_quality_project_item)

    override fun initPresenter() {
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initView() {
        // getInt gives 0 when "flag" is missing, so such a fragment acts as the filter tab.
        flagPosition = requireArguments().getInt("flag")

        // 只有待整改的界面有这些控件
        if (flagPosition == 0) {
            radio_choice_quality.visibility = View.VISIBLE
            tv_quality_project_all_commit.visibility = View.GONE
            // Starting every count at 0 hides all four buttons, and so the whole group, until real
            // counts arrive.
            restChoiceCount(arrayOf(0, 0, 0, 0))
        } else radio_choice_quality.visibility = View.GONE
        setRecyclerView()
        initListener()
    }

    override fun initData() {
        queryDbData()
    }

    // 查询数据库内容
    private fun queryDbData() {
        // 当前查询的是本地数据，还是线上数据
        val isForLocal = flagPosition == 1
        // True only for flag 1; flag 0 and any other value query with false.
        mPresenter.queryQualityLocalData(isForLocal)
    }

    // 初始化监听器
    private fun initListener() {
        // 全部提交
        tv_quality_project_all_commit.setOnClickListener {
            submitFinished()
        }

        // 筛选
        checkRgSelected(radio_choice_quality) { id: Int? ->
            var sqlTag = -1
            // Any id not listed, including the null sent on deselect, leaves sqlTag at -1. For
            // example, tapping the same button twice ends with queryUnFinishData(filterType = -1).
            when (id) {
                com.czt.saas.R.id.rb_quality_pass_time -> sqlTag = 0
                com.czt.saas.R.id.rb_day_need_finish -> sqlTag = 1
                com.czt.saas.R.id.rb_week_need_finish -> sqlTag = 2
                com.czt.saas.R.id.rb_month_need_finish -> sqlTag = 3
            }
            mPresenter.queryUnFinishData(filterType = sqlTag)
        }
    }

    // 设置RadioGroup点击事件
    private fun checkRgSelected(radioGroup: RadioGroup, filter: (id: Int?) -> Unit) {
        // 获取此RadioGroup中的RadioButton的总数
        val count = radioGroup.childCount
        // Click listeners are used instead of a check-change listener so that tapping an
        // already-checked button can be seen and used to deselect it; the group's tag holds the
        // last selected id.
        for (x in 0 until count) {
            radioGroup.getChildAt(x).setOnClickListener {
                val tag = radioGroup.tag
                // 如果第一次进入未保存任意标识(null) 直接保存传进来的id,同时过滤数据
                if (tag == null) {
                    // Clearing first ensures only the tapped button is checked on the first
                    // selection.
                    radioGroup.clearCheck()
                    radioGroup.check(it.id)
                    radioGroup.tag = it.id
                    filter(it.id)
                } else if (tag == it.id) { // 前后对比,如果和上一次的id相同,取消选中并重置数据
                    radioGroup.clearCheck()
                    radioGroup.tag = null
                    filter(null)
                } else { // 前后对比,如果和上一次的id不同,选中当前项并过滤数据
                    radioGroup.check(it.id)
                    radioGroup.tag = it.id
                    filter(it.id)
                }
            }
        }
    }

    // 全部提交
    fun submitFinished() {
        // The load state is reset before asking the presenter to submit finished items.
        resetToFirstLoad()
        mPresenter.updateFinishProjectData()
    }

    // 设置列表
    private fun setRecyclerView() {
        quality_project_recycler.layoutManager = LinearLayoutManager(context)
        quality_project_recycler.adapter = adapter
        adapter.setFlagPosition(flagPosition)
        emptyView =
            LayoutInflater.from(context).inflate(
                R.layout.no_jobs_week_list_record_layout, quality_project_recycler,
                false
            )
        // The empty view stays hidden until getQualityDownBean shows it, so it does not appear
        // before the first result.
        emptyView!!.visibility = View.GONE
        adapter.setEmptyView(emptyView)
    }

    // 重置Rb的可见性和名称
    private fun restChoiceCount(rbSize: Array<Int>) {
        // Only the first four entries are used. A shorter array leaves the remaining buttons
        // unchanged, and extra entries are ignored.
        rbSize.forEachIndexed { index, size ->
            when (index) {
                0 -> resetRadioButton(
                    rb_quality_pass_time,
                    R.string.quality_project_pass_time_title, size
                )
                1 -> resetRadioButton(rb_day_need_finish, R.string.quality_project_need_finish_day, size)
                2 -> resetRadioButton(rb_week_need_finish, R.string.quality_project_need_finish_week, size)
                3 -> resetRadioButton(rb_month_need_finish, R.string.quality_project_need_finish_month, size)
            }
        }
        radioGroupVisibility()
    }

    // rb的可见性
    private fun radioGroupVisibility() {
        // The group is hidden when none of its children is visible. For example, counts [0,2,0,0]
        // show only the day button and the group.
        var visibility = View.GONE
        for (i in 0 until radio_choice_quality.childCount) {
            if (radio_choice_quality.getChildAt(i).visibility == View.VISIBLE) {
                visibility = View.VISIBLE
                break
            }
        }
        radio_choice_quality.visibility = visibility
    }

    // 重置RadioButton
    private fun resetRadioButton(radioButton: RadioButton, titleID: Int, size: Int) {
        radioButton.visibility = if (size > 0) View.VISIBLE else View.GONE
        // The string resource is formatted with the count as a string argument, so the label shows
        // the number.
        radioButton.text = resources.getString(titleID, size.toString())
    }

    // 当前界面更新
    override fun getQualityDownBean(beans: List<QualityProjectData>) {
        // Tab 0 never shows submit-all; other tabs show it only when the list is non-empty.
        if (flagPosition == 0) tv_quality_project_all_commit.visibility = View.GONE
        else tv_quality_project_all_commit.visibility =
            if (beans.isNotEmpty()) View.VISIBLE else View.GONE

        adapter.setNewData(beans)

        emptyView!!.visibility = View.VISIBLE
        // The empty check gives the same result as beans.size, which is 0 for an empty list.
        val size = if (beans.isNotEmpty()) beans.size else 0
        EventBus.getDefault()
            .post(FragmentTitleBean(size.toString(), flagPosition, false, false, null))
    }

    // 查询数据内容，对Rb刷新
    override fun queryDataCountByStatus(counts: Array<Int>) {
        // Counts are ignored on every tab except tab 0, which is the only one with filter buttons.
        if (flagPosition == 0) restChoiceCount(counts)
    }

    // 网络请求错误回调
    override fun loadError(result: String) {
        stopLoading()
        CommonToast.getInstance(I18Utils.getString(context, R.string.app_acjk)).show()
    }

    // 完成后刷新数据
    override fun uploadSuccess() {
        stopLoading()
        // After a successful upload, the stored data is queried again from the first load.
        refreshDbData()
    }

    // 重新初始化数据库数据
    fun refreshDbData() {
        resetToFirstLoad()
        queryDbData()
    }

    // 按条件查询
    fun queryDateByChoiceSql(map: Map<String, List<String>>) {
        resetToFirstLoad()
        // The choice map is passed to the presenter unchanged after the load state is reset.
        mPresenter.queryQualityDtaByRightChoice(map)
    }

    override fun getLayoutId(): Int = R.layout.fragment_quality_project
}
