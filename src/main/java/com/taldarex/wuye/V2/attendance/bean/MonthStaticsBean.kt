/*
 * Name and number pair, each with its own color string.
 */
package com.taldarex.wuye.V2.attendance.bean

data class MonthStaticsBean (var name:String,var num:String,var nameColor:String,var numColor:String){

}
