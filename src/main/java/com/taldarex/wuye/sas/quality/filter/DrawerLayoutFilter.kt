/*
 * Hosts filter conditions in the end-side drawer of a DrawerLayout and merges their values when
 * the user confirms. Subclasses supply the ids of the container, the reset button and the confirm
 * button. addFilterCondition inflates each condition's view into the container and keeps the
 * condition in conditions. initFilterCondition wires the buttons, so it must be called before
 * reset and confirm react.
 */
package com.taldarex.wuye.sas.quality.filter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * 基于DrawerLayout布局的条件筛选抽象类，具体实现类需要实现getMenuViewGroupId，getResetViewId，getConfirmViewId。<Br></Br>
 * <Br></Br>
 */
abstract class DrawerLayoutFilter(val drawerLayout: DrawerLayout) : IFilterView {
    /**
     * This is resolved lazily on the first addFilterCondition, so getMenuViewGroupId is called
     * only then and not while the subclass is still being constructed.
     */
    private val menuGroupLayout: ViewGroup by lazy { drawerLayout.findViewById<ViewGroup>(getMenuViewGroupId()) }
    var conditions: MutableList<IFilterCondition<*, *>> = ArrayList()
    var filterListener: IFilterListener? = null
    override fun initFilterCondition() {
        val resetBtn = drawerLayout.findViewById<TextView>(getResetViewId())
        val confirmBtn = drawerLayout.findViewById<TextView>(getConfirmViewId())
        resetBtn.setOnClickListener { v -> resetFilterCondition() }
        confirmBtn.setOnClickListener { view ->
            closeFilter()
            val map: MutableMap<String, String> = mutableMapOf()
            // Maps are merged in the order the conditions were added, so a later condition
            // overwrites an earlier one's value for the same key.
            conditions.forEach { condition -> map.putAll(condition.mapFilterContent()) }
            filterListener?.confirmFilter(map)
        }
    }

    override fun addFilterCondition(condition: IFilterCondition<*, *>) {
        var conditionView = condition.initFilterCondition()
        menuGroupLayout.addView(conditionView)
        conditions.add(condition)
    }

    override fun resetFilterCondition() {
        conditions.forEach { condition ->
            condition.resetFilterCondition()
        }
    }

    override fun openFilter() {
        drawerLayout.openDrawer(GravityCompat.END)
    }

    override fun closeFilter() {
        drawerLayout.closeDrawer(GravityCompat.END)
    }

    abstract fun getMenuViewGroupId(): Int
    abstract fun getResetViewId(): Int
    abstract fun getConfirmViewId(): Int
}
