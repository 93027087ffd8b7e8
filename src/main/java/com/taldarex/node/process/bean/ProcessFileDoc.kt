/*
 * Extends FileDoc with a re-check item id and a completion flag.
 */
package com.taldarex.node.process.bean

import com.taldarex.base.doc.bean.FileDoc

class ProcessFileDoc : FileDoc() {
    /** 复验id */
    var checkItemId = ""

    /** 是否完成 */
    var complete = false
}
