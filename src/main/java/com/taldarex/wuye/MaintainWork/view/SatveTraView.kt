/*
 * View whose single callback receives a plain string result; extends BaseView.
 */
package com.taldarex.wuye.MaintainWork.view

import com.taldarex.base.base.BaseView

interface SatveTraView :BaseView{
  fun satveTraResult(result:String)
}
