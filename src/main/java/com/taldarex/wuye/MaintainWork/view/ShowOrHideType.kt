/*
 * Four-value enum naming which section showOrHide toggles in ShowOrHideView.
 */
package com.taldarex.wuye.MaintainWork.view

enum class ShowOrHideType { MT_SCAN, MT_ORDER, MT_REINFORCE, MT_FINISH }
