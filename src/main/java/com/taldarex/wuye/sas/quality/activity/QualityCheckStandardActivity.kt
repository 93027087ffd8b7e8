/*
 * Lets the user pick a project and page through its check standards, filtered by a search box.
 * initData asks the presenter for projects, and getProjects selects the first one, builds the
 * picker and calls resetBase to request page 1. Each page arrives through getBean and goes to
 * setList, which uses page and requestedPage to choose between replacing and appending the rows.
 * Typing a search term, picking another project or pulling to refresh each start again from page
 * 1, and the adapter's load-more callback asks for the next page.
 */
package com.taldarex.wuye.sas.quality.activity

import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs
import com.taldarex.wuye.sas.quality.adapter.QualityStandardAdapter
import com.taldarex.wuye.sas.quality.bean.ProjectData
import com.taldarex.wuye.sas.quality.bean.QualityStandardBean
import com.taldarex.wuye.sas.quality.bean.StandardData
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.EditTextChange
import com.taldarex.wuye.sas.quality.view.QualityCheckStandardView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle
import kotlinx.android.synthetic.main.activity_quality_check_standard_layout.*

class QualityCheckStandardActivity : BaseActivity<QualityProjectCheckPresenter>(), QualityCheckStandardView {

    // The next page to ask for; setList raises it only when a page brings rows.
    private  var page : Int=1
    private  var requestedPage : Int=1                          //最近一次请求的页码
    private  var projectId: String? =null
    private  var emptyView: View? = null
    // Built in setProjectList, so it stays null until a non-empty project list arrives, and
    // tapping the title before that throws.
    private  var optionsPickerView: OptionsPickerView<ProjectData>? = null

    var adapter: QualityStandardAdapter = QualityStandardAdapter(R.layout.item_quality_check_standard)

    override fun initView() {
        taldarex_title.text= I18Utils.getString(this,R.string.app_acqk)

        check_btn_finish.visibility=View.GONE
        SwipeRefreshLayoutStyle.setColor(quality_check_swipe_refresh_detail)

        setRecyclerView()
        setListener()
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this@QualityCheckStandardActivity)
    }

    override fun initData() {
        super.initData()
        mPresenter.getProjects()
        // Defaults to false when the extra is absent.
        val isFromHome=intent.getBooleanExtra("isFromHome",false )
        adapter.isFromHome = isFromHome
    }

    // With no project chosen it only shows a toast. Otherwise it resets both counters so the next
    // setList replaces the list.
    fun resetBase() {
        if (TextUtils.isEmpty(projectId)) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acql)).show()
        } else {
            page=1
            requestedPage=1
            mPresenter.getCheckStandardList(et_search.text.toString(),page,projectId!!)
        }

    }

    private fun setRecyclerView() {
        recycler_project_check_detail.layoutManager=LinearLayoutManager(this)
        recycler_project_check_detail.adapter=adapter
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_jobs_week_list_record_layout,
                recycler_project_check_detail, false)
        emptyView?.visibility = View.GONE
        adapter.setEmptyView(emptyView)

    }

    private fun setListener() {
        taldarex_back.setOnClickListener {
            finish()
         }
        taldarex_title.setOnClickListener {
            optionsPickerView!!.show()
        }
        // Only clears the search text and relies on the text watcher below to reload.
        quality_check_swipe_refresh_detail.setOnRefreshListener {
            et_search.setText("")
        }

        et_search.visibility
        et_search.addTextChangedListener(object : EditTextChange() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s?.isNotEmpty() == true) {
                    iv_delete_icon.visibility = View.VISIBLE
                }
                // Each text change, including every keystroke, sends a fresh page-1 request.
                if (et_search.visibility == View.VISIBLE) {
                    resetBase()
                }
            }
        })
        et_search.visibility
        iv_delete_icon.setOnClickListener {
            et_search.setText("")
            // The icon is hidden only here; typing shows it again.
            iv_delete_icon.visibility = View.GONE
        }
        adapter.setOnLoadMoreListener(
                 {
                // Marks which page is in flight so setList appends instead of replacing; page was
                // already raised by the previous setList.
                requestedPage=page
                mPresenter.getCheckStandardList(et_search.text.toString(),page,projectId!!)
            }, recycler_project_check_detail)
       }

    override fun getBean(bean: QualityStandardBean) {
        setList(bean.datas)
    }

    override fun getProjects(projects: List<ProjectData>) {
        if (projects.isNotEmpty()) {
            addRightDrawable()
            // The first project is selected by default.
            projectId=projects[0].id
            taldarex_title.text=  projects[0].name
            setProjectList(projects)
            resetBase()
        } else {
            // With no projects, projectId stays null and no picker is built.
            CommonToast.getInstance( I18Utils.getString(this,R.string.app_acqm)).show()
        }

    }

    private fun addRightDrawable() {
        var drawable = resources.getDrawable(R.mipmap.nav_icon_screen_nor)
        // setCompoundDrawables needs explicit bounds, so they are set to the drawable's minimum
        // size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        taldarex_title.setCompoundDrawables(null, null, drawable, null)
    }

    private fun setProjectList(projects: List<ProjectData>) {
        optionsPickerView = OptionsPickerBuilder(this@QualityCheckStandardActivity, OnOptionsSelectListener { options1, option2, options3, v ->
            projectId=projects[options1].id
            taldarex_title.text=  projects[options1].name
            resetBase()
        })
                .isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(this@QualityCheckStandardActivity, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this@QualityCheckStandardActivity, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this@QualityCheckStandardActivity, R.color.color_ff333333))
                .setDecorView(null)
                .build()!!
        optionsPickerView?.setPicker(projects)

    }

    private fun setList(data: List<StandardData>) {
        // isFirst is read from the page last asked for. For example, page 1 returns 15 items, so the
        // list is replaced, page becomes 2 and loading more is allowed. Page 2 then returns 7 items,
        // so they are appended, page becomes 3 and loading more ends.
        val isFirst = requestedPage == 1
        val size = data.size
        // An empty page leaves page unchanged, so the next load-more asks for the same page again.
        if (size > 0) page = requestedPage + 1
        if (isFirst) {
            adapter.setNewData(data)
        } else {
            if (size > 0) {
                adapter.addData(data)
            }
        }
        // Fewer than 15 rows means no further page. isFirst is passed through so a short first
        // page is handled differently from a short later page.
        if (size < 15) {
            adapter.loadMoreEnd(isFirst)
        } else {
            adapter.loadMoreComplete()
        }
        if (isFirst)
            // Re-enables load-more for a new query or project, because an earlier list may have
            // ended it.
            adapter.setEnableLoadMore(true)
        quality_check_swipe_refresh_detail.isRefreshing = false
        // The empty view is shown only after an answer, so it never appears during the first load.
        emptyView!!.visibility=View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_check_standard_layout
    }

    override fun getFiles(files: List<FileDocs>) {
    }
}
