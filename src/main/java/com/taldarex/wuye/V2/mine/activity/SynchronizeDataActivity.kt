/*
 * Lets the user choose either all projects or one project, along with the download types, then
 * starts SynchronizeDetailActivity with those choices and closes itself. At startup the presenter
 * is asked for projects near the current location. Its userPro callback fills projectList, loads
 * the picker and preselects the first project. Both that callback and the picker selection write
 * projectBean, which downloadAction reads when the project radio is checked. Download types come
 * from downloadCategoryData, filtered by each type's checked flag.
 */
package com.taldarex.wuye.V2.mine.activity

import android.content.Intent
import android.view.View
import android.view.View.OnClickListener
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.adapter.DownloadCategoryListAdapter
import com.taldarex.wuye.V2.mine.bean.DownloadCategory
import com.taldarex.wuye.V2.mine.bean.DownloadType
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.widget.CommonToast

import java.io.Serializable
import java.util.ArrayList

class SynchronizeDataActivity : BaseActivity<HouseTreePresenter>(), OnClickListener, HouseTreeView {

    /**
     * Filled only by userPro, so it stays empty until the location-based request answers; the
     * picker click and downloadAction both check it first.
     */
    private var projectList: MutableList<HouseTreeBean> = ArrayList()
    /**
     * Starts as the first project when userPro delivers a non-empty list, and is replaced by
     * picker selections; it stays null if no project ever arrives.
     */
    private var projectBean: HouseTreeBean? = null
    private var categoryListAdapter: DownloadCategoryListAdapter =
            DownloadCategoryListAdapter(R.layout.item_downlaod_category_list_layout)

    /**
     * The same list instance is given to the adapter and later filtered by downloadAction.
     */
    private val downloadCategoryData = mutableListOf(
            DownloadCategory("基础", arrayListOf(DownloadType("设备")))
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_synchronize_data
    }

    override fun initPresenter() {
        mPresenter = HouseTreePresenter()
        mPresenter.initPresenter(HouseTreeModel(), this)
    }

    override fun initView() {
        findViewById<Button>(R.id.synchronization_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.taldarex_back).setOnClickListener(this)
        findViewById<RadioGroup>(R.id.project_group).check(R.id.project_radio)
        findViewById<RadioGroup>(R.id.download_group).check(R.id.equipment_radio)
        // Choosing all projects hides the project selector and choosing a single project shows it
        // again; other ids are ignored.
        findViewById<RadioGroup>(R.id.project_group).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.all_radio -> findViewById<FrameLayout>(R.id.project_select_layout).visibility = View.GONE
                R.id.project_radio -> findViewById<FrameLayout>(R.id.project_select_layout).visibility = View.VISIBLE
            }
        }
        findViewById<FrameLayout>(R.id.project_select_layout).setOnClickListener {
            // isNullOrEmpty on this non-null list behaves like isEmpty, so the picker opens only
            // after projects have loaded.
            if (projectList.isNullOrEmpty()){
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_admd)).show()
                return@setOnClickListener
            }
            optionSpickerView.show()
        }

        findViewById<RecyclerView>(R.id.download_category_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.download_category_list).adapter = categoryListAdapter
        categoryListAdapter.setNewData(downloadCategoryData)
    }

    override fun initData() {
        // The location's longitude and latitude go to the presenter's userPro request, whose reply
        // comes back through the userPro override below.
        val currentLocation = LocationClientManager.getInstance().getCurrentLocation()
        mPresenter.userPro(currentLocation.longitude, currentLocation.latitude)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.taldarex_back -> {
                finish()
            }
            R.id.synchronization_btn -> {
                // The checked id of project_group decides between syncing a single project and
                // syncing all projects.
                downloadAction(findViewById<RadioGroup>(R.id.project_group).checkedRadioButtonId)
            }
        }
    }

    private fun downloadAction(checkedProjectId: Int) {
        if (projectList.size == 0) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_admd)).show()
            return
        }
        // Collects every category's types and keeps the checked ones; with the single default
        // category holding one type, the result has one element if that type is checked, otherwise
        // zero.
        val downloadTypeList = downloadCategoryData.flatMap { it.downloadTypeList }.filter { it.checked }
        if (downloadTypeList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_admd)).show()
            return
        }
        // projectBean!! below holds, because projectList is non-empty only after userPro has added
        // items and set projectBean to the first one.
        val intent = Intent(this, SynchronizeDetailActivity::class.java)
        // An empty project id means every project in projectList is synchronized
        intent.putExtra("projectId", if (checkedProjectId == R.id.project_radio) projectBean!!.id else "")
        // All project ids are sent even in single-project mode; the receiver uses them only when
        // projectId is blank. putStringArrayListExtra needs an ArrayList, hence the cast.
        intent.putStringArrayListExtra("projectList", projectList.map { it.id } as ArrayList)
        // The filtered list travels as a Serializable, and SynchronizeDetailActivity casts it back
        // to MutableList<DownloadType>.
        intent.putExtra("downloadType", downloadTypeList as Serializable)

        startActivity(intent)
        finish()
    }

    /**
     * Each reply replaces the list; a null or empty reply leaves projectList empty, which blocks
     * downloadAction, and leaves projectBean as it was.
     */
    override fun userPro(houseTreeBeans: MutableList<HouseTreeBean>?) {
        projectList.clear()
        if (houseTreeBeans != null) {
            projectList.addAll(houseTreeBeans)
            optionSpickerView.setPicker(projectList)
            if (projectList.size > 0) {
                projectBean = projectList[0]
                findViewById<TextView>(R.id.project_name_tv).text = projectBean!!.treeNodeName
            }
        }
    }

    /**
     * Built on first access, normally the setPicker call in userPro; lazy because it needs the
     * inflated project_name_tv view.
     */
    private val optionSpickerView by lazy {
        initProjectDialog(findViewById(R.id.project_name_tv))
    }

    /**
     * options1 indexes projectList, the same list given to setPicker, so the chosen row maps to
     * its bean and its name is shown.
     */
    private fun initProjectDialog(textView: TextView): OptionsPickerView<HouseTreeBean> = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
        projectBean = projectList.get(options1)
        textView.text = projectBean!!.treeNodeName
    })
            .isCenterLabel(false)
            .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
            .setDecorView(null)
            .build<HouseTreeBean>()
}
