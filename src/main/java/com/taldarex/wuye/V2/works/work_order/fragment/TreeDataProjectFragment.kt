/*
 * Adds a project picker to the shared tree-data screen: initData asks HouseTreePresenter for the
 * user's projects using the device's current longitude and latitude, and userPro stores them in
 * projectlist, preselects the first one and hands them to the picker. Tapping the project row
 * opens the picker, or shows a toast while the list is empty. optionsPickerView must be built in
 * initView before userPro runs, since userPro calls setPicker on it.
 */
package com.taldarex.wuye.V2.works.work_order.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.select.bean.TreeType
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V2.works.work_order.model.HouseTreeModel
import com.taldarex.wuye.V2.works.work_order.presenter.HouseTreePresenter
import com.taldarex.wuye.V2.works.work_order.view.HouseTreeView
import com.taldarex.wuye.widget.CommonToast

class TreeDataProjectFragment : TreeDataFragment(),HouseTreeView {
    companion object{
        /**
         * Sets the inherited treeType and title and turns search off, so the fragment should be
         * created here rather than by its constructor.
         */
        fun newInstance(title:String,treeType: TreeType):TreeDataProjectFragment{
            val fragment = TreeDataProjectFragment()
            fragment.treeType = treeType
            fragment.hasSearch = false
            fragment.titleStr = title
            return fragment
        }
    }

    /**
     * The picker's selected index reads straight from this list, so its order must match what was
     * given to setPicker.
     */
    private val projectlist = mutableListOf<HouseTreeBean>()
    private lateinit var optionsPickerView:OptionsPickerView<HouseTreeBean>
    private lateinit var houseTreePresenter: HouseTreePresenter
    /**
     * Null until userPro gets a non-empty list or the user picks a project.
     */
    var projectBean : HouseTreeBean ? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val view : TextView = requireView().findViewById(R.id.project_name_tv)
        // Built before super.initView so the lateinit picker exists when data arrives.
        optionsPickerView = initProjectDialog(view)
        super.initView(requireView(), savedInstanceState)
    }

    override fun initPresenter() {
        houseTreePresenter = HouseTreePresenter().apply {
            initPresenter(HouseTreeModel(),this@TreeDataProjectFragment)
        }
        val listener = View.OnClickListener {
            if (projectlist.isEmpty()){
                CommonToast.getInstance(I18Utils.getString(this,R.string.app_adme)).show()
            }else{
                optionsPickerView.show()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.project_name_layout).setOnClickListener(listener)
    }

    override fun initData() {
        resetToFirstLoad(false)
        val currentLocation = LocationClientManager.getInstance().getCurrentLocation()
        houseTreePresenter.userPro(currentLocation.longitude,currentLocation.latitude,false)
    }

    private fun initProjectDialog(textView: TextView): OptionsPickerView<HouseTreeBean> {
        // Only the first-column index is used: picking the third row sets projectBean to
        // projectlist[2] and shows its treeNodeName; context!! throws if the fragment is detached.
        val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
            projectBean = projectlist[options1]
            textView.text = projectBean!!.treeNodeName
        }).isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(context!!,R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(context!!,R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(context!!,R.color.color_ff333333)) //设置选中项文字颜色
                .setDecorView(null)
                .build<HouseTreeBean>()
        return pvOptions
    }

    override fun userPro(houseTreeBeans: MutableList<HouseTreeBean>) {
        projectlist.clear()
        projectlist.addAll(houseTreeBeans)
        // An empty result keeps the earlier projectBean and label; otherwise index 0 becomes the
        // default selection.
        if (projectlist.size>0){
            projectBean = projectlist[0]
            requireView().findViewById<TextView>(R.id.project_name_tv).text = projectBean!!.treeNodeName
        }
        optionsPickerView.setPicker(projectlist)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_data_tree_project_layout
    }

}
