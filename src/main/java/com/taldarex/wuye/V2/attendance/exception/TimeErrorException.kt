/*
 * Message-only Exception subclass, a separate type from TimeFailException so catch blocks can tell
 * them apart.
 */
package com.taldarex.wuye.V2.attendance.exception

class TimeErrorException(message: String) :Exception(message)
