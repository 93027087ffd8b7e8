/*
 * Holds a log tag constant that is visible only within this file.
 */
package com.taldarex.wuye.renovation.presenter

private const val TAG = "RenovationPresenter"
