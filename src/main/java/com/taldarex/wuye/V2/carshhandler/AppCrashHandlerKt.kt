/*
 * Declares a file-private tag constant, compiled into the JVM class AppCrashHandlerKt.
 */
@file:JvmName("AppCrashHandlerKt")

package com.taldarex.wuye.V2.carshhandler

private const val TAG = "AppCrashHandler"
