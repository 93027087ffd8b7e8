/*
 * Adds no members; it only subclasses RenovationRectifyBean under another name.
 */
package com.taldarex.wuye.renovation.bean

class RenovationAcceptanceRectify : RenovationRectifyBean()
