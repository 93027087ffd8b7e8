/*
 * A singleton factory function in which each invoke call builds a fresh FileDocModel instance.
 */
package com.taldarex.wuye.sas.quality.presenter

import com.taldarex.wuye.V2.works.work_order.model.FileDocModel

internal object FileDocModelProvider : () -> FileDocModel {
    override fun invoke(): FileDocModel = FileDocModel()
}
