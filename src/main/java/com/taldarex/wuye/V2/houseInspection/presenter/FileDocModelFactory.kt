/*
 * A file-private singleton function object that returns a new FileDocModel each time it is
 * invoked.
 */
package com.taldarex.wuye.V2.houseInspection.presenter

import com.taldarex.wuye.V2.works.work_order.model.FileDocModel

private object FileDocModelFactory : () -> FileDocModel {
    override fun invoke(): FileDocModel {
        return FileDocModel()
    }

}
