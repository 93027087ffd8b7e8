/*
 * Lists a customer's contact people, with every field defaulting to an empty string.
 */
package com.taldarex.wuye.V2.works.work_order.bean

//联系人列表
data class ContactPersonBean(
    var address: String = "",
    var birthday: String = "",
    var customerContactManId: String = "",
    var customerId: String = "",
    var customerType: String = "",
    var id: String = "",
    var name: String = "",
    var phone: String = "",
    var projectId: String = "",
    var relation: String = "",
    var sex: String = "",
    var telephone: String = ""
) {
    /**
     * Returns only the name, so anything that displays this object through toString shows just the
     * contact's name.
     */
    override fun toString(): String {
        return name
    }
}
