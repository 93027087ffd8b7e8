/*
 * Callback that receives one non-null SuperviseBean; it does not extend BaseView.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.wuye.sas.quality.bean.SuperviseBean

interface SuperviseView {
    fun getSuperviseBean(bean: SuperviseBean)
}
