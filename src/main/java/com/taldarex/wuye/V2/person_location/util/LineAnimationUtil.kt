/*
 * Replays a recorded route on a Baidu map by moving a person marker along it with an
 * ObjectAnimator, and drives a play/pause button, a fast-forward button, a speed label and a
 * progress bar. The caller fills the lateinit map, route and view fields, then calls initView
 * before any click. startAnimation builds LatLng keyframes placed at each segment end's share of
 * totalDistance. Each frame, MyInterpolator turns elapsed time into route progress at the current
 * speed factor and reports it to onAnimationUpdate, LatLngEvaluator interpolates between
 * keyframes, and the animator writes the point through setCurrentLocation; reset and onDestroy
 * cancel the run.
 */
package com.taldarex.wuye.V2.person_location.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.TypeEvaluator
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.V2.person_location.bean.LineDistance
import com.taldarex.wuye.widget.CommonToast

class LineAnimationUtil {
    private val TAG = "LineAnimationUtil"
    lateinit var mBaiDuMap: BaiduMap
    lateinit var locationList: MutableList<LatLng>
    lateinit var lineDistanceList: MutableList<LineDistance>
    /**
     * Route length that startAnimation divides by for keyframe fractions and duration; when it is
     * 0.0 the route is refused.
     */
    var totalDistance = 0.0
    private var totalTime = 0L
    private var personIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.person_location_icon)
    private var myInterpolator = MyInterpolator()
    private var personMarker: Marker? = null
    private var objectAnimator: ObjectAnimator? = null
    lateinit var playAnimationBtn: ImageView
    lateinit var fastForwardBtn: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var speedDescribeTv: TextView
    lateinit var playIcon: Drawable
    lateinit var pauseIcon: Drawable
    fun initView(context: Context) {
        playIcon = ActivityCompat.getDrawable(context, R.mipmap.play_line_animation)!!
        pauseIcon = ActivityCompat.getDrawable(context, R.mipmap.pause_line_animation)!!
        playAnimationBtn.setImageDrawable(playIcon)
        playAnimationBtn.setOnClickListener {
            // The identity of the current drawable tells the state: the play icon means idle or
            // paused, so a click starts or resumes, and any other icon means a click pauses.
            if (playAnimationBtn.drawable === playIcon) {
                progressBar.progress = 0
                playAnimationBtn.setImageDrawable(pauseIcon)
                startAnimation()
            } else {
                playAnimationBtn.setImageDrawable(playIcon)
                stopAnimation()
            }
        }
        fastForwardBtn.setOnClickListener {
            switchSpeed(true)
        }
        // Starts at normal speed with its label set.
        switchSpeed(false)
    }

    /**
     * 重置播放速度与按钮状态
     */
    fun reset() {
        switchSpeed(false)
        progressBar.progress = 0
        playAnimationBtn.setImageDrawable(playIcon)
        // Cancelling a started animator means the next play builds a new run instead of resuming
        // this one.
        if (objectAnimator != null && objectAnimator!!.isStarted) {
            objectAnimator!!.cancel()
        }
        if (personMarker != null && !personMarker!!.isRemoved) {
            personMarker!!.remove()
        }
    }

    /**
     * 切换速度
     */
    private fun switchSpeed(fast: Boolean) {
        if (fast) {
            speedDescribeTv.setText(I18Utils.getString(null, R.string.app_adtb))
            myInterpolator.factor = 3f
        } else {
            speedDescribeTv.setText(I18Utils.getString(null, R.string.app_accp))
            myInterpolator.factor = 1f
        }
    }

    /**
     * 开始播放动画
     */
    private fun startAnimation() {
        // A route needs at least two points and a nonzero length, since totalDistance is a divisor
        // below.
        if (locationList.size < 2 || totalDistance == 0.0) {
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_adtc)).show()
            playAnimationBtn.setImageDrawable(playIcon)
            return
        }
        // A paused run resumes where it stopped; a cancelled or finished animator is not started,
        // so it falls through and a fresh one is built.
        if (objectAnimator != null) {
            if (objectAnimator!!.isStarted && objectAnimator!!.isPaused) {
                objectAnimator!!.resume()
                return
            }
        }
        val keyframes = mutableListOf<Keyframe>()
        var currDistance = 0.0 //按累计距离占总距离的比例生成关键帧
        // Example: segments of 30 and 70 with totalDistance 100 give keyframes at fractions 0.3
        // and 1.0, each holding its segment's end point.
        for (lineDistance in lineDistanceList) {
            currDistance = ArithUtils.add(currDistance, lineDistance.distance)
            val keyframe = Keyframe.ofObject(ArithUtils.div(currDistance, totalDistance).toFloat(), lineDistance.end)
            keyframes.add(keyframe)
        }
        // At 1x the duration is totalDistance / 20 seconds, in milliseconds, so 100 gives 5000 ms.
        totalTime = ArithUtils.mul(ArithUtils.div(totalDistance, 20.0), 1000.0).toLong() //1倍速按每秒20米计算时长
        //清除已设置的Marker
        if (personMarker != null && !personMarker!!.isRemoved) {
            personMarker!!.remove()
        }
        personMarker = BaiduMapUtil.addMarker(locationList.get(0), personIcon, mBaiDuMap)
        // The start keyframe at fraction 0 is inserted first, so the marker begins at the first
        // location.
        val startKeyframe = Keyframe.ofObject(0.0.toFloat(), locationList.get(0)) //设置起点
        keyframes.add(0, startKeyframe)
        val frames = keyframes.toTypedArray<Keyframe>()
        // ObjectAnimator maps this property name to setCurrentLocation on this object and calls it
        // with each evaluated LatLng.
        val propertyValuesHolder = PropertyValuesHolder.ofKeyframe("currentLocation", *frames)
        switchSpeed(false)
        // reset must run after switchSpeed, because the factor setter copies the previous run's
        // input and output; resetting afterwards zeroes them so progress starts at 0.
        myInterpolator.reset()
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, propertyValuesHolder)
        objectAnimator!!.duration = totalTime
        objectAnimator!!.interpolator = myInterpolator //设置自定义的插值器
        objectAnimator!!.setEvaluator(LatLngEvaluator())
        objectAnimator!!.start()
    }

    /**
     * 暂停动画
     */
    private fun stopAnimation() {
        if (objectAnimator != null && objectAnimator!!.isRunning) {
            objectAnimator!!.pause()
        }
    }

    /**
     * 通过该方法设置标注
     */
    fun setCurrentLocation(currLocation: LatLng) {
        personMarker?.position = currLocation
    }

    /**
     * 动画更新回调
     */
    fun onAnimationUpdate(progress: Double) {
        // progress is the interpolator output in [0,1], so 0.47 sets the bar to 47.
        val value = ArithUtils.div(progress, 1.0)
        progressBar.progress = ArithUtils.mul(value, 100.0).toInt()
        // With a factor above 1, the output reaches 1 before the timeline ends, so the run is
        // cancelled and the marker removed here instead of waiting out the duration.
        if (progress >= 1.0) {
            playAnimationBtn.setImageDrawable(playIcon)
            if (objectAnimator!!.isRunning) {
                objectAnimator!!.cancel()
            }
            personMarker?.remove()
        }
    }

    /**
     * 页面关闭时销毁执行该方法
     */
    fun onDestroy() {
        if (objectAnimator != null && objectAnimator!!.isStarted) {
            objectAnimator!!.cancel()
        }
    }

    /**
     * Turns linearly growing elapsed time into route progress whose slope is the speed factor, and
     * keeps the output continuous when the factor changes mid-run.
     */
    inner class MyInterpolator : TimeInterpolator {
        /**
         * 插值器核心方法
         * 参数input: 同自定义属性的ValueAnimator对象的current playtime/totalduration
         * 该值是线性增长的，取值范围在[0,1]之间
         *
         * 在动画开始时执行该方法，且input=currentPlayTime=0
         * 在动画播放过程中，input一直在改变，直至input=1
         * 返回值是一个系数factor，这个因子的原理是baseValue+factor*changeValue
         */
        private var lastInput = 0f
        private var lastOutPut = 0f
        private var currInput = 0f
        private var currOutPut = 0f
        var factor = 1.0f
            set(factor) {
                // Rebasing on the last sample makes the new slope start from the current point
                // rather than from 0.
                lastInput = currInput
                lastOutPut = currOutPut //之前的O需要基于上一次的变化率和输入O的关系
                field = factor
            }

        fun reset() {
            lastOutPut = 0.0f
            lastInput = 0.0f
            currInput = 0.0f
            currOutPut = 0.0f
            factor = 1.0f
        }

        override fun getInterpolation(input: Float): Float {
            currInput = input
            // Example: at input 0.2 with factor 1 the output is 0.2; switching to 3 rebases there,
            // so input 0.3 gives 0.2 + 0.1 × 3 = 0.5, and the output caps at 1.0 near input 0.467.
            currOutPut = Math.min(lastOutPut + (input - lastInput) * factor, 1.0f)
            // Progress is reported from here on every frame, which updates the progress bar and
            // handles the end of the route.
            onAnimationUpdate(currOutPut.toDouble())
            return currOutPut
        }
    }

    /**
     * TypeEvaluator<LatLng>的实现，按比例计算两点之间的经纬度
     */
    inner class LatLngEvaluator : TypeEvaluator<LatLng> {
        override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
            val startLat = startValue.longitude
            val startLng = startValue.latitude
            val endLat = endValue.longitude
            val endLng = endValue.latitude
            // A NaN fraction is treated as 1.0, which places the point at the segment end.
            val currFraction = if (fraction.isNaN()) 1.0 else fraction.toDouble()
            // Latitude and longitude are interpolated linearly and independently as start +
            // fraction × (end − start).
            val currLat = calculate(startLng, endLng, currFraction)
            val currLng = calculate(startLat, endLat, currFraction)
            return LatLng(currLat, currLng)
        }

        private fun calculate(start: Double, end: Double, currFraction: Double): Double {
            return ArithUtils.add(start, ArithUtils.mul(currFraction, ArithUtils.sub(end, start)), 7)
        }
    }
}
