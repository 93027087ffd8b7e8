/*
 * Looks up strings through the app-wide BaseApplication.application context and builds
 * SpannableStrings with one range tinted by a color resource; the four-argument overload tints
 * from startIndex to the end of content.
 */
package com.taldarex.base.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.taldarex.base.base.BaseApplication

import kotlin.jvm.JvmStatic

object StringUtil {
  @JvmStatic fun getStringId(id: Int, vararg args: Any): String{
    return BaseApplication.application.getString(id, *args)
  }


  @JvmStatic fun getStringId(id: Int): String{
    return BaseApplication.application.getString(id)
  }

  @JvmStatic fun getSpannableString(startIndex: Int, content: String, id: Int, context: Context): SpannableString {
    return getSpannableString(startIndex, content.length, content, id, context)
  }

  @JvmStatic fun getSpannableString(startIndex: Int, endIndex: Int, content: String?, id: Int, context: Context): SpannableString{
    val span = SpannableString(content)
    // EXCLUSIVE_INCLUSIVE means text inserted right at endIndex later takes the color, while text
    // inserted at startIndex does not.
    span.setSpan(ForegroundColorSpan(context.resources.getColor(id)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    return span
  }
}
