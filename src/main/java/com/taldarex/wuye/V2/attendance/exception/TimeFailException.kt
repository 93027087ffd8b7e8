/*
 * Message-only Exception subclass, a separate type from TimeErrorException so catch blocks can
 * tell them apart.
 */
package com.taldarex.wuye.V2.attendance.exception

class TimeFailException(message: String) :Exception(message)
