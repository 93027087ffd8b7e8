package com.taldarex.base.util

import android.content.Context

/**
 * Picks a date (yyyy-MM-dd), as [ChoiceTimeUtil.choiceDate].
 */
fun choiceDate(context: Context, isDialog: Boolean = false, callback: (time: String) -> Unit) =
    ChoiceTimeUtil.choiceDate(context, isDialog, callback)
