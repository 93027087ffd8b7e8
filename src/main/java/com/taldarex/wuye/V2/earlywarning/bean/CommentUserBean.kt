/*
 * User's id, name and photo; unlike DebriefPerson, not marked Serializable.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class CommentUserBean(
    val profilePhoto: String,
    val userId: String,
    val userName: String
)
