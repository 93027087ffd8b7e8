/*
 * Kotlin data class for a staff member's personal file. Every property is nullable with a null
 * default, so a partly filled answer still builds and missing fields read as null. Organization
 * and position are id-name pairs, and learning and work history are lists.
 */
package com.taldarex.wuye.V2.mine.bean

/**
 * A staff member's personal file, as the staff detail endpoint returns it.
 */
data class UserDetail(
    var realName: String? = null,
    var sex: String? = null,
    var phone: String? = null,
    var workPhone: String? = null,
    var hiredate: String? = null,
    var organization: NamedItem? = null,
    var position: NamedItem? = null,
    var drivingAge: String? = null,
    var email: String? = null,
    var birthday: String? = null,
    var age: String? = null,
    var nation: String? = null,
    var idType: String? = null,
    var idNumber: String? = null,
    var politicalStatus: String? = null,
    var nativePlace: String? = null,
    var residentialAddress: String? = null,
    var registeredAddress: String? = null,
    var firstEducation: String? = null,
    var highestEducation: String? = null,
    var contact1: String? = null,
    var contact1Number: String? = null,
    var contact2: String? = null,
    var contact2Number: String? = null,
    var learningHistory: List<LearnBean>? = null,
    var workHistory: List<WorkHistory>? = null
) {
    /**
     * Shared shape for organization and position; as a data class, its equality compares both id
     * and name.
     */
    data class NamedItem(var id: String? = null, var name: String? = null)
}
