/*
 * Holds a house receive result: its id, code, and receiver id and name.
 */
package com.taldarex.wuye.V2.houseInspection.bean

data class HouseReceiveResultBean(
    var id: String = "",
    var code: String = "",
    var receiverId: String = "",
    var receiverName: String? = ""
)
