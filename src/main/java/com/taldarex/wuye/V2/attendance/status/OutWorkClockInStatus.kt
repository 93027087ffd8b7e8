/*
 * Groups the field-work clock-in states and adds no members of its own.
 */
package com.taldarex.wuye.V2.attendance.status

abstract class OutWorkClockInStatus : ClockInStatus()
