/*
 * Builds a drawer filter from a project condition, a preset time condition and a custom time
 * condition, and keeps the two time conditions exclusive of each other. The init block creates the
 * three conditions with the activity. initFilterCondition registers them after the base setup.
 * putProjectList and putCustomTime pass data straight to the matching condition.
 */
package com.taldarex.wuye.sas.quality.filter

import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean

class QualityDrawerLayoutFilter constructor(val activity: Activity, drawerLayout: DrawerLayout) :
        DrawerLayoutFilter(drawerLayout) {

    var projectFilterCondition: ProjectFilterCondition

    var timeFilterCondition: TimeFilterCondition

    var customTimeFilterCondition: CustomTimeFilterCondition

    override fun initFilterCondition() {
        super.initFilterCondition()
        addFilterCondition(projectFilterCondition)
        addFilterCondition(timeFilterCondition)
        addFilterCondition(customTimeFilterCondition)
        // Picking a preset time clears the custom range, so only one time source feeds the filter.
        timeFilterCondition.filterConditionChange = (object : IFilterConditionChange<FilterTime> {
            override fun change(data: FilterTime) {
                customTimeFilterCondition.resetFilterCondition()
            }
        })
        // Setting a custom range resets the presets back to the first entry, "all". That reset
        // sends no change event, so the two listeners do not call each other in a loop.
        customTimeFilterCondition.filterConditionChange = (object : IFilterConditionChange<FilterTime> {
            override fun change(data: FilterTime) {
                timeFilterCondition.resetFilterCondition()
            }
        })
    }

    fun putProjectList(data: List<HouseTreeBean>) {
        projectFilterCondition.putData(data)
    }

    fun putCustomTime(data: FilterTime) {
        customTimeFilterCondition.putData(data)
    }

    override fun getMenuViewGroupId(): Int {
        return R.id.menu_layout
    }

    override fun getConfirmViewId(): Int {
        return com.czt.saas.R.id.tv_confirm
    }

    override fun getResetViewId(): Int {
        return com.czt.saas.R.id.tv_reset
    }

    init {
        projectFilterCondition = ProjectFilterCondition(activity)
        timeFilterCondition = TimeFilterCondition(activity)
        customTimeFilterCondition = CustomTimeFilterCondition(activity)
    }
}
