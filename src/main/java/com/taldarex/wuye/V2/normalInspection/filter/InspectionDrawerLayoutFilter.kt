/*
 * Sets up a drawer-layout filter panel for inspections by adding one project condition to the base
 * conditions, supplying the confirm, reset and menu-group view ids, and forwarding project tree
 * data into that condition.
 */
package com.taldarex.wuye.V2.normalInspection.filter

import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.sas.quality.filter.DrawerLayoutFilter
import com.taldarex.wuye.sas.quality.filter.ProjectFilterCondition

class InspectionDrawerLayoutFilter(val activity: Activity, drawerLayout: DrawerLayout) : DrawerLayoutFilter(drawerLayout) {

    var projectFilterCondition: ProjectFilterCondition = ProjectFilterCondition(activity)

    override fun initFilterCondition() {
        super.initFilterCondition()
        // Runs after the base setup, so the project condition is added once that setup has
        // finished.
        addFilterCondition(projectFilterCondition)
    }

    override fun getConfirmViewId(): Int =
        com.czt.saas.R.id.tv_confirm

    override fun getMenuViewGroupId(): Int =
        com.taldarex.wuye.R.id.menu_group_layout

    override fun getResetViewId(): Int =
        com.czt.saas.R.id.tv_reset

    /**
     * Hands project tree data to the same condition instance registered in initFilterCondition;
     * replacing projectFilterCondition after registration would leave the registered one without
     * this data.
     */
    fun putProjectList(data: List<HouseTreeBean>){
        projectFilterCondition.putData(data)
    }

}
