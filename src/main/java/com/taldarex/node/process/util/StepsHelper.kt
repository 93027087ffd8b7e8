/*
 * Maps a step label to drawable and color resource ids and applies them to TextViews. The same
 * five literal labels are matched in each mapper. Any other label, including an empty one, falls
 * back to a neutral background and white text. The stepInit extensions combine the background and
 * color lookups. They resolve the color id against the view's context, because getStepColor
 * returns a resource id, not a color value.
 */
package com.taldarex.node.process.util

import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.taldarex.node.R
import com.taldarex.node.process.bean.StepBean

object StepsHelper {

    @JvmStatic
    fun getStepBackground(step: String): Int {
        return when (step) {
            "步骤一" -> R.drawable.step_one_bg
            "步骤二" -> R.drawable.step_two_bg
            "步骤三" -> R.drawable.step_three_bg
            "步骤四" -> R.drawable.step_four_bg
            "步骤五" -> R.drawable.step_five_bg
            else -> R.drawable.step_normal_bg
        }
    }

    /**
     * The house variant has its own drawable for each of the five labels, but shares
     * step_normal_bg with getStepBackground as the fallback.
     */
    @JvmStatic
    fun getHouseStepBackground(step: String): Int {
        return when (step) {
            "步骤一" -> R.drawable.house_step_one_bg
            "步骤二" -> R.drawable.house_step_two_bg
            "步骤三" -> R.drawable.house_step_three_bg
            "步骤四" -> R.drawable.house_step_four_bg
            "步骤五" -> R.drawable.house_step_five_bg
            else -> R.drawable.step_normal_bg
        }
    }

    @JvmStatic
    fun getStepColor(step: String): Int {
        return when (step) {
            "步骤一" -> R.color.color_1890FF
            "步骤二" -> R.color.color_C280FF
            "步骤三" -> R.color.color_F8AD16
            "步骤四" -> R.color.color_F659AB
            "步骤五" -> R.color.color_F5541D
            else -> R.color.white
        }
    }

    /**
     * This extension is a member of the object without JvmStatic, so Java code must reach it
     * through the object's instance.
     */
    fun TextView.stepInit(step: StepBean) {
        this.text = step.name
        this.setBackgroundResource(getStepBackground(step.steps))
        this.setTextColor(ActivityCompat.getColor(context, getStepColor(step.steps)))
    }

    /**
     * This overload applies the same styling when only a name and label string are at hand,
     * without a StepBean.
     */
    fun TextView.stepInit(stepName: String, steps: String) {
        this.text = stepName
        this.setBackgroundResource(getStepBackground(steps))
        this.setTextColor(ActivityCompat.getColor(context, getStepColor(steps)))
    }
}
