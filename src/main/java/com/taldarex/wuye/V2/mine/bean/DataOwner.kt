/*
 * Contract for beans that persist themselves under a given user id.
 */
package com.taldarex.wuye.V2.mine.bean

interface DataOwner {
    fun saveToDatabase(userId: String)
}
