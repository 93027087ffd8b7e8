package com.taldarex.select.custom.bean

class TitleContainer<T>(var item: T? = null) {

    var checked = false

    /**
     * Root level title text.
     */
    fun getTitle(): String {
        // A title without an item is the root level
        if (item == null) {
            return "全部"
        }
        return item.toString()
    }

}
