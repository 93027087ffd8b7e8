/*
 * Shows the materials recorded for an alarm in a three-column grid and lets the user switch
 * buildings with a picker. initData reads the alarm from the intent, then requests the project's
 * house tree and the materials for the alarm's own building. The two presenters deliver their
 * results through the houseTree and getMaterials callbacks. pickerData is shared by the houseTree
 * callback, the button and the picker. Picking an entry relabels the screen and requests materials
 * again with that entry's id.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.adapter.CheckSuppliesAdapter
import com.taldarex.wuye.V2.earlywarning.bean.AlarmDetailBean
import com.taldarex.wuye.V2.earlywarning.bean.MaterialsBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.CallPolicePresenter
import com.taldarex.wuye.V2.earlywarning.view.CheckSuppliesView
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter
import com.taldarex.wuye.V2.works.work_order.view.BaseHouseTreeView
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.activity_check_supplies.*

class CheckSuppliesActivity : BaseActivity<CallPolicePresenter>(), CheckSuppliesView,BaseHouseTreeView{

    private val checkSuppliesAdapter = CheckSuppliesAdapter(R.layout.item_check_supplies_layout)
    private lateinit var alarmDetailBean: AlarmDetailBean
    // Falls back to 0 when the intent carries no "alarmId" extra, and is sent with every materials
    // request.
    private var alarmId: Long =0
    private val pickerData: MutableList<HouseTreeBean> = mutableListOf()
    private lateinit var houseTreePresenter: HouseTreePresenter
    private lateinit var pickerView : OptionsPickerView<HouseTreeBean>

    override fun initView() {

        supplies_list.layoutManager = GridLayoutManager(this,3)
        supplies_list.adapter = checkSuppliesAdapter
        pickerView = initPickerView()
        btn_check_build.setOnClickListener {
            // pickerData stays empty until the house tree arrives, and also when the tree comes
            // back null or empty, so the button shows a toast instead of an empty picker.
            if(pickerData.isNotEmpty()) {
                pickerView.show()
            }else{
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_addq)).show()
            }
        }
    }

    override fun initPresenter() {
        mPresenter = CallPolicePresenter()
        mPresenter.initPresenter(CallPoliceModel(),this)
        houseTreePresenter = HouseTreePresenter()
        // Both presenters must exist before initData runs, because initData calls them.
        houseTreePresenter.initPresenter(HouseTreeModel(), this)
    }

    override fun initData() {
        // The non-null cast throws if the "alarmDetailBean" extra is missing.
        alarmDetailBean = intent.getSerializableExtra("alarmDetailBean") as AlarmDetailBean
        alarmId = intent.getLongExtra("alarmId",0)
        build_name_tv.text  = alarmDetailBean.buildName
        houseTreePresenter.houseTree(alarmDetailBean.projectId,"project")
        getMaterialsData(alarmDetailBean.buildId.toLong())
    }

    fun getMaterialsData(buildId: Long) {
        // linkedMapOf keeps insertion order, so the request map is always {alarmId, buildId}.
        mPresenter.getMaterials(linkedMapOf("alarmId" to alarmId, "buildId" to buildId))
    }

    override fun getMaterials(materials: List<MaterialsBean>?) {
        checkSuppliesAdapter.setNewData(materials)
    }

    override fun getLayoutId() = R.layout.activity_check_supplies

    private fun initPickerView(): OptionsPickerView<HouseTreeBean> {
        return OptionsPickerBuilder(this) { options1, option2, options3, v ->
            val selectData = pickerData[options1]
            build_name_tv.text = selectData.name
            resetToFirstLoad()

            val buildId = selectData.id.toLong()
            //发送请求
            getMaterialsData(buildId)
        }.isCenterLabel(false).setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333)).setDividerColor(
            ActivityCompat.getColor(this, R.color.color_ff333333))
            .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333)).setDecorView(null).build<HouseTreeBean>()
    }


    override fun houseTree(houseTreeBeans: MutableList<HouseTreeBean>?) {
        // Clearing first makes each callback replace the entries rather than append duplicates.
        pickerData.clear()
        if (houseTreeBeans != null && houseTreeBeans.isNotEmpty()) {
            pickerData.addAll(houseTreeBeans)
        }
        // pickerView must already be built by initView before this callback arrives.
        pickerView.setPicker(pickerData)
    }

}
