package com.taldarex.login.cerification.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Tip line of the puzzle; its colour tells success (green) from failure (red).
 */
class DiyStyleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	AppCompatTextView(context, attrs) {

	fun setTip(text: CharSequence, success: Boolean) {
		this.text = text
		setTextColor(if (success) 0xFF2FBF71.toInt() else 0xFFE8473F.toInt())
	}
}
