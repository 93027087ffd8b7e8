/*
 * Shows a house tree narrowed to one project. On start it asks the presenter for the user's
 * projects near the current location. When they arrive, every entry is marked as a project node,
 * and only the entry whose id equals the intent's projectId goes to the tree fragment.
 */
package com.taldarex.wuye.V3.check.activity

import com.taldarex.wuye.LocationService.LocationClientManager
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V3.energymeterreading.activity.HouseTreeMultiSingleActivity

class SelectProblemLocationActivity : HouseTreeMultiSingleActivity() {
    override fun initTreeData() {
        projectId = intent.getStringExtra("projectId")
        val location = LocationClientManager.getInstance().currentLocation
        mPresenter.userPro(location.longitude, location.latitude)
    }

    override fun houseTree(houseTreeBeans: MutableList<HouseTreeBean>?) {
        treeDataFragment.setTreeData(houseTreeBeans)
    }

    override fun userPro(houseTreeBeans: MutableList<HouseTreeBean>?) {
        // A null or empty list leaves the tree untouched, and each matching entry causes another
        // setTreeData call.
        if (houseTreeBeans?.size ?: 0 > 0) {
            houseTreeBeans?.forEach {
                it.nodeType = "project"
                if (it.id == projectId){
                    treeDataFragment.setTreeData(mutableListOf(it))
                }
            }
        }
    }
}
