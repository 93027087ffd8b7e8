/*
 * Returns the first five characters after the first space, so "x 08:30:00" gives "08:30".
 */
package com.taldarex.wuye.V2.attendance.util

fun getClockInTime(time: String): String = time.split(" ")[1].trim().substring(0, 5)
