/*
 * Cycles a TextSwitcher through the titles of a bound list. bindData shows the current title
 * without animation, and startSwitch posts switchTask on the main looper. switchTask shows the
 * next title and reposts itself every interval until stopSwitch or detaching clears the running
 * flag and the queued task. The task and the click listener share index, so a tap reports the
 * title on screen.
 */
package com.taldarex.wuye.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import com.taldarex.wuye.V2.notify.bean.NotifyListBean

/**
 * Shows the titles of notices one after another, switching every interval; a tap reports the
 * notice shown.
 */
class CustomTextSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextSwitcher(context, attrs) {

    private var data: List<NotifyListBean> = emptyList()
    private var index = 0
    private var interval = 3000L
    private var running = false
    private var listener: ((NotifyListBean) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val switchTask = object : Runnable {
        override fun run() {
            // The chain ends here because the task reposts itself only at its end; a cleared flag
            // or an empty list both stop it.
            if (!running || data.isEmpty()) return
            // The index wraps around, so with three items it goes 1, 2, 0, 1.
            index = (index + 1) % data.size
            setText(data[index].title)
            handler.postDelayed(this, interval)
        }
    }

    init {
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
        setOnClickListener {
            // The modulo keeps the lookup in range whatever index holds.
            if (data.isNotEmpty()) listener?.invoke(data[index % data.size])
        }
    }

    fun setInAnimation(animId: Int): CustomTextSwitcher {
        inAnimation = AnimationUtils.loadAnimation(context, animId)
        return this
    }

    fun setOutAnimation(animId: Int): CustomTextSwitcher {
        outAnimation = AnimationUtils.loadAnimation(context, animId)
        return this
    }

    fun bindData(list: List<NotifyListBean>): CustomTextSwitcher {
        data = list
        // If the new list is shorter, an index now out of range resets to 0; otherwise cycling
        // carries on from the same position.
        if (index >= list.size) index = 0
        if (list.isNotEmpty()) setCurrentText(list[index].title)
        return this
    }

    fun startSwitch(intervalMillis: Long) {
        interval = intervalMillis
        // Removing the old task first keeps repeated calls from running two chains, which would
        // switch twice per interval.
        handler.removeCallbacks(switchTask)
        running = true
        handler.postDelayed(switchTask, interval)
    }

    fun stopSwitch() {
        running = false
        handler.removeCallbacks(switchTask)
    }

    fun setItemClickListen(listener: (NotifyListBean) -> Unit) {
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        // Stops the chain so it does not keep posting while the view is off the window.
        stopSwitch()
        super.onDetachedFromWindow()
    }
}
