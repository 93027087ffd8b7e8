/*
 * Receives a possibly null list of UserFence entries through getUserLocation.
 */
package com.taldarex.wuye.V2.person_location.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.person_location.bean.UserFence

interface UserFenceView : BaseView {
    fun getUserLocation(data: List<UserFence>?)
}
