package com.taldarex.login.cerification.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.taldarex.login.databinding.WordViewBinding

/**
 * Word (click-the-characters) captcha: records the taps on the picture, in the picture's
 * pixels, until as many as the words to find.
 */
class WordImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	FrameLayout(context, attrs) {

	private val binding = WordViewBinding.inflate(LayoutInflater.from(context), this, true)
	private var imageWidth = 1
	private var wordCount = 0
	private val points = mutableListOf<PointF>()
	var onWordsChosen: ((points: List<PointF>) -> Unit)? = null

	fun setUp(picture: Bitmap, wordCount: Int) {
		imageWidth = picture.width
		this.wordCount = wordCount
		points.clear()
		binding.wordIvCover.setImageBitmap(picture)
	}

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

	override fun onTouchEvent(event: MotionEvent): Boolean {
		if (event.action == MotionEvent.ACTION_UP && points.size < wordCount) {
			val scale = imageWidth.toFloat() / binding.wordIvCover.width.coerceAtLeast(1)
			points.add(PointF(event.x * scale, event.y * scale))
			if (points.size == wordCount) onWordsChosen?.invoke(points.toList())
		}
		return true
	}
}
