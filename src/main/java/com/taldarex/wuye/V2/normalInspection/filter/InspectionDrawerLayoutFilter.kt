package com.taldarex.wuye.V2.normalInspection.filter

import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.sas.quality.filter.DrawerLayoutFilter
import com.taldarex.wuye.sas.quality.filter.ProjectFilterCondition

class InspectionDrawerLayoutFilter(val activity: Activity, drawerLayout: DrawerLayout) : DrawerLayoutFilter(drawerLayout) {

    var projectFilterCondition: ProjectFilterCondition = ProjectFilterCondition(activity)

    override fun initFilterCondition() {
        // The base conditions are set up first, so the project condition is added after them.
        super.initFilterCondition()
        addFilterCondition(projectFilterCondition)
    }

    override val confirmViewId: Int
        get() = com.czt.saas.R.id.tv_confirm

    override val menuViewGroupId: Int
        get() = com.taldarex.wuye.R.id.menu_group_layout

    override val resetViewId: Int
        get() = com.czt.saas.R.id.tv_reset

    /**
     * Hands the project tree to the project condition; it is not copied here.
     */
    fun putProjectList(data: List<HouseTreeBean>){
        projectFilterCondition.putData(data)
    }

}
