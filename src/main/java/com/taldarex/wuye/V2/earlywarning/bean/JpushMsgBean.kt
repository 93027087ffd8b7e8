/*
 * Holds one message as an android part and an ios part, both non-null.
 */
package com.taldarex.wuye.V2.earlywarning.bean

data class JpushMsgBean(
        val android: Android,
        val ios: Ios
)
