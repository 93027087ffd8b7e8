/*
 * Hosts a freehand pen on one photo. onCreate reads the DoodleParams extra, decodes the photo and
 * adds a DoodleView wired to undo, redo and a size slider. DoodleView keeps strokes in the photo's
 * own pixel coordinates, so one drawing routine paints both the screen and the full-size result.
 * onBackPressed passes that result through ProcessDoodleUtil.setBitmap before save writes it.
 */
package com.taldarex.node.process.doodle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import cn.forward.androids.utils.ImageUtils
import cn.forward.androids.utils.Util
import cn.hzw.doodle.DoodleParams
import com.taldarex.node.databinding.ProcessDoodleLayoutBinding
import java.io.File
import java.io.FileOutputStream

/**
 * 验收照片涂鸦: draws with the hand pen on the photo of the "key_doodle_params" DoodleParams; going
 * back saves the marked photo (with the time stamp of ProcessDoodleUtil) as a JPEG in mSavePath and
 * returns its path under "key_image_path". A photo that cannot be read closes with RESULT_CANCELED.
 */
class ProcessDoodleActivity : AppCompatActivity() {
    private lateinit var viewBinding: ProcessDoodleLayoutBinding
    private lateinit var params: DoodleParams
    /**
     * Initialized only after the photo decodes; onBackPressed checks isInitialized because
     * onCreate can return before this.
     */
    private lateinit var doodleView: DoodleView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to a fresh DoodleParams, so later code reads params without
        // null checks.
        params = intent.getParcelableExtra("key_doodle_params") ?: DoodleParams()
        val bitmap = params.mImagePath?.let { ImageUtils.createBitmapFromPath(it, this) }
        if (bitmap == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        viewBinding = ProcessDoodleLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Pen width in screen pixels: mPaintPixelSize when positive, else 6, so a value of 0 gives
        // a 6-pixel pen.
        doodleView = DoodleView(this, bitmap, if (params.mPaintPixelSize > 0) params.mPaintPixelSize else 6f)
        viewBinding.doodleContainer.addView(doodleView)
        viewBinding.btnUndo.setOnClickListener { doodleView.undo() }
        viewBinding.btnRedo.setOnClickListener { doodleView.redo() }
        viewBinding.paintSizeText.text = doodleView.size.toInt().toString()
        // Progress is set before the listener is attached, so this first value does not trigger
        // onProgressChanged.
        viewBinding.doodleSeekbarSize.progress = doodleView.size.toInt()
        viewBinding.doodleSeekbarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Zero is skipped so the pen never gets a width of 0; both label and size keep
                // their previous value.
                if (progress <= 0) return
                doodleView.size = progress.toFloat()
                viewBinding.paintSizeText.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onBackPressed() {
        if (!::doodleView.isInitialized) {
            super.onBackPressed()
            return
        }
        val path = save(ProcessDoodleUtil.setBitmap(doodleView.result(), this))
        // save returns an empty string when writing fails, and that becomes RESULT_CANCELED.
        if (path.isEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra("key_image_path", path))
        }
        finish()
    }

    private fun save(bitmap: Bitmap): String {
        val savePath = params.mSavePath
        // A blank path goes to the cache dir, and a directory gets a millisecond-stamped file
        // inside it. Any other path is the file itself.
        val file = when {
            savePath.isNullOrBlank() -> File(cacheDir, "doodle_${System.currentTimeMillis()}.jpg")
            params.mSavePathIsDir -> File(savePath, "doodle_${System.currentTimeMillis()}.jpg")
            else -> File(savePath)
        }
        file.parentFile?.mkdirs()
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            Util.closeQuietly(fos)
        }
    }

    /**
     * The photo fitted into the view, with the strokes drawn on it in photo coordinates.
     */
    private class DoodleView(context: Context, private val bitmap: Bitmap, var size: Float) : View(context) {
        /**
         * Each entry pairs a path in photo coordinates with its width in photo pixels; entries are
         * drawn oldest first.
         */
        private val strokes = mutableListOf<Pair<Path, Float>>()
        private val undone = mutableListOf<Pair<Path, Float>>()
        private var current: Path? = null
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        private val bounds = RectF()
        private var scale = 1f

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            // Fit-centre: a 1080x1920 view and a 2160x2880 photo give scale min(0.5, 0.667) = 0.5.
            // That yields a 1080x1440 image with left 0 and top 240.
            scale = minOf(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
            val left = (w - bitmap.width * scale) / 2
            val top = (h - bitmap.height * scale) / 2
            bounds.set(left, top, left + bitmap.width * scale, top + bitmap.height * scale)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.save()
            canvas.translate(bounds.left, bounds.top)
            canvas.scale(scale, scale)
            drawAll(canvas)
            canvas.restore()
        }

        private fun drawAll(canvas: Canvas) {
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            strokes.forEach {
                paint.strokeWidth = it.second
                canvas.drawPath(it.first, paint)
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // scale is 0 when the view has no width or height; returning false avoids dividing by
            // it.
            if (scale <= 0f) return false
            // Maps the touch into photo coordinates; with the example above, a touch at (540, 840)
            // becomes (1080, 1200).
            val x = (event.x - bounds.left) / scale
            val y = (event.y - bounds.top) / scale
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    current = Path().apply { moveTo(x, y) }
                    // Width is divided by scale so the stroke looks size pixels wide on screen:
                    // size 6 at scale 0.5 is 12 photo pixels. A new stroke also empties the redo
                    // stack.
                    strokes.add(Pair(current!!, size / scale))
                    undone.clear()
                }
                MotionEvent.ACTION_MOVE -> current?.lineTo(x, y)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = null
            }
            invalidate()
            return true
        }

        fun undo() {
            // Undo and redo move the newest entry between the two lists, so they unwind and replay
            // in stack order.
            if (strokes.isNotEmpty()) undone.add(strokes.removeAt(strokes.size - 1))
            invalidate()
        }

        fun redo() {
            if (undone.isNotEmpty()) strokes.add(undone.removeAt(undone.size - 1))
            invalidate()
        }

        fun result(): Bitmap {
            // Drawn at the photo's own pixel size with no view scale, so the saved image keeps the
            // original resolution.
            val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            drawAll(Canvas(out))
            return out
        }
    }
}
