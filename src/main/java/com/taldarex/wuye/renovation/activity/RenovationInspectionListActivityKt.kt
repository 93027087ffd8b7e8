/*
 * Declares a file-private TAG constant, visible only within this file.
 */
package com.taldarex.wuye.renovation.activity

private const val TAG = "Renovation"
