package com.taldarex.login.cerification.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.taldarex.login.databinding.DragViewBinding

/**
 * Block puzzle: the background with a gap, the piece that the seek bar slides along it. Reports
 * where the piece was released, in the background picture's pixels.
 */
class DragImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	FrameLayout(context, attrs) {

	private val binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true)
	private var coverWidth = 1
	var onDragListener: ((x: Float) -> Unit)? = null

	init {
		binding.dragSb.max = 1000
		binding.dragSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
				binding.dragIvBlock.translationX = blockOffset(progress)
			}

			override fun onStartTrackingTouch(seekBar: SeekBar) {
				binding.dragTvTips.visibility = View.GONE
			}

			override fun onStopTrackingTouch(seekBar: SeekBar) {
				val viewWidth = binding.dragIvCover.width.coerceAtLeast(1)
				onDragListener?.invoke(blockOffset(seekBar.progress) * coverWidth / viewWidth)
			}
		})
	}

	private fun blockOffset(progress: Int): Float {
		val room = binding.dragIvCover.width - binding.dragIvBlock.width
		return room.coerceAtLeast(0) * progress / 1000f
	}

	fun setUp(cover: Bitmap, block: Bitmap) {
		coverWidth = cover.width
		binding.dragIvCover.setImageBitmap(cover)
		binding.dragIvBlock.setImageBitmap(block)
		reset()
	}

	fun reset() {
		binding.dragSb.progress = 0
		binding.dragSb.isEnabled = true
		binding.dragIvBlock.translationX = 0f
		binding.dragTvTips.visibility = View.GONE
		binding.dragVFlash.visibility = View.GONE
	}

	fun ok(tip: CharSequence) {
		binding.dragSb.isEnabled = false
		binding.dragTvTips.visibility = View.VISIBLE
		binding.dragTvTips.setTip(tip, true)
	}

	fun fail(tip: CharSequence) {
		binding.dragTvTips.visibility = View.VISIBLE
		binding.dragTvTips.setTip(tip, false)
	}
}
